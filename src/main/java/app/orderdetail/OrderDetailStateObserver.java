/*
 * Reacts to resource updates for the order detail screen, choosing its branch by the kind given at
 * construction: kind 0 handles loading the order detail, and any other kind handles cancelling the
 * order. Each update is cast to Resource and dispatched on the ordinal of its status, so the order
 * of that status type's constants decides which branch runs. Both branches share the fragment's
 * loading dialog and binding. The load branch stores the result in the view model before binding
 * it. A completed cancellation resets the progress display and then calls the fragment's
 * loadOrderDetail.
 */
package app.orderdetail;

import android.view.View;

import androidx.lifecycle.Observer;

import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.futuremall.R;

import java.util.Objects;

import utils.LoadingDialog;
import app.util.ToastUtils;
import app.order2.OrderViewModel;
import app.ui.binding.FragmentOrderDetailBinding;

/**
 * Every update is cast to Resource, so observing a LiveData of any other value type through this
 * class fails with ClassCastException.
 */
public final class OrderDetailStateObserver implements Observer<Object> {
    /**
     * Fixed for the life of the observer, so a separate instance is needed for each stream being
     * observed.
     */
    public final int kind;
    /**
     * Host fragment whose session dialog, binding and view model every branch reads; it stays
     * referenced for as long as the observer is registered.
     */
    public final OrderDetailFragment fragment;

    public OrderDetailStateObserver(OrderDetailFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // kind 0 observes loading of the order detail, any other kind the order cancellation
    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0:
                OrderDetailFragment fragment = this.fragment;
                Resource resource = (Resource) value;
                int defaultValue = OrderDetailFragment.DEFAULT_VALUE;
                // Ordinal 0 binds the data, ordinal 1 only restores the layout, and ordinal 2
                // shows the loading dialog and hides the content; any other ordinal does nothing.
                switch (resource.getStatus().ordinal()) {
                    case 0:
                        LoadingDialog loadingDialog = fragment.session;
                        loadingDialog.dismiss();
                        FragmentOrderDetailBinding binding = fragment.binding;
                        View parentLayout = binding.parentLayout;
                        parentLayout.setVisibility(View.VISIBLE);
                        OrderViewModel viewModel = fragment.getOrderDetailViewModel();
                        Object data = resource.getData();
                        // Fails fast with NullPointerException when an ordinal 0 update carries no
                        // data, so neither the view model nor bindOrderDetail receives a null
                        // detail.
                        Objects.requireNonNull(data);
                        // Stored before binding, so the view model already holds the new detail
                        // while bindOrderDetail runs.
                        viewModel.orderDetail = (OrderDetailResponse) data;
                        OrderDetailResponse orderDetail = (OrderDetailResponse) resource.getData();
                        fragment.bindOrderDetail(orderDetail);
                        break;
                    // The dialog is dismissed and the content shown again, but no message is
                    // displayed and whatever detail was bound before stays on screen.
                    case 1:
                        loadingDialog = fragment.session;
                        loadingDialog.dismiss();
                        binding = fragment.binding;
                        parentLayout = binding.parentLayout;
                        parentLayout.setVisibility(View.VISIBLE);
                        break;
                    // The content stays hidden while the dialog shows, so an ordinal 0 or 1 update
                    // must follow to make it visible again.
                    case 2:
                        loadingDialog = fragment.session;
                        loadingDialog.show();
                        binding = fragment.binding;
                        parentLayout = binding.parentLayout;
                        parentLayout.setVisibility(View.GONE);
                    // Case 2 runs on into this return, which has the same effect as a break.
                    default:
                        return;
                }
                return;
            default:
                fragment = this.fragment;
                resource = (Resource) value;
                defaultValue = OrderDetailFragment.DEFAULT_VALUE;
                // Same status ordinals as above: 0 resets the screen after the cancellation, 1
                // shows the error message, and 2 or any other value changes nothing, so the dialog
                // keeps its state until a 0 or 1 arrives.
                switch (resource.getStatus().ordinal()) {
                    case 0:
                        LoadingDialog loadingDialog = fragment.session;
                        loadingDialog.dismiss();
                        // The three language flags are checked in this order, and only the first
                        // true one picks the toast text; when none is set, no toast is shown.
                        if (fragment.englishLanguage) {
                            ToastUtils.showToast(fragment.requireContext(), "Successfully order cancelled.");
                        } else if (fragment.unicodeLanguage) {
                            ToastUtils.showToast(fragment.requireContext(), "\u1021\u1031\u102c\u103a\u1012\u102b \u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1001\u103c\u1004\u103a\u1038 \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a");
                        } else if (fragment.zawgyiLanguage) {
                            ToastUtils.showToast(fragment.requireContext(), "\u1031\u1021\u102c\u1039\u1012\u102b \u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u103b\u1001\u1004\u1039\u1038 \u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1015\u102b\u101e\u100a\u1039");
                        }

                        // Hides the voucher layout and the four notification views before the
                        // detail is reloaded.
                        FragmentOrderDetailBinding binding = fragment.binding;
                        View view = binding.layoutGetVoucher;
                        view.setVisibility(View.GONE);

                        binding = fragment.binding;
                        view = binding.includeNotification.notiSuccess;
                        view.setVisibility(View.GONE);

                        binding = fragment.binding;
                        view = binding.includeNotification.notiFail;
                        view.setVisibility(View.GONE);

                        binding = fragment.binding;
                        view = binding.includeNotification.notiCheck;
                        view.setVisibility(View.GONE);

                        binding = fragment.binding;
                        view = binding.includeNotification.notiOrderCancel;
                        view.setVisibility(View.GONE);

                        // Deselects the four progress icons, and the block below resets their
                        // labels to the black text colour, clearing the order's progress display.
                        binding = fragment.binding;
                        binding.iconOrdered.setSelected(false);
                        binding = fragment.binding;
                        binding.iconPackaged.setSelected(false);
                        binding = fragment.binding;
                        binding.iconSending.setSelected(false);
                        binding = fragment.binding;
                        binding.iconSent.setSelected(false);

                        binding = fragment.binding;
                        binding.tvOrdered.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.text_color_black));
                        binding = fragment.binding;
                        binding.tvPackaged.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.text_color_black));
                        binding = fragment.binding;
                        binding.tvSending.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.text_color_black));
                        binding = fragment.binding;
                        binding.tvSent.setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.text_color_black));
                        // Called last, after the reset, so the fresh load starts from a cleared
                        // progress display.
                        fragment.loadOrderDetail();
                        break;
                    case 1:
                        loadingDialog = fragment.session;
                        loadingDialog.dismiss();
                        binding = fragment.binding;
                        // String.valueOf turns a null error message into the text "null"; -1 is
                        // Snackbar.LENGTH_SHORT.
                        Snackbar.make(binding.parentLayout, String.valueOf(resource.getErrorMsg()), -1).show();
                        break;
                    case 2:
                    default:
                        break;
                }
        }
    }
}

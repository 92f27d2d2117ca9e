/*
 * Reacts to a Resource emitted by LiveData for the pending-order detail screen, branching first on
 * the mode given at construction and then on the resource's status ordinal. Mode 0 handles a
 * completed order: it hides the loading dialog, plays a chime, starts a follow-up repository call
 * observed on the fragment's view lifecycle, and shows a fixed-size completion dialog with its
 * close and confirm views wired to click dispatchers. Any other mode handles a cancellation, which
 * on success shows a toast chosen by the fragment's language flags and then finishes the host
 * activity. In both modes a loading status shows the fragment's loading dialog, and an error
 * dismisses it and reports the resource's error message.
 */
package app.orderdetail;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.appcompat.app.AlertDialog;

import app.alarm.dialog.ClickDispatcher;
import app.brand.scroll.DispatchClickListener;
import app.observers.OrderCallbacks;
import app.ui.binding.PendingOrderBinding;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.futuremall.R;
import app.util.ToastUtils;

public final class OrderStatusObserver implements Observer {
    /**
     * Picks the branch onChanged runs: 0 is the order-completion flow and any other value is the
     * cancellation flow.
     */
    public final int mode;
    /**
     * The screen both branches act on, supplying its loading dialog, binding, view model, context
     * and language flags.
     */
    public final PendingOrderDetailFragment fragment;

    public OrderStatusObserver(PendingOrderDetailFragment pendingOrderDetailFragment, int mode) {
        this.mode = mode;
        this.fragment = pendingOrderDetailFragment;
    }

    // Status ordinals: 0 success, 1 error, 2 loading
    @Override
    public final void onChanged(Object obj) {
        int currentMode = this.mode;
        WindowManager.LayoutParams layoutParams2 = null;
        // Only 0 has its own case, so every other mode falls through to default; a new mode needs
        // its own case placed before default.
        switch (currentMode) {
            case 0:
                PendingOrderDetailFragment pendingOrderDetailFragment = this.fragment;
                Resource resource = (Resource) obj;
                int marker = PendingOrderDetailFragment.COMPANION_MARKER;
                // Success is tested first, then error, then loading, and any other ordinal returns
                // without touching the UI.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Returns straight after showing, so the dialog stays up until a later
                            // success or error emission dismisses it.
                            pendingOrderDetailFragment.getLoadingDialog().show();
                            return;
                        }
                        return;
                    }
                    pendingOrderDetailFragment.getLoadingDialog().dismiss();
                    PendingOrderBinding pendingOrderBinding = pendingOrderDetailFragment.binding;
                    RelativeLayout relativeLayout = pendingOrderBinding.root;
                    // The error text passes through String.valueOf, so a null message is shown as
                    // the text "null" instead of throwing.
                    ToastUtils.showSnackbar(relativeLayout, String.valueOf(resource.getErrorMsg()), pendingOrderDetailFragment.requireContext());
                    return;
                }
                pendingOrderDetailFragment.getLoadingDialog().dismiss();
                MediaPlayer chime = MediaPlayer.create(pendingOrderDetailFragment.getContext(), R.raw.chime);
                // The completion listener releases the player once the chime ends, so each success
                // creates and frees its own player.
                chime.setOnCompletionListener(mp -> mp.release());
                chime.start();
                int orderId = pendingOrderDetailFragment.getViewModel().paymentRetryCount;
                // The value read from paymentRetryCount is the argument to setDefaultAddress, and
                // the result is observed against the view lifecycle, so that observation ends when
                // the fragment's view is destroyed.
                pendingOrderDetailFragment.getViewModel().repository.setDefaultAddress(orderId).observe(pendingOrderDetailFragment.getViewLifecycleOwner(), OrderCallbacks.OBSERVER);
                View inflate = LayoutInflater.from(pendingOrderDetailFragment.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(pendingOrderDetailFragment.requireContext());
                builder.setView(inflate);
                AlertDialog dialog = builder.create();
                // Copies the window's current attributes and then fixes the size at 600 by 800
                // pixels; the setAttributes call further down is what applies that size.
                WindowManager.LayoutParams layoutParams3 = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams3.copyFrom(window != null ? window.getAttributes() : layoutParams2);
                layoutParams3.width = 600;
                layoutParams3.height = 800;
                Window window2 = dialog.getWindow();
                if (window2 != null) {
                    window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                Window window3 = dialog.getWindow();
                if (window3 != null) {
                    window3.setAttributes(layoutParams3);
                }
                dialog.show();
                // The success text is replaced after show and only when isEnglish is set;
                // otherwise the text from the layout stays.
                if (pendingOrderDetailFragment.isEnglish) {
                    ((TextView) inflate.findViewById(R.id.successTxt)).setText(pendingOrderDetailFragment.getString(R.string.successBuyingMessage_eng, "Example Shop"));
                }
                ((RelativeLayout) inflate.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new DispatchClickListener(dialog, pendingOrderDetailFragment, 12));
                ((ImageView) inflate.findViewById(R.id.dialogClose)).setOnClickListener(new ClickDispatcher(dialog, pendingOrderDetailFragment, 8));
                return;
            default:
                // Cancellation flow, with the same status handling as mode 0 except that an error
                // goes to a Snackbar on snackbarAnchor instead of through ToastUtils.
                PendingOrderDetailFragment pendingOrderDetailFragment2 = this.fragment;
                Resource resource2 = (Resource) obj;
                int marker2 = PendingOrderDetailFragment.COMPANION_MARKER;
                int ordinal2 = resource2.getStatus().ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 == 2) {
                            pendingOrderDetailFragment2.getLoadingDialog().show();
                            return;
                        }
                        return;
                    }
                    pendingOrderDetailFragment2.getLoadingDialog().dismiss();
                    PendingOrderBinding pendingOrderBinding2 = pendingOrderDetailFragment2.binding;
                    // Duration -1 is Snackbar.LENGTH_SHORT.
                    Snackbar.make(pendingOrderBinding2.snackbarAnchor, String.valueOf(resource2.getErrorMsg()), -1).show();
                    return;
                }
                pendingOrderDetailFragment2.getLoadingDialog().dismiss();
                Context context;
                String message;
                // The flags are checked in the order English, Unicode, Zawgyi, and the first one
                // set picks the toast; if none is set, no toast appears but the activity still
                // finishes.
                if (pendingOrderDetailFragment2.isEnglish) {
                    context = pendingOrderDetailFragment2.requireContext();
                    message = "Successfully order canceled.";
                    ToastUtils.showToast(context, message);
                } else if (pendingOrderDetailFragment2.isUnicode) {
                    context = pendingOrderDetailFragment2.requireContext();
                    message = "\u1021\u1031\u102c\u103a\u1012\u102b \u1016\u103b\u1000\u103a\u101e\u102d\u1019\u103a\u1038\u1001\u103c\u1004\u103a\u1038 \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1015\u102b\u101e\u100a\u103a";
                    ToastUtils.showToast(context, message);
                } else if (pendingOrderDetailFragment2.isZawgyi) {
                    context = pendingOrderDetailFragment2.requireContext();
                    message = "\u1031\u1021\u102c\u1039\u1012\u102b \u1016\u103a\u1000\u1039\u101e\u102d\u1019\u1039\u1038\u103b\u1001\u1004\u1039\u1038 \u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1015\u102b\u101e\u100a\u1039";
                    ToastUtils.showToast(context, message);
                }
                // Closes the whole host activity after a successful cancellation, whichever toast
                // was shown.
                pendingOrderDetailFragment2.requireActivity().finish();
                return;
        }
    }
}

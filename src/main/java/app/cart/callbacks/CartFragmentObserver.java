/*
 * Reacts to two inputs on the shopping cart screen: the OTP text the user types, and the status
 * updates from placing an order. onOtpChanged saves the typed code on the fragment and enables the
 * OTP button only for a six-character code. It also hides any earlier error. onChanged switches on
 * the status ordinal of each Resource: one branch shows a loading dialog, one reports the error
 * text, and one clears the view model's totals, plays a chime and shows a completion dialog for
 * the returned order id. Both result branches give the buy and checkout buttons back to the user,
 * and every view access needs the fragment's binding to be set already.
 */
package app.cart.callbacks;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.FragmentShoppingCartBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.futuremall.R;

/**
 * Watches the entered OTP and the result of placing an order for CartFragment.
 */
public final class CartFragmentObserver implements androidx.lifecycle.Observer {
    public final CartFragment fragment;

    public CartFragmentObserver(CartFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives each new OTP string and saves it on the fragment before the length check, which
     * then reads it back from there.
     */
    public void onOtpChanged(String otp) {
        CartFragment cartFragment = fragment;
        boolean z = CartFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(cartFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(otp, "it");
        cartFragment.otpCode = otp;
        FragmentShoppingCartBinding cartFragmentBinding = cartFragment.binding;
        if (cartFragmentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        android.widget.Button button = (android.widget.Button) cartFragmentBinding.podOtp.otpButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.viewPodOTP.otpButton");
        FragmentShoppingCartBinding cartFragmentBinding2 = cartFragment.binding;
        // Typing again hides the error view (8 is View.GONE). The button is enabled only at
        // exactly six characters: "12345" leaves it disabled, "123456" enables it, and a seventh
        // character disables it again.
        if (cartFragmentBinding2 != null) {
            cartFragmentBinding2.podOtp.otpErrorTextView.setVisibility(8);
            button.setEnabled(cartFragment.otpCode.length() == 6);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onChanged(Object items) {
        CartFragment it = fragment;
        Resource it2 = (Resource) items;
        boolean z = CartFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(it, "this$0");
        // Dispatches on the status ordinal. Ordinal 0 reads the data and completes the order, 1
        // reports getErrorMsg, and 2 shows the loading dialog. Any other ordinal does nothing.
        switch (it2.getStatus().ordinal()) {
            case 0: {
                // The cart totals and quantity in the view model are zeroed first in this branch,
                // before the response data is read.
                it.getViewModel().totalAmount = 0.0;
                it.getViewModel().subTotalAmount = 0.0;
                it.getViewModel().discountAmount = 0.0;
                it.getViewModel().totalQuantity = 0;
                it.getLoadingDialog().dismiss();
                // The chime player releases itself from its completion listener, so no other code
                // has to keep a reference to free it.
                MediaPlayer chime = MediaPlayer.create(it.getContext(), R.raw.chime);
                chime.setOnCompletionListener(MediaPlayer::release);
                chime.start();
                
                Object data = it2.getData();
                // Throws if this status carries no data. The order id read from the
                // PostOrderResponse is passed to loadMessage and to both dialog listeners.
                Intrinsics.checkNotNull(data);
                int orderId = ((PostOrderResponse) data).getOrderId();
                it.getViewModel().loadMessage(orderId).observe(it.getViewLifecycleOwner(), resource -> { });
                View inflate = LayoutInflater.from(it.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                Context requireContext = it.requireContext();
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(requireContext);
                builder.setView(inflate);
                androidx.appcompat.app.AlertDialog create = builder.create();
                // The new params first copy the dialog window's current attributes, so only width
                // and height (600 by 800) change when they are applied below.
                WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom((create.getWindow() == null) ? null : create.getWindow().getAttributes());
                attributes.width = 600;
                attributes.height = 800;
                // Not cancelable, so a back press or a touch outside does not close the completion
                // dialog; closing is left to the views wired at the end of this branch.
                create.setCancelable(false);
                Window window = create.getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                Window window2 = create.getWindow();
                if (window2 != null) {
                    window2.setAttributes(attributes);
                }
                create.show();
                
                FragmentShoppingCartBinding cartFragmentBinding = it.binding;
                if (cartFragmentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View button = cartFragmentBinding.btnBuy;
                Intrinsics.checkNotNullExpressionValue(button, "binding.btnBuy");
                // 0 is View.VISIBLE. This branch and the error branch both make btnBuy visible and
                // enable btnCheckout again, so the cart works again after either result.
                button.setVisibility(0);
                
                FragmentShoppingCartBinding cartFragmentBinding2 = it.binding;
                if (cartFragmentBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cartFragmentBinding2.btnCheckout.setEnabled(true);
                // The success text is replaced only for English; otherwise the layout's own text
                // stays. After that, the OK view gets a PointsDialogClickListener and the close
                // icon a MultiActionClickListener, each built with the dialog, the fragment, the
                // order id and kind 0 or 1.
                if (it.isEnglish) {
                    ((TextView) inflate.findViewById(R.id.successTxt))
                            .setText(it.getString(R.string.successBuyingMessage_eng, "Sample Store"));
                }
                
                ((RelativeLayout) inflate.findViewById(R.id.tvOkDialogPaymentComplete))
                        .setOnClickListener(new PointsDialogClickListener(create, it, orderId, 0));
                
                ((ImageView) inflate.findViewById(R.id.dialogClose))
                        .setOnClickListener(new MultiActionClickListener(create, it, orderId, 1));
                break;
            }
            case 1: {
                // On failure the loading dialog closes, the buttons are restored, and getErrorMsg
                // is shown as a toast.
                it.getLoadingDialog().dismiss();
                FragmentShoppingCartBinding cartFragmentBinding3 = it.binding;
                if (cartFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View button2 = cartFragmentBinding3.btnBuy;
                Intrinsics.checkNotNullExpressionValue(button2, "binding.btnBuy");
                button2.setVisibility(0);
                
                FragmentShoppingCartBinding cartFragmentBinding4 = it.binding;
                if (cartFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                cartFragmentBinding4.btnCheckout.setEnabled(true);
                ToastUtils.showToast(it.requireContext(), String.valueOf(it2.getErrorMsg()));
                
                break;
            }
            case 2: {
                // Only the loading dialog is shown here; the buttons keep whatever state they
                // already have.
                it.getLoadingDialog().show();
                break;
            }
        }
    }
}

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

import app.observers.SharedObservers;
import app.otp.OtpListener;
import app.ui.binding.CartFragmentBinding;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartFragment;
import com.jalroza.futuremall.R;

/**
 * Watches the entered OTP and the result of placing an order for CartFragment.
 */
public final class CartFragmentObserver implements androidx.lifecycle.f0_2, OtpListener {
    /**
     * The fragment whose OTP code, binding and view model both callbacks update.
     */
    public final CartFragment fragment;

    public CartFragmentObserver(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOtpChanged(String otp) {
        CartFragment cartFragment = fragment;
        boolean z = CartFragment.DEFAULT_FLAG;
        g3.b_2.i(cartFragment, "this$0");
        g3.b_2.g(otp, "it");
        // The error text is hidden on every change. The button is enabled only when the code is
        // exactly 6 characters long.
        cartFragment.otpCode = otp;
        CartFragmentBinding cartFragmentBinding = cartFragment.binding;
        if (cartFragmentBinding == null) {
            g3.b_2.q("binding");
            throw null;
        }
        android.widget.Button button = (android.widget.Button) cartFragmentBinding.podOtp.otpButton;
        g3.b_2.g(button, "binding.viewPodOTP.otpButton");
        CartFragmentBinding cartFragmentBinding2 = cartFragment.binding;
        if (cartFragmentBinding2 != null) {
            cartFragmentBinding2.podOtp.otpErrorTextView.setVisibility(8);
            button.setEnabled(cartFragment.otpCode.length() == 6);
        } else {
            g3.b_2.q("binding");
            throw null;
        }
    }

    @Override
    public void f(Object items) {
        CartFragment it = fragment;
        Resource it2 = (Resource) items;
        boolean z = CartFragment.DEFAULT_FLAG;
        g3.b_2.i(it, "this$0");
        // Ordinal 0 is handled as success, 1 as error and 2 as loading. Any other status does
        // nothing.
        switch (it2.getStatus().ordinal()) {
            case 0: {
                // The cart totals are reset once the order is placed, so the summary no longer
                // shows the bought items.
                it.getViewModel().totalAmount = 0.0;
                it.getViewModel().subTotalAmount = 0.0;
                it.getViewModel().discountAmount = 0.0;
                it.getViewModel().totalQuantity = 0;
                it.getLoadingDialog().hideLoading();
                MediaPlayer.create(it.D0(), R.raw.chime).start();
                
                Object data = it2.getData();
                // A success status must carry a PostOrderResponse, because its order id is needed
                // for the notification and both dialog buttons.
                g3.b_2.e(data);
                int orderId = ((PostOrderResponse) data).getOrderId();
                it.getViewModel().notifyOrderPlaced(orderId).f(it.Q0(), SharedObservers.ORDER_NOTIFY);
                View inflate = LayoutInflater.from(it.F0()).inflate(R.layout.dialog_for_order_complete, null);
                Context requireContext = it.u1();
                androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(requireContext);
                builder.d(inflate);
                androidx.appcompat.app.b_2 create = builder.a();
                // Copies the window's current attributes, if there is a window, then fixes the
                // size at 600 by 800 pixels. They are applied before show().
                WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
                attributes.copyFrom((create.getWindow() == null) ? null : create.getWindow().getAttributes());
                attributes.width = 600;
                attributes.height = 800;
                // Not cancelable, so only the OK area or the close icon can end the dialog.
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
                
                CartFragmentBinding cartFragmentBinding = it.binding;
                if (cartFragmentBinding == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                View button = cartFragmentBinding.btnBuy;
                g3.b_2.g(button, "binding.btnBuy");
                // The buy button is shown and checkout enabled again on both success and error, so
                // another order can be started.
                button.setVisibility(0);
                
                CartFragmentBinding cartFragmentBinding2 = it.binding;
                if (cartFragmentBinding2 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                cartFragmentBinding2.btnCheckout.setEnabled(true);
                // The success text is replaced only for English. Otherwise the layout's own text
                // stays.
                if (it.isEnglish) {
                    ((TextView) inflate.findViewById(R.id.successTxt))
                            .setText(it.P0(R.string.successBuyingMessage_eng, "Sample Store"));
                }
                
                ((RelativeLayout) inflate.findViewById(R.id.tvOkDialogPaymentComplete))
                        .setOnClickListener(new PointsDialogClickListener(create, it, orderId, 0));
                
                ((ImageView) inflate.findViewById(R.id.dialogClose))
                        .setOnClickListener(new MultiActionClickListener(create, it, orderId, 1));
                break;
            }
            case 1: {
                it.getLoadingDialog().hideLoading();
                CartFragmentBinding cartFragmentBinding3 = it.binding;
                if (cartFragmentBinding3 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                // Same reset as after success, followed by the server's error message.
                View button2 = cartFragmentBinding3.btnBuy;
                g3.b_2.g(button2, "binding.btnBuy");
                button2.setVisibility(0);
                
                CartFragmentBinding cartFragmentBinding4 = it.binding;
                if (cartFragmentBinding4 == null) {
                    g3.b_2.q("binding");
                    throw null;
                }
                cartFragmentBinding4.btnCheckout.setEnabled(true);
                ToastUtils.showToast(it.u1(), String.valueOf(it2.getErrorMsg()));
                
                break;
            }
            case 2: {
                it.getLoadingDialog().showLoading();
                break;
            }
        }
    }
}

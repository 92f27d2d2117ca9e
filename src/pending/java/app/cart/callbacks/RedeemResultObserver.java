/*
 * Reacts to LiveData Resource updates on the redeem cart screen, with mode choosing the flow: 0
 * handles the result of placing a redeem order, and any other value handles an OTP verification
 * result. In both flows, a loading status shows the fragment's loading dialog, while data and
 * error statuses hide it. A successful order plays a chime, starts observing the fetched order and
 * opens a fixed-size, non-cancelable completion dialog whose two controls get separate listeners.
 * A successful verification hides the OTP and phone panels, resets OTP state and routes on
 * otpType.
 */
package app.cart.callbacks;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import app.callbacks.NavigationHelper;
import app.observers.LiveDataObservers;
import app.utils.ToastUtils;
import app.views.SnackbarUtils;

import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.futuremall.R;

public final class RedeemResultObserver implements Observer {
    public final int mode;
    public final RedeemCartFragment fragment;

    public RedeemResultObserver(RedeemCartFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                RedeemCartFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // status ordinal: 0 data received, 1 error, 2 loading
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // Status 2 shows the loading dialog; an ordinal outside 0 to 2 changes
                            // nothing.
                            fragment.loadingDialog.show();
                        }
                    } else {
                        fragment.loadingDialog.hide();
                        // On error the confirm button is re-enabled and the message shown; a null
                        // message is shown as the text "null".
                        fragment.binding.btnConfirm.setEnabled(true);
                        ToastUtils.showMessage(fragment.binding.rootView, String.valueOf(resource.getErrorMsg()), fragment.u1());
                    }
                } else {
                    fragment.loadingDialog.hide();
                    Log.d("TASDFAFAFAFD", "redeemPointAPICallV2: " + resource.getData());
                    PostOrderResponse data = (PostOrderResponse) resource.getData();
                    // Missing data is treated as order id 0, which leads to the error snackbar
                    // below instead of the dialog.
                    int orderId;
                    if (data != null) {
                        orderId = data.getOrderId();
                    } else {
                        orderId = 0;
                    }
                    if (orderId != 0) {
                        MediaPlayer.create(fragment.D0(), R.raw.chime).start();
                        // The fetched order's LiveData is observed with the shared ORDER_OBSERVER.
                        fragment.getViewModel().repository.fetchOrder(orderId).observe(fragment.Q0(), LiveDataObservers.ORDER_OBSERVER);
                        View view = LayoutInflater.from(fragment.F0()).inflate(R.layout.dialog_for_order_complete, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.u1());
                        builder.a.r = view;
                        Dialog dialog = builder.a();
                        // The current window attributes are copied, then overridden to a 600 by
                        // 800 size and applied below only when the dialog has a window.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        Window window = dialog.getWindow();
                        params.copyFrom(window != null ? window.getAttributes() : null);
                        params.width = 600;
                        params.height = 800;
                        // Not cancelable, so back presses and outside taps do not dismiss it.
                        dialog.setCancelable(false);
                        Window backgroundWindow = dialog.getWindow();
                        if (backgroundWindow != null) {
                            backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                        }
                        Window attributesWindow = dialog.getWindow();
                        if (attributesWindow != null) {
                            attributesWindow.setAttributes(params);
                        }
                        // The text and listeners are attached through the inflated view, which
                        // already holds the layout's children.
                        dialog.show();
                        ((TextView) view.findViewById(R.id.successTxt))
                                .setText(fragment.getString(R.string.successBuyingMessage_eng, "Example Shop"));
                        ((RelativeLayout) view.findViewById(R.id.tvOkDialogPaymentComplete))
                                .setOnClickListener(new MultiActionClickListener(dialog, fragment, orderId, 3));
                        ((ImageView) view.findViewById(R.id.dialogClose))
                                .setOnClickListener(new DialogConfirmListener(dialog, fragment, orderId, 2));
                    } else {
                        SnackbarUtils.show(fragment.binding.rootView, "Error ");
                    }
                    // Re-enabled after both the dialog outcome and the snackbar outcome.
                    fragment.binding.btnConfirm.setEnabled(true);
                }
                return;
            }
            default: {
                RedeemCartFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            fragment.loadingDialog.show();
                        }
                    } else {
                        fragment.loadingDialog.hide();
                        // Verification errors are shown inline in the OTP panel rather than as a
                        // toast.
                        fragment.binding.viewPodOTP.tvError.setText(String.valueOf(resource.getErrorMsg()));
                        fragment.binding.viewPodOTP.tvError.setVisibility(0);
                    }
                } else {
                    fragment.loadingDialog.hide();
                    View root = fragment.binding.viewPodOTP.getRoot();
                    root.setVisibility(8);
                    LinearLayout linearLayout = (LinearLayout) fragment.binding.viewPodEditPhoneNumber.rootView;
                    linearLayout.setVisibility(8);
                    // hasPaymentOption is copied from isFreeDelivery before any navigation.
                    fragment.getViewModel().hasPaymentOption = fragment.isFreeDelivery;
                    fragment.resetOtpState();
                    // Routing by otpType: 1 and any unlisted value go to paymentFragment. Type 2
                    // goes to KPayFragment when isPhoneVerifyFlow is set and to paymentFragment
                    // otherwise, 5 goes to bankPaymentFragment, and 7 stays on the screen and
                    // calls requestOtp. Every navigation passes cartForm; for example, otpType 2
                    // with isPhoneVerifyFlow false ends at paymentFragment.
                    int otpType = fragment.otpType;
                    if (otpType == 1) {
                        NavigationHelper.getNavController(fragment).navigate(R.id.paymentFragment, fragment.cartForm);
                    } else if (otpType != 2) {
                        if (otpType == 5) {
                            NavigationHelper.getNavController(fragment).navigate(R.id.bankPaymentFragment, fragment.cartForm);
                        } else if (otpType == 7) {
                            // requestOtp receives the negation of isPhoneVerifyFlow.
                            if (fragment.isPhoneVerifyFlow) {
                                fragment.requestOtp(false);
                            } else {
                                fragment.requestOtp(true);
                            }
                        } else {
                            NavigationHelper.getNavController(fragment).navigate(R.id.paymentFragment, fragment.cartForm);
                        }
                    } else if (fragment.isPhoneVerifyFlow) {
                        NavigationHelper.getNavController(fragment).navigate(R.id.KPayFragment, fragment.cartForm);
                    } else {
                        NavigationHelper.getNavController(fragment).navigate(R.id.paymentFragment, fragment.cartForm);
                    }
                }
                return;
            }
        }
    }
}

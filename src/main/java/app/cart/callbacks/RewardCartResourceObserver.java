/*
 * Reacts to status updates of two reward cart requests, and the int given at construction picks
 * the handler. The ordinal of each Resource status chooses the path: 2 shows the loading dialog, 1
 * hides it and reports the error, and 0 hides it and uses the data. Kind 0 reads an order
 * response. When it holds an order id, kind 0 plays a sound, calls setDefaultAddress with the id
 * and opens a completion dialog. Any other kind handles the OTP check result, hides the OTP views
 * and resumes the flow stored in pendingOtpType and pendingArgs.
 */
package app.cart.callbacks;

import android.media.MediaPlayer;
import android.os.Bundle;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import app.callbacks.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.RewardCartBinding;
import utils.LoadingDialog;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.futuremall.R;

/**
 * Observer for the reward cart fragment's requests; {@link #kind} selects
 * which request result the instance handles.
 */
public final class RewardCartResourceObserver implements Observer {

    public final RewardCartFragment fragment;
    /**
     * The value 0 selects the order-result handler. Every other value selects the OTP-result
     * handler.
     */
    public final int kind;

    public RewardCartResourceObserver(RewardCartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0: {
                RewardCartFragment rewardCart = this.fragment;
                Resource resource = (Resource) t;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                // An ordinal other than 0, 1 or 2 fails all three tests, so the update changes
                // nothing.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // The loading dialog is shown while the request runs. It must be
                            // assigned, or the read throws.
                            LoadingDialog loadingDialog = rewardCart.loadingDialog;
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                    } else {
                        // A failure hides the dialog before the message appears, so the dialog
                        // never covers the message.
                        LoadingDialog loadingDialog2 = rewardCart.loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.hide();
                            RewardCartBinding binding = rewardCart.binding;
                            if (binding != null) {
                                ConstraintLayout constraintLayout = binding.rootLayout;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
                                // The message goes through String.valueOf, so a null error message
                                // is shown as the text "null" rather than throwing.
                                ToastUtils.showMessage(constraintLayout, String.valueOf(resource.getErrorMsg()), rewardCart.requireContext());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                } else {
                    LoadingDialog loadingDialog3 = rewardCart.loadingDialog;
                    if (loadingDialog3 != null) {
                        loadingDialog3.hide();
                        // The whole response data is written to the debug log before it is read.
                        Log.d("TASDFAFAFAFD", "redeemPointAPICallV2: " + resource.getData());
                        PostOrderResponse postOrderResponse = (PostOrderResponse) resource.getData();
                        // A missing response body counts as order id 0. Both a null body and a
                        // real id of 0 therefore take the branch that shows an "Error " snackbar.
                        int orderId = postOrderResponse != null ? postOrderResponse.getOrderId() : 0;
                        if (orderId != 0) {
                            // Order placed: play a chime and show the completion dialog.
                            MediaPlayer chime = MediaPlayer.create(rewardCart.getActivity(), R.raw.chime);
                            // The player releases itself in its completion listener, because no
                            // field keeps the local reference once this method returns.
                            chime.setOnCompletionListener(MediaPlayer::release);
                            chime.start();
                            // The LiveData from setDefaultAddress is observed with an empty
                            // callback tied to the view lifecycle, so its result is not used here.
                            rewardCart.getViewModel().repository.setDefaultAddress(orderId).observe(rewardCart.getViewLifecycleOwner(), noted -> { });
                            View dialogView = LayoutInflater.from(rewardCart.getContext()).inflate(R.layout.dialog_for_order_complete, null);
                            AlertDialog.Builder builder = new AlertDialog.Builder(rewardCart.requireContext());
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                            Window window = dialog.getWindow();
                            // The window's current attributes are copied first, so only width and
                            // height change. LayoutParams width and height are in pixels, so the
                            // dialog is sized 600 by 800 pixels.
                            layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                            layoutParams.width = 600;
                            layoutParams.height = 800;
                            // With cancelable off, back presses and touches outside leave the
                            // dialog open.
                            dialog.setCancelable(false);
                            Window window2 = dialog.getWindow();
                            if (window2 != null) {
                                window2.setBackgroundDrawableResource(R.drawable.dialog_margin);
                            }
                            Window window3 = dialog.getWindow();
                            if (window3 != null) {
                                // The attributes are applied before show, after the background
                                // drawable has been set.
                                window3.setAttributes(layoutParams);
                            }
                            // The message text and the two listeners are set on the inflated view
                            // after show. Both listeners get the dialog, the fragment and the
                            // order id: the OK row with kind 1 and the close icon with kind 4.
                            dialog.show();
                            ((TextView) dialogView.findViewById(R.id.successTxt)).setText(rewardCart.getString(R.string.successBuyingMessage_eng, "Sample Shop"));
                            ((RelativeLayout) dialogView.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new PointsDialogClickListener(dialog, rewardCart, orderId, 1));
                            ((ImageView) dialogView.findViewById(R.id.dialogClose)).setOnClickListener(new MultiActionClickListener(dialog, rewardCart, orderId, 4));
                        } else {
                            RewardCartBinding binding2 = rewardCart.binding;
                            if (binding2 != null) {
                                ConstraintLayout constraintLayout2 = binding2.rootLayout;
                                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.root");
                                // The snackbar text is a fixed string. The response gives no
                                // detail in this branch.
                                ToastUtils.showSnackbar(constraintLayout2, "Error ", rewardCart.requireContext());
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                }
                return;
            }
            default: {
                RewardCartFragment rewardCart = this.fragment;
                Resource resource = (Resource) t;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                // Uses the same status dispatch as kind 0, but a failure goes to the OTP pod's
                // error text instead of a toast.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            LoadingDialog loadingDialog4 = rewardCart.loadingDialog;
                            if (loadingDialog4 != null) {
                                loadingDialog4.show();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                                throw null;
                            }
                        }
                    } else {
                        LoadingDialog loadingDialog5 = rewardCart.loadingDialog;
                        if (loadingDialog5 != null) {
                            loadingDialog5.hide();
                            RewardCartBinding binding3 = rewardCart.binding;
                            if (binding3 != null) {
                                ((TextView) binding3.podOtp.otpErrorTextView).setText(String.valueOf(resource.getErrorMsg()));
                                RewardCartBinding binding4 = rewardCart.binding;
                                if (binding4 != null) {
                                    binding4.podOtp.otpErrorTextView.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                            throw null;
                        }
                    }
                } else {
                    LoadingDialog loadingDialog6 = rewardCart.loadingDialog;
                    if (loadingDialog6 != null) {
                        // A successful OTP check hides the loading dialog before the pods change
                        // and the navigation runs.
                        loadingDialog6.hide();
                        RewardCartBinding binding5 = rewardCart.binding;
                        if (binding5 != null) {
                            View otpRoot = binding5.podOtp.getRoot();
                            Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                            // On success both the OTP pod and the phone-edit pod are hidden (8 is
                            // View.GONE), and resetOtpState runs before the flow continues.
                            otpRoot.setVisibility(8);
                            RewardCartBinding binding6 = rewardCart.binding;
                            if (binding6 != null) {
                                LinearLayout linearLayout = (LinearLayout) binding6.podEditPhoneNumber.rootView;
                                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.viewPodEditPhoneNumber.root");
                                linearLayout.setVisibility(8);
                                rewardCart.resetOtpState();
                                // Continue with the payment type chosen before the OTP check.
                                int otpType = rewardCart.pendingOtpType;
                                // Routing by pendingOtpType: 1 and any unlisted value go to the
                                // payment screen, and 5 goes to the bank payment screen. Type 2
                                // goes to the KPay screen when otpFlag is set and to the payment
                                // screen otherwise. Type 7 reloads the cart instead of navigating.
                                // For example, type 2 with otpFlag false ends at
                                // R.id.paymentFragment with pendingArgs.
                                if (otpType != 1) {
                                    if (otpType != 2) {
                                        if (otpType != 5) {
                                            if (otpType != 7) {
                                                NavController controller = NavigationHelper.findNavController(rewardCart);
                                                int destination = R.id.paymentFragment;
                                                // Every navigate call passes pendingArgs. If that
                                                // field was never assigned, the read throws with the
                                                // property name "cartForm".
                                                Bundle bundle = rewardCart.pendingArgs;
                                                if (bundle != null) {
                                                    controller.navigate(destination, bundle);
                                                    return;
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                                    throw null;
                                                }
                                            } else if (rewardCart.otpFlag) {
                                                // Type 7 passes the inverse of otpFlag: a set flag
                                                // gives reloadCart(false), and a clear flag gives
                                                // reloadCart(true).
                                                rewardCart.reloadCart(false);
                                                return;
                                            } else {
                                                rewardCart.reloadCart(true);
                                                return;
                                            }
                                        } else {
                                            NavController controller = NavigationHelper.findNavController(rewardCart);
                                            int destination = R.id.bankPaymentFragment;
                                            Bundle bundle = rewardCart.pendingArgs;
                                            if (bundle != null) {
                                                controller.navigate(destination, bundle);
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                                throw null;
                                            }
                                        }
                                    } else if (rewardCart.otpFlag) {
                                        NavController controller = NavigationHelper.findNavController(rewardCart);
                                        int destination = R.id.KPayFragment;
                                        Bundle bundle = rewardCart.pendingArgs;
                                        if (bundle != null) {
                                            controller.navigate(destination, bundle);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                            throw null;
                                        }
                                    } else {
                                        NavController controller = NavigationHelper.findNavController(rewardCart);
                                        Bundle bundle = rewardCart.pendingArgs;
                                        if (bundle != null) {
                                            controller.navigate(R.id.paymentFragment, bundle);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                            throw null;
                                        }
                                    }
                                } else {
                                    NavController controller = NavigationHelper.findNavController(rewardCart);
                                    int destination = R.id.paymentFragment;
                                    Bundle bundle = rewardCart.pendingArgs;
                                    if (bundle != null) {
                                        controller.navigate(destination, bundle);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("cartForm");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}

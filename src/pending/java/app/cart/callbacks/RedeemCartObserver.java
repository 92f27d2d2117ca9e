/*
 * Turns Resource status updates into screen changes on RedeemCartFragment. For the cart detail
 * stream, ordinal 2 shows the loading dialog and hides the root layout. Ordinal 0 hides the
 * loading dialog, reveals the layout, stores the RewardCartDetail in the view model and binds it,
 * and ordinal 1 hides the loading dialog and shows the error. For the OTP request stream, the same
 * ordinals start or stop a rotate animation on the OTP loading image and report the server
 * message. Other ordinals are ignored, and the fragment's binding and loadingDialog must be set
 * before any update arrives.
 */
package app.cart.callbacks;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.order2.RedeemOrderViewModel;
import app.ui.binding.RedeemCartBinding;
import app.util.LoadingDialog;
import app.util.ToastUtils;
import com.google.android.material.snackbar.Snackbar;
import com.jalroza.centrailized.model.response.RewardCartDetail;
import com.jalroza.centrailized.model.response.UserMessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.futuremall.R;

import java.util.Objects;

/**
 * Observer for RedeemCartFragment: kind 0 handles the reward cart detail,
 * any other kind the OTP request result.
 */
public final class RedeemCartObserver implements androidx.lifecycle.f0_2 {
    public final RedeemCartFragment fragment;
    public final int kind;

    public RedeemCartObserver(RedeemCartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void f(Object items) {
        switch (kind) {
            case 0: { // reward cart detail
                RedeemCartFragment fragment = this.fragment;
                Resource resource = (Resource) items;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(fragment, "this$0");
                // Ordinal 0 reads the data, 1 reads getErrorMsg, and 2 is the in-progress state;
                // any other ordinal leaves the screen unchanged.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    LoadingDialog loadingDialog = fragment.loadingDialog;
                    if (loadingDialog == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog.hideLoading();
                    RedeemCartBinding binding = fragment.binding;
                    if (binding == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding.rootLayout;
                    g3.b_2.g(constraintLayout, "binding.root");
                    // 0 is View.VISIBLE, which undoes the hide done by the loading state.
                    constraintLayout.setVisibility(0);
                    
                    RedeemOrderViewModel viewModel = fragment.getViewModel();
                    Object data = resource.getData();
                    g3.b_2.e(data);
                    RewardCartDetail cartDetail = (RewardCartDetail) data;
                    Objects.requireNonNull(viewModel);
                    // The detail is stored on the view model before bindCartDetail because the
                    // redeem button and payment selection handlers later read its delivery info
                    // and product list from there.
                    viewModel.cartDetail = cartDetail;
                    
                    fragment.bindCartDetail((RewardCartDetail) resource.getData());
                } else if (ordinal == 1) {
                    LoadingDialog loadingDialog2 = fragment.loadingDialog;
                    if (loadingDialog2 == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog2.hideLoading();
                    RedeemCartBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout2 = binding2.rootLayout;
                    g3.b_2.g(constraintLayout2, "binding.root");
                    // The root layout is not made visible again here, so after a loading state it
                    // stays hidden while the error is shown.
                    ToastUtils.showSnackbar(constraintLayout2, String.valueOf(resource.getErrorMsg()), fragment.u1());
                } else if (ordinal == 2) {
                    LoadingDialog loadingDialog3 = fragment.loadingDialog;
                    if (loadingDialog3 == null) {
                        g3.b_2.q("loadingDialog");
                        throw null;
                    }
                    loadingDialog3.showLoading();
                    RedeemCartBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    View root = binding3.rootLayout;
                    g3.b_2.g(root, "binding.root");
                    // 8 is View.GONE; the layout stays hidden until the data branch shows it.
                    root.setVisibility(8);
                }
                break;
            }
            default: { // OTP request result
                RedeemCartFragment fragment = this.fragment;
                Resource resource = (Resource) items;
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(fragment, "this$0");
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    RedeemCartBinding binding = fragment.binding;
                    if (binding == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ImageView imageView = (ImageView) binding.podOtp.otpLoading;
                    // The spinner animation is stopped in both result branches before any message
                    // is shown.
                    imageView.clearAnimation();
                    String str = "";
                    UserMessageResponse data = (UserMessageResponse) resource.getData();
                    // For the success message, the language key comes from the first set flag
                    // among isEnglish, isUnicode and isZawgyi. With none set, the empty string is
                    // passed.
                    if (g3.b_2.b(data != null ? data.getMessage() : null, "success")) {
                        if (fragment.isEnglish) {
                            str = "eng";
                        } else if (fragment.isUnicode) {
                            str = "uni";
                        } else if (fragment.isZawgyi) {
                            str = "zawgyi";
                        }
                        ToastUtils.showSuccessMessage(fragment.u1(), str);
                    } else {
                        RedeemCartBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            g3.b_2.q("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout2 = binding2.rootLayout;
                        UserMessageResponse data2 = (UserMessageResponse) resource.getData();
                        // Any other message is shown as a snackbar; if the response carries no
                        // data, String.valueOf gives the text "null".
                        Snackbar.k(constraintLayout2, String.valueOf(data2 != null ? data2.getMessage() : null), -1).m();
                    }
                } else if (ordinal == 1) {
                    RedeemCartBinding binding = fragment.binding;
                    if (binding == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ImageView imageView2 = (ImageView) binding.podOtp.otpLoading;
                    imageView2.clearAnimation();
                    RedeemCartBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ConstraintLayout constraintLayout = binding2.rootLayout;
                    // The error branch shows getErrorMsg in a snackbar after stopping the spinner.
                    Snackbar.k(constraintLayout, String.valueOf(resource.getErrorMsg()), -1).m();
                } else if (ordinal == 2) {
                    RedeemCartBinding binding = fragment.binding;
                    if (binding == null) {
                        g3.b_2.q("binding");
                        throw null;
                    }
                    ImageView imageView3 = (ImageView) binding.podOtp.otpLoading;
                    // The in-progress state starts the rotate animation on otpLoading, and both
                    // result branches clear it.
                    imageView3.startAnimation(AnimationUtils.loadAnimation(fragment.F0(), R.anim.rotate));
                }
                break;
            }
        }
    }
}

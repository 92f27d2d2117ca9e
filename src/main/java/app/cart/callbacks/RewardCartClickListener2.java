/*
 * Handles clicks on the reward cart screen, and the int given at construction picks one of five
 * actions each time onClick runs. The actions are: open the delivery service sheet, go to the
 * delivery date screen, dismiss the fragment's bottom sheet, swap the phone-edit pod for the OTP
 * pod, or close the OTP step and restore the cart. Every action reads state straight from the
 * fragment. The fragment's binding, and for kind 2 its bottomSheetDialog, must already be
 * assigned, or the click ends in an UninitializedPropertyAccessException.
 */
package app.cart.callbacks;

import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;

import app.callbacks.NavigationHelper;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.ui.binding.RewardCartBinding;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;
import com.jalroza.futuremall.R;
import com.mukesh.OtpView;

/**
 * Click handler for the reward cart fragment; {@link #kind} selects which
 * action the instance performs.
 */
public final class RewardCartClickListener2 implements View.OnClickListener {

    public final RewardCartFragment fragment;
    /**
     * Fixed for the life of the instance. The values 0, 1, 2 and 3 run the matching case, and any
     * other value, negative ones included, runs the default reset path.
     */
    public final int kind;

    public RewardCartClickListener2(RewardCartFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                RewardCartFragment rewardCart = this.fragment;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                rewardCart.showDeliveryServiceSheet();
                return;
            }
            case 1: {
                RewardCartFragment rewardCart = this.fragment;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                // Passes a null arguments bundle, so the delivery date screen receives no state
                // from the cart through this call.
                NavigationHelper.findNavController(rewardCart).navigate(R.id.deliveryDateFragment, null);
                return;
            }
            case 2: {
                RewardCartFragment rewardCart = this.fragment;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                // Kind 2 only dismisses the sheet. The sheet must have been assigned before this
                // click, or the read throws instead of doing nothing.
                BottomSheetDialog sheetDialog = rewardCart.bottomSheetDialog;
                if (sheetDialog != null) {
                    sheetDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
            }
            case 3: {
                RewardCartFragment rewardCart = this.fragment;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                RewardCartBinding binding = rewardCart.binding;
                if (binding != null) {
                    View otpRoot = binding.podOtp.getRoot();
                    Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the OTP pod appears and the
                    // phone-number edit pod leaves the layout. Only one of the two is on screen
                    // afterwards.
                    otpRoot.setVisibility(0);
                    RewardCartBinding binding2 = rewardCart.binding;
                    if (binding2 != null) {
                        LinearLayout linearLayout = (LinearLayout) binding2.podEditPhoneNumber.rootView;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.viewPodEditPhoneNumber.root");
                        linearLayout.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                RewardCartFragment rewardCart = this.fragment;
                Intrinsics.checkNotNullParameter(rewardCart, "this$0");
                // resetOtpState runs before any view changes. After that, both pods are hidden,
                // the typed OTP is cleared, and the cart container is re-enabled and made
                // clickable.
                rewardCart.resetOtpState();
                RewardCartBinding binding3 = rewardCart.binding;
                if (binding3 != null) {
                    View otpRoot = binding3.podOtp.getRoot();
                    Intrinsics.checkNotNullExpressionValue(otpRoot, "binding.viewPodOTP.root");
                    otpRoot.setVisibility(8);
                    RewardCartBinding binding4 = rewardCart.binding;
                    if (binding4 != null) {
                        LinearLayout linearLayout2 = (LinearLayout) binding4.podEditPhoneNumber.rootView;
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.viewPodEditPhoneNumber.root");
                        linearLayout2.setVisibility(8);
                        RewardCartBinding binding5 = rewardCart.binding;
                        if (binding5 != null) {
                            Editable text = ((OtpView) binding5.podOtp.otpView).getText();
                            // getText may return null. In that case there is nothing to clear, and
                            // the reset carries on to the cart container.
                            if (text != null) {
                                text.clear();
                            }
                            RewardCartBinding binding6 = rewardCart.binding;
                            if (binding6 != null) {
                                // The container is enabled first and made clickable second. A null
                                // binding at any of the reads above throws, and the steps after it
                                // are skipped.
                                binding6.cartContainer.setEnabled(true);
                                RewardCartBinding binding7 = rewardCart.binding;
                                if (binding7 != null) {
                                    binding7.cartContainer.setClickable(true);
                                    return;
                                }
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}

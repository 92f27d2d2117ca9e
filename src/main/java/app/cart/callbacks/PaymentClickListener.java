/*
 * Handles two PaymentFragment clicks by mode. Mode 0 navigates up and then blanks landmark on the
 * checkout view model and bankAccountNote on the reward view model. Any other mode navigates along
 * action_paymentFragment_to_view_Kbz_QrFragment, carrying the fragment's placeholder under the key
 * "Url".
 */
package app.cart.callbacks;

import android.os.Bundle;
import android.view.View;

import app.callbacks.NavigationHelper;
import app.order2.CheckoutViewModel;
import app.order2.RewardViewModel;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class PaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment paymentFragment, int i) {
        this.mode = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        switch (this.mode) {
            case 0:
                int i = PaymentFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                NavigationHelper.findNavController((PaymentFragment) obj).navigateUp();
                CheckoutViewModel cartViewModel = ((PaymentFragment) obj).getCartViewModel();
                Objects.requireNonNull(cartViewModel);
                // The empty string is treated like null by BankPaymentSubmitListener's checks, so
                // after this reset a later submit needs the value filled again.
                cartViewModel.landmark = "";
                RewardViewModel rewardCartViewModel = ((PaymentFragment) obj).getRewardViewModel();
                Objects.requireNonNull(rewardCartViewModel);
                // Both view models are reset on every back click, whichever flow was active.
                rewardCartViewModel.bankAccountNote = "";
                return;
            default:
                int i2 = PaymentFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                Bundle bundle = new Bundle();
                // The bundle carries only this one string; if placeholder is null, the key is
                // stored with a null value.
                bundle.putString("Url", ((PaymentFragment) obj).placeholder);
                NavigationHelper.findNavController((PaymentFragment) obj).navigate(R.id.action_paymentFragment_to_view_Kbz_QrFragment, bundle);
                return;
        }
    }
}

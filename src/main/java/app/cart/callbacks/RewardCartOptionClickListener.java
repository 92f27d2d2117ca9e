/*
 * Dispatches more reward cart clicks by caseId to the held RewardCartFragment: 0 opens the
 * delivery service sheet and 1 hides the keyboard. Case 2 sends the entered phone number for
 * verification, and any other value flips the cash-on-delivery checkbox. Only case 2 calls the
 * repository, and only when a network is available.
 */
package app.cart.callbacks;

import android.view.View;
import android.widget.CompoundButton;

import com.jalroza.centrailized.model.request.PhoneNumberVerify;
import com.jalroza.centrailized.ui.cart.RewardCartFragment;

import keyboard.KeyboardUtils;
import network.NetworkUtils;
import app.util.ToastUtils;
import app.order2.RewardViewModel;

/**
 * Further click handlers of the reward cart screen; caseId selects the handler.
 */
public final class RewardCartOptionClickListener implements View.OnClickListener {
    public final int caseId;
    public final RewardCartFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (caseId) {
            case 0:
                {
                    RewardCartFragment fragment = this.fragment;
                    fragment.showDeliveryServiceSheet();
                    return;
                }
            case 1:
                {
                    RewardCartFragment fragment = this.fragment;
                    KeyboardUtils.hideKeyboard(fragment);
                    return;
                }
            case 2:
                {
                    RewardCartFragment fragment = this.fragment;
                    if (NetworkUtils.isNetworkAvailable(fragment.requireContext())) {
                        // The request carries the user id, the typed phoneInput, the stored phone
                        // number and 42.
                        PhoneNumberVerify verify = new PhoneNumberVerify(
                                fragment.getViewModel().cartDetail.getDeliveryInfo().getUserId(), fragment.phoneInput,
                                fragment.getViewModel().cartDetail.getDeliveryInfo().getPhoNo(), 42);
                        RewardViewModel viewModel = fragment.getViewModel();
                        // The result is observed with the view's lifecycle owner, so updates stop
                        // once the fragment's view is destroyed; RewardCartResourceObserver built
                        // with 1 handles them.
                        viewModel.repository.verifyPhoneNumber(verify)
                                .observe(fragment.getViewLifecycleOwner(), new RewardCartResourceObserver(fragment, 1));
                    } else {
                        // Without a connection no request is made; only the no-internet notice is
                        // shown.
                        ToastUtils.showNoInternet(fragment.requireContext());
                    }
                    return;
                }
            default:
                {
                    RewardCartFragment fragment = this.fragment;
                    CompoundButton button = fragment.binding.codCheckBox;
                    // Toggling through setChecked lets any checked-change listener on the box run
                    // as it would for a direct tap.
                    button.setChecked(!button.isChecked());
                    return;
                }
        }
    }

    public RewardCartOptionClickListener(RewardCartFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }
}

/*
 * Observes the save-address steps of the address fragment, choosing its step by mode. In mode 0,
 * on success, it builds a CreateDeliAddressReq from the fragment's address, the view model's
 * selected city and town, the screenName type and the landmark input. It hands the creation result
 * to CityListObserver mode 1, and that chain continues through TownshipObserver mode 1, which
 * confirms the first delivery address and comes back here in mode 1. Mode 1 ends the flow:
 * depending on the save view model's isSelected flag, it either logs the user in and leaves the
 * activity, or navigates to the phone-number screen.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;

import app.util.ToastUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.request.CreateDeliAddressReq;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordActivity;
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment;
import com.jalroza.futuremall.R;

import java.util.Objects;

import app.ui.binding.DeliveryAddressBinding;

import app.order2.CartBadgeViewModel;

import util.SharedPrefs;

public final class SaveAddressObserver implements Observer{
    public final AddAndChangeAddressFragment fragment;
    public final int mode;
    /**
     * Only mode 0 is named; every other mode is handled as the confirm-address result.
     */
    private static final int CALL_SAVE_ADDRESS_OBSERVER=0;
    public SaveAddressObserver(AddAndChangeAddressFragment fragment, int mode){
        this.fragment=fragment;
        this.mode=mode;
    }
    @Override
    public final void onChanged(Object o) {
        Resource result=(Resource) o;
        switch(mode){
            case CALL_SAVE_ADDRESS_OBSERVER:
                // Both modes read ordinal 0 as success, 1 as an error shown through
                // ToastUtils.showSnackbar and 2 as loading; other ordinals are ignored.
                int i = result.getStatus().ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            return;
                        }
                        fragment.loadingDialog.show();
                        return;
                    }
                    fragment.loadingDialog.dismiss();
                    DeliveryAddressBinding deliveryAddressBinding = fragment.binding;
                    NestedScrollView nestedScrollView = deliveryAddressBinding.scrollView;
                    String msg = String.valueOf(result.getErrorMsg());
                    Context requireContext = fragment.requireContext();
                    ToastUtils.showSnackbar(nestedScrollView, msg, requireContext);
                } else {
                    // selectedCity and selectedTown must already be set on the address view model;
                    // TownshipObserver mode 0 fills selectedTown from the first town of the loaded
                    // list. The loading dialog is not dismissed here, so it stays visible across
                    // the chained requests.
                    CreateDeliAddressReq createDeliAddressReq = new CreateDeliAddressReq(fragment.address, fragment.getAddressViewModel().selectedCity.getId(), fragment.screenName, (fragment.binding.landmarkInput.getText().toString()), fragment.getAddressViewModel().selectedTown.getId());

                    CartBadgeViewModel saveAddressViewModel = fragment.getSaveAddressViewModel();
                    Objects.requireNonNull(saveAddressViewModel);
                    saveAddressViewModel.repository.createDeliveryAddress(createDeliAddressReq).observe(fragment.getViewLifecycleOwner(), new CityListObserver(fragment, 1));
                }
                break;
            default:
                // result of confirming the delivery address
                int j = result.getStatus().ordinal();
                if (j != 0) {
                    if (j != 1) {
                        if (j != 2) {
                            return;
                        }
                        fragment.loadingDialog.show();
                        return;
                    }
                    fragment.loadingDialog.dismiss();
                    ToastUtils.showSnackbar(fragment.binding.scrollView, String.valueOf(result.getErrorMsg()), fragment.requireContext());
                } else {
                    fragment.loadingDialog.dismiss();
                    // When isSelected is false, registration ends here; when it is true, the flow
                    // moves to the addPhoneNumberFragment destination without touching the login
                    // flag.
                    if (!fragment.getSaveAddressViewModel().isSelected) {
                        // No manifest merging here: Firebase's init provider never runs, so the app is started first.
                        if (FirebaseApp.getApps(fragment.requireContext()).isEmpty()) FirebaseApp.initializeApp(fragment.requireContext(), new FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build());
                        // The topic name is the fragment's userId as text, so a userId of 42
                        // subscribes to topic "42". FirebaseMessaging needs the default app set up
                        // by the line above, and the isEmpty check keeps it from being initialized
                        // twice.
                        FirebaseMessaging.getInstance().subscribeToTopic(String.valueOf(fragment.userId));
                        SharedPrefs sharedPrefs = fragment.sharedPreference;

                        String string = fragment.getString(R.string.key_is_login);
                        // The login flag is stored under the key_is_login string resource before
                        // any activity switch.
                        sharedPrefs.putBoolean(string, true);
                        sharedPrefs = fragment.sharedPreference;

                        // heshe is false when Password_Reset was never stored, which sends the
                        // user to MainActivity; when it is true, ForgotPasswordActivity is opened
                        // instead.
                        boolean heshe = sharedPrefs.preferences.getBoolean("Password_Reset", false);
                        Context requireContext2 = fragment.requireContext();
                        ToastUtils.showToast(requireContext2, "\u101c\u102d\u1015\u103a\u1005\u102c \u1011\u100a\u1037\u103a\u101e\u103d\u1004\u103a\u1038\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b");
                        Activity activity;
                        if (!heshe) {
                            Context requireContext3 = fragment.requireActivity();
                            Context c = fragment.getContext();
                            Intent intent = new Intent(c, MainActivity.class);
                            requireContext3.startActivity(intent);
                            activity = fragment.getActivity();
                            if (activity == null) {
                                return;
                            }
                        } else {
                            Context requireContext4 = fragment.requireContext();
                            Intent intent2 = new Intent(requireContext4, ForgotPasswordActivity.class);
                            // The callFrom and destination extras carry the values login and reset
                            // for ForgotPasswordActivity to read.
                            intent2.putExtra("callFrom", "login");
                            intent2.putExtra("destination", "reset");
                            fragment.startActivity(intent2);
                            // getActivity can be null if the fragment is already detached, in
                            // which case the finish call is skipped.
                            activity = fragment.getActivity();
                            if (activity == null) {
                                return;
                            }
                        }
                        // Finishing the host activity closes the address screen once the next
                        // activity has been started.
                        activity.finish();
                    }else {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigate(R.id.addPhoneNumberFragment, null);
                    }
                }
                break;
        }
    }
}

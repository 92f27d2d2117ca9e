/*
 * Handles each Resource emitted for a profile update on ProfileFragment, branching on its status.
 * Loading shows the binding's loading layout. An error dismisses the loading dialog, hides that
 * layout and shows the error message in a snackbar. Success dismisses the dialog, swaps the
 * content and error views, refetches the account and stores the uploadProfile flag in both the
 * fragment and shared preferences. When that flag is false, it also shows a confirmation toast in
 * the fragment's language and starts a token refresh, whose result goes to ProfileResourceObserver
 * kind 1.
 */
package app.ui.handlers;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import databinding.FragmentProfileMypetBinding;

import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.request.RefreshTokenAccess;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

public final class ProfileUpdateObserver implements Observer {

    /**
     * The fragment whose bindings, dialog, preferences and view models every branch reads; held
     * for as long as the observer stays registered.
     */
    public final ProfileFragment fragment;
    /**
     * Fixed at construction, so one observer instance always reports the same kind of update;
     * false marks the name-change path, the one whose English toast speaks of the name.
     */
    public final boolean uploadProfile;

    public ProfileUpdateObserver(ProfileFragment fragment, boolean uploadProfile) {
        this.fragment = fragment;
        this.uploadProfile = uploadProfile;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment fragment = this.fragment;
        boolean uploadProfile = this.uploadProfile;
        Resource it = (Resource) obj;
        // Status ordinal: 0 success, 1 error, 2 loading
        int ordinal = it.getStatus().ordinal();
        // Nested checks over the three known ordinals; any other ordinal changes nothing.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    FragmentProfileMypetBinding binding = fragment.binding;
                    View loadingView = binding.layoutLoading;
                    loadingView.setVisibility(0);
                }
            } else {
                LoadingDialog loadingDialog = fragment.getLoadingDialog();
                loadingDialog.dismiss();
                {
                    FragmentProfileMypetBinding binding = fragment.binding;
                    View loadingView = binding.layoutLoading;
                    loadingView.setVisibility(8);
                }
                {
                    FragmentProfileMypetBinding binding = fragment.binding;
                    LinearLayout parentLayout = binding.parentLayout;
                    // String.valueOf turns a null error message into the text "null" instead of
                    // throwing, so the snackbar always gets a string.
                    ToastUtils.showSnackbar(parentLayout, String.valueOf(it.getErrorMsg()), fragment.requireContext());
                }
            }
        } else {
            LoadingDialog loadingDialog = fragment.getLoadingDialog();
            loadingDialog.dismiss();
            {
                FragmentProfileMypetBinding binding = fragment.binding;
                binding.contentView.setVisibility(8);
                binding = fragment.binding;
                binding.errorView.setVisibility(0);
                binding = fragment.binding;
                binding.statusText.setText("");
                // The account is refetched before the flag is recorded, so the fetch is started
                // whether or not this was a profile upload.
                fragment.fetchAccount();
                fragment.uploadedProfile = uploadProfile;
                {
                    SharedPrefs sharedPreference = fragment.sharedPreference;
                    // Written with the same value as the field above, so the in-memory flag and
                    // the persisted "IsUploadProfile" value agree after every success.
                    sharedPreference.putBoolean("IsUploadProfile", uploadProfile);
                }
                // Only the name-change path shows a toast and refreshes the token; an upload
                // success ends here.
                if (!uploadProfile) {
                    Context requireContext;
                    String message;
                    // Checked in order English, Unicode, Zawgyi, and the first match wins; if none
                    // matches, no toast appears but the token refresh below still runs.
                    if (fragment.isEnglish()) {
                        requireContext = fragment.requireContext();
                        message = "Successfully update your name";
                        ToastUtils.showToast(requireContext, message);
                    } else if (fragment.isUnicode()) {
                        requireContext = fragment.requireContext();
                        message = "\u1021\u1019\u100a\u103a \u1021\u1031\u102c\u1004\u103a\u1019\u103c\u1004\u103a\u1005\u103d\u102c\u1015\u103c\u1031\u102c\u1004\u103a\u1038\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e";
                        ToastUtils.showToast(requireContext, message);
                    } else if (fragment.isZawgyi()) {
                        requireContext = fragment.requireContext();
                        message = "\u1021\u1019\u100a\u1039 \u1031\u1021\u102c\u1004\u1039\u103b\u1019\u1004\u1039\u1005\u103c\u102c\u1031\u103b\u1015\u102c\u1004\u1039\u1038\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e";
                        ToastUtils.showToast(requireContext, message);
                    }
                    String refreshToken;
                    {
                        SharedPrefs sharedPreference = fragment.sharedPreference;
                        // A missing stored value comes back through String.valueOf as the text
                        // "null", which is then sent as is.
                        refreshToken = String.valueOf(sharedPreference.getString("refresh_token"));
                    }
                    String token;
                    {
                        SharedPrefs sharedPreference = fragment.sharedPreference;
                        token = String.valueOf(sharedPreference.getString("token"));
                    }
                    // The access token goes first and the refresh token second in the request,
                    // both read from the same preferences just above.
                    RefreshTokenAccess refreshTokenAccess = new RefreshTokenAccess(token, refreshToken, 42);
                    // Observed with the view lifecycle owner, so the refresh result is delivered
                    // only while the fragment's view exists.
                    fragment.getAccountViewModel().refreshToken(refreshTokenAccess).observe(fragment.getViewLifecycleOwner(), new ProfileResourceObserver(fragment, 1));
                }
            }
        }
    }
}

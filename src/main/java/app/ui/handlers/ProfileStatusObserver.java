/*
 * Updates the profile fragment when state changes, with a fixed index picking one of two handlers.
 * Index 0 takes a Boolean. True reads the IsUploadProfile preference, and if it is false, loads
 * the wish list count, fetches the account, sets dataLoaded and starts observing points. False
 * only clears dataLoaded. Any other index takes a Resource holding the wish list setting: it saves
 * the setting in AccountViewModel, shows or hides the included profile view and the accept-point
 * layout to match, then calls checkWishList for the user.
 */
package app.ui.handlers;

import android.view.View;

import androidx.lifecycle.Observer;

import app.order2.AccountViewModel;

import com.jalroza.centrailized.model.response.WishListCountSettingVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

/** Observes profile state; {@code index} selects which value is handled. */
public final class ProfileStatusObserver implements Observer<Object> {
    public final int index;
    public final ProfileFragment fragment;

    public ProfileStatusObserver(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        // Starts as visible. The Resource branch changes it to GONE when the wish list is
        // disabled.
        int visibility = View.VISIBLE;
        switch (this.index) {
            case 0: {
                ProfileFragment fragment = this.fragment;
                Boolean value = (Boolean) it;
                if (value) {
                    // The preference is read and stored on the fragment before it decides whether
                    // to load data.
                    fragment.uploadedProfile = fragment.sharedPreference.preferences.getBoolean("IsUploadProfile", false);
                    if (!fragment.uploadedProfile) {
                        fragment.loadWishListCount();
                        fragment.fetchAccount();
                        fragment.dataLoaded = true;
                        fragment.observePoints();
                    } else {
                        // Only reached when the stored flag was already true.
                        fragment.sharedPreference.putBoolean("IsUploadProfile", true);
                    }
                } else {
                    fragment.dataLoaded = false;
                }
                return;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                Resource resource = (Resource) it;
                int ordinal = resource.getStatus().ordinal();
                View acceptPointLayout;
                // Ordinal 1 reuses the setting already in the view model and leaves it unchanged.
                // Any ordinal other than 0 or 1 returns with no view change and no checkWishList
                // call.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        return;
                    }
                    View root = fragment.binding.includePf.getRoot();
                    root.setVisibility(fragment.getAccountViewModel().wishListEnabled ? View.VISIBLE : View.GONE);
                    acceptPointLayout = fragment.binding.layoutToAcceptPoint;
                    if (!fragment.getAccountViewModel().wishListEnabled) {
                        visibility = View.GONE;
                    }
                } else {
                    // Remember the setting, then show or hide the related views
                    AccountViewModel viewModel = fragment.getAccountViewModel();
                    WishListCountSettingVO data = (WishListCountSettingVO) resource.getData();
                    // Null data counts as disabled: wishListEnabled becomes false, which hides
                    // both views.
                    viewModel.wishListEnabled = data != null ? data.getIsbool() : false;
                    View root = fragment.binding.includePf.getRoot();
                    root.setVisibility(fragment.getAccountViewModel().wishListEnabled ? View.VISIBLE : View.GONE);
                    acceptPointLayout = fragment.binding.layoutToAcceptPoint;
                    if (!fragment.getAccountViewModel().wishListEnabled) {
                        visibility = View.GONE;
                    }
                }
                // Both status branches end here. An enabled setting leaves VISIBLE, and a disabled
                // one gives GONE.
                acceptPointLayout.setVisibility(visibility);
                fragment.checkWishList(fragment.userId);
                return;
            }
        }
    }
}

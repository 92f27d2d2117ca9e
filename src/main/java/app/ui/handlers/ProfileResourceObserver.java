/*
 * Handles LiveData results for the profile screen, with a fixed index picking one of two handlers.
 * Each handler acts only when the Resource status ordinal is 0 and ignores every other status.
 * Index 0 shows a list's size in the points text. Any other index saves refreshed tokens into the
 * fragment's shared preferences.
 */
package app.ui.handlers;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.UserToken;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import java.util.Collection;
import java.util.List;

/** Observes profile resources; {@code index} selects which result is handled. */
public final class ProfileResourceObserver implements Observer<Object> {
    public final int index;
    public final ProfileFragment fragment;

    public ProfileResourceObserver(ProfileFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object it) {
        switch (this.index) {
            case 0: {
                // Shows the number of items in the list, or nothing when it is empty
                ProfileFragment fragment = this.fragment;
                Resource resource = (Resource) it;
                // Only status ordinal 0 is handled. Any other status leaves the text as it was.
                if (resource.getStatus().ordinal() == 0) {
                    Collection data = (Collection) resource.getData();
                    // Null and empty lists both blank the text. A list of three items shows "3",
                    // and an empty one shows "".
                    boolean isEmpty = data == null || data.isEmpty();
                    TextView view;
                    String text;
                    if (!isEmpty) {
                        view = fragment.binding.pointsText;
                        text = String.valueOf(((List) resource.getData()).size());
                    } else {
                        view = fragment.binding.pointsText;
                        text = "";
                    }
                    view.setText(text);
                }
                return;
            }
            default: {
                // Stores the refreshed tokens
                ProfileFragment fragment = this.fragment;
                Resource resource = (Resource) it;
                if (resource.getStatus().ordinal() == 0) {
                    UserToken data = (UserToken) resource.getData();
                    // A null payload stores nothing and keeps the old tokens. The expiry is stored
                    // as an int under token_expDate.
                    if (data != null) {
                        fragment.sharedPreference.putString("token", data.getAccessToken());
                        fragment.sharedPreference.putString("refresh_token", data.getRefreshToken());
                        fragment.sharedPreference.putInt("token_expDate", data.getTokenExpired());
                    }
                }
                return;
            }
        }
    }
}

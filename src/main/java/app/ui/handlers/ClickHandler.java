package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.OtpFragment;
import com.jalroza.centrailized.ui.profile.ShopLocationsFragment;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler, which waits
 * whole in src/pending/java (its other ids belong to screens not joined yet):
 * 0, the back arrow of FAQFragment, which finishes the activity;
 * 1, the "change number" text of the profile OTP screen, which goes back to the phone change;
 * 2, the back arrow of ShopLocationsFragment, which finishes the activity;
 * 9, the back arrow of PetListFragment, which goes up the graph;
 * 14, the search results' main-category chip, which closes the screen.
 */
public final class ClickHandler implements View.OnClickListener {
    public ClickHandler(Object target, int clickId) {
        this.type = clickId;
        this.target = target;
    }

    private final int type;
    private final Object target;

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
//                FAQ - finish activity
                ((FAQFragment) target).requireActivity().finish();
                break;
            case 1:
//                Otp Fragment - navigate up
                NavHostFragment.findNavController((OtpFragment) target).navigateUp();
                break;
            case 2:
//                Shops Locations Fragment - finish activity
                ((ShopLocationsFragment) target).requireActivity().finish();
                break;
            case 9:
//                Pet list fragment - navigate up
                NavHostFragment.findNavController((PetListFragment) target).navigateUp();
                break;
            case 14:
//                Detail Search - finish activity
                ((DetailSearchFragment) target).requireActivity().finish();
                break;
        }
    }
}

package app.ui.handlers;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.ShopLocationsFragment;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.CouponMemberPointFragment;
import com.jalroza.centrailized.ui.profile.exchangeCoupon.SuccessCouponCodeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.ExchangeRewardFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MPHomeFragment;
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment;
import com.jalroza.futuremall.R;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler, which waits
 * whole in src/pending/java (its other ids belong to screens not joined yet):
 * 0, the back arrow of FAQFragment, which finishes the activity;
 * 2, the back arrow of ShopLocationsFragment, which finishes the activity;
 * 9, the back arrow of PetListFragment, which goes up the graph;
 * 14, the search results' main-category chip, which closes the screen;
 * 4, 5 and 6, the back arrows of the coupon code, coupon success and exchange reward screens,
 * which finish the activity; 7, the points home's coin-offer link; 8, the member levels' exchange
 * reward link.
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
            case 2:
//                Shops Locations Fragment - finish activity
                ((ShopLocationsFragment) target).requireActivity().finish();
                break;
            case 9:
//                Pet list fragment - navigate up
                NavHostFragment.findNavController((PetListFragment) target).navigateUp();
                break;
            case 4:
//                Coupon Member point - finish activity
                ((CouponMemberPointFragment) target).requireActivity().finish();
                break;
            case 5:
//                Success Coupon code - finish activity
                ((SuccessCouponCodeFragment) target).requireActivity().finish();
                break;
            case 6:
//                Exchange Reward - finish activity
                ((ExchangeRewardFragment) target).requireActivity().finish();
                break;
            case 7:
//                Member point Home - open member coins offer products
                NavHostFragment.findNavController((MPHomeFragment) target).navigate(R.id.action_fragmentMemberPointHome_to_memberCoinsOfferProductsFragment, null);
                break;
            case 8:
//                Member Levels - open exchange reward
                NavHostFragment.findNavController((MemberLevelsFragment) target).navigate(R.id.action_memberLevelsFragment_to_exchangeRewardFragment, null);
                break;
            case 14:
//                Detail Search - finish activity
                ((DetailSearchFragment) target).requireActivity().finish();
                break;
        }
    }
}

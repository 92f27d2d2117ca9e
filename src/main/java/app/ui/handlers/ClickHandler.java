package app.ui.handlers;

import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.jalroza.centrailized.ui.profile.FAQFragment;
import com.jalroza.centrailized.ui.profile.ShopLocationsFragment;
import com.jalroza.centrailized.ui.profile.petList.PetListFragment;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;

/**
 * The joined cases of the first-commit lambda group app.ui.handlers.ClickHandler, which waits
 * whole in src/pending/java (its other ids belong to screens not joined yet):
 * 0, the back arrow of FAQFragment, which finishes the activity;
 * 2, the back arrow of ShopLocationsFragment, which finishes the activity;
 * 9, the back arrow of PetListFragment, which goes up the graph;
 * 12, the see-more arrow of CategoryFragment, which hides or shows the chips after the third;
 * 13, the back arrow of CategoryItemListFragment (the view model's launch flag isFromHome
 * finishes the activity);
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
            case 12:
//                Category Fragment - hide or show every main category chip after the first three
                CategoryFragment categoryFragment = (CategoryFragment) target;
                categoryFragment.categoriesLoaded = !categoryFragment.categoriesLoaded;
                categoryFragment.binding.ivSeeMoreAndLessView.setSelected(categoryFragment.categoriesLoaded);
                int countChip = categoryFragment.binding.chipMainCategory.getChildCount();
                if (categoryFragment.categoriesLoaded) {
                    // Chips at indexes 0 to 2 are never touched, so the first three stay visible.
                    for (int i = 3; i < countChip; i++) {
                        categoryFragment.binding.chipMainCategory.getChildAt(i).setVisibility(View.GONE);
                    }
                } else {
                    for (int i = 3; i < countChip; i++) {
                        categoryFragment.binding.chipMainCategory.getChildAt(i).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 13:
//                Category item List - navigate up, finishing the activity first when flagged
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) target;
                if (categoryItemListFragment.getSearchViewModel().isFromHome) {
                    categoryItemListFragment.getSearchViewModel().isFromHome = false;
                    categoryItemListFragment.requireActivity().finish();
                }
                // Navigation runs even when the activity has just been finished.
                NavHostFragment.findNavController(categoryItemListFragment).navigateUp();
                break;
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
            case 14:
//                Detail Search - finish activity
                ((DetailSearchFragment) target).requireActivity().finish();
                break;
        }
    }
}

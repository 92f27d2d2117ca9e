/*
 * Handles clicks on the top area of the home screen by action code. The actions are a
 * popular-items list titled in the current language, the brand screen for all brands, an
 * unfiltered product list, or the product selection dialog for any other code.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.brand.BrandActivity;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.futuremall.R;

public final class HomeTopClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public HomeTopClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                String popular;
                // English is checked before Unicode, and zg is used when neither flag is set.
                if (fragment.isEnglish) {
                    popular = fragment.getResources().getString(R.string.popularItems_eng);
                } else if (fragment.isUnicode) {
                    popular = fragment.getResources().getString(R.string.popularItems_uni);
                } else {

                    popular = fragment.getResources().getString(R.string.popularItems_zg);
                }
                // The type comes from the fragment's popularType field, with id 0 and an empty
                // url.
                fragment.openProductList(fragment.popularType, 0, popular, "");
                break;
            case 1:
                Context context;
                context = fragment.requireContext();
                // BrandActivity is started from the fragment with the string extra brandType set
                // to "all".
                Intent intent = new Intent(context, BrandActivity.class);
                intent.putExtra("brandType", "all");
                fragment.startActivity(intent);
                break;
            case 2:
                // Type 0, id 0, and an empty title and url: the same call HomeClickListener makes
                // for its code 3.
                fragment.openProductList(0, 0, "", "");
                break;
            default:
                fragment.showProductSelectionDialog();
        }
    }
}

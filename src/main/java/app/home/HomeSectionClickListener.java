/*
 * Maps a click on a home-screen section to a fragment action picked by the action code: the
 * options menu, delivery, or a product list. Codes 1, 2, 4 and any other value each open a product
 * list with a type number, an id, a title and a url. The title comes from a string resource chosen
 * by the fragment's isEnglish and isUnicode flags. Code 2 takes all three values from the first
 * category in the fragment's list.
 */
package app.home;

import android.view.View;

import com.jalroza.centrailized.model.response.CategoryItem;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.futuremall.R;

public final class HomeSectionClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int action;

    public HomeSectionClickListener(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (action) {
            case 0:
                fragment.showOptionsMenu();
                break;
            case 1:
                String buyOneGetOne;
                // Either flag selects the eng string. The zg variant is used only when both flags
                // are false.
                if (fragment.isEnglish || fragment.isUnicode) {
                    buyOneGetOne = fragment.getResources().getString(
                            R.string.buy_one_get_one_eng);
                } else {
                    buyOneGetOne = fragment.getResources().getString(
                            R.string.buy_one_get_one_zg);
                }
                // Buy-one-get-one uses the fixed type 9, id 0 and an empty url.
                fragment.openProductList(9, 0, buyOneGetOne, "");
                break;
            case 2:
                // Precondition: the category list must hold at least one item, because id, name
                // and url are each read from index 0.
                fragment.openProductList(10, ((CategoryItem) fragment.getCategoryList().get(0)).getId(), ((CategoryItem) fragment.getCategoryList().get(
                        0)).getName(), ((CategoryItem) fragment.getCategoryList().get(
                        0)).getUrl());
                break;
            case 3:
                // This is the same delivery choice as HomeClickListener, but here the cart-updated
                // flag is not set first.
                if (fragment.isDeliveryAvailable() || fragment.isDeliveryConfigured()) {
                    fragment.openDelivery();
                } else {
                    fragment.requestDeliverySetup();
                }
                break;
            case 4:
                String promotionItem;
                // Unlike code 1, each of English, Unicode and zg has its own string. English is
                // checked first, so it wins when both flags are set.
                if (fragment.isEnglish) {
                    promotionItem = fragment.getResources().getString(R.string.promotionItems_eng);
                } else if (fragment.isUnicode) {
                    promotionItem = fragment.getResources().getString(R.string.promotionItems_uni);
                } else {
                    promotionItem = fragment.getResources().getString(R.string.promotionItems_zg);
                }
                // The list type is read from the fragment's promotionType field at click time, not
                // from a constant.
                fragment.openProductList(fragment.promotionType, 0, promotionItem, "");
                break;
            // Any code other than 0 to 4 opens the new-items list, typed by the fragment's
            // newItemType field.
            default:
                String newItem;
                if (fragment.isEnglish) {
                    newItem = fragment.getResources().getString(R.string.newItem_eng);
                } else if (fragment.isUnicode) {
                    newItem = fragment.getResources().getString(R.string.newItem_uni);
                } else {
                    newItem = fragment.getResources().getString(R.string.newItem_zg);
                }
                fragment.openProductList(fragment.newItemType, 0, newItem, "");
        }
    }
}

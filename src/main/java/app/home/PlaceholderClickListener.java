/*
 * Three shared listeners whose onClick only reads a constant into a local variable and has no
 * other effect. PopularItemsAdapter attaches ADD_COUNT_LISTENER to its count layout. Setting any
 * click listener makes that view clickable, so taps on it are handled there and do not reach the
 * card beneath.
 */
package app.home;

import android.view.View;

public final class PlaceholderClickListener implements View.OnClickListener {
    // Shared click listeners whose bodies do nothing.
    public final int type;

    public PlaceholderClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // Only 0 and 1 have their own cases; any other type value falls through to the default
        // case.
        switch (type) {
            case 0:
                // BUY_ONE_LISTENER body
                int buyOneValue = NewItemsAdapter.ItemViewHolder.defaultValue;
                break;
            case 1:
                // ADD_COUNT_LISTENER body
                int addCountValue = PopularItemsAdapter.PopularViewHolder.VIEW_TYPE;
                break;
            default:
                // OTHER_LISTENER body
                int otherValue = PromotionAdapter.PromotionViewHolder.TYPE_ITEM;
                break;
        }
    }

    /**
     * These instances hold no per-row state, so one object can be attached to any number of rows.
     */
    public static final PlaceholderClickListener BUY_ONE_LISTENER = new PlaceholderClickListener(0);
    public static final PlaceholderClickListener ADD_COUNT_LISTENER = new PlaceholderClickListener(1);
    public static final PlaceholderClickListener OTHER_LISTENER = new PlaceholderClickListener(2);
}

package app.image;

import android.content.Context;

import com.jalroza.futuremall.R;

/**
 * The placeholder picture of a row that has no image URL (OrderHistoryAdapter). The first commit
 * names this helper but does not have it; it gives the same background the rows use while an
 * image loads.
 */
public final class PlaceholderUtils {
    private PlaceholderUtils() {
    }

    public static int getPlaceholderRes(Context context) {
        return R.drawable.ic_landing_item_background;
    }
}

/*
 * Opens the search screen for buy-one-get-one results when a row is tapped, using the holder's
 * item view both to build the Intent and to start it. The three flags are fixed at construction
 * and choose which localized title string goes with the Intent.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.search.SearchActivity;
import com.jalroza.futuremall.R;

public final class BuyOneGetOneClickListener implements View.OnClickListener {
    // Fields
    public final NewItemsAdapter.ItemViewHolder holder;
    public final boolean isBogoEn;
    public final boolean isBogoPromo;
    public final boolean isBogoZg;

    // Constructor
    public BuyOneGetOneClickListener(
            NewItemsAdapter.ItemViewHolder holder,
            boolean isBogoEn,
            boolean isBogoPromo,
            boolean isBogoZg) {
        this.holder = holder;
        this.isBogoEn = isBogoEn;
        this.isBogoPromo = isBogoPromo;
        this.isBogoZg = isBogoZg;
    }

    // onClick handler
    @Override
    public void onClick(View view) {
        NewItemsAdapter.ItemViewHolder vh = this.holder;
        boolean bogoEn = this.isBogoEn;
        boolean bogoPromo = this.isBogoPromo;
        boolean bogoZg = this.isBogoZg;
        SearchActivity.Companion launcher = SearchActivity.Companion;
        Context context = vh.itemView.getContext();
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchType", 9);
        intent.putExtra("categoryID", 0);
        // The English title wins whenever bogoEn or bogoPromo is true, even if bogoZg is also
        // true; when all three flags are false, no "Name" extra is added at all.
        if (bogoEn || bogoPromo) {
            String name = vh.itemView.getContext().getResources().getString(R.string.buy_one_get_one_eng);
            intent.putExtra("Name", name);
        } else if (bogoZg) {
            String name = vh.itemView.getContext().getResources().getString(R.string.buy_one_get_one_zg);
            intent.putExtra("Name", name);
        }
        intent.putExtra("from", "home");
        // The context is read from the holder's item view at click time, so the holder must still
        // be attached to a view that can start an activity.
        Context contextToStart = vh.itemView.getContext();
        contextToStart.startActivity(intent);
    }
}

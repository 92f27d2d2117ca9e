/*
 * Handles two row clicks for ProductListAdapter, chosen by actionType. Type 0 is set on the minus
 * button: it lowers the displayed quantity by one, keeps it at 1 or more, writes the result into
 * the adapter's shared quantity field and updates the button's selected state. Any other type is
 * set on the "view more" tile that stands in for productId -1: it opens SearchActivity for the
 * adapter's categoryId and trimmed keyword.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.ui.search.SearchActivity;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.Codes;

public final class ProductCountClickListener implements View.OnClickListener {
    public final int actionType;
    public final ProductListAdapter.ProductViewHolder holder;
    public final ProductListAdapter owner;

    @Override
    public void onClick(View view) {
        int i = this.actionType;
        ProductListAdapter thiz = this.owner;
        ProductListAdapter.ProductViewHolder holder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(thiz, "this$1");
                // Decrements only above 1, so the count never drops below 1. Example: "3" becomes
                // 2 and the button stays selected; "2" becomes 1 and the button is deselected.
                if (Codes.parseTextInt(holder.binding.tvProductCount) > 1) {
                    // Integer.parseInt throws NumberFormatException if the text is not a plain
                    // integer. The result goes into the adapter-wide quantity field, which all
                    // rows share.
                    thiz.quantity = Integer.parseInt(holder.binding.tvProductCount.getText().toString()) - 1;
                    holder.binding.removeProductButton.setSelected(thiz.quantity > 1);
                    holder.binding.tvProductCount.setText(String.valueOf(thiz.quantity));
                } else {
                    holder.binding.removeProductButton.setSelected(false);
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(thiz, "this$1");
                SearchActivity.Companion launcher = SearchActivity.Companion;
                Context context = holder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("searchType", 2);
                intent.putExtra("categoryID", thiz.categoryId);
                // The keyword is trimmed before it is sent, so leading or trailing spaces do not
                // reach the search screen.
                intent.putExtra("Name", StringsKt.trim((CharSequence) thiz.keyword).toString());
                intent.putExtra("from", "home");
                holder.itemView.getContext().startActivity(intent);
                return;
        }
    }

    public ProductCountClickListener(ProductListAdapter.ProductViewHolder productViewHolder, ProductListAdapter productListAdapter, int i) {
        this.actionType = i;
        this.holder = productViewHolder;
        this.owner = productListAdapter;
    }
}

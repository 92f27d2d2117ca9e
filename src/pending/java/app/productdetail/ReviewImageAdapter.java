/*
 * Shows four rows of the same static item layout; it holds no data and binds nothing, so every row
 * looks the same.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewImageAdapter extends RecyclerView.Adapter<ReviewImageAdapter.ReviewImageHolder> {

    public static final class ReviewImageHolder extends RecyclerView.ViewHolder {
        public ReviewImageHolder(View view) {
            super(view);
        }
    }

    @Override
    public final int getItemCount() {
        // Constant row count, independent of any data.
        return 4;
    }

    @Override
    public final void onBindViewHolder(ReviewImageHolder reviewImageHolder, int position) {
        // Rows show the inflated layout as is; nothing is bound.
    }

    @Override
    public final ReviewImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.review_img_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ReviewImageHolder(view);
    }
}

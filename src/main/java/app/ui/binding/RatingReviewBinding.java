package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of R.layout.fragment_rating_and_review, built by RatingAndReviewFragment (the first
 * commit bound it under the name VoucherBinding, which is now the voucher screen's binding). It keeps
 * the views that screen uses: the back arrow, the review list and the "write a review" text.
 */
public final class RatingReviewBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivBack;
    public final RecyclerView rvReviews;
    public final TextView tvWriteReview;

    public RatingReviewBinding(RelativeLayout rootView, RatingBar ratingBar, ImageView ivBack, RelativeLayout rating1,
            RelativeLayout rating2, RelativeLayout rating3, LinearLayout ratingCount, RecyclerView rvReviews,
            TextView title, TextView tv1, TextView tv2, TextView tv4, TextView tv5, TextView tvTotalCount,
            TextView tvTotalQandACount, TextView tvUserRateCount, TextView tvWriteReview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvReviews = rvReviews;
        this.tvWriteReview = tvWriteReview;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}

/*
 * Builds the rating-and-review screen in two lifecycle steps that share the binding field.
 * onCreateView inflates the layout and resolves its child views one by one. Only when every lookup
 * succeeds does it store a RatingReviewBinding built from them and return its root; a missing view
 * ends in an exception instead. onViewCreated then reads that binding to give the back icon and
 * the write-review text their click listeners, and to give the review list a vertical
 * LinearLayoutManager and a new RatingAdapter. So onViewCreated relies on onCreateView having
 * completed for the same view.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.RatingAdapter;
import app.callbacks2.ClickRouter;
import app.ui.binding.RatingReviewBinding;
import app.ui.listeners.ViewClickListener;

import com.jalroza.futuremall.R;

import kotlin.jvm.internal.Intrinsics;

public final class RatingAndReviewFragment extends Fragment {

    /**
     * Written only by onCreateView, after all lookups pass; onViewCreated treats a null value as
     * an uninitialized property and throws.
     */
    public RatingReviewBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin runtime check: a null inflater fails here with its parameter name rather than
        // later inside inflate.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would give the view a parent twice and fail.
        View item = inflater.inflate(R.layout.fragment_rating_and_review, container, false);

        // Each required view is looked up in turn; id keeps the one that is missing.
        int id = R.id.RatingBar;
        // findChildViewById searches only below item. A null here, or at any later level, skips
        // every remaining lookup and drops out of the nested blocks to the throw at the end.
        RatingBar ratingBar = (RatingBar) ViewBindings.findChildViewById(item, id);
        if (ratingBar != null) {

            id = R.id.ivBackRandR;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(item, id);
            if (imageView != null) {

                id = R.id.layoutRating1;
                RelativeLayout al1 = (RelativeLayout) ViewBindings.findChildViewById(item, id);
                if (al1 != null) {

                    id = R.id.layoutRating2;
                    RelativeLayout al2 = (RelativeLayout) ViewBindings.findChildViewById(item, id);
                    if (al2 != null) {

                        id = R.id.layoutRating3;
                        RelativeLayout al3 = (RelativeLayout) ViewBindings.findChildViewById(item, id);
                        if (al3 != null) {

                            id = R.id.layoutRating4;
                            RelativeLayout al4 = (RelativeLayout) ViewBindings.findChildViewById(item, id);
                            if (al4 != null) {

                                id = R.id.layoutRating5;
                                RelativeLayout al5 = (RelativeLayout) ViewBindings.findChildViewById(item, id);
                                if (al5 != null) {

                                    id = R.id.layoutRatingCount;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(item, id);
                                    if (linearLayout != null) {

                                        id = R.id.layoutToolbarQandA;
                                        RelativeLayout al6 = (RelativeLayout) ViewBindings.findChildViewById(item, id);
                                        if (al6 != null) {

                                            id = R.id.pbMemberLevel;
                                            ProgressBar proBar = (ProgressBar) ViewBindings.findChildViewById(item, id);
                                            if (proBar != null) {

                                                id = R.id.rvRatingAndReviewList;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(item, id);
                                                // The list is only found here; its layout manager
                                                // and adapter are set in onViewCreated, once the
                                                // binding exists.
                                                if (recyclerView != null) {

                                                    id = R.id.titleAllRatingAndReview;
                                                    TextView titleAllRatingAndReview = (TextView) ViewBindings.findChildViewById(item, id);
                                                    if (titleAllRatingAndReview != null) {

                                                        id = R.id.tv1;
                                                        TextView tv1 = (TextView) ViewBindings.findChildViewById(item, id);
                                                        if (tv1 != null) {

                                                            id = R.id.tv2;
                                                            TextView tv2 = (TextView) ViewBindings.findChildViewById(item, id);
                                                            if (tv2 != null) {

                                                                id = R.id.tv3;
                                                                TextView tv3 = (TextView) ViewBindings.findChildViewById(item, id);
                                                                if (tv3 != null) {

                                                                    id = R.id.tv4;
                                                                    TextView tv4 = (TextView) ViewBindings.findChildViewById(item, id);
                                                                    if (tv4 != null) {

                                                                        id = R.id.tv5;
                                                                        TextView tv5 = (TextView) ViewBindings.findChildViewById(item, id);
                                                                        if (tv5 != null) {

                                                                            id = R.id.tvTotalCount;
                                                                            TextView tvTotalCount = (TextView) ViewBindings.findChildViewById(item, id);
                                                                            if (tvTotalCount != null) {

                                                                                id = R.id.tvTotalQandACount;
                                                                                TextView tvTotalQandAcount = (TextView) ViewBindings.findChildViewById(item, id);
                                                                                if (tvTotalQandAcount != null) {

                                                                                    id = R.id.tvUserRateCount;
                                                                                    TextView tvUserRateCount = (TextView) ViewBindings.findChildViewById(item, id);
                                                                                    if (tvUserRateCount != null) {

                                                                                        id = R.id.tvWriteAReview;
                                                                                        TextView tvWriteAReview = (TextView) ViewBindings.findChildViewById(item, id);
                                                                                        if (tvWriteAReview != null) {
                                                                                            // Reached only when all lookups returned views. The
                                                                                            // cast needs the layout's top element to be a
                                                                                            // RelativeLayout, otherwise a ClassCastException is
                                                                                            // thrown. The views go in by the constructor's
                                                                                            // parameter order, so edits to the layout or to
                                                                                            // RatingReviewBinding must keep the two in step.
                                                                                            this.binding = new RatingReviewBinding((RelativeLayout) item,
                                                                                                    ratingBar, imageView, al1, al2, al3,
                                                                                                    linearLayout, recyclerView, titleAllRatingAndReview, tv1, tv2, tv4, tv5,
                                                                                                    tvTotalCount, tvTotalQandAcount, tvUserRateCount, tvWriteAReview
                                                                                            );
                                                                                            RelativeLayout root = binding.getRoot();
                                                                                            // Kotlin check that getRoot did not return null,
                                                                                            // labelled binding.root, so the fragment manager
                                                                                            // never receives a null view.
                                                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                            return root;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a failed lookup, with id holding the view that was not found.
        // Example: if RatingBar exists but ivBackRandR does not, the first check passes, id is set
        // to R.id.ivBackRandR and that lookup returns null. getResourceName then turns that id
        // into its full package:type/name form for the message.
        String resourceName1 = item.getResources().getResourceName(id);
        // The exception leaves onCreateView with no view; binding is not assigned on this path, so
        // it keeps its earlier value, which is null on a first creation.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName1));
    }

    /**
     * Replaced by a new instance each time onViewCreated runs.
     */
    public RatingAdapter ratingAdapter;
    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set only in onCreateView; this check turns its absence into Kotlin's
        // uninitialized-property exception. The throw null below is never reached, since that call
        // always throws, and is there only for Java's flow analysis.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ClickRouter gets this fragment and the code 26; the action behind that code is decided
        // inside ClickRouter.
        binding.ivBack.setOnClickListener(new ClickRouter(this, 26));
        this.ratingAdapter = new RatingAdapter();
        // A LinearLayoutManager built from a context alone lays the reviews out vertically, one
        // per row.
        binding.rvReviews.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recyclerView = binding.rvReviews;
        RatingAdapter ratingAdapter = this.ratingAdapter;
        // ratingAdapter was assigned just above, so this test passes in normal flow; the else
        // branch raises the same uninitialized-property error used for binding.
        if (ratingAdapter != null) {
            recyclerView.setAdapter(ratingAdapter);
            // The write-review text gets a ViewClickListener carrying this fragment and code 26.
            // It is wired only after the adapter is attached, because the whole block sits inside
            // the adapter check.
            TextView textView = (TextView) binding.tvWriteReview;
            textView.setOnClickListener(new ViewClickListener(this, 26));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ratingAdapter");
            throw null;
        }
    }

}

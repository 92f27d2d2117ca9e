/*
 * Watches scroll changes on the NestedScrollView that RecommendActivity exposes as binding.button,
 * and loads another page when the view is scrolled exactly to its bottom. Before calling
 * loadBuyerProducts it changes the activity's own state: it increases the activity's page counter
 * and empties loadedProducts.
 */
package app.recommend;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.ui.binding.ProfileFormBinding;

import com.jalroza.centrailized.ui.recommend.RecommendActivity;

public final class RecommendScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final RecommendActivity activity;

    /**
     * This page is fixed when the listener is built, and it is the value passed to
     * loadBuyerProducts, not the activity's page counter that the listener increments.
     */
    public final int page;

    public RecommendScrollListener(RecommendActivity recommendActivity, int i) {
        activity = recommendActivity;
        page = i;
    }

    // Loads the next page once the scroll view reaches its bottom and the last page was full
    @Override
    public final void onScrollChanged() {
        RecommendActivity activity = this.activity;
        int page = this.page;
        ProfileFormBinding binding = activity.binding;
        NestedScrollView nestedScrollView = (NestedScrollView)binding.button;
        View view = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1);
        int bottom = view.getBottom();
        ProfileFormBinding binding2 = activity.binding;
        int height = ((NestedScrollView)binding2.button).getHeight();
        ProfileFormBinding binding3 = activity.binding;
        // The distance left to scroll is the last child's bottom minus (height + scrollY). For
        // example, bottom 2400, height 1600 and scrollY 800 give 0 and trigger a load. Clearing
        // loadedProducts afterwards means more scroll events at the bottom do nothing until at
        // least 8 products are loaded again.
        if (((bottom - (height + ((NestedScrollView)binding3.button).getScrollY()))) == 0 && activity.loadedProducts.size() >= 8) {
            activity.page = (activity.page + 1);
            activity.loadedProducts.clear();
            activity.loadBuyerProducts(page);
        }
    }
}

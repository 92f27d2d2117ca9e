package app.brand.scroll;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import app.observers2.ResourceDispatcher;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import java.util.ArrayList;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.BrandScrollPagingListener,
 * which waits whole in src/pending/java:
 * 0, BrandDetailViewFragment, whose next page (8 or more products last time) is asked for at the end;
 * any index but 0, CategoryItemListFragment, whose next page is asked for when the scroll view
 * reaches its exact end and the last page was full (10 products).
 */
public final class BrandScrollPagingListener implements ViewTreeObserver.OnScrollChangedListener {

    public final int index;
    public final Fragment host;

    public BrandScrollPagingListener(Fragment host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.index) {
            case 0:
                BrandDetailViewFragment brand = (BrandDetailViewFragment) this.host;
                NestedScrollView scroll = brand.binding.scrollView;
                int bottom = scroll.getChildAt(scroll.getChildCount() - 1).getBottom();
                if (bottom - (scroll.getHeight() + scroll.getScrollY()) == 0) {
                    // A page still loading shows the progress bar; further scroll events wait for it.
                    if (brand.binding.progressBar.getVisibility() == 0) {
                        return;
                    }
                    if (brand.brandItems.size() >= 8) {
                        brand.binding.progressBar.setVisibility(0);
                        brand.binding.tvOutOfResult.setVisibility(8);
                        brand.page++;
                        brand.getHomeViewModel().loadBrandProducts(brand.getHomeViewModel().totalCount, brand.page).observe(brand.getViewLifecycleOwner(), new ResourceDispatcher(brand, 8));
                        return;
                    }
                    brand.binding.progressBar.setVisibility(8);
                    brand.binding.tvOutOfResult.setVisibility(0);
                }
                return;

            default:
                CategoryItemListFragment fragment = (CategoryItemListFragment) this.host;
                NestedScrollView sView = fragment.binding.nestedScroll;
                int bottom2 = sView.getChildAt(sView.getChildCount() - 1).getBottom();
                int height2 = bottom2 - (sView.getHeight() + sView.getScrollY());
                if (height2 == 0) {
                    if (fragment.products.size() != 10) {
                        return;
                    }
                    fragment.page++;
                    fragment.products.clear();
                    fragment.fetchProductsInList(fragment.categoryType, fragment.categoryCode, fragment.subCategoryId, new ArrayList<>(), 3, fragment.page, fragment.pageSize);
                }
        }
    }
}

package app.brand.scroll;

import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import java.util.ArrayList;

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.BrandScrollPagingListener,
 * which waits whole in src/pending/java (its other index belongs to a screen not joined yet):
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

/*
 * Loads the next page when a scroll container reaches its bottom, for one of two fragments chosen
 * by index. Index 0 serves BrandDetailViewFragment: at the bottom it either requests the following
 * page of brand items, or shows the out-of-results text when fewer than 8 items are held. Any
 * other index serves CategoryItemListFragment: at the bottom, when exactly 10 items are held, it
 * bumps page, clears items and reloads using whichever list type matches currentListType. The host
 * is cast in each branch, so the index must match the fragment passed in.
 */
package app.brand.scroll;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

import app.observers2.ResourceDispatcher;
import app.ui.binding.BrandDetailBinding;
import app.ui.binding.FragmentCategoryItemListBinding;

import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import g3.b_2;

import java.util.ArrayList;

public final class BrandScrollPagingListener implements ViewTreeObserver.OnScrollChangedListener {

    /**
     * Fixed at construction: 0 selects the brand-detail branch, and every other value the
     * category-list branch.
     */
    public final int index;
    /**
     * Cast to BrandDetailViewFragment or CategoryItemListFragment by branch. A mismatch with the
     * index throws ClassCastException on the first scroll event.
     */
    public final androidx.fragment.app.q host;

    public BrandScrollPagingListener(androidx.fragment.app.q host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.index) {
            case 0:
                we.g_2<Object>[] properties0 = BrandDetailViewFragment.delegatedProperties;
                b_2.i(this.host, "this$0");
                BrandDetailBinding brandDetailBinding = ((BrandDetailViewFragment) this.host).binding;
                if (brandDetailBinding != null) {
                    // The bottom edge of the container's last child marks the end of the
                    // scrollable content.
                    ViewGroup viewGroup = brandDetailBinding.scrollContainer;
                    int bottom = viewGroup.getChildAt(viewGroup.getChildCount() - 1).getBottom();
                    BrandDetailBinding brandDetailBinding2 = ((BrandDetailViewFragment) this.host).binding;
                    if (brandDetailBinding2 != null) {
                        // The height is the distance left to scroll. With a child bottom of 2400,
                        // a container height of 800 and scrollY 1600, it is 2400 - 2400 = 0 and
                        // paging starts; at scrollY 1599 it is 1 and nothing happens. Only an
                        // exact 0 counts.
                        int height = bottom - (brandDetailBinding2.scrollContainer.getHeight() + brandDetailBinding2.scrollContainer.getScrollY());
                        if (height == 0) {
                            // At 8 or more held items another page is requested; fewer is taken as
                            // the end of results.
                            if (((BrandDetailViewFragment) this.host).pageItems.size() >= 8) {
                                BrandDetailBinding brandDetailBinding3 = ((BrandDetailViewFragment) this.host).binding;
                                if (brandDetailBinding3 != null) {
                                    View view = brandDetailBinding3.progressBar;
                                    b_2.g(view, "binding.progressBar");
                                    // The progress bar is shown (0 is VISIBLE) and the
                                    // out-of-results text hidden (8 is GONE) before currentPage is
                                    // bumped and the request is made.
                                    view.setVisibility(0);
                                    BrandDetailBinding brandDetailBinding4 = ((BrandDetailViewFragment) this.host).binding;
                                    if (brandDetailBinding4 != null) {
                                        View view2 = brandDetailBinding4.tvOutOfResult;
                                        b_2.g(view2, "binding.tvOutOfResult");
                                        view2.setVisibility(8);
                                        ((BrandDetailViewFragment) this.host).currentPage++;
                                        ((BrandDetailViewFragment) this.host).getBrandViewModel().getBrandItems(((BrandDetailViewFragment) this.host).getBrandViewModel().brandId, ((BrandDetailViewFragment) this.host).currentPage).f(((BrandDetailViewFragment) this.host).Q0(), new ResourceDispatcher(((BrandDetailViewFragment) this.host), 8));
                                        // Nothing in this branch checks for a request already
                                        // running, so each scroll event at the bottom with 8 or
                                        // more items bumps currentPage again and repeats the
                                        // request.
                                        return;
                                    }
                                    b_2.q("binding");
                                    throw null;
                                }
                                b_2.q("binding");
                                throw null;
                            }
                            // Fewer than 8 items: the progress bar is hidden and the
                            // out-of-results text shown, and currentPage stays the same.
                            BrandDetailBinding brandDetailBinding5 = ((BrandDetailViewFragment) this.host).binding;
                            if (brandDetailBinding5 != null) {
                                View view3 = brandDetailBinding5.progressBar;
                                b_2.g(view3, "binding.progressBar");
                                view3.setVisibility(8);
                                BrandDetailBinding brandDetailBinding6 = ((BrandDetailViewFragment) this.host).binding;
                                if (brandDetailBinding6 != null) {
                                    View view4 = brandDetailBinding6.tvOutOfResult;
                                    b_2.g(view4, "binding.tvOutOfResult");
                                    view4.setVisibility(0);
                                    return;
                                }
                                b_2.q("binding");
                                throw null;
                            }
                            b_2.q("binding");
                            throw null;
                        }
                        // Not at the exact bottom, so no view or counter changes.
                        return;
                    }
                    b_2.q("binding");
                    throw null;
                }
                b_2.q("binding");
                throw null;
            // The category-list branch uses the same bottom test on nestedScrollView, then pages
            // only for a full page of items.
            default:
                we.g_2<Object>[] properties1 = CategoryItemListFragment.propertyDelegates;
                b_2.i(this.host, "this$0");
                FragmentCategoryItemListBinding fragmentCategoryItemListBinding = ((CategoryItemListFragment) this.host).binding;
                if (fragmentCategoryItemListBinding == null) {
                    b_2.q("binding");
                    throw null;
                }
                NestedScrollView sView = (NestedScrollView) fragmentCategoryItemListBinding.nestedScrollView;
                int bottom2 = sView.getChildAt(sView.getChildCount() - 1).getBottom();
                FragmentCategoryItemListBinding fragmentCategoryItemListBinding2 = ((CategoryItemListFragment) this.host).binding;
                if (fragmentCategoryItemListBinding2 != null) {
                    int height2 = bottom2 - (fragmentCategoryItemListBinding2.nestedScrollView.getHeight() + fragmentCategoryItemListBinding2.nestedScrollView.getScrollY());
                    if (height2 == 0) {
                        // currentListType picks the list type to reload, with categoryListType
                        // checked first. If the two types are equal, the category path wins; if
                        // currentListType matches neither, reaching the bottom does nothing.
                        if (((CategoryItemListFragment) this.host).currentListType == ((CategoryItemListFragment) this.host).categoryListType) {
                            // Exactly 10 held items is taken as a full last page. Any other count,
                            // including more than 10, stops paging. items is cleared before
                            // loadItems, so the next check sees only what is added after this
                            // point.
                            if (((CategoryItemListFragment) this.host).items.size() != 10) {
                                return;
                            }
                            ((CategoryItemListFragment) this.host).page++;
                            ((CategoryItemListFragment) this.host).items.clear();
                            ((CategoryItemListFragment) this.host).loadItems(((CategoryItemListFragment) this.host).categoryListType, ((CategoryItemListFragment) this.host).keyword, ((CategoryItemListFragment) this.host).categoryId, new ArrayList<>(), 3, ((CategoryItemListFragment) this.host).page, ((CategoryItemListFragment) this.host).sortOrder);
                            return;
                        } else if (((CategoryItemListFragment) this.host).currentListType == ((CategoryItemListFragment) this.host).searchListType) {
                            if (((CategoryItemListFragment) this.host).items.size() != 10) {
                                return;
                            }
                            ((CategoryItemListFragment) this.host).page++;
                            ((CategoryItemListFragment) this.host).items.clear();
                            ((CategoryItemListFragment) this.host).loadItems(((CategoryItemListFragment) this.host).searchListType, ((CategoryItemListFragment) this.host).keyword, ((CategoryItemListFragment) this.host).categoryId, new ArrayList<>(), 3, ((CategoryItemListFragment) this.host).page, ((CategoryItemListFragment) this.host).sortOrder);
                            return;
                        } else {
                            return;
                        }
                    }
                    return;
                }
                b_2.q("binding");
                throw null;
        }
    }
}

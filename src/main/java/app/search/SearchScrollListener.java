/*
 * Implements paged loading on scroll for the search results. On every scroll change of the
 * fragment's scroll view it checks whether the view sits exactly at the bottom; if so, it requests
 * the next page for the fragment's current search type through loadSearchDataQuietly. For each of
 * the nine listed types, a rule on the size of searchResultList decides whether another page is
 * requested; when that rule fails, the fragment updates its end-of-results state instead.
 * pageNumber is incremented here and is the page requested, so a new search needs it reset, as the
 * clear-search click does by setting it to 1.
 */
package app.search;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.ui.binding.DetailSearchBinding;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final DetailSearchFragment fragment;

    public SearchScrollListener(DetailSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        DetailSearchFragment searchFragment = this.fragment;
        int defaultZero = DetailSearchFragment.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        DetailSearchBinding binding = searchFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewGroup scrollView = binding.scrollView;

        // The bottom edge of the last child marks the end of the content inside the scroll view.
        int size = scrollView.getChildAt(scrollView.getChildCount() - 1).getBottom();
        DetailSearchBinding binding2 = searchFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Worked example of the bottom test below: content bottom 2400, height 800 and scrollY
        // 1600 give 2400 - 2400 = 0, which loads; scrollY 1599 leaves 1 and does nothing. The test
        // requires exact equality, so stopping even one pixel short does not trigger it.
        int height = binding2.scrollView.getHeight();
        DetailSearchBinding binding3 = searchFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached the bottom of the scroll content: load the next page or update the end-of-results state
        if (size - (binding3.scrollView.getScrollY() + height) == 0) {
            int i = searchFragment.currentCategoryType;
            int type;
            String searchKeyword;
            int categoryId;
            ArrayList<Integer> tagIds;
            int sortIndex;
            // The next page is requested only when the last page held more than 8 results. For
            // example, 9 results on page 1 lead to a request for page 2, while 8 fall through to
            // updateOutOfResultVisibility.
            if (i == searchFragment.TYPE_SEARCH) {
                if (searchFragment.searchResultList.size() > 8) {
                    searchFragment.pageNumber++;
                    // Clearing the list here means a second bottom hit before new results arrive
                    // sees size 0, requests nothing and updates the end-of-results state instead.
                    searchFragment.searchResultList.clear();
                    type = searchFragment.TYPE_SEARCH;
                    searchKeyword = searchFragment.searchKeyword;
                    categoryId = searchFragment.categoryId;
                    tagIds = searchFragment.tagIdsList;
                    if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                    sortIndex = searchFragment.sortIndex;
                    // Paging uses the quiet load variant, while the clear-search and tag handlers
                    // use loadSearchData.
                    searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                    return;
                }
            } else if (i == searchFragment.TYPE_MAIN_CATEGORY) {
                if (searchFragment.searchResultList.size() > 8) {
                    searchFragment.pageNumber++;
                    searchFragment.searchResultList.clear();
                    type = searchFragment.TYPE_MAIN_CATEGORY;
                    searchKeyword = searchFragment.searchKeyword;
                    categoryId = searchFragment.categoryId;
                    tagIds = searchFragment.tagIdsList;
                    if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                    sortIndex = searchFragment.sortIndex;
                    searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                    return;
                }
            } else if (i == searchFragment.TYPE_TAG) {
                // Tag results use a stricter rule: only exactly 10 results lead to another page,
                // so 9 ends paging here, whereas 9 would continue for the other types.
                if (searchFragment.searchResultList.size() == 10) {
                    searchFragment.pageNumber++;
                    searchFragment.searchResultList.clear();
                    type = searchFragment.TYPE_TAG;
                    searchKeyword = searchFragment.searchKeyword;
                    categoryId = searchFragment.categoryId;
                    tagIds = searchFragment.tagIdsList;
                    if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                    sortIndex = searchFragment.sortIndex;
                    searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                    return;
                }
            } else if (i != searchFragment.TYPE_TEXT) {
                if (i == searchFragment.TYPE_SUB_CATEGORY) {
                    if (searchFragment.searchResultList.size() > 8) {
                        searchFragment.pageNumber++;
                        searchFragment.searchResultList.clear();
                        type = searchFragment.TYPE_SUB_CATEGORY;
                        searchKeyword = searchFragment.searchKeyword;
                        categoryId = searchFragment.categoryId;
                        tagIds = searchFragment.tagIdsList;
                        if (tagIds == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                            throw null;
                        }
                        sortIndex = searchFragment.sortIndex;
                        searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                        return;
                    }
                } else if (i == searchFragment.TYPE_FILTER) {
                    if (searchFragment.searchResultList.size() > 8) {
                        searchFragment.pageNumber++;
                        searchFragment.searchResultList.clear();
                        type = searchFragment.TYPE_FILTER;
                        searchKeyword = searchFragment.searchKeyword;
                        categoryId = searchFragment.categoryId;
                        tagIds = searchFragment.tagIdsList;
                        if (tagIds == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                            throw null;
                        }
                        sortIndex = searchFragment.sortIndex;
                        searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                        return;
                    }
                } else if (i == searchFragment.TYPE_CATEGORY) {
                    if (searchFragment.searchResultList.size() > 8) {
                        searchFragment.pageNumber++;
                        searchFragment.searchResultList.clear();
                        type = searchFragment.TYPE_CATEGORY;
                        searchKeyword = searchFragment.searchKeyword;
                        categoryId = searchFragment.categoryId;
                        tagIds = searchFragment.tagIdsList;
                        if (tagIds == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                            throw null;
                        }
                        sortIndex = searchFragment.sortIndex;
                        searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                        return;
                    }
                } else if (i != searchFragment.TYPE_NEW_ARRIVAL) {
                    // A type matching none of the listed constants returns here without touching
                    // the end-of-results state.
                    if (i != searchFragment.TYPE_DISCOUNT) {
                        return;
                    }
                    if (searchFragment.searchResultList.size() > 8) {
                        searchFragment.pageNumber++;
                        searchFragment.searchResultList.clear();
                        type = searchFragment.TYPE_DISCOUNT;
                        searchKeyword = searchFragment.searchKeyword;
                        categoryId = searchFragment.categoryId;
                        tagIds = searchFragment.tagIdsList;
                        if (tagIds == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                            throw null;
                        }
                        // Discount paging always sends sort index 0 rather than the fragment's
                        // sortIndex.
                        sortIndex = 0;
                        searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                        return;
                    }
                } else if (searchFragment.searchResultList.size() > 8) {
                    searchFragment.pageNumber++;
                    searchFragment.searchResultList.clear();
                    type = searchFragment.TYPE_NEW_ARRIVAL;
                    searchKeyword = searchFragment.searchKeyword;
                    categoryId = searchFragment.categoryId;
                    tagIds = searchFragment.tagIdsList;
                    if (tagIds == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                        throw null;
                    }
                    sortIndex = searchFragment.sortIndex;
                    searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                    return;
                }
            } else if (searchFragment.searchResultList.size() > 8) {
                searchFragment.pageNumber++;
                searchFragment.searchResultList.clear();
                type = searchFragment.TYPE_TEXT;
                searchKeyword = searchFragment.searchKeyword;
                categoryId = searchFragment.categoryId;
                tagIds = searchFragment.tagIdsList;
                if (tagIds == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                    throw null;
                }
                sortIndex = searchFragment.sortIndex;
                searchFragment.loadSearchDataQuietly(type, searchKeyword, categoryId, tagIds, sortIndex, searchFragment.pageNumber, searchFragment.pageSize);
                return;
            }
            // Reached when the page-size rule fails for any of the nine listed types, including
            // the case where the list was just cleared by an earlier request.
            searchFragment.updateOutOfResultVisibility();
        }
    }
}

/*
 * Reacts to a tag chip being checked or unchecked on the search screen. In either case it clears
 * both search text fields, resets the fragment's search parameters, and rebuilds tagIdsList from
 * tagChipsList, which holds the selected chips' positions plus one, mapping each position to a tag
 * id through tagItemList. If at least one tag remains selected it runs a tag search with those
 * ids. If unchecking leaves none, it empties the product list and hides the spinner layout
 * instead.
 */
package app.search;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DetailSearchBinding;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final DetailSearchFragment fragment;
    /**
     * Zero-based position of this chip in tagItemList, as given by the loop that created the
     * chips.
     */
    public final int tagIndex;

    public TagCheckListener(DetailSearchFragment detailSearchFragment, int i) {
        this.fragment = detailSearchFragment;
        this.tagIndex = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        DetailSearchFragment detailSearch = this.fragment;
        int i = this.tagIndex;
        int i2 = DetailSearchFragment.DEFAULT_ZERO;
        Intrinsics.checkNotNullParameter(detailSearch, "this$0");
        DetailSearchBinding binding = detailSearch.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.searchInput.getText().clear();
        DetailSearchBinding binding2 = detailSearch.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.searchText.setText("");
        if (z) {
            detailSearch.resetSearchParams();
            ArrayList<Integer> arrayList = detailSearch.tagIdsList;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                throw null;
            }
            // tagIdsList is rebuilt from scratch each time rather than patched, so it follows
            // tagChipsList in the same order.
            arrayList.clear();
            ArrayList<Integer> arrayList2 = detailSearch.tagChipsList;
            if (arrayList2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
                throw null;
            }
            // Positions are stored plus one, so chip 0 is stored as 1 and read back below at index
            // 1 - 1 = 0.
            arrayList2.add(Integer.valueOf(i + 1));
            ArrayList<Integer> arrayList3 = detailSearch.tagChipsList;
            if (arrayList3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
                throw null;
            }
            // Each stored position maps to the id of the tag at that index; for example, chips at
            // positions 0 and 2 give tagChipsList [1, 3] and the ids of tagItemList entries 0 and
            // 2.
            for (Number number : arrayList3) {
                int iIntValue = number.intValue();
                ArrayList<Integer> arrayList4 = detailSearch.tagIdsList;
                if (arrayList4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                    throw null;
                }
                ArrayList<TagData> arrayList5 = detailSearch.tagItemList;
                if (arrayList5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                    throw null;
                }
                arrayList4.add(Integer.valueOf(arrayList5.get(iIntValue - 1).getId()));
            }
            ArrayList<Integer> tagIds = detailSearch.tagIdsList;
            if (tagIds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                throw null;
            }
            // The keyword is empty and the category id is 0, so only the tags, the sort index and
            // the current page drive the query.
            detailSearch.loadSearchData(detailSearch.TYPE_TAG, "", 0, tagIds, detailSearch.sortIndex, detailSearch.pageNumber, detailSearch.pageSize);
            return;
        }
        if (z) {
            return;
        }
        detailSearch.resetSearchParams();
        ArrayList<Integer> arrayList6 = detailSearch.tagIdsList;
        if (arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
            throw null;
        }
        arrayList6.clear();
        ArrayList<Integer> arrayList7 = detailSearch.tagChipsList;
        if (arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
            throw null;
        }
        // remove receives an Integer, so it removes that value rather than the element at that
        // index; unchecking chip 2 removes the value 3.
        arrayList7.remove(Integer.valueOf(i + 1));
        ArrayList<Integer> arrayList8 = detailSearch.tagChipsList;
        if (arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagChipsList");
            throw null;
        }
        for (Number number2 : arrayList8) {
            int iIntValue2 = number2.intValue();
            ArrayList<Integer> arrayList9 = detailSearch.tagIdsList;
            if (arrayList9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                throw null;
            }
            ArrayList<TagData> arrayList10 = detailSearch.tagItemList;
            if (arrayList10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                throw null;
            }
            arrayList9.add(Integer.valueOf(arrayList10.get(iIntValue2 - 1).getId()));
        }
        ArrayList<Integer> arrayList11 = detailSearch.tagIdsList;
        if (arrayList11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
            throw null;
        }
        // Unchecking one of several chips searches again with the tags that remain.
        if (!arrayList11.isEmpty()) {
            ArrayList<Integer> tagIds2 = detailSearch.tagIdsList;
            if (tagIds2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                throw null;
            }
            detailSearch.loadSearchData(detailSearch.TYPE_TAG, "", 0, tagIds2, detailSearch.sortIndex, detailSearch.pageNumber, detailSearch.pageSize);
            return;
        }
        ArrayList<Product> arrayList12 = detailSearch.itemList;
        if (arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("itemList");
            throw null;
        }
        // With no tag left, the list is emptied and the adapter notified, so the grid shows
        // nothing.
        arrayList12.clear();
        RecyclerView.Adapter adapter = detailSearch.searchAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
            throw null;
        }
        adapter.notifyDataSetChanged();
        DetailSearchBinding binding3 = detailSearch.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View spinnerLayout = binding3.spinnerLayout;
        Intrinsics.checkNotNullExpressionValue(spinnerLayout, "binding.spinnerLayout");
        // 8 is View.GONE, hiding the spinner layout.
        spinnerLayout.setVisibility(8);
    }
}

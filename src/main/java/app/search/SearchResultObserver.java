/*
 * Observes Resource values for the search screen and applies them to the fragment's views, with
 * the branch picked by the type code given at construction. Type 0 takes a list of tags, copies it
 * into the fragment's tagItemList and builds one checkable Chip per tag in tagGroup, each wired to
 * a TagCheckListener with its position. Any other type refreshes the cart count, rebuilds the
 * product grid adapter, shortens the stored product name and shows one of three confirmation
 * messages chosen by isEnglish and isUnicode. For that second type, a status with ordinal 1 shows
 * an error toast instead.
 */
package app.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.CartCountUpdater;
import app.order2.CheckoutViewModel;
import app.ui.binding.DetailSearchBinding;
import com.google.android.material.chip.Chip;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import com.jalroza.futuremall.R;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultObserver implements Observer {
    /**
     * 0 selects the tag-list branch; every other value selects the cart-count branch.
     */
    public final int type;
    public final DetailSearchFragment fragment;

    public SearchResultObserver(DetailSearchFragment detailSearchFragment, int i) {
        this.type = i;
        this.fragment = detailSearchFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        String message;
        switch (this.type) {
            case 0:
                DetailSearchFragment detailSearch = this.fragment;
                // The observed value is cast to Resource without a check, so an observer attached
                // to data of another type fails here.
                Resource resource = (Resource) obj;
                int i = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearch, "this$0");
                // Only a status with ordinal 0 is handled; any other status leaves the tag chips
                // as they are.
                if (resource.getStatus().ordinal() == 0) {
                    // Starts with an empty list, so a null payload yields no chips rather than a
                    // failure.
                    ArrayList list = new ArrayList<>();
                    List data = (List) resource.getData();
                    if (data != null) {
                        // The payload is cast to ArrayList, so it must be that concrete type and
                        // not just any List.
                        list = (ArrayList) data;
                    }
                    ArrayList<TagData> arrayList = detailSearch.tagItemList;
                    if (arrayList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                        throw null;
                    }
                    // Clearing before addAll replaces the old tags instead of appending a second
                    // copy of them.
                    arrayList.clear();
                    ArrayList<TagData> arrayList2 = detailSearch.tagItemList;
                    if (arrayList2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                        throw null;
                    }
                    arrayList2.addAll(list);
                    ArrayList<TagData> arrayList3 = detailSearch.tagItemList;
                    if (arrayList3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                        throw null;
                    }
                    int size = arrayList3.size();
                    // The loop index doubles as the tag's position, which TagCheckListener later
                    // turns back into a tag id through tagItemList.
                    for (int i2 = 0; i2 < size; i2++) {
                        ArrayList<TagData> arrayList4 = detailSearch.tagItemList;
                        if (arrayList4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                            throw null;
                        }
                        // Whitespace at both ends of the tag name is trimmed before it becomes the
                        // chip text.
                        String tagName = StringsKt.trim((CharSequence) arrayList4.get(i2).getName()).toString();
                        Chip chip = new Chip(detailSearch.getContext(), null);
                        chip.setText(tagName);
                        chip.setChipBackgroundColorResource(R.color.bg_chip_state_list);
                        chip.setCheckable(true);
                        chip.setClickable(true);
                        // Chips are checkable but the check mark is hidden, so the checked state
                        // shows only through the colour state lists set above.
                        chip.setCheckedIconVisible(false);
                        chip.setTextColor(ContextCompat.getColor(detailSearch.requireContext(), R.color.bg_chip_text_color_change));
                        // The listener is attached before setChecked below, so preselecting a chip
                        // fires it and runs the tag search for that chip.
                        chip.setOnCheckedChangeListener(new TagCheckListener(detailSearch, i2));
                        // tagSubId picks the position that starts checked; a value outside 0 to
                        // size-1 checks no chip.
                        if (detailSearch.tagSubId == i2) {
                            chip.setChecked(true);
                        }
                        DetailSearchBinding binding = detailSearch.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Nothing here removes chips already in tagGroup; each delivery to this
                        // branch only appends.
                        binding.tagGroup.addView(chip);
                    }
                    DetailSearchBinding binding2 = detailSearch.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View tagGroup = binding2.tagGroup;
                    Intrinsics.checkNotNullExpressionValue(tagGroup, "binding.tagGroup");
                    // tagGroup is shown even when the list is empty, while layoutClose below is
                    // shown only when at least one tag exists.
                    tagGroup.setVisibility(0);
                    ArrayList<TagData> arrayList5 = detailSearch.tagItemList;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tagItemList");
                        throw null;
                    }
                    if (!arrayList5.isEmpty()) {
                        DetailSearchBinding binding3 = detailSearch.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View layoutClose = binding3.layoutClose;
                        Intrinsics.checkNotNullExpressionValue(layoutClose, "binding.layoutClose");
                        layoutClose.setVisibility(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                DetailSearchFragment detailSearchFragment = this.fragment;
                Resource resource2 = (Resource) obj;
                int i1 = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearchFragment, "this$0");
                // Ordinal 0 runs the confirmation path, ordinal 1 shows an error toast, and any
                // other ordinal does nothing.
                int ordinal = resource2.getStatus().ordinal();
                if (ordinal == 0) {
                    androidx.fragment.app.FragmentActivity activity = detailSearchFragment.requireActivity();
                    // checkoutViewModel is read through getValue, and its repository supplies the
                    // count written into tvCartCount.
                    CheckoutViewModel checkoutViewModel = (CheckoutViewModel) detailSearchFragment.checkoutViewModel.getValue();
                    DetailSearchBinding binding4 = detailSearchFragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView tvCartCount = binding4.tvCartCount;
                    Intrinsics.checkNotNullExpressionValue(tvCartCount, "binding.tvCartCount");
                    CartCountUpdater.update(activity, checkoutViewModel.repository, tvCartCount, null);
                    ArrayList<Product> arrayList6 = detailSearchFragment.itemList;
                    if (arrayList6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("itemList");
                        throw null;
                    }
                    // A new ProductAdapter is built over the same itemList on each such result,
                    // with the fragment passed as three of its arguments plus the wishlist-count
                    // and sold-count flags. It replaces searchAdapter, which the clear-search and
                    // tag handlers call notifyDataSetChanged on.
                    detailSearchFragment.searchAdapter = new ProductAdapter(arrayList6, detailSearchFragment, detailSearchFragment, detailSearchFragment.showWishListCount, detailSearchFragment.showSoldCount, detailSearchFragment);
                    DetailSearchBinding binding5 = detailSearchFragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding5.rvProductList;
                    GridLayoutManager manager = detailSearchFragment.gridLayoutManager;
                    if (manager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                    // gridLayoutManager must be set before this result arrives, or the check above
                    // throws.
                    recyclerView.setLayoutManager(manager);
                    DetailSearchBinding binding6 = detailSearchFragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // setHasFixedSize tells RecyclerView that changes to the adapter contents do
                    // not change the RecyclerView's own size.
                    binding6.rvProductList.setHasFixedSize(true);
                    DetailSearchBinding binding7 = detailSearchFragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ProductAdapter productAdapter = detailSearchFragment.searchAdapter;
                    if (productAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                        throw null;
                    }
                    binding7.rvProductList.setAdapter(productAdapter);
                    DetailSearchBinding binding8 = detailSearchFragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView rvProductList = binding8.rvProductList;
                    Intrinsics.checkNotNullExpressionValue(rvProductList, "binding.rvProductList");
                    rvProductList.setVisibility(0);
                    // Names longer than 15 characters keep their first 15 and gain five dots, so a
                    // 20-character name becomes 15 characters plus "....." (20 in total). Because
                    // the result is stored back, a later pass sees those 20 characters and
                    // produces the same string again.
                    if (detailSearchFragment.productName.length() > 15) {
                        str = StringsKt.take(detailSearchFragment.productName, 15) + ".....";
                    } else {
                        str = detailSearchFragment.productName;
                    }
                    detailSearchFragment.productName = str;
                    // skuValueSize is reset to 0 after each such result.
                    detailSearchFragment.skuValueSize = 0;
                    // isEnglish is checked first, so it wins over isUnicode; the third message is
                    // used only when both are false.
                    if (detailSearchFragment.isEnglish) {
                        DetailSearchBinding binding9 = detailSearchFragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout = binding9.root;
                        message = "Added to cart";
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.root");
                        ToastUtils.showMessage(linearLayout, message, detailSearchFragment.requireContext());
                        return;
                    }
                    if (detailSearchFragment.isUnicode) {
                        DetailSearchBinding binding10 = detailSearchFragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LinearLayout linearLayout2 = binding10.root;
                        message = "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
                        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.root");
                        ToastUtils.showMessage(linearLayout2, message, detailSearchFragment.requireContext());
                        return;
                    }
                    DetailSearchBinding binding11 = detailSearchFragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout3 = binding11.root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.root");
                    ToastUtils.showMessage(linearLayout3, "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b", detailSearchFragment.requireContext());
                    return;
                }
                if (ordinal != 1) {
                    return;
                }
                // Ordinal 1 shows a fixed English toast regardless of the language flags.
                ToastUtils.showToast(detailSearchFragment.requireActivity(), "Something was wrong");
                return;
        }
    }
}

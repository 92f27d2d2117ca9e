package app.search;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import java.util.List;
import java.net.URL;
import java.io.IOException;
import com.jalroza.futuremall.R;
import com.jalroza.centrailized.ui.search.CategoryFragment;
import com.jalroza.centrailized.model.response.CategoryItem;
import com.google.android.material.chip.Chip;
import app.ui.binding.FragmentCategoryBinding;
import app.order2.HomeViewModel;
import android.view.View;
import android.os.StrictMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.BitmapFactory;
import android.graphics.Bitmap;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.order2.CheckoutViewModel;
import app.runtime.CartCountUpdater;
import app.util.ToastUtils;

import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.search.CategoryItemListFragment;

import kotlin.text.StringsKt;

/**
 * The joined cases of the first-commit lambda group app.search.ResultObserver, which waits whole in
 * src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 0, the main categories on CategoryFragment, as chips (the selected one checked);
 * 1, the add-to-cart answer on CategoryItemListFragment: the cart badge is refreshed, the list
 * redrawn and "Added to cart" shown in the chosen language.
 */
public final class ResultObserver implements Observer {
    // Selects which fragment's result handling runs in onChanged.
    public final int kind;
    public final androidx.fragment.app.Fragment fragment;

    public ResultObserver(androidx.fragment.app.Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CategoryFragment categoryFragment = (CategoryFragment) ResultObserver.this.fragment;
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(categoryFragment, "this$0");
                // ordinal() follows the declaration order of the status enum: 0 builds the chips,
                // 1 only hides the loading layout, 2 hides the search layout, and anything else is
                // ignored. Reordering the enum constants changes which branch runs.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal == 0) {
                    // The resumed flag is set on every success. The loading layout is swapped for
                    // the search layout only if isStoppedFlag is already true.
                    categoryFragment.isResumedFlag = true;
                    if (categoryFragment.isStoppedFlag) {
                        FragmentCategoryBinding fragmentCategoryBinding = categoryFragment.binding;
                        if (fragmentCategoryBinding != null) {
                            View view = fragmentCategoryBinding.loadingLayout;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.loadingLayout");
                            view.setVisibility(8);
                            FragmentCategoryBinding fragmentCategoryBinding2 = categoryFragment.binding;
                            if (fragmentCategoryBinding2 != null) {
                                View view2 = fragmentCategoryBinding2.layoutCategorySearch;
                                Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutCategorySearch");
                                view2.setVisibility(0);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    HomeViewModel categoryViewModel2 = (HomeViewModel) categoryFragment.categoryViewModel.getValue();
                    Object data = resource.getData();
                    // A success must carry a non-null list; otherwise checkNotNull throws. An
                    // empty list stores an empty categories list and adds no chips.
                    Intrinsics.checkNotNull(data);
                    List list = (List) data;
                    Objects.requireNonNull(categoryViewModel2);
                    // Categories are stored on the view model before any chip is built.
                    categoryViewModel2.categories = list;
                    int size = ((List) resource.getData()).size();
                    for (int i5 = 0; i5 < size; i5++) {
                        CategoryItem categoryItem = (CategoryItem) ((List) resource.getData()).get(i5);
                        Chip chip = new Chip(categoryFragment.getContext(), null);
                        // The chip icon is downloaded synchronously on the calling thread.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                        String url = categoryItem.getUrl();
                        Bitmap bitmap = null;
                        try {
                            // A malformed URL is a MalformedURLException, which is an IOException,
                            // so it lands in the catch like a failed download. In that case, or
                            // when decodeStream returns null, the chip is still given a drawable
                            // built from a null bitmap.
                            bitmap = BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        chip.setChipIcon(new BitmapDrawable(categoryFragment.getResources(), bitmap));
                        chip.setText(categoryItem.getName());
                        chip.setBackgroundResource(R.drawable.rounded_background_grey);
                        chip.setCheckable(true);
                        chip.setCheckedIconVisible(false);
                        // The listener is attached before setChecked below. Chips start unchecked,
                        // so only the chip whose id matches the selected category changes state
                        // and fires CategoryCheckListener. setChecked(false) on the others fires
                        // nothing.
                        chip.setOnCheckedChangeListener(new CategoryCheckListener(categoryFragment, categoryItem, chip));
                        FragmentCategoryBinding fragmentCategoryBinding3 = categoryFragment.binding;
                        if (fragmentCategoryBinding3 != null) {
                            fragmentCategoryBinding3.chipMainCategory.addView(chip);
                            // At most the chips whose id equals selectedCategoryId end up checked.
                            // If no id matches, none are checked.
                            chip.setChecked(categoryFragment.getSearchViewModel().selectedCategoryId == categoryItem.getId());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                } else if (ordinal == 1) {
                    FragmentCategoryBinding fragmentCategoryBinding4 = categoryFragment.binding;
                    if (fragmentCategoryBinding4 != null) {
                        View view3 = fragmentCategoryBinding4.loadingLayout;
                        Intrinsics.checkNotNullExpressionValue(view3, "binding.loadingLayout");
                        view3.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (ordinal == 2) {
                    FragmentCategoryBinding fragmentCategoryBinding5 = categoryFragment.binding;
                    if (fragmentCategoryBinding5 != null) {
                        View view4 = fragmentCategoryBinding5.layoutCategorySearch;
                        Intrinsics.checkNotNullExpressionValue(view4, "binding.layoutCategorySearch");
                        view4.setVisibility(8);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    return;
                }
            case 1:
                CategoryItemListFragment categoryItemListFragment = (CategoryItemListFragment) ResultObserver.this.fragment;
                Resource resource2 = (Resource) obj;
                int ordinal2 = resource2.getStatus().ordinal();
                // Only status ordinal 0 rebuilds the list. Ordinal 1 shows a toast, and every
                // other status does nothing.
                if (ordinal2 != 0) {
                    if (ordinal2 == 1) {
                        ToastUtils.showToast(categoryItemListFragment.requireActivity(), "Something was wrong");
                        return;
                    }
                    return;
                }
                CheckoutViewModel cartViewModel = (CheckoutViewModel) categoryItemListFragment.cartViewModel.getValue();
                // The cart counter is refreshed before the product list is rebuilt.
                CartCountUpdater.updateCartCount(categoryItemListFragment, cartViewModel, categoryItemListFragment.binding.tvCartCount, null);
                categoryItemListFragment.productAdapter = new ProductAdapter(categoryItemListFragment.itemList, categoryItemListFragment, categoryItemListFragment, categoryItemListFragment.showWishListCount, categoryItemListFragment.showSoldCount, categoryItemListFragment);
                RecyclerView recyclerView = categoryItemListFragment.binding.rvProductList;
                recyclerView.setLayoutManager(categoryItemListFragment.gridLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(categoryItemListFragment.productAdapter);
                recyclerView.setVisibility(0);
                categoryItemListFragment.productName = categoryItemListFragment.productName.length() > 15
                        ? StringsKt.take(categoryItemListFragment.productName, 15) + "....."
                        : categoryItemListFragment.productName;
                categoryItemListFragment.skuValueSize = 0;
                LinearLayout snackbarRoot = categoryItemListFragment.binding.getRoot();
                String str2;
                // isEnglish takes priority over isUnicode. When both are false, the last literal
                // is shown.
                if (categoryItemListFragment.isEnglish) {
                    str2 = "Added to cart";
                } else if (categoryItemListFragment.isUnicode) {
                    str2 = "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b";
                } else {
                    str2 = "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b";
                }
                ToastUtils.showSnackbar(snackbarRoot, str2, categoryItemListFragment.requireContext());
                return;
        }
    }
}

/*
 * Handles clicks on the search screen, choosing its behaviour by the type code fixed at
 * construction. Type 0 opens the cart when the user is logged in or registered through Facebook,
 * and the login screen otherwise, each with one string extra. Type 1 navigates up, then clears the
 * search input, the product list and the paging, and reloads the first page with an empty keyword.
 * Any other type only navigates up.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.binding.DetailSearchBinding;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.search.DetailSearchFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1, or any other value.
     */
    public final int type;
    public final DetailSearchFragment fragment;

    public SearchClickListener(DetailSearchFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DetailSearchFragment detailSearch = this.fragment;
                int i = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearch, "this$0");
                Intent intent;
                String str;
                String str2;
                // Either flag is enough to go to the cart; only when both are false is the user
                // sent to login.
                if (detailSearch.isLoggedIn || detailSearch.isFacebookRegister) {
                    intent = new Intent(detailSearch.requireContext(), CartActivity.class);
                    str = "callFor";
                    str2 = "cart";
                } else {
                    intent = new Intent(detailSearch.requireContext(), LoginActivity.class);
                    str = "main";
                    str2 = "search";
                }
                // Key and value differ per branch: callFor=cart for the cart, main=search for
                // login.
                intent.putExtra(str, str2);
                detailSearch.startActivity(intent);
                return;
            case 1:
                DetailSearchFragment detailSearchFragment = this.fragment;
                int i1 = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearchFragment, "this$0");
                NavHostFragment.findNavController(detailSearchFragment).navigateUp();
                // Sets the view model's searchCleared flag before the list is reset.
                detailSearchFragment.getSearchViewModel().searchCleared = true;
                DetailSearchBinding binding = detailSearchFragment.binding;
                // binding, itemList, searchAdapter and tagIdsList are each checked before use and
                // throw if not yet set, so this click must come after the fragment has created
                // them.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.searchInput.getText().clear();
                ArrayList<Product> arrayList = detailSearchFragment.itemList;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("itemList");
                    throw null;
                }
                arrayList.clear();
                RecyclerView.Adapter adapter = detailSearchFragment.searchAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                    throw null;
                }
                // Empties the visible product grid before the new page is requested.
                adapter.notifyDataSetChanged();
                // Paging restarts at 1, and the same 1 is passed as the page argument below, so
                // the field and the request agree.
                detailSearchFragment.pageNumber = 1;
                ArrayList<Integer> tagIds = detailSearchFragment.tagIdsList;
                if (tagIds == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tagIdsList");
                    throw null;
                }
                // Reloads with the current category type, category id, tags, sort and page size,
                // but with an empty keyword.
                detailSearchFragment.loadSearchData(detailSearchFragment.currentCategoryType, "", detailSearchFragment.categoryId, tagIds, detailSearchFragment.sortIndex, 1, detailSearchFragment.pageSize);
                DetailSearchBinding binding2 = detailSearchFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View layoutDetailSearch = binding2.layoutDetailSearch;
                Intrinsics.checkNotNullExpressionValue(layoutDetailSearch, "binding.layoutDetailSearch");
                // 0 is View.VISIBLE, showing the detail search layout again.
                layoutDetailSearch.setVisibility(0);
                return;
            default:
                DetailSearchFragment detailSearch2 = this.fragment;
                int i2 = DetailSearchFragment.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(detailSearch2, "this$0");
                NavHostFragment.findNavController(detailSearch2).navigateUp();
                return;
        }
    }
}

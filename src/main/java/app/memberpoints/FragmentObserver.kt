/*
 * Routes observed values to one of several screens, chosen by the integer `type` given at
 * construction. Each call casts both `target` and `value` to the types for that `type`, then runs
 * a private extension with the screen as receiver, so it reads and writes that screen's bindings
 * and fields directly. The three `Resource` handlers branch on `status.ordinal`, while the
 * member-levels handler takes a Boolean. A `target` or `value` that does not match its `type`
 * throws ClassCastException, and any `type` outside 0, 1, 4 and 5 is ignored.
 */
package app.memberpoints

import androidx.lifecycle.Observer

import app.memberpoints2.LevelAdapter
import com.jalroza.centrailized.ui.profile.memberpoints.MemberLevelsFragment

import app.order2.CheckoutViewModel
import app.recommend.RecommendProductAdapter
import app.runtime.CartCountUpdater
import app.util.ToastUtils

import android.view.View
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.search.CategoryItemListFragment
import com.jalroza.centrailized.ui.search.SearchWithCategoryFragment
import com.jalroza.centrailized.model.response.SearchCategoryData
import app.search.MainCategoryAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalroza.centrailized.ui.recommend.RecommendActivity

/**
 * The joined cases of the first-commit lambda group app.memberpoints.FragmentObserver, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 1, the add-to-cart answer on RecommendActivity: the cart badge is refreshed, the list redrawn
 * and "Added to cart" shown;
 * 4, a further page of CategoryItemListFragment's products, added to its list;
 * 5, the category tree on SearchWithCategoryFragment (main categories, the selected one shown);
 * 0, the member levels screen once its levels are in, which picks the level to show (the stored
 * "MemberLevelConfigId", else the one passed for editing, else the first) and lists the levels.
 */
class FragmentObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> (target as MemberLevelsFragment).onChanged(value as Boolean)
            1 -> (target as RecommendActivity).onChanged(value as Resource<*>)
            4 -> (target as CategoryItemListFragment).onChanged(value as Resource<*>)
            5 -> (target as SearchWithCategoryFragment).onChanged(value as Resource<*>)
        }
    }

    /**
     * Ordinal 0 appends this page to `itemList`, so pages accumulate there, while `products` holds
     * only the newest page. Null data or a null `productList` becomes an empty list, so nothing is
     * added, but the adapter is still refreshed.
     */
    private fun CategoryItemListFragment.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                binding.progressBar.visibility = View.GONE
                val list = (resource.data as SearchItem?)?.productList ?: ArrayList<Product>()
                itemList.addAll(list)
                products = list
                productAdapter.notifyDataSetChanged()
            }

            1 -> {
                binding.progressBar.visibility = View.GONE
                // `context` is null once the fragment is detached, and then the toast is skipped.
                context?.let { ToastUtils.showToast(it, "Server Error") }
            }

            2 -> binding.progressBar.visibility = View.VISIBLE
        }
    }

    private fun SearchWithCategoryFragment.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                binding.categoryPageHolder.stopShimmer()
                binding.categoryPageHolder.visibility = View.GONE
                binding.categoryDataLy.visibility = View.VISIBLE
                // Null or empty data stops the shimmer and shows `categoryDataLy` but leaves
                // `loadingLayout` and `layoutCategorySearch` as they were.
                if (!(resource.data as Collection<*>?).isNullOrEmpty()) {
                    binding.layoutCategorySearch.visibility = View.VISIBLE
                    binding.loadingLayout.visibility = View.GONE
                    val searchViewModel = getSearchViewModel()
                    @Suppress("UNCHECKED_CAST")
                    searchViewModel.categoryList = ArrayList(resource.data as List<SearchCategoryData>)
                    // An empty `selectedName` (e.g. on the first load) takes the first category's
                    // name, which the loop below may replace.
                    selectedName = if (selectedName == "") searchViewModel.categoryList[0].name else selectedName
                    // Only the first entry decides this button, even when the loop below selects a
                    // different category.
                    binding.viewAllBtn.visibility =
                        if (searchViewModel.categoryList[0].productCategoryId != 0) View.VISIBLE else View.GONE
                    // Defaults to the first entry so that a value is set even when no id matches
                    // `selectedCategoryId`.
                    searchViewModel.selectedProductCategoryId = searchViewModel.categoryList[0].productCategoryId
                    mainCategoryAdapter = MainCategoryAdapter(searchViewModel.categoryList, this, searchViewModel.selectedCategoryId)
                    binding.rvMainCategoryCategorySearch.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    binding.rvMainCategoryCategorySearch.adapter = mainCategoryAdapter
                    // Stops at the first entry whose id equals `selectedCategoryId`. If none
                    // matches, `showCategory` is never called and the first entry's defaults stay.
                    for (i in searchViewModel.categoryList.indices) {
                        if (searchViewModel.categoryList[i].id == searchViewModel.selectedCategoryId) {
                            selectedName = searchViewModel.categoryList[i].name
                            searchViewModel.selectedProductCategoryId = searchViewModel.categoryList[i].productCategoryId
                            showCategory(searchViewModel.categoryList[i])
                            return
                        }
                    }
                }
            }

            // Also hides the toolbar; the data layout is shown with no new content.
            1 -> {
                binding.loadingLayout.visibility = View.GONE
                binding.layoutToolbarCategory.visibility = View.GONE
                binding.categoryPageHolder.stopShimmer()
                binding.categoryPageHolder.visibility = View.GONE
                binding.categoryDataLy.visibility = View.VISIBLE
            }

            2 -> {
                binding.loadingLayout.visibility = View.VISIBLE
                binding.categoryPageHolder.startShimmer()
                binding.categoryPageHolder.visibility = View.VISIBLE
                binding.categoryDataLy.visibility = View.GONE
            }
        }
    }

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    private fun RecommendActivity.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                // Refreshes the cart count shown in `hintText` from the checkout view model's
                // repository.
                CartCountUpdater.update(this, (`cartViewModel$delegate`.value as CheckoutViewModel).repository, binding.hintText, null)
                skuValueSize = 0
                // Each success builds a fresh adapter over `recommendProducts` and replaces the
                // list's previous one.
                val adapter = RecommendProductAdapter(recommendProducts, this)
                (binding.listA as androidx.recyclerview.widget.RecyclerView).setHasFixedSize(true)
                (binding.listA as androidx.recyclerview.widget.RecyclerView).adapter = adapter
                // A 20-character name becomes its first 15 characters plus ".....", giving 20
                // characters. Calling this again yields the same string, and names of 15 or fewer
                // characters are kept.
                productName = if (productName.length > 15) productName.take(15) + "....." else productName
                ToastUtils.showMessage(binding.root, "Added to cart", this)
            }

            // Ordinal 2 has no branch, so loading shows nothing on this screen.
            1 -> {
                ToastUtils.showToast(this, "Something was wrong")
            }
        }
    }

    /**
     * Acts only on `true` while `shouldRefresh` is set. Clearing it first makes later `true`
     * values do nothing until it is set again.
     */
    private fun MemberLevelsFragment.onChanged(isActive: Boolean) {
        if (isActive && shouldRefresh) {
            shouldRefresh = false
            // A stored 0 counts as nothing stored. The fallback order is the id passed for
            // editing, then the first level's id, then 0.
            selectedLevelId = sharedPreference.preferences.getInt("MemberLevelConfigId", 0)
            if (selectedLevelId == 0) {
                selectedLevelId = if (memberViewModel.idPassedForEdit != 0) memberViewModel.idPassedForEdit
                else if (!listTitle.isNullOrEmpty()) listTitle[0].id
                else 0
            }
            // The index of the matching level becomes the adapter's selected position and picks
            // the detail shown. With no match, neither the adapter nor the detail is set.
            for (i in listTitle.indices) {
                if (selectedLevelId == listTitle[i].id) {
                    mMemberLevelTitleAdapter = LevelAdapter(listTitle, this, i)
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.recyclerView.adapter = mMemberLevelTitleAdapter
                    bindLevelDetail(listTitle[i])
                    return
                }
            }
        }
    }
}

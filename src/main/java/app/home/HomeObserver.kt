/*
 * Routes each emitted value to an update of the home screen, choosing the branch by the kind the
 * observer was built with and then by the resource status ordinal. Kinds 0 to 5 fill or hide home
 * sections: new items, buy-one, brands, popular items, categories and the pop-up banner. Any other
 * kind handles a cart add: it marks one item's state in whichever list the fragment's fromPath
 * names, and toggles the cart icon, progress and count views. All reads and writes go through the
 * fragment's binding, its fields and its homeViewModel. The fragment must set fromPath and
 * selectedPosition before a cart event arrives.
 */
package app.home

import android.view.View
import androidx.lifecycle.Observer
import app.util.ToastUtils
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.jalroza.centrailized.model.response.Brand
import app.runtime.CartCountUpdater
import com.jalroza.centrailized.model.response.AllCategory
import com.jalroza.centrailized.model.response.MainCategory
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.PopUpBanner
import com.jalroza.centrailized.model.response.PopularItems
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.home.HomeFragment

/**
 * Observes one of the home screen's resources; [kind] selects which one.
 * The resource status is matched by its ordinal.
 */
class HomeObserver(val fragment: HomeFragment, val kind: Int) : Observer<Any> {

    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UNUSED_VARIABLE", "ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun onChanged(value: Any) {
        // Shadows the property with a local that refers to the same fragment.
        val fragment = fragment
        // Each cast checks only that value is a Resource, because generic arguments are erased. If
        // a kind is paired with the wrong payload, the failure appears later, when an element is
        // read as the expected type.
        when (kind) {
            0 -> with(fragment) {
                val resource = value as Resource<ArrayList<NewItems>>
            // Kind 0 acts only on ordinal 0. Every other status leaves the section as it is.
            when (resource.status.ordinal) {
                0 -> {
                    binding.layoutLoading.setVisibility(View.GONE)
                    showLanding()
                    if (resource.data != null && !resource.data!!.isEmpty()) {
                        // Kind 0 stores into the fragment's own newItems field, not into
                        // homeViewModel.newItems. The cart branch reads this field when fromPath
                        // is "new".
                        newItems = resource.data!!
                        setupNewItems(newItems, true)
                    } else {
                        binding.layoutNew.setVisibility(View.GONE)
                    }
                }
            }
        }
            1 -> with(fragment) {
                val resource = value as Resource<ArrayList<NewItems>>
            when (resource.status.ordinal) {
                0 -> {
                    showLanding()
                    if (resource.data != null && !resource.data!!.isEmpty()) {
                        // Kind 1 stores into homeViewModel.newItems, the list that the cart branch
                        // indexes when fromPath is "buyone".
                        homeViewModel.newItems = resource.data!!
                        setupBuyOne()
                    } else {
                        binding.layoutBuyOne.setVisibility(View.GONE)
                        binding.viewBuyOne.setVisibility(View.GONE)
                    }
                }
                // This hides the section only when no earlier list is held. After a success that
                // loaded, say, 4 items, a later ordinal 1 or 2 leaves those 4 on screen.
                1 -> if (homeViewModel.newItems.size == 0) {
                    binding.layoutBuyOne.setVisibility(View.GONE)
                    binding.viewBuyOne.setVisibility(View.GONE)
                }
                2 -> if (homeViewModel.newItems.size == 0) {
                    binding.layoutBuyOne.setVisibility(View.GONE)
                    binding.viewBuyOne.setVisibility(View.GONE)
                }
            }
        }
            2 -> with(fragment) {
                val resource = value as Resource<ArrayList<Brand>?>
            when (resource.status.ordinal) {
                0 -> {
                    // Null data becomes an empty list, so setupBrands and the size check below
                    // never see null.
                    homeViewModel.brands = if (resource.data != null) resource.data!! else ArrayList()
                    setupBrands()
                }
                // Visibility follows the kept list. Size 0 gives GONE and size 3 gives VISIBLE,
                // whatever the new status.
                1, 2 -> binding.layoutViewByBrands.setVisibility(
                    if (homeViewModel.brands.size == 0) View.GONE else View.VISIBLE
                )
            }
        }
            3 -> with(fragment) {
                val resource = value as Resource<ArrayList<PopularItems>?>
            when (resource.status.ordinal) {
                0 -> {
                    showLanding()
                    if (resource.data != null && !resource.data!!.isEmpty()) {
                        binding.layoutPopular.setVisibility(View.VISIBLE)
                        binding.viewPopular.setVisibility(View.VISIBLE)
                        homeViewModel.popularItems = resource.data!!
                        setupPopularItems()
                    } else {
                        binding.layoutPopular.setVisibility(View.GONE)
                        binding.viewPopular.setVisibility(View.GONE)
                    }
                }
                // Null and empty are treated the same. Either one hides both the popular layout
                // and its view.
                1, 2 -> if (homeViewModel.popularItems == null || homeViewModel.popularItems!!.isEmpty()) {
                    binding.layoutPopular.setVisibility(View.GONE)
                    binding.viewPopular.setVisibility(View.GONE)
                }
            }
        }
            4 -> with(fragment) {
                val resource = value as Resource<AllCategory?>
            when (resource.status.ordinal) {
                0 -> {
                    binding.layoutLoading.setVisibility(View.GONE)
                    val categories: List<MainCategory>? = if (resource.data != null) resource.data!!.mainCategory else null
                    // Clearing first means repeated emissions replace the category list instead of
                    // appending to it.
                    homeViewModel.mainCategories.clear()
                    if (categories != null && !categories.isEmpty()) {
                        for (category in categories) {
                            // Only categories that carry a non-empty productListBuyers are kept.
                            // For example, 5 categories, 2 of them empty, leave 3.
                            if (category.productListBuyers != null && !category.productListBuyers.isEmpty()) {
                                homeViewModel.mainCategories.add(category)
                            }
                        }
                        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled
                        // with that lifecycle. It is launched whenever the raw list was non-empty,
                        // even if filtering left mainCategories empty.
                        lifecycleScope.launch { loadRequiredCategory(this@with) }
                    }
                }
                // Kind 4 has no handling for ordinal 1. Only ordinal 2 hides the category views,
                // and only when nothing was kept.
                2 -> if (homeViewModel.mainCategories.isEmpty()) {
                    binding.recCategoryList.setVisibility(View.GONE)
                    binding.rlAllProductsContainer.setVisibility(View.GONE)
                }
            }
        }
            5 -> with(fragment) {
                val resource = value as Resource<PopUpBanner?>
            when (resource.status.ordinal) {
                0 -> {
                    // A missing banner is replaced by a default PopUpBanner, so the field holds an
                    // object after every ordinal 0.
                    popUpBanner = if (resource.data != null) resource.data!! else PopUpBanner()
                    sharedPref.prefs.getString("pop", null)
                    popUpBanner.url == ""
                    // This is true except on the first load, when isFirstLoad is set.
                    homeViewModel.categoriesLoading.value = !homeViewModel.isFirstLoad
                }
            }
        }
            else -> with(fragment) {
                // A star projection is enough here, since only status and errorMsg are read.
                val resource = value as Resource<*>
            when (resource.status.ordinal) {
                0 -> {
                    // Undoes the ordinal 2 branch: the progress view is hidden and the cart icon
                    // and both counts are shown again.
                    binding.progressCart.visibility = View.GONE
                    binding.imgCart.visibility = View.VISIBLE
                    binding.tvProductCount.visibility = View.VISIBLE
                    binding.tvProductCountV2.visibility = View.VISIBLE
                    homeViewModel.categoryPage = 0
                    if (fromPath == "buyone") {
                        // selectedPosition must be a valid index into the list that fromPath
                        // selects, or get throws IndexOutOfBoundsException. On ordinal 0 the
                        // item's state becomes 2, on 2 it becomes 1, and on 1 it becomes 3.
                        homeViewModel.newItems.get(selectedPosition).isState = 2
                        // The items are mutated in place, so a copy is submitted. AsyncListDiffer
                        // ignores a submitList call that passes the list instance it already
                        // holds.
                        buyOneAdapter.differ.submitList(homeViewModel.newItems.toList())
                    } else if (fromPath == "new") {
                        newItems.get(selectedPosition).isState = 2
                        newAdapter.differ.submitList(newItems.toList())
                    } else if (fromPath == "popular") {
                        homeViewModel.popularItems.get(selectedPosition).isState = 2
                        popularAdapter.differ.submitList(homeViewModel.popularItems.toList())
                    } else if (fromPath == "promo") {
                        homeViewModel.promotionItems.get(selectedPosition).isState = 2
                        promotionAdapter.differ.submitList(homeViewModel.promotionItems.toList())
                    }
                    // Only this branch clears fromPath. After ordinals 1 and 2 it stays set, so
                    // a later event updates the same list and position again.
                    fromPath = ""

                    // English readers get the English message, others the Unicode or the Zawgyi text.
                    if (isEnglish) {
                        ToastUtils.showSnackbar(
                            binding.root,
                            "Added to cart",
                            requireContext()
                        )
                    } else if (isUnicode) {
                        ToastUtils.showSnackbar(
                            binding.root,
                            "\u1008\u1031\u1038\u1001\u103c\u1004\u103a\u1038\u1011\u1032\u101e\u102d\u102f\u1037 \u1011\u100a\u1037\u103a\u1015\u103c\u102e\u1038\u1015\u102b\u1015\u103c\u102e\u104b",
                            requireContext()
                        )
                    } else {
                        ToastUtils.showSnackbar(
                            binding.root,
                            "\u1031\u1008\u1038\u103b\u1001\u1004\u1039\u1038\u1011\u1032\u101e\u102d\u102f\u1094 \u1011\u100a\u1037\u1039\u107f\u1015\u102e\u1038\u1015\u102b\u107f\u1015\u102e\u104b",
                            requireContext()
                        )
                    }

                    // Refreshes both count views from the repository, scoped to the fragment's
                    // view lifecycle.
                    CartCountUpdater.update(
                        viewLifecycleOwner,
                        homeViewModel.repository,
                        countTextView,
                        binding.tvProductCountV2
                    )

                }

                // Marks the item with state 1 and swaps the cart icon and counts for the progress
                // view until ordinal 0 or 1 arrives.
                2 -> {
                    if (fromPath == "buyone") {
                        homeViewModel.newItems.get(selectedPosition).isState = 1
                        buyOneAdapter.differ.submitList(homeViewModel.newItems.toList())
                    } else if (fromPath == "new") {
                        newItems.get(selectedPosition).isState = 1
                        newAdapter.differ.submitList(newItems.toList())
                    } else if (fromPath == "popular") {
                        homeViewModel.popularItems.get(selectedPosition).isState = 1
                        popularAdapter.differ.submitList(homeViewModel.popularItems.toList())
                    } else if (fromPath == "promo") {
                        homeViewModel.promotionItems.get(selectedPosition).isState = 1
                        promotionAdapter.differ.submitList(homeViewModel.promotionItems.toList())
                    }
                    binding.progressCart.visibility = View.VISIBLE
                    binding.imgCart.visibility = View.GONE
                    binding.tvProductCount.visibility = View.GONE
                    binding.tvProductCountV2.visibility = View.GONE
                }

                // Marks the item with state 3, shows the error text, and restores the cart views.
                1 -> {
                    if (fromPath == "buyone") {
                        homeViewModel.newItems.get(selectedPosition).isState = 3
                        buyOneAdapter.differ.submitList(homeViewModel.newItems.toList())
                    } else if (fromPath == "new") {
                        newItems.get(selectedPosition).isState = 3
                        newAdapter.differ.submitList(newItems.toList())
                    } else if (fromPath == "popular") {
                        homeViewModel.popularItems.get(selectedPosition).isState = 3
                        popularAdapter.differ.submitList(homeViewModel.popularItems.toList())
                    } else if (fromPath == "promo") {
                        homeViewModel.promotionItems.get(selectedPosition).isState = 3
                        promotionAdapter.differ.submitList(homeViewModel.promotionItems.toList())
                    }
                    // toString turns a null errorMsg into the text "null".
                    ToastUtils.showToast(requireContext(), resource.errorMsg.toString())
                    binding.progressCart.visibility = View.GONE
                    binding.imgCart.visibility = View.VISIBLE
                    binding.tvProductCountV2.visibility = View.VISIBLE
                    binding.tvProductCount.visibility = View.VISIBLE
                }
            }
        }
        }
    }
}

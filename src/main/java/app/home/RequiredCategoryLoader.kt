/*
 * Waits one second, then checks homeViewModel.mainCategories. If it is null or empty, the category
 * list and its container are hidden. If a mainCategory is already chosen, it is swapped for its
 * instance in the list and the RecyclerView is left as it is. Otherwise a CategoryAdapter over the
 * list, with the fragment as its callbacks, is attached to recCategoryList.
 */
package app.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.CategoryAdapter
import com.jalroza.centrailized.ui.home.HomeFragment
import kotlinx.coroutines.delay

suspend fun loadRequiredCategory(fragment: HomeFragment) {
    // Views are changed after this wait, so the caller must resume on the main thread.
    // requireContext throws if the fragment has been detached by then.
    delay(1000)
    if (fragment.homeViewModel.mainCategories.isNullOrEmpty()) {
        fragment.binding.recCategoryList.visibility = View.GONE
        fragment.binding.rlAllProductsContainer.visibility = View.GONE
    }
    else {
        if (fragment.mainCategory != null) {
            // swap the selected category for its instance from the current list
            for (i in 0 until fragment.homeViewModel.mainCategories.size) {
                // If no item has a matching id, mainCategory keeps its old instance.
                if (fragment.homeViewModel.mainCategories.get(i).id == fragment.mainCategory!!.id) {
                    fragment.mainCategory = fragment.homeViewModel.mainCategories.get(i)
                    break
                }
            }
        }
        else {
            val adapter = CategoryAdapter(
                fragment.homeViewModel.mainCategories,
                fragment,
                fragment,
                fragment,
                fragment.showWishListCount,
                fragment.showSoldCount
            )
            fragment.binding.recCategoryList.visibility = View.VISIBLE
            // The section around the list too: a load that starts with no categories hides it
            fragment.binding.rlAllProductsContainer.visibility = View.VISIBLE
            fragment.binding.recCategoryList.apply {
                this.setHasFixedSize(true)
                this.layoutManager = LinearLayoutManager(fragment.requireContext())
                this.adapter = adapter
                this.isFocusable = false
                this.isNestedScrollingEnabled = false
            }
            adapter.notifyDataSetChanged()
        }
    }
}

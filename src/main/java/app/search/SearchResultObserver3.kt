/*
 * Reacts to an observed value whose type depends on mode: mode 0 receives a list of recent
 * searches, and any other mode receives a Resource wrapping category items. Each change rebuilds
 * the matching adapter on the fragment and attaches it to its RecyclerView with a fresh layout
 * manager. Category data is appended to two fragment lists, so the grid shows everything gathered
 * so far. The status drives the fragment's loading layout, and a failure also shows a toast.
 */
package app.search

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.ToastUtils
import com.jalroza.centrailized.model.response.RecentData
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.search.IntroSearchFragment

class SearchResultObserver3(val fragment: IntroSearchFragment, val mode: Int):Observer<Any?> {

    override fun onChanged(t: Any?) {
        // Mode is fixed at construction, so one instance handles only one of the two streams.
        when(mode) {
            0 -> {
                 // The title row shows only when the list has items, but the adapter is rebuilt
                 // even for an empty list.
                 t.let { tagLists ->
                     fragment.binding.layoutTitleRecent.isVisible = !(tagLists as List<*>?).isNullOrEmpty()

                     fragment.recentSearchAdapter = RecentSearchAdapter(tagLists as ArrayList<RecentData>,fragment)
                     fragment.binding.viewTen.layoutManager = LinearLayoutManager(fragment.context)
                     fragment.binding.viewTen.setHasFixedSize(true)
                     fragment.binding.viewTen.adapter = fragment.recentSearchAdapter

                }
            }
            else -> {

                val result = t as Resource<*>
                // A failure also hides the loading layout.
                if (result.status.ordinal == 1) fragment.binding.loadingLayout.visibility = View.GONE

                // Status ordinals: 0 = loaded, 1 = failed, 2 = loading
                when (result.status.ordinal) {
                    0 -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        val data = result.data as List<CategoryItem>?
                        if (data != null) {
                            // Both lists receive the same items, and nothing here clears them, so
                            // each loaded result adds to the earlier ones.
                            fragment.categoryResults.addAll(data)
                            fragment.categoryList.addAll(data)

                            fragment.binding.relativeRoot.visibility =  View.GONE
                        }

                        // Finally initialize the adapter with fetched data in your Category Item - Pass your data to the Adapter
                        fragment.categoryAdapter = CategoryAdapter(fragment.categoryList,fragment)
                        // Four columns, laid out vertically; the adapter is built even when data
                        // is null, and then shows whatever categoryList already holds.
                        fragment.binding.viewNine.layoutManager = GridLayoutManager(
                            fragment.activity,4,LinearLayoutManager.VERTICAL,false)
                        fragment.binding.viewNine.setHasFixedSize(true)
                        fragment.binding.viewNine.adapter = fragment.categoryAdapter
                    }

                    // The toast needs a context, so it is skipped when the fragment has none.
                    1 -> fragment.context?.let { ToastUtils.show(it, "Server error") }

                    2 ->  fragment.binding.loadingLayout.visibility = View.VISIBLE

                    else -> {}
                }
            }
        }
    }
}

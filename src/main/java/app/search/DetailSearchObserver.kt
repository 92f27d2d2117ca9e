/*
 * Applies LiveData emissions of Resource values to a DetailSearchFragment, with the constructor's
 * id choosing how each emission is handled. Id 0 replaces the fragment's suggestion list and
 * refreshes its adapter. Id 1 appends product results, shows or hides the progress bar and shows a
 * toast on error. Any other id only reacts to ERROR, by prompting the user to log in. Every
 * emission is cast to Resource before its status is read, so a non-Resource value throws
 * ClassCastException.
 */
package app.search

import android.view.View
import androidx.lifecycle.Observer
import app.util.ToastUtils
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.search.DetailSearchFragment

class DetailSearchObserver(val fragment: DetailSearchFragment, val id: Int) :
    Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (id) {
            0 -> { // autosuggest
                when ((it as Resource<*>).status) {
                    Resource.Status.SUCCESS -> {
                        (it.data!! as Array<ProductSuggestionResponse>).let { list ->
                            fragment.autoSuggestList.clear()
                            // Because the list is cleared first, it holds only the latest
                            // suggestions instead of piling up results from earlier keystrokes.
                            fragment.autoSuggestList.addAll(list)
                            fragment.productSearchedListAdapter.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            }
            1 -> { // search product
                when ((it as Resource<*>).status) {
                    Resource.Status.SUCCESS -> {
                        val search = (it.data as SearchItem?)?.productList as ArrayList<Product>
                        // itemList grows with every successful search, while searchResultList
                        // below is pointed at just this latest batch.
                        fragment.itemList.addAll(search)

                        fragment.searchResultList = search
                        fragment.searchAdapter.notifyDataSetChanged()
                        fragment.binding.progressBar.visibility = View.GONE
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // context is null once the fragment is detached, so the toast is skipped
                        // in that case instead of failing.
                        fragment.context?.let { it2 -> ToastUtils.showToast(it2, "Server Error") }
                    }
                    Resource.Status.LOADING -> {
                        fragment.binding.progressBar.visibility = View.VISIBLE
                    }
                }
            }

            else -> { // action that requires a logged-in user
                // LOADING and SUCCESS are ignored here; only an ERROR status is shown to the user,
                // as a login prompt.
                when ((it as Resource<*>).status) {
                    Resource.Status.LOADING -> {}
                    Resource.Status.SUCCESS -> {
                        // skip
                    }
                    Resource.Status.ERROR -> {
                        ToastUtils.showToast(fragment.requireContext(), "Please login first!")
                    }
                }
            }

        }
    }


}

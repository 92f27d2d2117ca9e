package app.observers2

import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.search.IntroSearchFragment

/**
 * The search screens' cases of the first-commit shared observer app.observers2.ResourceDispatcher,
 * which waits whole in src/pending/java (its other kinds and callback roles belong to screens not
 * joined yet): every kind not listed, the intro search's suggestions. The bodies are the first
 * commit's.
 */
@Suppress("UNCHECKED_CAST")
class ResourceDispatcher(private val host: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            // Every other kind updates the search suggestions.
            else -> {
                val fragment = host as IntroSearchFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        val items = raw.data!! as Array<ProductSuggestionResponse>
                        fragment.autoSuggestList.clear()
                        fragment.autoSuggestList.addAll(items)
                        fragment.autoSuggestAdapter?.notifyDataSetChanged()
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
    }
}

package app.memberpoints

import androidx.lifecycle.Observer

import app.order2.CheckoutViewModel
import app.recommend.RecommendProductAdapter
import app.runtime.CartCountUpdater
import app.util.ToastUtils

import android.view.View
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.search.CategoryItemListFragment
import com.jalroza.centrailized.ui.recommend.RecommendActivity

/**
 * The joined cases of the first-commit lambda group app.memberpoints.FragmentObserver, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 1, the add-to-cart answer on RecommendActivity: the cart badge is refreshed, the list redrawn
 * and "Added to cart" shown;
 * 4, a further page of CategoryItemListFragment's products, added to its list.
 */
class FragmentObserver(val target: Any, val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            1 -> (target as RecommendActivity).onChanged(value as Resource<*>)
            4 -> (target as CategoryItemListFragment).onChanged(value as Resource<*>)
        }
    }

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
                context?.let { ToastUtils.showToast(it, "Server Error") }
            }

            2 -> binding.progressBar.visibility = View.VISIBLE
        }
    }

    // Status ordinals: 0 = success, 1 = error, 2 = loading
    private fun RecommendActivity.onChanged(resource: Resource<*>) {
        when (resource.status.ordinal) {
            0 -> {
                CartCountUpdater.update(this, (`cartViewModel$delegate`.value as CheckoutViewModel).repository, binding.hintText, null)
                skuValueSize = 0
                val adapter = RecommendProductAdapter(recommendProducts, this)
                (binding.listA as androidx.recyclerview.widget.RecyclerView).setHasFixedSize(true)
                (binding.listA as androidx.recyclerview.widget.RecyclerView).adapter = adapter
                productName = if (productName.length > 15) productName.take(15) + "....." else productName
                ToastUtils.showMessage(binding.root, "Added to cart", this)
            }

            1 -> {
                ToastUtils.showToast(this, "Something was wrong")
            }
        }
    }
}

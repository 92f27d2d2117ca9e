package app.observers2

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.brand.scroll.BrandListAdapter2
import app.util.ToastUtils
import keyboard.KeyboardUtils
import app.landing.NewItemAdapter

import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment
import com.jalroza.centrailized.ui.productdetailphase2.QandAListFragment
import com.jalroza.centrailized.ui.search.IntroSearchFragment

/**
 * The joined cases of the first-commit lambda group app.observers2.ResourceDispatcher, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 9, the brand list of ViewAllBrandFragment; 20, the saved question of QandAListFragment (the
 * list is loaded again); 14, the new items of NewPuppyFragment; every kind
 * not listed, the intro search's suggestions (IntroSearchFragment).
 * The binding members are named as the bindings those screens build have them.
 */
@Suppress("UNCHECKED_CAST")
class ResourceDispatcher(private val host: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            9 -> {
                val fragment = host as ViewAllBrandFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.loadingDialog.show()
                        fragment.binding.root.visibility = View.GONE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.loadingDialog.dismiss()
                        fragment.binding.root.visibility = View.VISIBLE
                        val list = raw.data!! as ArrayList<Brand>
                        fragment.allBrands = list
                        if (list.size >= 1) {
                            (fragment.binding.tvBankTypeHolder as TextView).text =
                                "Total ${list.size} brands"
                        } else {
                            fragment.binding.tvBankTypeHolder.visibility = View.VISIBLE
                        }
                        fragment.brandAdapter = BrandListAdapter2(
                            list,
                            fragment,
                            "allBrands",
                        )
                        fragment.binding.rvBankList.layoutManager =
                            GridLayoutManager(fragment.requireContext(), 3)
                        fragment.binding.rvBankList.adapter = fragment.brandAdapter
                        fragment.brandList = raw.data as MutableList<Brand>
                    }
                    Resource.Status.ERROR -> {
                        fragment.loadingDialog.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            20 -> {
                val fragment = host as QandAListFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.contextHelper.show()
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.contextHelper.dismiss()
                        ToastUtils.showToast(fragment.requireContext(), "Success")
                        fragment.observeQandAList()
                        KeyboardUtils.hideKeyboard(fragment)
                        (fragment.binding.inputView as EditText).text.clear()
                    }
                    Resource.Status.ERROR -> {
                        fragment.contextHelper.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
            14 -> {
                val fragment = host as NewPuppyFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.footerLayout.visibility = View.GONE
                        fragment.binding.contentView.visibility = View.VISIBLE
                        if ((raw.data!! as Collection<*>).isNotEmpty()) {
                            fragment.adapter = NewItemAdapter(
                                raw.data as ArrayList<NewItems>,
                                fragment,
                                fragment,
                            )
                            fragment.binding.recyclerView.layoutManager =
                                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
                            fragment.binding.recyclerView.setHasFixedSize(true)
                            fragment.binding.recyclerView.adapter = fragment.adapter
                        } else {
                            fragment.binding.contentView.visibility = View.GONE
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.footerLayout.visibility = View.GONE
                    }
                    else -> {}
                }
            }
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

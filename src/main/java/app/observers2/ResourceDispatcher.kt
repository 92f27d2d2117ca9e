package app.observers2

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.ProductAdapter
import com.bumptech.glide.Glide
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.ui.search.CategoryItemListFragment
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment
import com.jalroza.centrailized.model.response.ProductListByBrand
import com.jalroza.futuremall.R
import app.recommend.RecommendProductAdapter
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts
import com.jalroza.centrailized.ui.recommend.RecommendActivity

import app.brand.scroll.BrandListAdapter2
import app.util.ToastUtils
import app.landing.NewItemAdapter

import com.jalroza.centrailized.model.response.Brand
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.ProductSuggestionResponse
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.ViewAllBrandFragment
import com.jalroza.centrailized.ui.newpuppy.NewPuppyFragment
import com.jalroza.centrailized.ui.search.IntroSearchFragment

/**
 * The joined cases of the first-commit lambda group app.observers2.ResourceDispatcher, which waits
 * whole in src/pending/java (its other kinds belong to screens not joined yet, and do nothing here):
 * 8, a further page of BrandDetailViewFragment's products; 9, the brand list of ViewAllBrandFragment; 22, a page of RecommendActivity's products;
 * 23, the first page of CategoryItemListFragment's products (cover, path, count); 14, the new items of NewPuppyFragment; every kind
 * not listed, the intro search's suggestions (IntroSearchFragment).
 * The binding members are named as the bindings those screens build have them.
 */
@Suppress("UNCHECKED_CAST")
class ResourceDispatcher(private val host: Any, private val kind: Int) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            8 -> {
                val fragment = host as BrandDetailViewFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.SUCCESS -> {
                        fragment.binding.root.visibility = View.VISIBLE
                        fragment.navigator.dismiss()
                        fragment.binding.progressBar.visibility = View.GONE
                        if (!(raw.data as ProductListByBrand?)?.products.isNullOrEmpty()) {
                            fragment.binding.tvOutOfResult.visibility = View.GONE
                            fragment.brandItems = ArrayList((raw.data as ProductListByBrand).products!!)
                            fragment.productItems.addAll(fragment.brandItems)
                            fragment.brandAdapter.differ.submitList(
                                fragment.productItems.toList(),
                            )
                        } else {
                            fragment.binding.tvOutOfResult.visibility = View.VISIBLE
                        }
                    }
                    Resource.Status.ERROR -> {
                        fragment.navigator.dismiss()
                        ToastUtils.showSnackbar(
                            fragment.binding.root,
                            raw.errorMsg.toString(),
                            fragment.requireContext(),
                        )
                    }
                    else -> {}
                }
            }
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
            22 -> {
                val fragment = host as RecommendActivity
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.topContainer.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.nameLayout.visibility = View.VISIBLE
                        fragment.binding.topContainer.visibility = View.GONE
                        var products = raw.data as RecommendedBuyerProducts?
                        if (products == null) products = RecommendedBuyerProducts()
                        fragment.loadedProducts = products.products
                        fragment.binding.subtitleText.visibility =
                            if (products.products.size == 0) View.GONE else View.VISIBLE
                        fragment.recommendProducts.addAll(products.products)
                        val adapter = RecommendProductAdapter(fragment.recommendProducts, fragment)
                        (fragment.binding.listA as RecyclerView).setHasFixedSize(true)
                        (fragment.binding.listA as RecyclerView).adapter = adapter
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.nameLayout.visibility = View.GONE
                        fragment.binding.topContainer.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            23 -> {
                val fragment = host as CategoryItemListFragment
                val raw = value as Resource<*>
                when (raw.status) {
                    Resource.Status.LOADING -> {
                        fragment.binding.loadingLayout.visibility = View.VISIBLE
                    }
                    Resource.Status.SUCCESS -> {
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.ivSearchBackground.visibility = View.GONE
                        if (fragment.categoryCoverUrl.isEmpty()) {
                            val searchItem = raw.data as SearchItem?
                            fragment.categoryCoverUrl = searchItem?.bgUrl ?: ""
                            Glide.with(fragment.binding.root)
                                .load(fragment.categoryCoverUrl)
                                .error(R.drawable.category_cover_error_img)
                                .into(fragment.binding.categoryCoverImg)
                            fragment.binding.txtCategoryName.text =
                                (raw.data as SearchItem?)?.categorySteps ?: ""
                        }
                        val searchItem = raw.data as SearchItem?
                        if (searchItem != null && searchItem.count == 0) {
                            fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                            fragment.binding.tvSearchInfo.text = fragment.getString(
                                if (fragment.isEnglish) R.string.noResultFound_eng
                                else if (fragment.isUnicode) R.string.noResultFound_uni
                                else if (fragment.isZawgyi) R.string.noResultFound_zg
                                else R.string.noResultFound_uni
                            )
                            fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                            fragment.binding.spinnerLayout.visibility = View.GONE
                        } else {
                            val productCount = (raw.data as SearchItem?)?.count ?: 0
                            fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                            fragment.binding.tvSearchInfo.text =
                                StringBuilder().append(productCount)
                                    .append(if (productCount > 1) " Products" else " Product")
                                    .toString()
                            fragment.binding.ivSearchBackground.visibility = View.GONE
                        }
                        var results = ArrayList<Product>()
                        val productList = (raw.data as SearchItem?)?.productList
                        if (!productList.isNullOrEmpty()) {
                            results = productList
                        }
                        fragment.itemList.clear()
                        if (results.size > 0) fragment.itemList.addAll(results)
                        fragment.products = results
                        if (fragment.itemList.isEmpty()) return
                        fragment.productAdapter = ProductAdapter(
                            fragment.itemList,
                            fragment,
                            fragment,
                            fragment.showSoldCount,
                            fragment.showWishListCount,
                            fragment,
                        )
                        fragment.binding.rvProductList.layoutManager = fragment.gridLayoutManager
                        fragment.binding.rvProductList.setHasFixedSize(true)
                        fragment.binding.rvProductList.adapter = fragment.productAdapter
                        fragment.binding.rvProductList.visibility = View.VISIBLE
                    }
                    Resource.Status.ERROR -> {
                        fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                        fragment.binding.loadingLayout.visibility = View.GONE
                        fragment.binding.spinnerLayout.visibility = View.GONE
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

/*
 * Renders a search response into the detail search fragment's views by working from the status of
 * each Resource it receives. A loading status only reveals the loading layout. A failure hides the
 * result widgets and shows the no-result message. A data status does four things in order: it sets
 * the summary text, records a display name into the shared pNameRef, copies the products into the
 * fragment's itemList, and then builds a new ProductAdapter over that list. All view state lives
 * in the fragment's binding and fields, so this observer writes directly into them.
 */
package app.search

import android.view.View
import androidx.lifecycle.Observer
import kotlin.jvm.internal.Ref
import com.jalroza.centrailized.model.response.Product
import com.jalroza.centrailized.model.response.SearchItem
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.search.DetailSearchFragment
import com.jalroza.futuremall.R

/**
 * The caller passes pNameRef in and reads it afterwards, since this observer only writes to it.
 * The productName parameter picks the display name and text variant, and tabType is compared with
 * the fragment's currentCategoryType.
 */
class SearchResultObserver2(
    val fragment: DetailSearchFragment,
    val pNameRef: Ref.ObjectRef<String>,
    val productName: String,
    val tabType: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The payload is typed as Any?, so a value that is not a Resource makes this cast throw
        // before any view changes.
        t as Resource<*>
        // Status ordinals: 0 = data received, 1 = failed, 2 = loading
        when (t.status.ordinal) {
            0 -> {
                fragment.binding.tvNoResultFound.visibility = View.GONE
                fragment.binding.loadingLayout.visibility = View.GONE
                fragment.binding.ivSearchBackground.visibility = View.GONE
                fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                fragment.binding.spinnerLayout.visibility = View.VISIBLE
                val productList = (t.data as SearchItem?)?.productList ?: arrayListOf()
                val countIsZero = (t.data as SearchItem?)?.count == 0
                // A count of 0 alone is not enough for the empty-result layout; the list must also
                // be empty. For example, count 0 with three products still takes the results
                // branch.
                if (countIsZero && productList.isEmpty()) {
                    fragment.binding.tvSearchInfo.visibility = View.VISIBLE
                    // If productName is the four-letter text "null", the name stored is "All
                    // Product" instead.
                    pNameRef.element = if (productName != "null") productName else "All Product"
                    // When the response is for the current tab, the message is a fixed literal
                    // chosen by the fragment's language flags. The isUnicode flag is checked
                    // before isZawgyi, and when neither flag is set the Unicode-flag text is used.
                    if (fragment.currentCategoryType == tabType) {
                        fragment.binding.tvSearchInfo.text = when {
                            fragment.isEnglish -> "No Result found !"
                            fragment.isUnicode -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                            else -> when {
                                fragment.isZawgyi -> "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039\u1019\u101b\u103d\u102d\u1015\u102b\u104b"
                                else -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                            }
                        }
                    } else {
                        // Only the "More Tags" case reads the message from string resources. Its
                        // fallback order matches the literals: English, then Unicode, then Zawgyi,
                        // then the _uni resource.
                        fragment.binding.tvSearchInfo.text = if (productName == "More Tags") {
                            fragment.getString(
                                when {
                                    fragment.isEnglish -> R.string.noResultFound_eng
                                    else -> when {
                                        fragment.isUnicode -> R.string.noResultFound_uni
                                        else -> when {
                                            fragment.isZawgyi -> R.string.noResultFound_zg
                                            else -> R.string.noResultFound_uni
                                        }
                                    }
                                }
                            )
                        } else {
                            when {
                                fragment.isEnglish -> "No Result found"
                                fragment.isUnicode -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                                else -> when {
                                    fragment.isZawgyi -> "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039\u1019\u101b\u103d\u102d\u1015\u102b\u104b"
                                    else -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a\u1019\u101b\u103e\u102d\u1015\u102b\u104b"
                                }
                            }
                        }
                    }
                    fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                    fragment.binding.tvOutOfResult.visibility = View.GONE
                    fragment.binding.rvProductList.visibility = View.GONE
                    fragment.binding.spinnerLayout.visibility = View.INVISIBLE
                } else {
                    // The response count becomes pageOffset, with 0 when the data is absent. The
                    // summary text below then shows this value.
                    fragment.pageOffset = (t.data as SearchItem?)?.count ?: 0
                    pNameRef.element = if (productName != "null") productName else "All Product"
                    // For "More Tags" the summary line is hidden, but its text is still set below.
                    fragment.binding.tvSearchInfo.visibility =
                        if (productName == "More Tags") View.GONE else View.VISIBLE
                    // This shadows the outer productList, but only within this branch. It reads
                    // the view model's list to choose the text variant, not to fill the adapter.
                    val productList = fragment.getSearchViewModel().productList
                    when {
                        // With the English flag and a count of 25, the text becomes "25 products
                        // found". The other-tab case differs only by a trailing space, and every
                        // non-English variant places the count between two fixed strings.
                        !productList.isNullOrEmpty() -> fragment.binding.tvSearchInfo.text = when {
                            fragment.isEnglish -> "${fragment.pageOffset}" + " products found"
                            fragment.isUnicode -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a " + "${fragment.pageOffset}" + " \u1001\u102f"
                            fragment.isZawgyi -> "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039 " + "${fragment.pageOffset}" + " \u1001\u102f"
                            else -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a " + "${fragment.pageOffset}" + " \u1001\u102f"
                        }
                        fragment.currentCategoryType != tabType -> fragment.binding.tvSearchInfo.text = when {
                            fragment.isEnglish -> "${fragment.pageOffset}" + " products found "
                            fragment.isUnicode -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a " + "${fragment.pageOffset}" + " \u1001\u102f"
                            fragment.isZawgyi -> "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039 " + "${fragment.pageOffset}" + " \u1001\u102f"
                            else -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a " + "${fragment.pageOffset}" + " \u1001\u102f"
                        }
                        else -> fragment.binding.tvSearchInfo.text = when {
                            fragment.isEnglish -> "${fragment.pageOffset}" + " products found"
                            fragment.isUnicode -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a " + "${fragment.pageOffset}" + " \u1001\u102f"
                            fragment.isZawgyi -> "\u101b\u103d\u102c\u1031\u1016\u103c\u1031\u1010\u103c\u1095\u101b\u103d\u102d\u1001\u103a\u1000\u1039 " + "${fragment.pageOffset}" + " \u1001\u102f"
                            else -> "\u101b\u103e\u102c\u1016\u103d\u1031\u1010\u103d\u1031\u1037\u101b\u103e\u102d\u1001\u103b\u1000\u103a " + "${fragment.pageOffset}" + " \u1001\u102f"
                        }
                    }
                    fragment.binding.ivSearchBackground.visibility = View.GONE
                    fragment.binding.spinnerLayout.visibility = View.VISIBLE
                }
                val pList: ArrayList<Product> = if (!productList.isNullOrEmpty()) productList as ArrayList<Product> else arrayListOf()
                // itemList is cleared before it is filled, so a repeated delivery replaces the
                // items instead of adding to them.
                fragment.itemList.clear()
                if (pList.size > 0) {
                    fragment.itemList.addAll(pList)
                }
                // searchResultList holds the response list itself, while itemList holds a copy of
                // its elements. Changes to one list therefore do not affect the other.
                fragment.searchResultList = pList
                if (!fragment.itemList.isNullOrEmpty()) {
                    fragment.binding.spinnerLayout.visibility = View.VISIBLE
                    // A new adapter is built on every non-empty delivery and bound to the
                    // fragment's itemList. The fragment is passed in three callback positions,
                    // along with its wishlist and sold-count display flags.
                    fragment.searchAdapter = ProductAdapter(
                        fragment.itemList,
                        fragment,
                        fragment,
                        fragment.showWishListCount,
                        fragment.showSoldCount,
                        fragment
                    )
                    // The fragment's own grid layout manager is reused for each new adapter.
                    fragment.binding.rvProductList.layoutManager = fragment.gridLayoutManager
                    fragment.binding.rvProductList.setHasFixedSize(true)
                    fragment.binding.rvProductList.adapter = fragment.searchAdapter
                    fragment.binding.rvProductList.visibility = View.VISIBLE
                }
            }
            // A failure leaves itemList and the adapter as they were, and only hides the list and
            // summary views.
            1 -> {
                fragment.binding.tvNoResultFound.visibility = View.VISIBLE
                fragment.binding.ivSearchBackground.visibility = View.VISIBLE
                fragment.binding.loadingLayout.visibility = View.GONE
                fragment.binding.rvProductList.visibility = View.GONE
                fragment.binding.tvSearchInfo.visibility = View.GONE
                fragment.binding.spinnerLayout.visibility = View.GONE
            }
            2 -> fragment.binding.loadingLayout.visibility = View.VISIBLE
        }
    }
}

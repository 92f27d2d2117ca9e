/*
 * Handles the keyboard Done action for two screens, chosen by kind: 0 for an OrderFragment, any
 * other value for a ProductDetailP2Fragment. On the orders screen it clears the loaded orders,
 * closes the dropdown and refetches using the fragment's current filters. On the product sheet it
 * defaults an empty quantity to 1, hides the keyboard, stores the quantity and rechecks the
 * variant selection. Only Done returns true; other actions return false.
 */
package app.order

import android.content.Context
import android.widget.AutoCompleteTextView
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.fragment.app.Fragment
import com.jalroza.centrailized.ui.order.OrderFragment
import com.jalroza.centrailized.ui.productdetailphase2.ProductDetailP2Fragment

class EditorDoneListener(
    private val fragment: Fragment,
    private val kind: Int,
) : OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                // If kind is 0 but the fragment is not an OrderFragment, this cast throws
                // ClassCastException.
                val f  = fragment as OrderFragment
                if (actionId == EditorInfo.IME_ACTION_DONE) {

                    // Both resets run before fetchOrders, so the fetch starts from an empty
                    // orderItems.
                    f.resetOrders()
                    f.orderItems.clear()
                    (f.binding.view5 as AutoCompleteTextView).dismissDropDown()
                    f.fetchOrders(f.orderStatus, f.startDate, f.endDate ,f.sortType, f.deliveryType,f.searchQuery,f.pageNumber,f.pageSize)

                    return true
                }
                false
            }

            else -> {
                val f  = fragment as ProductDetailP2Fragment
                if(actionId== EditorInfo.IME_ACTION_DONE)
                {
                    if(f.variantSheetBinding.quantityField.text.toString().isEmpty()){

                        // An empty field becomes "1" before it is read into quantityInput, so
                        // checkVariantSelection never receives a blank quantity.
                        f.variantSheetBinding.quantityField.setText(""+1)

                    }

                    val inMgr = f.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

                    inMgr.hideSoftInputFromWindow(f.variantSheetBinding.rootLayout.windowToken, 0)

                    f.quantityInput = f.variantSheetBinding.quantityField.text.toString()
                    f.checkVariantSelection("inputQty")
                    return true
                }
                false
            }
        }
    }
}

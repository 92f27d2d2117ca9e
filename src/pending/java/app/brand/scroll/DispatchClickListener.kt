/*
 * Routes one click to one of many screen actions chosen by an integer kind, so a single listener
 * class serves brand lists, carts, address forms, payment dialogs and product rows. Each branch
 * casts owner and payload to the types it expects, so a listener built with a kind that does not
 * match the objects passed in throws ClassCastException only when clicked. Most branches do one of
 * four things: hand a row or item to a listener kept by an adapter, rewrite a quantity shown on a
 * row, start an activity with extras, or navigate and close a dialog. The state they change lives
 * outside this class, in adapter fields such as quantity and initialCount and in the fragments'
 * view models.
 */
package app.brand.scroll

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import androidx.appcompat.app.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brand.scroll.items.ItemListAdapter
import app.brand.scroll.ref.PhoneNumberHolder
import app.common.DispatchObserver
import app.callbacks.NavigationHelper
import app.delivery.AddressAdapter
import app.delivery.DeliveryServiceAdapter2
import app.delivery.OtherCityAdapter
import app.delivery.PaymentServiceAdapter
import app.dialog.ConfirmDialog
import app.home.CurrencyAdapter
import app.home.NewItemsAdapter
import app.home.PopularItemsAdapter
import app.home.PromotionAdapter
import app.memberpoints2.RateAdapter
import app.order.OrderHistoryAdapter
import app.preorder.ui.PayAgainPaymentAdapter
import app.productdetail.SizeChartAdapter
import app.products.ProductImageAdapter
import app.search.ProductAdapter
import app.ui.handlers.WishListAdapter
import app.util.NumberUtils
import com.jalroza.centrailized.model.response.CartResponseData
import com.jalroza.centrailized.model.response.CurrencyType
import com.jalroza.centrailized.model.response.MemberPointProduct
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.model.response.UpdatePhoneNumber
import com.jalroza.centrailized.ui.cart.RewardCartFragment
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity
import com.jalroza.centrailized.ui.productdetail.ProductImageListActivity
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment
import com.jalroza.futuremall.R
import com.jalroza.orderdetail.data.model.PreOrderDetail
import java.util.ArrayList

/**
 * Click listener shared by several screens; [kind] selects the action,
 * [owner] and [payload] are the objects that action works on.
 */
class DispatchClickListener(
    val owner: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Kinds 0 to 21 each have their own branch, and every other value, negative ones included,
        // falls to the last branch.
        when (kind) {
            0 -> {
                val adapter = owner as BrandListAdapter
                val holder = payload as BrandListAdapter.BrandViewHolder
                // brandId is nullable, so a brand without an id produces no callback; a brand
                // whose id converts to 42 reaches onBrandClick as the Int 42.
                val brandId = adapter.brandList[holder.e()].brandId?.toInt()
                brandId?.let { adapter.clickListener.onBrandClick(it) }
            }
            1 -> {
                val fragment = owner as RewardCartFragment
                val holder = payload as PhoneNumberHolder
                // The holder's value must be a String, or this cast throws.
                val phoneNumber = holder.value as String
                val isMyan = !fragment.isEnglishLang
                // Evaluates to 2 when the fragment's isEnglishLang is false and to 1 when it is
                // true; this number goes into UpdatePhoneNumber beside the phone number.
                val list = 2.takeIf { isMyan } ?: 1
                val updateRequest = UpdatePhoneNumber(phoneNumber, list)
                val viewModel = fragment.getViewModel()
                // The request is not awaited here. Its result goes to a DispatchObserver built
                // with the fragment, the same number and kind 6, and that observer handles the
                // response.
                viewModel.repository.updatePhoneNumber(updateRequest).observe(
                    fragment.Q0(),
                    DispatchObserver(fragment, phoneNumber, 6)
                )
            }
            2 -> {
                val adapter = owner as AddressAdapter
                val holder = payload as AddressAdapter.AddressViewHolder
                adapter.clickListener.onAddressClick(holder.e())
            }
            3 -> {
                val holder = owner as DeliveryServiceAdapter2.ServiceViewHolder
                val item = payload as CartResponseData.MainDeliveryService
                // The layout is inflated with no parent, and each click builds and shows a new
                // dialog.
                val dialogView = LayoutInflater.from(holder.context).inflate(R.layout.dialog_other_cities, null)
                val dialog = AlertDialog.Builder(holder.context)
                    .setView(dialogView)
                    .create()
                dialog.show()
                // The dialog's list is filled from the clicked service's availableCity.
                val adapter = OtherCityAdapter(item.availableCity)
                // These lookups search the dialog's window, which holds the set view once the
                // dialog has been shown, so they come after show().
                val rvCities = dialog.findViewById<RecyclerView>(R.id.rvCitiesList)
                val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
                val tvOkay = dialog.findViewById<ImageView>(R.id.tvOkay)
                rvCities.layoutManager = LinearLayoutManager(holder.context)
                rvCities.adapter = adapter
                // The close and OK icons both only dismiss, so neither reports a city choice back.
                ivClose.setOnClickListener {
                    dialog.dismiss()
                }
                tvOkay.setOnClickListener {
                    dialog.dismiss()
                }
            }
            4 -> {
                val adapter = owner as PaymentServiceAdapter
                val holder = payload as PaymentServiceAdapter.PaymentViewHolder
                // The listener receives the chosen row first, and only afterwards is f() called on
                // the adapter.
                adapter.listener.onItemChosen(holder.e())
                adapter.f()
            }
            5 -> {
                val holder = owner as NewItemsAdapter.ItemViewHolder
                val adapter = payload as NewItemsAdapter
                // Lowers the row's count by one but never below 1. For example, "3" becomes "2"
                // and the minus button stays selected, "2" becomes "1" and the button is
                // deselected, and "1" stays "1" with the button deselected.
                val quantity = NumberUtils.parseIntOrDefault(holder.binding.quantityView)
                when {
                    quantity > 1 -> {
                        // adapter.quantity is one field on the adapter, so after this step it
                        // holds the count of whichever row was lowered last.
                        adapter.quantity = holder.binding.quantityView.text.toString().toInt() - 1
                        holder.binding.minusButton.isSelected = adapter.quantity > 1
                        holder.binding.quantityView.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.minusButton.isSelected = false
                    }
                }
            }
            6 -> {
                val adapter = owner as CurrencyAdapter
                val currency = payload as CurrencyType
                adapter.listener.onCurrencySelected(currency)
            }
            7 -> {
                val holder = owner as PopularItemsAdapter.PopularViewHolder
                val adapter = payload as PopularItemsAdapter
                // Uses the same rule as kind 5 for a popular row: the count drops by one while it
                // is above 1, and the minus button stays selected only while the new count is
                // above 1.
                val quantity = NumberUtils.parseIntOrDefault(holder.binding.quantityView)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.quantityView.text.toString().toInt() - 1
                        holder.binding.minusButton.isSelected = adapter.quantity > 1
                        holder.binding.quantityView.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.minusButton.isSelected = false
                    }
                }
            }
            8 -> {
                val holder = owner as PromotionAdapter.PromotionViewHolder
                val adapter = payload as PromotionAdapter
                // Uses the same decrease rule for a promotion row, and the count is again written
                // to the adapter's single quantity field.
                val quantity = NumberUtils.parseIntOrDefault(holder.binding.quantityView)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.quantityView.text.toString().toInt() - 1
                        holder.binding.minusButton.isSelected = adapter.quantity > 1
                        holder.binding.quantityView.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.minusButton.isSelected = false
                    }
                }
            }
            9 -> {
                val holder = owner as OrderHistoryAdapter.OrderViewHolder
                val order = payload as OrderHistoryItem
                val context = holder.itemView.context
                val intent = Intent(context, VoucherActivity::class.java)
                // The voucher screen receives the order's id under the key "orderID".
                intent.putExtra("orderID", order.orderId)
                holder.itemView.context.startActivity(intent)
            }
            10 -> {
                val fragment = owner as PayAgainFragment
                val dialog = payload as AlertDialog
                // When the view model's shouldFinishActivity is set, the result of s1() is
                // finished and this code does not touch the dialog. Otherwise the dialog is
                // dismissed first and h() is called on the nav controller found for the fragment.
                if (fragment.getViewModel().shouldFinishActivity) {
                    val activity = fragment.s1()
                    activity.finish()
                } else {
                    dialog.dismiss()
                    val navController = NavigationHelper.findNavController(fragment)
                    navController.h()
                }
            }
            11 -> {
                // Handles the click the same way as kind 10, but for
                // PayAgainWithBankPaymentFragment and its own view model.
                val fragment = owner as PayAgainWithBankPaymentFragment
                val dialog = payload as AlertDialog
                if (fragment.getViewModel().shouldFinishActivity) {
                    val activity = fragment.s1()
                    activity.finish()
                } else {
                    dialog.dismiss()
                    val navController = NavigationHelper.findNavController(fragment)
                    navController.h()
                }
            }
            12 -> {
                val dialog = owner as b_2
                val fragment = payload as PendingOrderDetailFragment
                // The dialog is dismissed before anything else, and s1().finish() runs only after
                // startActivity has been called.
                dialog.dismiss()
                val intent = Intent(fragment.u1(), OrderDetailActivity::class.java)
                // The detail screen receives the view model's orderId under "orderID" and the
                // fixed value 1 under "OrderStatusID".
                intent.putExtra("orderID", fragment.getViewModel().orderId)
                intent.putExtra("OrderStatusID", 1)
                fragment.startActivity(intent)
                fragment.s1().finish()
            }
            13 -> {
                val adapter = owner as ProductImageAdapter
                val holder = payload as ProductImageAdapter.ProductImageViewHolder
                adapter.listener.onImageClick(holder.e())
            }
            14 -> {
                val holder = owner as SizeChartAdapter.SizeChartViewHolder
                val adapter = payload as SizeChartAdapter
                val context = holder.context
                val intent = Intent(context, ProductImageListActivity::class.java)
                // putStringArrayListExtra needs an ArrayList, so imageUrls is copied into a new
                // one, and the launched screen gets every image of the adapter.
                intent.putStringArrayListExtra("productImgList", ArrayList(adapter.imageUrls))
                holder.context.startActivity(intent)
                // The holder's context must be an Activity or this cast throws; the transition set
                // right after startActivity applies to that launch.
                val activity = holder.context as Activity
                activity.overridePendingTransition(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left
                )
            }
            15 -> {
                val fragment = owner as ChangeAddressFragment
                val bundle = payload as Bundle
                // Opens the township picker with the bundle only while the fragment's
                // isInitialized is false; when it is true the click does nothing.
                if (!fragment.isInitialized) {
                    NavigationHelper.findNavController(fragment).navigate(
                        R.id.action_changeAddressFragment_to_chooseTownshipFragment,
                        bundle
                    )
                }
            }
            16 -> {
                val adapter = owner as WishListAdapter
                val holder = payload as WishListAdapter.WishListViewHolder
                // Adds one to the shown count, stores it in the adapter's single initialCount
                // field and displays it, so "2" becomes "3". The minus button is marked selected
                // whatever the count, and the text must parse as an Int or toInt throws.
                adapter.initialCount = holder.binding.quantityView.text.toString().toInt() + 1
                (holder.binding.minusButton as ImageButton).isSelected = true
                holder.binding.quantityView.setText(adapter.initialCount.toString())
            }
            17 -> {
                val adapter = owner as RateAdapter
                val product = payload as MemberPointProduct.PointRateProductList
                // Only the product's id reaches the delegate.
                adapter.delegate.onProductClick(product.productId)
            }
            18 -> {
                val fragment = owner as AddAndChangeAddressFragment
                val bundle = payload as Bundle
                // Follows the same pattern as kind 15: navigation happens only while
                // hasPendingTown is false.
                if (!fragment.hasPendingTown) {
                    NavigationHelper.findNavController(fragment).navigate(
                        R.id.action_addAndChangeAddressFragment_to_chooseTownshipFragment,
                        bundle
                    )
                }
            }
            19 -> {
                val holder = owner as ProductAdapter.ProductViewHolder
                val adapter = payload as ProductAdapter
                val quantity = NumberUtils.parseIntOrDefault(holder.binding.quantityView)
                when {
                    quantity > 1 -> {
                        // Uses the same decrease rule for a search result row, with the adapter's
                        // single quantity field again holding the last lowered count.
                        adapter.quantity = holder.binding.quantityView.text.toString().toInt() - 1
                        holder.binding.minusButton.isSelected = adapter.quantity > 1
                        holder.binding.quantityView.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.minusButton.isSelected = false
                    }
                }
            }
            20 -> {
                val confirmDialog = owner as ConfirmDialog
                val listener = payload as ConfirmDialog.ConfirmListener
                // The dialog may be null, so hide() runs only when it exists. onCancel is still
                // called every time, so the listener is told even when there was no dialog to
                // hide.
                val dialog = confirmDialog.dialog
                if (dialog != null) {
                    dialog.hide()
                }
                listener.onCancel()
            }
            21 -> {
                val adapter = owner as PayAgainPaymentAdapter
                val item = payload as PreOrderDetail.NewPaymentService
                val listener = adapter.listener
                // The chosen payment service is passed whole to the adapter's listener.
                listener.onPaymentSelected(item)
            }
            else -> {
                // Reached for kind 22 and above and for negative kinds, and owner must then be an
                // ItemListAdapter.
                val adapter = owner as ItemListAdapter
                val holder = payload as ItemListAdapter.ItemListViewHolder
                adapter.listener.onItemClick(holder.e())
            }
        }
    }
}

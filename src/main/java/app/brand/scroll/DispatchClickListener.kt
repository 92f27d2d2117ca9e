package app.brand.scroll

import app.dialog.ConfirmDialog
import app.delivery.AddressAdapter
import com.jalroza.centrailized.ui.profile.ChangeAddressFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import app.ui.handlers.WishListAdapter
import app.callbacks2.Codes
import app.delivery.PaymentServiceAdapter
import app.home.CurrencyAdapter
import app.home.NewItemsAdapter
import app.home.PopularItemsAdapter
import app.home.PromotionAdapter
import app.order.OrderHistoryAdapter
import app.search.ProductAdapter
import com.jalroza.centrailized.model.response.CurrencyType
import com.jalroza.centrailized.model.response.OrderHistoryItem
import com.jalroza.centrailized.ui.orderdetail.VoucherActivity
import com.jalroza.centrailized.ui.registration.AddAndChangeAddressFragment
import com.jalroza.futuremall.R
import app.callbacks.NavigationHelper

/**
 * The joined cases of the first-commit lambda group app.brand.scroll.DispatchClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 0, a brand row of BrandListAdapter (brands by letter), which hands the brand id to its listener;
 * 5, 7 and 8, the minus button of a buy-one (NewItemsAdapter), popular or promotion row, which
 * lowers the row's count; 6, a row of the currency pop-up, which hands its currency to the
 * adapter's listener; 9, the voucher icon of an Order tab row, which opens the order's voucher;
 * 16, the plus button of a wish-list row (WishListAdapter), which raises the row's count;
 * 19, the minus button of a search result's quantity (app.search.ProductAdapter);
 * 18, the township field of AddAndChangeAddressFragment, which opens the township picker unless the
 * city has no townships;
 * 2, an AddressAdapter row, which selects the address;
 * 15, the township field of ChangeAddressFragment, which opens the township picker unless the city
 * has no townships;
 * 4, a payment service of the reward cart (PaymentServiceAdapter), handed to its listener;
 * 20, OK in the order module's leave dialog (app.dialog.ConfirmDialog), which hides it and tells
 * the screen (onCancel: the screen is left);
 * 10, the close icon of PayAgainFragment's payment-complete dialog (isCodAllowed closes the
 * pay-again activity, else the screen goes back);
 * 12, the OK button of PendingOrderDetailFragment's order-complete dialog, which opens the bought
 * order's detail (the first commit's viewModel.orderId is the id the view model keeps in
 * paymentRetryCount).
 */
class DispatchClickListener(
    val owner: Any,
    val payload: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            10 -> {
                val fragment = owner as com.jalroza.centrailized.ui.orderdetail.PayAgainFragment
                val dialog = payload as android.app.AlertDialog
                // When the view model asks to finish (isCodAllowed: opened from a pay-again link),
                // the dialog is dismissed and the activity is finished. Otherwise the dialog is
                // dismissed before going back.
                if (fragment.viewModel.isCodAllowed) {
                    dialog.dismiss()
                    fragment.requireActivity().finish()
                } else {
                    dialog.dismiss()
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }
            0 -> {
                val adapter = owner as BrandListAdapter
                val holder = payload as BrandListAdapter.BrandViewHolder
                // When brandId is null, onBrandClick is not called and the click does nothing.
                val brandId = adapter.brandList[holder.adapterPosition].brandId?.toInt()
                brandId?.let { adapter.itemClickListener.onBrandClick(it) }
            }
            20 -> {
                val confirmDialog = owner as ConfirmDialog
                val listener = payload as ConfirmDialog.ConfirmListener
                val dialog = confirmDialog.dialog
                // The dialog may be null. onCancel is called in either case.
                if (dialog != null) {
                    dialog.hide()
                }
                listener.onCancel()
            }
            12 -> {
                val dialog = owner as androidx.appcompat.app.AlertDialog
                val fragment = payload as com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment
                // The dialog is dismissed first, then the detail screen is started with
                // OrderStatusID fixed at 1. Finishing afterwards keeps this screen out of the back
                // stack.
                dialog.dismiss()
                val intent = Intent(fragment.requireContext(), com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity::class.java)
                intent.putExtra("orderID", fragment.getViewModel().paymentRetryCount)
                intent.putExtra("OrderStatusID", 1)
                fragment.startActivity(intent)
                fragment.requireActivity().finish()
            }
            17 -> {
                val adapter = owner as app.memberpoints2.RateAdapter
                val product = payload as com.jalroza.centrailized.model.response.MemberPointProduct.PointRateProductList
                adapter.delegate.onClick(product.productId)
            }
            4 -> {
                val adapter = owner as PaymentServiceAdapter
                val holder = payload as PaymentServiceAdapter.PaymentViewHolder
                adapter.listener.onItemChosen(holder.adapterPosition)
                adapter.notifyDataSetChanged()
            }
            5 -> {
                val holder = owner as NewItemsAdapter.ItemViewHolder
                val adapter = payload as NewItemsAdapter
                // The count is only lowered while it is above 1, so it never goes below 1. For
                // example, "3" becomes 2 with minus still selected, and "2" becomes 1 with minus
                // deselected.
                val quantity = Codes.parseTextInt(holder.binding.tvProductCount)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.tvProductCount.text.toString().toInt() - 1
                        holder.binding.removeProductButton.isSelected = adapter.quantity > 1
                        holder.binding.tvProductCount.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.removeProductButton.isSelected = false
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
                // Same decrement rule as kind 5: the count stops at 1, and minus is selected only
                // while the count is above 1.
                val quantity = Codes.parseTextInt(holder.binding.countText)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.countText.text.toString().toInt() - 1
                        holder.binding.removeButton.isSelected = adapter.quantity > 1
                        holder.binding.countText.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.removeButton.isSelected = false
                    }
                }
            }
            8 -> {
                val holder = owner as PromotionAdapter.PromotionViewHolder
                val adapter = payload as PromotionAdapter
                // Same decrement rule as kind 5: the count stops at 1, and minus is selected only
                // while the count is above 1.
                val quantity = Codes.parseTextInt(holder.binding.countText)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.countText.text.toString().toInt() - 1
                        holder.binding.removeButton.isSelected = adapter.quantity > 1
                        holder.binding.countText.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.removeButton.isSelected = false
                    }
                }
            }
            9 -> {
                val holder = owner as OrderHistoryAdapter.OrderViewHolder
                val order = payload as OrderHistoryItem
                val context = holder.itemView.context
                val intent = Intent(context, VoucherActivity::class.java)
                // This is the same "orderID" extra key that kind 12 puts on the
                // OrderDetailActivity intent.
                intent.putExtra("orderID", order.orderId)
                holder.itemView.context.startActivity(intent)
            }
            16 -> {
                val adapter = owner as WishListAdapter
                val holder = payload as WishListAdapter.WishListViewHolder
                // The text must hold an integer, since toInt() throws otherwise. The count only
                // grows, for example 1 becomes 2, so minus is always marked selected.
                adapter.initialCount = holder.binding.tvProductCount.text.toString().toInt() + 1
                (holder.binding.removeProduct as ImageButton).isSelected = true
                holder.binding.tvProductCount.setText(adapter.initialCount.toString())
            }
            2 -> {
                val adapter = owner as AddressAdapter
                val holder = payload as AddressAdapter.AddressViewHolder
                adapter.addressClickListener.onSelectAddress(holder.adapterPosition)
            }
            15 -> {
                val fragment = owner as ChangeAddressFragment
                val bundle = payload as Bundle
                // Navigation happens only while isInitialized is false. Otherwise the click does
                // nothing.
                if (!fragment.isInitialized) {
                    NavigationHelper.findNavController(fragment).navigate(
                        R.id.action_changeAddressFragment_to_chooseTownshipFragment,
                        bundle
                    )
                }
            }
            18 -> {
                val fragment = owner as AddAndChangeAddressFragment
                val bundle = payload as Bundle
                // Navigation happens only while hasPendingTown is false. Otherwise the click does
                // nothing.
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
                val quantity = Codes.parseTextInt(holder.binding.countText)
                when {
                    quantity > 1 -> {
                        adapter.quantity = holder.binding.countText.text.toString().toInt() - 1
                        holder.binding.removeButton.isSelected = adapter.quantity > 1
                        holder.binding.countText.setText(adapter.quantity.toString())
                    }
                    else -> {
                        holder.binding.removeButton.isSelected = false
                    }
                }
            }
        }
    }
}

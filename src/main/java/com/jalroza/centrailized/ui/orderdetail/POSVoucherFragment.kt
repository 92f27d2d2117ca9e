/*
 * Shows a point-of-sale voucher. onViewCreated hides the voucher view, asks the activity-scoped
 * VoucherViewModel for the voucher of viewModel.count, and reacts to each Resource status. Loading
 * shows the progress bar. An error hides it and toasts the message. Success hides it and passes
 * the data to showVoucher, which fills the header fields, one text row per item and the money
 * totals, and only then reveals the voucher view.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.order2.VoucherViewModel
import app.ui.binding.VoucherBinding
import app.util.ToastUtils
import com.jalroza.centrailized.model.response.POSVoucher
import com.jalroza.centrailized.network.Resource

/**
 * The voucher of one order in the point-of-sale layout: the start screen of nav_voucher, shown by
 * VoucherActivity. The first commit names this fragment (its print and save listeners read
 * binding.voucherView) but does not have it; it loads the voucher of the order id VoucherActivity
 * put in the view model (Order/GetPOSVoucher) and shows it.
 */
class POSVoucherFragment : Fragment() {

    lateinit var binding: VoucherBinding
    /**
     * activityViewModels gives the same instance the activity and its other fragments get, which
     * is how the order id reaches this screen.
     */
    private val viewModel: VoucherViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // INVISIBLE keeps the layout's space. It stays hidden until showVoucher finishes, so a
        // failed load never shows a half-filled voucher.
        binding.voucherView.visibility = View.INVISIBLE
        viewModel.getPosVoucher(viewModel.count).observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Resource.Status.LOADING -> binding.progressBar.visibility = View.VISIBLE
                Resource.Status.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    // A null errorMsg is shown as the text "null".
                    ToastUtils.showToast(requireContext(), result.errorMsg.toString())
                }
                Resource.Status.SUCCESS -> {
                    binding.progressBar.visibility = View.GONE
                    // The !! throws if a success arrives without data.
                    showVoucher(result.data!!)
                }
            }
        }
    }

    private fun showVoucher(voucher: POSVoucher) {
        binding.tvShopName.text = voucher.shopName
        binding.tvVoucherNo.text = voucher.voucherNo
        // Every "T" in the date string becomes a space, turning an ISO-style date-time into a
        // readable one.
        binding.tvOrderDate.text = voucher.orderDate.replace("T", " ")
        binding.tvPaymentType.text = voucher.paymentType
        // Old rows are removed first, so a repeated success replaces the item list instead of
        // appending to it.
        binding.layoutItems.removeAllViews()
        for (item in voucher.itemList) {
            val row = TextView(requireContext())
            // The line total is computed here as price times qty. For example, qty 3 at price 1500
            // gives "3 x" the formatted 1500 "=" the formatted 4500 "Ks".
            row.text = "${item.name} (${item.sku})  ${item.qty} x ${ToastUtils.formatPrice(item.price)} = ${ToastUtils.formatPrice(item.price * item.qty)} Ks"
            binding.layoutItems.addView(row)
        }
        // The totals are shown as the server sent them and are not recomputed from the item rows.
        binding.tvTotalAmount.text = ToastUtils.formatPrice(voucher.totalAmount) + " Ks"
        binding.tvDeliveryAmount.text = ToastUtils.formatPrice(voucher.deliveryAmount) + " Ks"
        binding.tvDiscount.text = ToastUtils.formatPrice(voucher.discount) + " Ks"
        binding.tvNetAmount.text = ToastUtils.formatPrice(voucher.netAmount) + " Ks"
        binding.tvBuyerRemark.text = voucher.buyerRemark
        binding.voucherView.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}

package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.observers2.ResourceDispatcher
import app.order2.VoucherViewModel
import app.ui.binding.A4VoucherBinding
import com.jalroza.centrailized.model.response.Item

/**
 * The voucher of one order in the printed (A4) layout, a destination of nav_voucher. The first
 * commit names this fragment (ResourceDispatcher kind 17 fills it) but does not have it; it loads
 * the voucher of the order id VoucherActivity put in the view model (Order/GetVoucher) and hands
 * the answer to kind 17, which calls back the cell helpers below.
 */
class A4VoucherFragment : Fragment() {

    lateinit var binding: A4VoucherBinding
    private val viewModel: VoucherViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = A4VoucherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getVoucher(viewModel.count).observe(viewLifecycleOwner, ResourceDispatcher(this, 17))
    }

    /** One cell of the item table. */
    fun newTextView(): TextView {
        val cell = TextView(requireContext())
        cell.gravity = Gravity.CENTER
        cell.textSize = 10f
        return cell
    }

    /** A header cell taking the given share of the row. */
    fun weightParams(weight: Float): TableRow.LayoutParams =
        TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, weight)

    /** A cell of an item row taking the given share of the row. */
    fun itemParams(weight: Float, item: Item): TableRow.LayoutParams =
        TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, weight)
}

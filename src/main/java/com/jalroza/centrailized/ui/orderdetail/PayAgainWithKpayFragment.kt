package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.order2.OrderViewModel
import app.timestamp.DispatchingClickListener
import app.ui.binding.PaymentServiceBinding
import app.ui.listeners.ViewClickListener
import com.bumptech.glide.Glide

/**
 * Pay again with the KBZPay app (missing from the first commit; nav_order_detail's
 * payAgainWithKpay), written from its callers on the cart's KBZPay screen (KpayFragment's
 * layout): back pops the screen (ViewClickListener 19); Pay answers "coming soon."
 * (DispatchingClickListener 21), so no payment is made.
 */
class PayAgainWithKpayFragment : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: PaymentServiceBinding
    private val orderViewModel: OrderViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentServiceBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Glide.with(this).load(orderViewModel.selectedPaymentService.url).into(binding.ivPaymentBrand as ImageView)
        binding.iconBackKPay.setOnClickListener(ViewClickListener(this, 19))
        binding.tvPaywithKbz.setOnClickListener(DispatchingClickListener(this, 21))
    }
}

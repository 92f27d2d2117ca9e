/*
 * Resumes payment from a deep link. onCreate inflates and checks the layout, then reads five path
 * segments into OrderViewModel's paymentRetryCount, refundCount, installmentCount, couponCode and
 * returnUrl. Only when all five segments exist and the first three parse as integers does it call
 * setUpNav. setUpNav picks the start screen of nav_pay_again from the installment count and
 * installs the graph; without a valid link, no graph is set.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.util.Log
import androidx.viewbinding.ViewBindings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.NavigationHelper
import app.order2.OrderViewModel
import app.ui.binding.SingleRootBinding
import com.jalroza.futuremall.R

class PayAgainActivity : AppCompatActivity() {
    private lateinit var binding: SingleRootBinding
    private val orderViewModel by viewModels<OrderViewModel>()

    val viewModel get() = orderViewModel

    /**
     * Needs setContentView to have placed the fragment_container host first, and it also sets
     * isCodAllowed to true. An installment count of 5 starts at payAgainWithBankPaymentFragment,
     * while any other value, such as 3, starts at payAgainFragment2.
     */
    fun setUpNav(installmentCount: Int) {
        viewModel.isCodAllowed = true
        Log.d(
            "TASDFASFASF",
            "setUpNav: $installmentCount ${viewModel.paymentRetryCount} ${viewModel.refundCount} ${viewModel.returnUrl}"
        )
        val event = when (installmentCount) {

            5 -> R.id.payAgainWithBankPaymentFragment
            else -> R.id.payAgainFragment2
        }
        val navHostFullScreenFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val inflater = navHostFullScreenFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_pay_again)
        val navController = navHostFullScreenFragment.navController
        // The start destination must be changed before setGraph, because setGraph navigates to the
        // graph's start destination at once.
        graph.setStartDestination(event)
        navController.setGraph(graph, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_pay_again, null, false)
        // The layout must contain the navigation host container
        if ((ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fragment_container) as FragmentContainerView?) == null) {
            val resourceName = view.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The root is cast to ConstraintLayout, so a layout with any other root type throws
        // ClassCastException here.
        binding = SingleRootBinding(view as ConstraintLayout, 0)
        NavigationHelper.setup(this)
        setContentView(binding.rootLayout)
        intent.data?.let {
            val paths = it.pathSegments
            // toIntOrNull turns a non-numeric segment into null, so the check below rejects it
            // instead of an exception being thrown.
            val paymentRetryCount = paths.getOrNull(0)?.toIntOrNull()
            val refundCount = paths.getOrNull(1)?.toIntOrNull()
            val installmentCount = paths.getOrNull(2)?.toIntOrNull()
            val couponCode = paths.getOrNull(3)
            val returnUrl = paths.getOrNull(4)
            if (paymentRetryCount == null || refundCount == null || installmentCount == null ||
                couponCode == null || returnUrl == null
            ) {
                Log.i("TASDFADFAF", "onCreate: error ${it.pathSegments}")
                return@let
            }
            viewModel.paymentRetryCount = paymentRetryCount
            viewModel.refundCount = refundCount
            viewModel.installmentCount = installmentCount
            viewModel.couponCode = couponCode
            // Each '~' in the segment becomes '/', so 'a~b~c' is stored as 'a/b/c'.
            viewModel.returnUrl = returnUrl.replace("~", "/")
            // Any exception from setUpNav is logged, and the activity stays open without a
            // navigation graph.
            try {
                setUpNav(installmentCount)
            } catch (ex: java.lang.Exception) {
                Log.i("TASDFADFAF", "onCreate: error ${it.pathSegments}")
            }

        }


    }
}

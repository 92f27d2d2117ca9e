/*
 * Opens an order's detail flow. It reads the order id and status id from the launching intent,
 * lets a deep link's first path segment replace the id, and stores the id in
 * OrderViewModel.paymentRetryCount. It then installs nav_order_detail and picks one of two first
 * screens by status.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.NavigationHelper
import app.order2.OrderViewModel
import com.jalroza.futuremall.R

class OrderDetailActivity : AppCompatActivity() {
    private val viewModel by viewModels<OrderViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationHelper.setup(this)
        setContentView(R.layout.activity_order_detail)
        val orderId = intent.getIntExtra("orderID",0)
        val orderStatusId = intent.getIntExtra("OrderStatusID",0)
        Log.i("TAGASGSdSDS", "onCreate: $orderStatusId")
        viewModel.paymentRetryCount = orderId
        // A deep link carries the order id as its first path segment
        intent.data?.let {
            val paths = it.pathSegments
            // A missing or non-numeric segment throws and is swallowed here, so the value from the
            // intent extra stays in place.
            try {
                viewModel.paymentRetryCount = paths.get(0).toInt()
            } catch (ex: java.lang.Exception) {

            }
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_order_detail)
        val navController = navHostFragment.navController
        navController.setGraph(graph, null)
        // Skipped on recreation, when the restored back stack already holds a screen. Status 6 or
        // 7 opens pendingOrderDetailFragment; any other value, including the default 0, opens
        // orderDetailHomeFragment.
        if (savedInstanceState == null)
            navController.navigate(
                if (orderStatusId== 6 || orderStatusId == 7)
                    R.id.pendingOrderDetailFragment
                else
                    R.id.orderDetailHomeFragment,
                null
            )
    }

}

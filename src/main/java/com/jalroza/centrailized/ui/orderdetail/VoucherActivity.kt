/*
 * Hosts the voucher navigation graph for one order. The order id comes either from the first path
 * segment of the deep link or, when that gives 0, from the "orderID" and "IsPick" extras. The
 * values are stored in VoucherViewModel's count and loading before the graph is inflated and
 * attached. A path such as /57/1.5 sets count to 57; a path of just /57 also sets count to 57,
 * then throws on the missing second segment, which is caught and logged, and the extras are not
 * read.
 */
package com.jalroza.centrailized.ui.orderdetail

import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.NavigationHelper
import com.jalroza.futuremall.R
import app.order2.VoucherViewModel

class VoucherActivity : AppCompatActivity(R.layout.activity_voucher) {
    private lateinit var navController: NavHostController
    private var orderId = 0
    private val viewModel: VoucherViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationHelper.setup(this)
        intent.data?.pathSegments?.let {
            try {
                // If the first segment is not a number, the exception leaves orderId at 0, so the
                // extras are used instead.
                orderId = it[0].toInt()
                viewModel.count = orderId
                val orderShareDistance = it[1].toDouble()
                Log.i("TASDFADFAF", "onCreate: error ${it[1].toDouble()} $it")

            } catch (e: Exception) {
                // intent.data is non-null here because this runs inside let on it.
                Log.i("TASDFADFAF", "onCreate: error ${intent.data!!.pathSegments}")
            }
        }

        findViewById<ImageView>(R.id.imgBtn_back)!!.setOnClickListener {
            onBackPressed()
        }

        // Runs only when the deep link gave no id or gave 0.
        if (orderId == 0) {
            val isPickUpOrder = intent.getBooleanExtra("IsPick", false)
            viewModel.loading = isPickUpOrder
            viewModel.count = intent.getIntExtra("orderID", 0)
        }
        // The graph is set in code after the view model is filled, rather than being declared in
        // the layout.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_voucher_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_voucher)
        navController = navHostFragment.navController as NavHostController
        navController.graph = graph
    }

    companion object
}

/*
 * Hosts the product-detail navigation graph and picks its first screen from the launching intent.
 * onCreate copies the "productID" extra into the shared ProductDetailViewModel, then inflates
 * nav_productdetail, sets its start destination from the "from" extra, and installs the graph on
 * the NavHostFragment. The view model must be filled before setGraph, because the start fragment
 * is created once the graph is set.
 */
package com.jalroza.centrailized.ui.productdetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.futuremall.R
import app.callbacks.NavigationHelper
import app.order2.ProductDetailViewModel

class ProductDetailActivity : AppCompatActivity() {
    private lateinit var navController: NavHostController
    private val viewModel by viewModels<ProductDetailViewModel>()
    companion object IntentFactory {
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductDetailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationHelper.prepareActivity(this)
        setContentView(R.layout.activity_product_detail)
        // A missing "productID" extra reads as 0.
        val productID = intent.getIntExtra("productID", 0)
        val from: String? = intent?.getStringExtra("from")
        viewModel.productId = productID
        val host: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_productDetail_fragment) as NavHostFragment
        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_productdetail)
        navController = host.navController as NavHostController
        // The nullable equals extension gives false for a null "from", so a missing extra falls to
        // the else branch and opens fragmentProductDetailP2.
        val startDest: Int = if (from.equals("productDetail"))
            R.id.fragmentProductDetailP2
        else if (from.equals("rewardProductDetail")) {
            // The reward expiry date is read only on the "rewardProductDetail" path and stored for
            // the reward fragment.
            val rewardExpDate = intent?.getStringExtra("rewardExpDate")
            viewModel.expDate = rewardExpDate.toString()
            R.id.fragmentRewardProductDetail
        } else {
            R.id.fragmentProductDetailP2
        }
        // The start destination has to be changed on the graph before setGraph, which builds the
        // start fragment.
        graph.setStartDestination(startDest)
        navController.setGraph(graph, null)
    }
}

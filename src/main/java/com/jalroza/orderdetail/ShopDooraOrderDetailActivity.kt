/*
 * Opens the order screens by choosing a navigation start destination from the shared ChatState
 * before attaching the graph. An open chat takes priority over the order status. Otherwise, status
 * 6 leads to the confirm screen and any other status to the detail screen. ChatState must already
 * hold its values when the activity is created, since onCreate reads them once.
 */
package com.jalroza.orderdetail

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import zalsavio.viewmodel.ChatViewModel
import common.ChatState
import com.jalroza.futuremall.R

class ShopDooraOrderDetailActivity : AppCompatActivity() {

    private val viewModel: ChatViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shop_doora_order_detail)
        val startDestinationIdByOrderState = when {
            ChatState.isChatOpen -> R.id.chatFragment
            // For example, status 2 opens the detail fragment, but only when isChatOpen is false.
            ChatState.orderData.orderStatusId != 6 -> R.id.shopDooraOrderDetailFragment
            else -> R.id.shopDooraOrderConfirmFragment
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_graph)
        val navController = navHostFragment.navController
        graph.setStartDestination(startDestinationIdByOrderState)
        navController.setGraph(graph, null)

    }
}

/*
 * Hosts the user-address navigation graph and picks its start screen from the launching intent. It
 * also records which login path opened it in the activity-scoped CartBadgeViewModel. The graph is
 * inflated by hand so its start destination can be changed before it is attached to the
 * NavHostController.
 */
package com.jalroza.centrailized.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.futuremall.R
import androidx.activity.enableEdgeToEdge
import app.order2.CartBadgeViewModel

class SelectUserAddressActivity : AppCompatActivity(R.layout.activity_select_user_address) {
    lateinit var navController: NavHostController
    private val viewModel by viewModels<CartBadgeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        val callFrom = intent.getStringExtra("callFrom")
        val destination = intent.getStringExtra("destination")

        // Only "FbLogin" and "Login" set isSelected; any other value or a missing extra leaves the
        // view model's current value unchanged.
        when (callFrom) {
            "FbLogin" -> viewModel.isSelected = true
            "Login" -> viewModel.isSelected = false
        }

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_address_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_user_address)
        navController = navHostFragment.navController as NavHostController

        // "addPhone" starts on the phone-number screen; any other value, including a missing
        // extra, starts on the address screen.
        val destinationFragment = when {
            destination == "addPhone" -> R.id.addPhoneNumberFragment
            else -> R.id.addAndChangeAddressFragment
        }

        // The start destination must be set on the graph before setGraph, because setGraph
        // navigates to the graph's start destination as the first screen.
        graph.setStartDestination(destinationFragment)
        navController.setGraph(graph, null)

    }


}

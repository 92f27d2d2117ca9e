/*
 * Hosts the nav_new_puppy navigation graph: after NavigationHelper.setup and setting the layout,
 * it inflates the graph from the navNewPuppy host fragment's controller and installs it, keeping
 * that controller in navController.
 */
package com.jalroza.centrailized.ui.newpuppy

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.NavigationHelper
import com.jalroza.futuremall.R

class NewPuppyActivity : AppCompatActivity() {
    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavHostController
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationHelper.setup(this)
        setContentView(R.layout.activity_new_puppy)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navNewPuppy) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_new_puppy)
        val controller = navHostFragment.navController
        navController = controller as NavHostController
        controller.setGraph(graph, null)
    }
}

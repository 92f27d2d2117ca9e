/*
 * Opens the forgot-password navigation graph at either the reset screen or the forgot screen,
 * chosen by the intent's "destination" extra, and finishes the activity on back press.
 */
package com.jalroza.centrailized.ui.login.forgot

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.futuremall.R
import androidx.activity.enableEdgeToEdge

@Suppress("DEPRECATION")
class ForgotPasswordActivity : AppCompatActivity() {

    /**
     * Runs the default back handling first, then finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_forgot_password)

        // toString on a missing extra yields the text "null", which falls to the else branch below
        // and opens the forgot screen.
        val intentString = intent.getStringExtra("destination").toString()

        val destinationFragment = when {
            intentString == "reset" -> R.id.resetPasswordFragment
            else -> R.id.forgotPasswordFragment
        }

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_forgot_password)
        val navController = navHostFragment.navController

        // Set before setGraph so the chosen screen is the first one shown.
        graph.setStartDestination(destinationFragment)
        navController.setGraph(graph, null)
    }
}

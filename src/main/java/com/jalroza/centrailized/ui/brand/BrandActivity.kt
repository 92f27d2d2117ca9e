package com.jalroza.centrailized.ui.brand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import app.order2.HomeViewModel
import com.jalroza.futuremall.R

/**
 * The brand screens' host, which the first commit starts but does not have (written from its
 * callers). Started with brandType "detail" and brandID (home, product detail, recommended
 * shops), it opens that brand's products; otherwise the list of all brands. The brand to show is
 * handed over as the fragments read it: HomeViewModel.totalCount, shared in this activity.
 */
class BrandActivity : AppCompatActivity() {
    private val viewModel: HomeViewModel by viewModels()

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, BrandActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_brand)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostBrand) as NavHostFragment
        val graph = navHostFragment.navController.navInflater.inflate(R.navigation.nav_brand)
        if (intent.getStringExtra("brandType") == "detail") {
            viewModel.totalCount = intent.getIntExtra("brandID", 0)
            viewModel.searchKeyword = "detail"
            graph.setStartDestination(R.id.fragmentBrandDetail)
        }
        navHostFragment.navController.setGraph(graph, null)
    }
}

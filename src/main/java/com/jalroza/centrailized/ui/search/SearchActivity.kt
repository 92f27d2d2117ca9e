/*
 * Starts the search screen: onCreate reads the launch extras, copies them into the activity-scoped
 * SearchViewModel, then inflates the search navigation graph and picks its start fragment from
 * searchType. All view model values are written before setGraph runs, so the start destination
 * that call opens finds them already set.
 */
package com.jalroza.centrailized.ui.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.futuremall.R
import com.jalroza.futuremall.databinding.ActivitySearchBinding
import app.callbacks.NavigationHelper
import app.order2.SearchViewModel

class SearchActivity : AppCompatActivity() {


    companion object {
        /**
         * Builds an intent with no extras, so every read in onCreate falls back to its default,
         * and searchType 0 opens the intro search screen.
         */
        fun newIntent(context: Context): Intent =
            Intent(context, SearchActivity::class.java)
    }

    private var categoryId: Int = 0
    private var searchType: Int = 0
    private var name: String = ""
    private var from: String? = null
    private var tagIds: ArrayList<Int>? = arrayListOf()

    private val viewModel: SearchViewModel by viewModels()
    private lateinit var navController: NavHostController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NavigationHelper.setup(this)
        val binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        categoryId = intent.getIntExtra("categoryID", 0)
        searchType = intent.getIntExtra("searchType", 0)
        // A missing extra becomes the text "null" here, not an empty string, because toString is
        // called on a nullable value; the same holds for url below.
        name = intent.getStringExtra("Name").toString()
        viewModel.isHigh = intent.getBooleanExtra("High", false)
        viewModel.url = intent.getStringExtra("url").toString()
        viewModel.isLow = intent.getBooleanExtra("low", false)

        from = intent.getStringExtra("from")
        if (!from.isNullOrEmpty()) {
            // "productDetail" sets both flags, "home" sets only isFromHome, and any other value
            // leaves both flags as they were.
            when (from) {
                "productDetail" -> {
                    viewModel.isFromHome = true
                    viewModel.isFromProductDetail = true
                }

                "home" -> {
                    viewModel.isFromHome = true
                }

                else -> {}
            }
        }

        tagIds = intent.getIntegerArrayListExtra("tagIDList")
        val pName = intent.getStringExtra("pName")

        // Tags reach the view model only when the list is present and non-empty; otherwise the
        // view model keeps whatever tagIds it already had.
        if (tagIds != null && tagIds!!.isNotEmpty()) {
            viewModel.tagIds = tagIds
        }

        viewModel.categoryId = categoryId
        viewModel.searchType = searchType
        viewModel.name = name

        // Nav Host Setup
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostSearchFragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.nav_search)
        navController = navHostFragment.navController as NavHostController
        // searchType 0 gives the intro screen, 6 the category item list, 10 the category screen,
        // and any other value, for example 3, the detail search. Type 6 also sets isFromHome to
        // true, whatever "from" held.
        graph.setStartDestination(
            when {
                searchType == 0 -> R.id.fragmentIntroSearch
                searchType == 6 -> {
                    viewModel.isFromHome = true
                    R.id.categoryItemListFragment
                }
                searchType == 10 -> R.id.fragmentCategory
                else -> R.id.fragmentDetailSearch
            }
        )
        // The graph is attached only after setStartDestination, so the chosen fragment becomes the
        // first screen; null passes it no start arguments.
        navController.setGraph(graph, null)
    }
}

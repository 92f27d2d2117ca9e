/*
 * Hosts the profile navigation graph and opens it at a screen chosen by an operation string in the
 * intent. onCreate checks the layout, copies intent extras into three activity-scoped view models,
 * maps the operation to a start destination, and sets the graph on the NavHostFragment. onResume
 * reloads the login flags from the "DATA" shared preferences each time the activity returns to the
 * foreground.
 */
package com.jalroza.centrailized.ui.profile

import android.content.Context
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.viewbinding.ViewBindings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.jalroza.futuremall.R
import app.order2.AddressViewModel
import app.order2.CartBadgeViewModel
import app.order2.MemberViewModel
import kotlin.properties.Delegates

class ProfileActivity : AppCompatActivity() {

    /**
     * All three view models come from viewModels, so they are scoped to this activity and survive
     * configuration changes.
     */
    private val profileViewModel by viewModels<AddressViewModel>()
    private val secondaryViewModel by viewModels<CartBadgeViewModel>()
    private val tertiaryViewModel by viewModels<MemberViewModel>()

    /**
     * notNull delegates throw IllegalStateException if read before onResume first assigns them.
     */
    var IS_LOGIN : Boolean by Delegates.notNull()
    var IS_FACEBOOK_LOGIN : Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        val view = layoutInflater.inflate(R.layout.activity_profile, null, false)
        // The container is checked before setContentView, so a missing nav host fails with its
        // resource name instead of a later cast error.
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.nav_host_fragment) == null) {
            val resourceName = view.resources.getResourceName(R.id.nav_host_fragment)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        setContentView(view as ConstraintLayout)

        // The extra key itself is a string resource, so the sender must use the same resource.
        val opr = intent.getStringExtra(getString(R.string.account_operation))

        // The same "position" extra feeds both the page number and the count, and defaults to 0.
        tertiaryViewModel.pageNumber = intent.getIntExtra("position", 0)
        secondaryViewModel.count = intent.getIntExtra("position", 0)


        // Branches are compared in order with equals, and the first match wins; a null or unknown
        // operation opens the change-phone-number screen.
        val startDest: Int = when (opr) {
            getString(R.string.opr_rule) -> R.id.ruleFragment
            getString(R.string.opr_address) -> R.id.fragmentProfileSelectedAddress
            getString(R.string.opr_password) -> R.id.changePasswordFragment
            getString(R.string.member_point_operation) -> R.id.memberLevelsFragment
            getString(R.string.get_reward_point_operation) -> R.id.fragmentGetReward
            getString(R.string.wish_list) -> R.id.wishListFragment
            "MemberPoint_History" -> R.id.memberPointHistoryFragment
            "coupon_code" -> R.id.couponMemberPointFragment
            "exchange_reward" -> R.id.exchangeRewardFragment
            getString(R.string.shop_locations) -> R.id.shopLocationsFragment
            getString(R.string.user_manual_guide) -> R.id.userManualGuideFragment
            getString(R.string.faqs) -> R.id.FAQFragment
            else -> R.id.changePhoneNumberFragment
        }

        // "isProfile" defaults to false and is written into two view models before the graph
        // starts the first fragment.
        profileViewModel.isChangeAddress = intent.getBooleanExtra("isProfile", false)
        secondaryViewModel.isChangeAddress = intent.getBooleanExtra("isProfile", false)
        val host: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        val inflater = host.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_profile)

        val navController = host.navController
        // The start destination is set before setGraph so the chosen fragment is the one created.
        graph.setStartDestination(startDest)
        navController.setGraph(graph, null)

    }


    /**
     * Reading the preferences here, not in onCreate, picks up login changes made while another
     * screen was on top.
     */
    override fun onResume() {
        super.onResume()
        val settings = getSharedPreferences("DATA", Context.MODE_PRIVATE)

        val loginValue = settings.getBoolean(getString(R.string.key_is_login), false)
        IS_LOGIN = loginValue
        val facebookLoginKey = getString(R.string.key_is_facebook_register)
        val facebookLoginValue = settings.getBoolean(facebookLoginKey, false)
        IS_FACEBOOK_LOGIN = facebookLoginValue

    }

}

/*
 * This activity is the app's bottom-navigation shell. On create it reads the stored session and
 * either refreshes the token or wipes it. It also checks for a newer app version, which offers an
 * APK download, and observes the unread count behind the notification badge. It then shows either
 * the welcome panels or the main layout. Switching tabs inflates a fresh nav graph and makes the
 * chosen fragment its start destination; the order and profile tabs send signed-out users to
 * LoginActivity instead. onResume re-reads the language and login flags, retitles the tabs and
 * restores the tab held in selectedNavId, which the tab listener, showMainLayout and the launch
 * extras all write. openRedirect turns a push action string into a screen to open.
 */
package com.jalroza.centrailized

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ShopLauncher
import com.facebook.login.LoginManager
import com.google.android.material.badge.BadgeDrawable
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.jalroza.centrailized.model.request.RefreshTokenAccess
import com.jalroza.centrailized.model.response.OrderDataForShopDoora
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.profile.ProfileActivity
import com.jalroza.centrailized.ui.search.SearchActivity
import com.jalroza.futuremall.R
import com.jalroza.futuremall.databinding.ActivityMainBinding
import com.jalroza.futuremall.databinding.DialogUpdateBinding
import network.NetworkUtils
import json.JsonUtils
import app.network.NetworkStateLiveData as ConnectivityLiveData
import theme.ThemeHelper
import util.LanguagePrefs
import util.SharedPrefs
import utils.UpdateDialogHelper
import app.order2.HomeViewModel
import app.repository.checkAppVersion
import viewmodel.SettingsViewModel
import viewmodel.MainViewModel
import app.order2.AccountViewModel as TokenViewModel
import java.util.Calendar
import kotlin.properties.Delegates

/**
 * Implements DialogOkListener, so UpdateDialogHelper can call back into onUpdateDialogDismiss when
 * its dialog is acknowledged.
 */
class MainActivity : AppCompatActivity(), UpdateDialogHelper.DialogOkListener {

    /**
     * Falls back to this value when the package lookup in onCreate fails; whichever value results
     * is sent to checkAppVersion.
     */
    private var appVersion = "1.0"
    /**
     * Set only after the update button registers downLoadReceiver, so onDestroy unregisters only a
     * receiver that was registered; Android throws IllegalArgumentException for an unknown
     * receiver.
     */
    private var isReceiverRegistered = false
    private lateinit var connectivityLiveData: ConnectivityLiveData
    /**
     * Mirrors the latest connectivity value; onUpdateDialogDismiss dismisses the offline dialog
     * only while this is true.
     */
    private var isDialogShow: Boolean = false
    /**
     * When true, the next notificationBadge call hides and clears the badge once, then resets this
     * to false.
     */
    var isNotificationSeen = false
    private lateinit var navController: NavHostController
    private var receiver: BroadcastReceiver? = null
    private lateinit var badge: BadgeDrawable
    private lateinit var sharedPref: SharedPrefs
    private lateinit var langSharedPref: LanguagePrefs
    /**
     * Used as the messaging topic name for subscribe and unsubscribe calls; onCreate reads it
     * twice, before and after the session branch.
     */
    private var userId: Int = 0
    private lateinit var navGraph: NavGraph
    /**
     * The fragment id most recently made start destination of the nav graph.
     */
    private var navDestinationID: Int? = null
    /**
     * Menu item id of the tab treated as current; onResume maps it back to a fragment, so it
     * decides which tab reappears after another activity returns.
     */
    private var selectedNavId = 0
    private lateinit var updateDialogBinding: DialogUpdateBinding
    /**
     * The three language flags are loaded in onResume; openRedirect and the tab titles test
     * english first, then the others.
     */
    private var unicode: Boolean = false
    private var zawgyi: Boolean = false
    private var english: Boolean = false
    private lateinit var binding: ActivityMainBinding
    /**
     * Token expiry as a timestamp in seconds, compared with currentTimeStamp in onCreate; 0 when
     * nothing is stored.
     */
    private var expDate: Int = 0
    /**
     * Set by DownloadReceiver; once true, the update button no longer starts a download.
     */
    private var isDownloadCompleted: Boolean = false
    private lateinit var downloadManager: DownloadManager
    private var count = 0

    /**
     * All four view models are activity-scoped, so observers here and fragments asking for the
     * activity's models share these instances.
     */
    private val viewModel: HomeViewModel by viewModels()
    private val mViewModel: SettingsViewModel by viewModels()
    private val viewModel1: TokenViewModel by viewModels()
    private val mainViewModel: MainViewModel by viewModels()

    /**
     * Built on first use, so the helper is only created when a dialog is first shown or dismissed.
     */
    private val updateDialogHelper by lazy {
        UpdateDialogHelper(this)
    }

    /**
     * Delegates.notNull makes a read before onCreate assigns the flag throw IllegalStateException;
     * onResume reassigns both flags each time.
     */
    private var IS_LOGIN: Boolean by Delegates.notNull()
    private var IS_FACEBOOK_LOGIN: Boolean by Delegates.notNull()

    /**
     * A missing stored value read with toString() becomes the four-letter text "null", which the
     * length check in onCreate rejects.
     */
    private var refresh_token: String = ""
    private var token: String = ""
    /**
     * Serves both as the download notification title and as the file name in the public Downloads
     * folder.
     */
    private var apkName = "Market Place.apk"
    private var downLoadReceiver = DownloadReceiver()

    /**
     * The lint suppression covers the getString calls below that receive a color resource id. Each
     * recognised action builds an intent and falls through to the shared title-and-start tail; the
     * shop actions launch directly and return early. For example, "Best selling product" opens
     * SearchActivity with searchType 7 and categoryID 0.
     */
    @SuppressLint("ResourceType")
    fun openRedirect(action: String, id: String) {
        val intent: Intent
        // Stays null when no language flag is set, except in the Buy 1 Get 1 case, which also
        // accepts unicode.
        var result: String? = null

        when (action) {
            "New arrival product" -> {
                intent = Intent(
                    this,
                    SearchActivity::class.java
                )
                // searchType 4 goes with new arrivals; the other cases use 7, 5 and 9, and all of
                // them pass categoryID 0.
                intent.putExtra("searchType", 4)
                intent.putExtra("categoryID", 0)
                intent.putExtra("from", "home")

                when {
                    english -> {
                        result = resources.getString(R.string.newItem_eng)
                    }
                    unicode -> {
                        result = resources.getString(R.string.newItem_uni)
                    }
                    zawgyi -> {
                        result = resources.getString(R.string.newItem_zg)
                    }
                }
            }
            "Best selling product" -> {
                intent = Intent(
                    this,
                    SearchActivity::class.java
                )
                intent.putExtra("searchType", 7)
                intent.putExtra("categoryID", 0)
                intent.putExtra("from", "home")

                when {
                    english -> {
                        result = resources.getString(R.string.popularItems_eng)
                    }
                    unicode -> {
                        result = resources.getString(R.string.popularItems_uni)
                    }
                    zawgyi -> {
                        result = resources.getString(R.string.popularItems_zg)
                    }
                }
            }
            "GetOrderDetail" -> {
                // Falls back to "Points" when the key is absent; onCreate writes "Points" under
                // this key on every create.
                val phnPoint = sharedPref.getString("Points", null) ?: "Points"
                val defaultName = getString(R.color.coinsColorHome)
                val name = getString(R.string.app_name)
                // This branch serialises with JsonUtils, while the fallback branch below
                // serialises the same kind of object with Gson.
                val doorData = JsonUtils.toJson(
                    OrderDataForShopDoora(
                        1,
                        phnPoint,
                        defaultName, 42,
                        name,
                        1
                    )
                )
                // id must be numeric: a NumberFormatException from toInt is not caught inside this
                // branch and reaches the caller, where onCreate's try block catches it. A missing
                // token is passed as "null".
                ShopLauncher.launch(
                    this,
                    sharedPref.getString("token", null).toString(),
                    packageName,
                    id.toInt(),
                    doorData
                )
                // Returns early because no intent was built for the shared tail below.
                return
            }
            "Discount product", "Promotion Products" -> {
                intent = Intent(
                    this,
                    SearchActivity::class.java
                )
                intent.putExtra("searchType", 5)
                intent.putExtra("categoryID", 0)
                intent.putExtra("from", "home")

                when {
                    english -> {
                        result = resources.getString(R.string.promotionItems_eng)
                    }
                    unicode -> {
                        result = resources.getString(R.string.promotionItems_uni)
                    }
                    zawgyi -> {
                        result = resources.getString(R.string.promotionItems_zg)
                    }
                }
            }
            "Buy 1 Get 1 Products" -> {
                intent = Intent(
                    this,
                    SearchActivity::class.java
                )
                // Unlike the other search cases, no "from" extra is added here.
                intent.putExtra("searchType", 9)
                intent.putExtra("categoryID", 0)

                when {
                    // English and unicode users both receive the _eng title; only zawgyi gets its
                    // own string.
                    english || unicode -> {
                        result = resources.getString(R.string.buy_one_get_one_eng)
                    }
                    zawgyi -> {
                        result = resources.getString(R.string.buy_one_get_one_zg)
                    }
                }
            }
            "GetMemberPointHistory" -> {
                intent = Intent(
                    this,
                    ProfileActivity::class.java
                )
                intent.putExtra("account_operation", "MemberPoint_History")
                // The id string is passed on as an integer position for the profile screen.
                intent.putExtra("position", id.toInt())
            }
            "Product Detail" -> {
                intent = Intent(
                    this,
                    ProductDetailActivity::class.java
                )
                intent.putExtra("from", "productDetail")
                // Throws NumberFormatException for a non-numeric id, as in the other branches that
                // parse it.
                intent.putExtra("productID", id.toInt())
            }
            else -> {
                // Catches every action not matched above, including "GetOrderMessage" and the
                // "null" text onCreate passes when no redirect action was given. Failures in
                // parsing or launching are printed and swallowed.
                try {
                    val phnPoint = sharedPref.getString("Points", null) ?: "Points"
                    // True only for the exact text "GetOrderMessage"; every other fallback action
                    // launches without the message flag.
                    val showMessage = action == "GetOrderMessage"
                    val defaultName = getString(R.color.coinsColorHome)
                    val name = getString(R.string.app_name)
                    val doorData = OrderDataForShopDoora(
                        1,
                        phnPoint,
                        defaultName, 42,
                        name,
                        1
                    )
                    ShopLauncher.launch(
                        this,
                        sharedPref.getString("token", null).toString(),
                        packageName,
                        id.toInt(),
                        Gson().toJson(doorData),
                        showMessage
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return
            }
        }

        // Without a selected language the screen opens without a title
        if (result != null) {
            intent.putExtra("Name", result)
        }
        startActivity(intent)
    }

    /**
     * Runs only when the unread count held in tokenRetryCount is positive, so a count of 0 leaves
     * the badge as it is. Example: count 5 and not seen gives a visible badge showing 5; if seen,
     * the badge is cleared and hidden and the flag resets, so the next push shows it again.
     */
    private fun notificationBadge() {
        if (viewModel1.tokenRetryCount > 0) {
            badge = binding.bottomNavBar.getOrCreateBadge(R.id.menuNotification)
            badge.backgroundColor = ContextCompat.getColor(this, R.color.disablePink)
            badge.badgeTextColor = ContextCompat.getColor(this, R.color.colorWhite)
            // With a three-character limit, Material badges show counts above 99 as "99+".
            badge.maxCharacterCount = 3
            badge.isVisible = true
            // The stored count is reset to 0 whenever the badge is processed with a positive
            // count.
            sharedPref.putInt(
                "notificationCount",
                0
            )
            if (isNotificationSeen) {
                badge.clearNumber()
                badge.isVisible = false
                isNotificationSeen = false
            } else {
                badge.isVisible = viewModel1.tokenRetryCount >= 1
                if (viewModel1.tokenRetryCount < 1) {
                    badge.clearNumber()
                    badge.isVisible = false
                } else {
                    badge.number = viewModel1.tokenRetryCount
                }
            }
        }
    }

    /**
     * downloadManager must already be assigned; the update button does that just before calling
     * here. The id returned by enqueue is not kept, and DownloadReceiver matches on the broadcast
     * action alone.
     */
    private fun downloadApk(url: String) {

        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(apkName)  // Title displayed in the download notification
            .setDescription("Apk is downloading...")  // Description displayed in the download notification
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, apkName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        downloadManager.enqueue(request)

    }

    /**
     * Switches from the welcome panels to the main layout and selects the home tab. The
     * connectivity observer also calls this when the network comes up while the welcome panels are
     * showing.
     */
    private fun showMainLayout() {
        window.also { window ->
            window.addFlags(Integer.MIN_VALUE)
            window.clearFlags(67108864)
            window.statusBarColor = resources.getColor(R.color.white)
        }
        // Persisting false means later launches read welcomeState as false and skip the welcome
        // panels.
        sharedPref.putBoolean("showWelcomeScreen", false)
        binding.includeWelcome.root.visibility = View.GONE
        binding.includeWelcome1.root.visibility = View.GONE
        viewModel.isWelcomeShowing = false
        // postValue delivers asynchronously, so observers of these two values see the change on a
        // later main-thread pass.
        viewModel.mainLayoutVisible.postValue(true)
        mainViewModel.dataState.postValue(true)
        binding.layoutMain.visibility = View.VISIBLE
        // Keeps the highlighted item and selectedNavId in step, so onResume restores home.
        binding.bottomNavBar.menu.findItem(R.id.menuHome).isChecked = true
        selectedNavId = R.id.menuHome
    }

    override fun onDestroy() {
        Log.i(
            "TASDFASDFA", "onDestroy: " + (selectedNavId == R.id.menuProfile)
        )
        val bm = LocalBroadcastManager.getInstance(this)
        // receiver is assigned in onCreate before it is registered; one unregister call removes
        // the receiver from both of its filters.
        bm.unregisterReceiver(receiver!!)
        if (isReceiverRegistered) {
            unregisterReceiver(downLoadReceiver)
            isReceiverRegistered = false
        }
        super.onDestroy()
    }

    /**
     * Publishes the connectivity state to the settings model, then closes the helper's dialog only
     * when connected. The connectivity observer calls this after every change.
     */
    override fun onUpdateDialogDismiss() {
        mViewModel.isDialogShow.postValue(isDialogShow)
        if (isDialogShow) {
            updateDialogHelper.dialog?.dismiss()
        }
    }

    /**
     * The order matters: the binding must exist before any view access, and sharedPref before any
     * stored value is read.
     */
    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ThemeHelper.applyTheme(this)
        sharedPref = SharedPrefs(this)
        sharedPref.putString("Points", "Points")
        // If the stored token is missing, toString() turns null into "null", length 4, which fails
        // the length check below and leads to the clear branch.
        refresh_token = sharedPref.getString("refresh_token", null).toString()
        token = sharedPref.getString("token", null).toString()
        expDate = sharedPref.getInt("token_expDate", 0)
        userId = sharedPref.getInt("user_id", 0)

        IS_LOGIN = sharedPref.getBoolean(
            getString(R.string.key_is_login),
            false
        )
        IS_FACEBOOK_LOGIN = sharedPref.getBoolean(
            getString(R.string.key_is_facebook_register),
            false
        )

        val welcomeState = sharedPref.getBoolean(
            "showWelcomeScreen",
            false
        )
        // Converted to seconds so it can be compared with the stored expiry.
        val currentDate = Calendar.getInstance()
        val currentTimeStamp: Long = currentDate.timeInMillis / 1000

        // The redirect runs only when the extra equals "yes". A missing order id becomes "0", and
        // a missing action becomes "null", which lands in openRedirect's fallback branch.
        // Exceptions from openRedirect are caught here.
        try {
            val url = intent.getStringExtra("gotoRedirect") ?: ""
            Log.d("TASDFASDFASDFAS", "onReceive: $url")
            if (url == "yes") {
                val orderID = intent.getStringExtra("orderID") ?: "0"
                openRedirect(
                    intent.getStringExtra("redirectAction").toString(),
                    orderID
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Initialises a default Firebase app only when none exists, so the FirebaseMessaging calls
        // below have one.
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:0:android:0").setProjectId("local").setApiKey("local").build())
        // Example: the text "null" (length 4) or any refresh token shorter than 20 characters is
        // treated as signed out and sent to the else branch.
        if (refresh_token.isNotEmpty() && refresh_token.length >= 20) {
            // Refresh the token shortly before it expires
            if (currentTimeStamp >= expDate - 260100) {
                val body = RefreshTokenAccess(token, refresh_token, 42)
                // The observer is tied to this activity's lifecycle. New tokens and expiry are
                // stored only when the response carries data; otherwise the old values stay.
                viewModel1.refreshToken(body).observe(this) { response ->
                    response?.data?.let {
                        sharedPref.putString("token", it.accessToken)
                        sharedPref.putString("refresh_token", it.refreshToken)
                        sharedPref.putInt("token_expDate", it.tokenExpired)
                    }
                }
            }
        } else {
            // userId was read before clear, so the unsubscribe still uses the old user's topic. A
            // Facebook session is also logged out.
            try {
                sharedPref.clear()
                FirebaseMessaging.getInstance().unsubscribeFromTopic(userId.toString())
                if (IS_FACEBOOK_LOGIN) {
                    LoginManager.getInstance().logOut()
                }
                sharedPref.clear()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        try {
            // versionName may be null; toString() then yields "null", which is what
            // checkAppVersion receives.
            appVersion = packageManager.getPackageInfo(packageName, 0).versionName.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // A non-empty URL means an update is offered. Each emission builds and shows a new dialog.
        viewModel.repository.checkAppVersion(appVersion).observe(this) { apkUrl ->
            if (!apkUrl.isNullOrEmpty()) {
                updateDialogBinding = DialogUpdateBinding.inflate(layoutInflater)
                val dialog = Dialog(this)
                dialog.setContentView(updateDialogBinding.root)
                updateDialogBinding.btnUpdate.setOnClickListener {
                    // Until a completion broadcast arrives, each tap registers the completion
                    // receiver and enqueues the APK download.
                    if (!isDownloadCompleted) {
                        downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                        registerReceiver(
                            downLoadReceiver,
                            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                        )
                        isReceiverRegistered = true
                        downloadApk(apkUrl)
                    }
                }
                dialog.show()
            }
        }
        // The same answer names the points' unit, singular, for the cart's points dialog (as the first
        // commit's MainActivityObserver type 0 stores it); without an answer a stored unit stays.
        viewModel.repository.applicationSetting.observe(this) { setting ->
            val pointType = setting?.pointType ?: "Points"
            if (setting != null || sharedPref.getString("one_point_unit", null) == null) {
                // Drops one trailing s in any case: "Points" becomes "Point" and "COINS" becomes
                // "COIN", while "Gem" stays. With no setting and nothing stored, "Point" is saved.
                sharedPref.putString("one_point_unit", if (pointType.endsWith("s", true)) pointType.dropLast(1) else pointType)
            }
        }
        // A missing count in the response becomes 0, and the badge is recomputed on each emission.
        viewModel1.repository.getCount().observe(this) { unreadCount ->
            viewModel1.tokenRetryCount = unreadCount.data?.noti?.count ?: 0
            notificationBadge()
        }

        // First launch shows the first welcome panel with the main layout hidden. The thread does
        // no waiting; it only posts the swap to the second panel to the UI thread, so the swap
        // happens as soon as the main thread runs it.
        if (welcomeState) {
            viewModel.isWelcomeShowing = true
            binding.includeFirstWelcome.root.visibility = View.VISIBLE
            binding.includeWelcome1.root.visibility = View.GONE
            binding.includeWelcome.root.visibility = View.GONE
            binding.layoutMain.visibility = View.GONE
            object : Thread() {
                override fun run() {
                    runOnUiThread {
                        binding.includeFirstWelcome.root.visibility = View.GONE
                        binding.includeWelcome.root.visibility = View.VISIBLE
                        binding.includeWelcome.btnStart.setOnClickListener { showMainLayout() }
                    }
                }
            }.start()
        } else {
            binding.includeWelcome.root.visibility = View.GONE
            binding.includeWelcome1.root.visibility = View.GONE
            binding.layoutMain.visibility = View.VISIBLE
            viewModel.mainLayoutVisible.postValue(true)
            mainViewModel.dataState.postValue(true)
        }
        langSharedPref = LanguagePrefs(this)
        // Re-read after the session branch, so the topic subscription below reflects any clear
        // done there.
        userId = sharedPref.getInt("user_id", 0)
        val from = intent.getStringExtra("from")

        // Shows the offline dialog at once when no network is available at launch.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            updateDialogHelper.show(this)
        }

        connectivityLiveData = ConnectivityLiveData(application)
        // Coming online while the welcome panels are visible skips straight to the main layout.
        mViewModel.isConnected.observe(this) { isConnected ->
            if (isConnected && viewModel.isWelcomeShowing) {
                showMainLayout()
            }
        }

        // Each connectivity change records the state, opens the dialog when offline, and lets
        // onUpdateDialogDismiss close it when connected again.
        connectivityLiveData.observe(this) { isConnected ->
            isDialogShow = isConnected
            if (!isConnected) {
                updateDialogHelper.show(this)
            }
            onUpdateDialogDismiss()
        }

        // 40dp is converted to pixels for the current screen density. A null tint list keeps the
        // drawables' own colours.
        binding.bottomNavBar.itemIconSize =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics)
                .toInt()
        binding.bottomNavBar.itemIconTintList = null
        // Menu indexes run home, alarm, order, notification, profile, matching the titles set in
        // onResume, which also hides the alarm item.
        binding.bottomNavBar.menu.getItem(0).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_nav_shuya_home)
        binding.bottomNavBar.menu.getItem(1).icon =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_baseline_access_alarms_24
            )
        binding.bottomNavBar.menu.getItem(2).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_shuya_order)
        binding.bottomNavBar.menu.getItem(3).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_shuya_noti)
        binding.bottomNavBar.menu.getItem(4).icon =
            ContextCompat.getDrawable(this, R.drawable.ic_shuya_menu)
        FirebaseMessaging.getInstance().subscribeToTopic(userId.toString())

        // Draws the badge from whatever count the view model already holds, before getCount
        // delivers.
        notificationBadge()

        // Handles two local broadcasts: registration completion resubscribes to the user's topic,
        // and a push marks the badge unseen and redraws it.
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {

                when (intent.action) {
                    "registrationComplete" -> {

                        FirebaseMessaging.getInstance().subscribeToTopic(userId.toString())

                    }

                    "pushNotification" -> {
                        isNotificationSeen = false
                        notificationBadge()
                    }
                }
            }
        }
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver!!, IntentFilter("registrationComplete"))
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(receiver!!, IntentFilter("pushNotification"))

        // The cast throws if the container does not hold a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        navGraph = inflater.inflate(R.navigation.nav_controller_main)
        navController = navHostFragment.navController as NavHostController

        // Launch extras can pick the starting tab without any login check: "order", "noti" or
        // "profile", with anything else meaning home. The extras are removed afterwards so they
        // are not applied again.
        val isMain = intent.getBooleanExtra("isMain", false)
        val isDestination = intent.getStringExtra("des").toString()

        if (isMain) {
            val id = when (isDestination) {
                "order" -> {
                    selectedNavId = R.id.menuOrder
                    binding.bottomNavBar.menu.getItem(2).isChecked = true
                    R.id.orderFragment
                }
                "noti" -> {
                    selectedNavId = R.id.menuNotification
                    binding.bottomNavBar.menu.getItem(3).isChecked = true
                    R.id.notificationFragment
                }
                "profile" -> {
                    selectedNavId = R.id.menuProfile
                    binding.bottomNavBar.menu.getItem(4).isChecked = true
                    R.id.profileFragment
                }
                else -> {
                    selectedNavId = R.id.menuHome
                    binding.bottomNavBar.menu.getItem(0).isChecked = true
                    R.id.homeFragment

                }
            }
            navDestinationID = id
            navDestinationID?.let {
                navGraph.setStartDestination(it)
                navController.setGraph(navGraph, null)
            }

            intent.removeExtra("isMain")
            intent.removeExtra("des")
        }

        // An empty reselect listener keeps a tap on the current tab from reloading it.
        binding.bottomNavBar.setOnNavigationItemReselectedListener { }
        binding.bottomNavBar.setOnNavigationItemSelectedListener {
            // selectedNavId changes only if the tab may open: signed in, or neither order nor
            // profile. A signed-out tap on profile keeps the previous tab, which onResume restores
            // when LoginActivity returns.
            if (IS_LOGIN || IS_FACEBOOK_LOGIN || (it.itemId != R.id.menuOrder && it.itemId != R.id.menuProfile)) {
                selectedNavId = it.itemId
            }
            // setGraph does nothing when handed the graph it already holds: each switch sets a fresh one
            navGraph = navController.navInflater.inflate(R.navigation.nav_controller_main)
            when (it.itemId) {
                R.id.menuHome -> {
                    navDestinationID = R.id.homeFragment
                    navGraph.setStartDestination(R.id.homeFragment)
                    navController.setGraph(navGraph, null)
                }
                R.id.menuOrder -> {
                    // Signed out: opens login with "order" instead of switching fragments.
                    if (!IS_FACEBOOK_LOGIN && !IS_LOGIN) {
                        Intent(this, LoginActivity::class.java).apply {
                            putExtra("main", "order")
                            startActivity(this)
                        }
                    } else {
                        navDestinationID = R.id.orderFragment
                        navGraph.setStartDestination(R.id.orderFragment)
                        navController.setGraph(navGraph, null)
                    }
                }
                R.id.menuNotification -> {
                    navDestinationID = R.id.notificationFragment
                    navGraph.setStartDestination(R.id.notificationFragment)
                    navController.setGraph(navGraph, null)
                }
                R.id.menuProfile -> {
                    if (!IS_FACEBOOK_LOGIN && !IS_LOGIN) {
                        Intent(this, LoginActivity::class.java).apply {
                            putExtra("main", "profile")
                            startActivity(this)
                        }
                    } else {
                        navDestinationID = R.id.profileFragment
                        navGraph.setStartDestination(R.id.profileFragment)
                        navController.setGraph(navGraph, null)
                    }
                }
            }

            // Returning true highlights the tapped item even when login opened instead; onResume
            // re-checks home for signed-out users.
            return@setOnNavigationItemSelectedListener true
        }
    }

    /**
     * Language and login flags are re-read here because other screens, including LoginActivity,
     * may change them while this activity is paused.
     */
    override fun onResume() {
        super.onResume()
        ThemeHelper.applyTheme(this)
        // English takes precedence over zawgyi, and with neither set the unicode titles are used.
        unicode = langSharedPref.getBoolean("unicode", false)
        zawgyi = langSharedPref.getBoolean("zawgyi", false)
        english = langSharedPref.getBoolean("english", false)
        if (english) {
            binding.bottomNavBar.menu.getItem(0).title = getString(R.string.home_eng)
            binding.bottomNavBar.menu.getItem(2).title = getString(R.string.order_eng)
            binding.bottomNavBar.menu.getItem(1).title = getString(R.string.alarm_eng)
            binding.bottomNavBar.menu.getItem(3).title = getString(R.string.notification_eng)
            binding.bottomNavBar.menu.getItem(4).title = getString(R.string.profile_eng)
        } else if (zawgyi) {
            binding.bottomNavBar.menu.getItem(0).title = getString(R.string.home_zg)
            binding.bottomNavBar.menu.getItem(2).title = getString(R.string.order_zg)
            binding.bottomNavBar.menu.getItem(3).title = getString(R.string.notification_zg)
            binding.bottomNavBar.menu.getItem(1).title = getString(R.string.alarm_zg)
            binding.bottomNavBar.menu.getItem(4).title = getString(R.string.profile_zg)
        } else {
            binding.bottomNavBar.menu.getItem(0).title = getString(R.string.home_uni)
            binding.bottomNavBar.menu.getItem(2).title = getString(R.string.order_uni)
            binding.bottomNavBar.menu.getItem(3).title = getString(R.string.notification_uni)
            binding.bottomNavBar.menu.getItem(1).title = getString(R.string.alarm_uni)
            binding.bottomNavBar.menu.getItem(4).title = getString(R.string.profile_uni)
        }

        IS_LOGIN = sharedPref.getBoolean(
            getString(R.string.key_is_login),
            false
        )
        IS_FACEBOOK_LOGIN = sharedPref.getBoolean(
            getString(R.string.key_is_facebook_register),
            false
        )
        binding.bottomNavBar.menu.findItem(R.id.menuAlarm).isVisible = false
        notificationBadge()
        // A signed-out user always sees home highlighted on return.
        if (!IS_FACEBOOK_LOGIN && !IS_LOGIN) {
            binding.bottomNavBar.menu.findItem(R.id.menuHome).isChecked = true
        }

        navGraph = navController.navInflater.inflate(R.navigation.nav_controller_main)
        // Coming from the order detail screen opens the order tab once, since the extra is
        // removed. Signed-out users are sent to login instead.
        if (intent.getStringExtra("from").toString() == "orderDetail") {
            selectedNavId = R.id.menuOrder
            binding.bottomNavBar.menu.getItem(2).isChecked = true
            intent.removeExtra("from")
            if (IS_LOGIN || IS_FACEBOOK_LOGIN) {
                navDestinationID = R.id.orderFragment
                navGraph.setStartDestination(navDestinationID as Int)
                navController.setGraph(navGraph, null)
            } else {
                val loginIntent = Intent(this, LoginActivity::class.java)
                loginIntent.putExtra("main", "order")
                startActivity(loginIntent)
            }
        } else {
            // Example: selectedNavId menuOrder maps to orderFragment; menuAlarm or menuHome fall
            // to homeFragment.
            val destination = when (selectedNavId) {
                R.id.menuNotification -> R.id.notificationFragment
                R.id.menuOrder -> R.id.orderFragment
                R.id.menuProfile -> R.id.profileFragment
                else -> R.id.homeFragment
            }
            // The graph is reset only when the visible fragment differs from the recorded tab,
            // because setGraph rebuilds the back stack.
            if (navController.currentDestination?.id != destination) {
                if (destination == R.id.homeFragment) {
                    navDestinationID = destination
                    navGraph.setStartDestination(navDestinationID as Int)
                    navController.setGraph(navGraph, null)
                } else if (IS_LOGIN || IS_FACEBOOK_LOGIN) {
                    navDestinationID = destination
                    navGraph.setStartDestination(navDestinationID as Int)
                    navController.setGraph(navGraph, null)
                } else {
                    val loginIntent = Intent(this, LoginActivity::class.java)
                    loginIntent.putExtra("main", "profile")
                    startActivity(loginIntent)
                }
            }
        }

        // The tab titles are applied again after the graph may have been reset above.
        if (english) {
            binding.bottomNavBar.menu.getItem(0).title = getString(R.string.home_eng)
            binding.bottomNavBar.menu.getItem(2).title = getString(R.string.order_eng)
            binding.bottomNavBar.menu.getItem(1).title = getString(R.string.alarm_eng)
            binding.bottomNavBar.menu.getItem(3).title = getString(R.string.notification_eng)
            binding.bottomNavBar.menu.getItem(4).title = getString(R.string.profile_eng)
        } else if (zawgyi) {
            binding.bottomNavBar.menu.getItem(0).title = getString(R.string.home_zg)
            binding.bottomNavBar.menu.getItem(2).title = getString(R.string.order_zg)
            binding.bottomNavBar.menu.getItem(3).title = getString(R.string.notification_zg)
            binding.bottomNavBar.menu.getItem(1).title = getString(R.string.alarm_zg)
            binding.bottomNavBar.menu.getItem(4).title = getString(R.string.profile_zg)
        } else {
            binding.bottomNavBar.menu.getItem(0).title = getString(R.string.home_uni)
            binding.bottomNavBar.menu.getItem(2).title = getString(R.string.order_uni)
            binding.bottomNavBar.menu.getItem(3).title = getString(R.string.notification_uni)
            binding.bottomNavBar.menu.getItem(1).title = getString(R.string.alarm_uni)
            binding.bottomNavBar.menu.getItem(4).title = getString(R.string.profile_uni)
        }
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears all of this app's notifications whenever the screen returns to the foreground.
        notificationManager.cancelAll()
    }

    /**
     * An inner class, so it can update the activity's download flag and dialog button. It is
     * registered only when the update button is tapped.
     */
    inner class DownloadReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent?.action) {
                try {
                    // Once set, further taps on the update button no longer start a download.
                    isDownloadCompleted = true
                    updateDialogBinding.btnUpdate.text = "Download Completed"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The toast is shown even if updating the button text threw.
                Toast.makeText(this@MainActivity, "Download Completed", Toast.LENGTH_LONG).show()
            }
        }
    }
}

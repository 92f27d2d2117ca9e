/*
 * Builds the shop's home screen and turns taps on it into cart, wishlist, login, search and detail
 * screens. onCreateView reads language, login and display flags from preferences, picks the
 * section titles, sets up two auto-cycling image sliders and the product rows, and attaches
 * view-model observers. onViewCreated starts the popup-banner request and wires each tap target to
 * a helper listener built from this fragment and a small number. onResume re-reads the login flags
 * and, only while homeViewModel.shouldRefresh is true, starts every section load; each load hands
 * its LiveData to a helper observer, which can call back into the setup methods that fill adapters
 * from homeViewModel's lists. Banner taps copy the banner's target values into fields and pass
 * through openBannerLink, which maps a link id either to a search type or to a direct activity
 * start.
 */
package com.jalroza.centrailized.ui.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import utils.LoadingDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ResourceCallback as ApiResponseHandler
import app.brand.scroll.BrandListAdapter2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalroza.centrailized.model.request.AddToCartRequestData
import com.jalroza.centrailized.model.response.AllCategory
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.CurrencyType
import com.jalroza.centrailized.model.response.GetRecommendList
import com.jalroza.centrailized.model.response.MainCategory
import com.jalroza.centrailized.model.response.NewItems
import com.jalroza.centrailized.model.response.PopUpBanner
import com.jalroza.centrailized.model.response.PopularItems
import com.jalroza.centrailized.model.response.ProductListItem
import com.jalroza.centrailized.model.response.PromotionItems
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.brand.BrandActivity
import com.jalroza.centrailized.ui.cart.CartActivity
import com.jalroza.centrailized.ui.login.LoginActivity
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity
import com.jalroza.centrailized.ui.profile.ProfileActivity
import com.jalroza.centrailized.ui.recommend.RecommendActivity
import com.jalroza.centrailized.ui.search.SearchActivity
import com.jalroza.futuremall.R
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import com.jalroza.futuremall.databinding.FragmentHomeBinding as HomeScreenBinding
import app.home.BannerAdapter
import app.home.NewItemsAdapter as BuyOneAdapter
import app.home.SubCategoryAdapter as CategoryAdapter
import app.home.CurrencyAdapter
import app.home.HomeVisibilityObserver as DataObserver
import app.home.HomeClickListener as HomeClickHandler
import app.home.HomeClickListener
import app.home.HomeDataObserver
import app.home.HomeObserver
import app.home.HomeSectionClickListener
import app.home.HomeTopClickListener
import app.home.HomeVisibilityObserver
import app.home.NewItemsAdapter2
import app.home.PopularItemsAdapter
import app.home.ProductListAdapter
import app.home.PromotionAdapter
import app.home.RecommendAdapter
import app.home.RecommendedDiffCallback as RecommendDiffCallback
import app.home.RewardListAdapter
import app.home.WishlistUpdater
import app.home.HomeFragmentCallbacks
import app.home.HomePathResourceObserver
import app.runtime.CartCountUpdater
import kotlinx.coroutines.delay
import app.cart.AddToCartListener
import app.productdetail.ProductDetailSheet
import app.util.ToastUtils as AppUtils
import util.LanguagePrefs as LangSharedPreferences
import util.SharedPrefs
import app.order2.BannerViewModel
import app.order2.HomeViewModel
import viewmodel.MainViewModel
import app.order2.AccountViewModel as UserViewModel
import kotlin.properties.Delegates

/**
 * The adapters, product sheet and sliders created here take this fragment as their listener, so
 * their callbacks land in the override methods below. Public fields such as the section titles,
 * the login flags and the position counters are state shared between these callbacks, the load
 * methods and the helper observers.
 */
@SuppressLint("SetTextI18n")
class HomeFragment : Fragment(), CategoryAdapter.ItemClickListener,
    PromotionAdapter.ItemClickListener, PopularItemsAdapter.OnPopularItemClickListener,
    NewItemsAdapter2.OnItemClickListener, ProductListAdapter.OnItemClickListener,
    BrandListAdapter2.OnBrandClickListener, BuyOneAdapter.OnItemClickListener,
    CurrencyAdapter.CurrencySelectListener, WishlistUpdater, AddToCartListener,
    ProductDetailSheet.OnAddToCartListener, BannerAdapter.BannerClickListener
{

    // homeViewModel, bannerViewModel and mainViewModel are scoped to the host activity, so their
    // lists and the shouldRefresh flag outlive this fragment and carry over to the fresh instance
    // that reloadHome creates. userViewModel is scoped to the fragment and is created again with
    // each instance.
    val homeViewModel: HomeViewModel by activityViewModels()
    val bannerViewModel: BannerViewModel by activityViewModels()
    val userViewModel: UserViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()

    // Assigned in onCreateView. Every method that touches a view reads it, so none of them may run
    // before onCreateView.
    lateinit var binding: HomeScreenBinding

    // Both are created in onCreateView. The login checks in onResume, onAddToCart,
    // onAddToCartClick and onFavoriteClick read preferences through sharedPref, so they depend on
    // that order.
    lateinit var sharedPref: SharedPrefs
    lateinit var langSharedPref: LangSharedPreferences

    // The new, popular, buy-one and promotion adapters are created in onCreateView, before any
    // observer can deliver data. brandAdapter, rewardAdapter and categoryAdapter are created again
    // on each call of their setup method.
    lateinit var newAdapter : NewItemsAdapter2
    lateinit var popularAdapter : PopularItemsAdapter
    var categoryAdapter : CategoryAdapter? = null
    lateinit var promotionAdapter : PromotionAdapter
    lateinit var brandAdapter : BrandListAdapter2
    // Lazy, so the instance lives for the whole fragment. setupRecommend diffs this adapter's
    // current recommendations against the incoming list, so it must keep the previous list between
    // refreshes.
    val recommendAdapter by lazy { RecommendAdapter() }
    lateinit var buyOneAdapter : BuyOneAdapter
    lateinit var rewardAdapter : RewardListAdapter
    // Created in onViewCreated. onCurrencySelected dismisses its dialog together with the currency
    // popup.
    lateinit var convertingDialog: LoadingDialog
    val dialogHelper by lazy { LoadingDialog(requireContext()) }

    // Assigned only in showCurrencyPopup. onCurrencySelected dismisses it, so a currency can only
    // be chosen once the popup has been shown; otherwise the lateinit read throws.
    lateinit var popupWindow: PopupWindow
    // The first cart badge. onResume passes it, together with tvProductCountV2, to
    // CartCountUpdater.
    lateinit var countTextView: TextView
    var mainCategory: MainCategory? = null
    var popUpBanner: PopUpBanner = PopUpBanner()
    // This file only reads bannerList: onBannerClick reads it when the position is 1,
    // setupBannerSlider reads it, and onResume hides bannerOneLayout while it is empty.
    var bannerList = arrayListOf<BannerItem>()
    // The fragment's own new-items list. The "new" branches of onAddToCartClick and
    // onFavoriteClick and the submission in setupNewItems use it, while buy-one code uses
    // homeViewModel.newItems.
    var newItems = arrayListOf<NewItems>()

    // The notNull delegate throws IllegalStateException if either flag is read before onCreateView
    // first assigns it. onResume assigns both again.
    var IS_LOGIN: Boolean by Delegates.notNull()
    var IS_FACEBOOK_LOGIN: Boolean by Delegates.notNull()

    // pageIndex only feeds loadRecommend. pageSize is the page size for loadNewItems,
    // loadPopularItems, loadPromotions, loadRecommend, loadRewards and loadCategoryProducts;
    // loadAllCategory always asks for 10.
    var pageIndex = 1
    var pageSize = 20
    // Passed to bannerViewModel.loadBanners: type 1 feeds the main slider through loadBanners and
    // type 2 feeds the ads slider through loadAdsBanners.
    val bannerTypeOne = 1
    val bannerTypeTwo = 2
    // onBannerClick reads these as indexes into bannerList and homeViewModel.adsBannerList. This
    // file never writes them, so they must be kept inside those lists' bounds, or a banner tap
    // throws.
    var bannerPosition = 0
    var adsBannerPosition = 0
    var brandClickId = 0
    var isLoadingMore = false
    // When it is true and the user is logged in at onResume, the cart opens. openCart sets it back
    // to false so the next resume does not reopen the cart.
    var isCartUpdated = false
    // isFirstLoad mirrors the "mP" preference and decides whether rewards load. isFirstLoad2 makes
    // setupNewItems submit the fragment's newItems only once, unless isGetOne is passed.
    var isFirstLoad = false
    var isFirstLoad2 = false
    var zawgyiSelected = false
    @JvmField var isUnicode = false
    @JvmField var isEnglish = false
    var showWishListCount = false
    var showSoldCount = false
    // These hold the last add-to-cart choice from onAddToCartClick. selectedSku is the SKU sent to
    // the cart, and leftQuantity is the stock that the quantity is checked against.
    var selectedSku = 0
    var selectedPosition = 0
    var skuValueSize = 0
    var leftQuantity = 0
    // The source tag of the last add-to-cart tap. Any tag other than the four named rows is parsed
    // as a category index.
    var fromPath = ""
    // Filled in onCreateView according to the chosen language. If no language flag is set they
    // stay empty, and openBannerLink passes them as search titles.
    var promotionText = ""
    var newItemText = ""
    var popularText = ""
    var buyOneText = ""
    // Copied from the tapped banner in onBannerClick, with null becoming 0 or "", and then read by
    // openBannerLink to build the target screen.
    var brandIdValue = 0
    var recommendedIdValue = 0
    var productIdValue = 0
    var categoryIdValue = 0
    var searchKeywordValue = ""
    var categoryNameValue = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
        : View {
        // attachToRoot is false because the fragment returns binding.root itself and the container
        // attaches it.
        binding = HomeScreenBinding.inflate(inflater, container, false)
        countTextView = binding.tvProductCount

        sharedPref = SharedPrefs(requireContext())
        // Clears the "IsUploadProfile" flag each time the home view is created.
        sharedPref.putBoolean("IsUploadProfile", false)

        langSharedPref = LangSharedPreferences(requireContext())
        isEnglish = langSharedPref.preferences.getBoolean("english",false)
        isUnicode = langSharedPref.preferences.getBoolean("unicode",false)
        zawgyiSelected = langSharedPref.preferences.getBoolean("zawgyi",false)
        // The checks run in order, so when several flags are true Unicode wins over Zawgyi, and
        // Zawgyi wins over English.
        if(isUnicode)
        {
            newItemText = getString(R.string.newItem_uni)
            popularText =  getString(R.string.popularItems_uni)
            promotionText =  getString(R.string.promotionItems_uni)
            buyOneText =  getString(R.string.buy_one_get_one_uni)
        }
        else if(zawgyiSelected)
        {
            newItemText = getString(R.string.newItem_zg)
            popularText =  getString(R.string.popularItems_zg)
            promotionText =  getString(R.string.promotionItems_zg)
            buyOneText =  getString(R.string.buy_one_get_one_zg)
        }
        else if(isEnglish)
        {
            newItemText = getString(R.string.newItem_eng)
            popularText =  getString(R.string.popularItems_eng)
            promotionText =  getString(R.string.promotionItems_eng)
            buyOneText =  getString(R.string.buy_one_get_one_eng)
        }
        // The landing content stays hidden until the delayed block below or showLanding reveals
        // it.
        binding.layoutLanding.visibility = View.GONE
        // "mP" decides whether onResume loads rewards. onResume reads it again, because the
        // settings answer can change it.
        isFirstLoad = sharedPref.preferences.getBoolean("mP",false)
        IS_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_login),false)
        IS_FACEBOOK_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register),false)

        // Back sends the user to the launcher instead of popping this screen. Because the callback
        // is tied to viewLifecycleOwner, it is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val i = Intent(Intent.ACTION_MAIN)
                i.addCategory(Intent.CATEGORY_HOME)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }
        })

        // Whatever state the loads are in, after 6000 ms the loading layout is hidden and the
        // landing content is shown. showLanding can do this earlier.
        lifecycleScope.launchWhenCreated {
            delay(6000)
            binding.layoutLoading.visibility =View.GONE
            binding.layoutLanding.visibility =View.VISIBLE
        }
        // Both sliders share the same cycle direction, the fade transform, a 4-second interval and
        // auto-cycling. They differ in indicator animation and in the page listener they are
        // given.
        binding.imageSlider.apply {
            setIndicatorAnimation(IndicatorAnimationType.NONE)
            setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            setAutoCycle(true)
            startAutoCycle()
            setCurrentPageListener(HomeDataObserver(this@HomeFragment, 5))
        }

        binding.imageSliderAds.apply {
            setIndicatorAnimation(IndicatorAnimationType.SWAP)
            setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
            setAutoCycleDirection(2)
            setScrollTimeInSec(4)
            setAutoCycle(true)
            startAutoCycle()
            setCurrentPageListener(HomeFragmentCallbacks(this@HomeFragment, 3))
        }
        // Captured once here, so the dataState observer keeps the login state from view creation;
        // the values onResume reads later do not reach it.
        val isLoggedIn = IS_LOGIN || IS_FACEBOOK_LOGIN

        // The adapters take the wishlist and sold-count flags as they stand at this point;
        // they are read from preferences just below, and onViewCreated reads them again.
        showWishListCount = sharedPref.preferences.getBoolean("ShowWishListCount",false)
        showSoldCount = sharedPref.preferences.getBoolean("ShowSoldCount",false)
        // Each row adapter receives the count flags as they are now, plus this fragment for each
        // of its listener parameters.
        newAdapter = NewItemsAdapter2(showWishListCount, showSoldCount, this, this, this)
        binding.rvNewBabyItems.apply {
            setHasFixedSize(true)
            adapter = newAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        popularAdapter = PopularItemsAdapter(this, this, showWishListCount, showSoldCount, this)
        binding.rvPopularItems.apply {
            setHasFixedSize(true)
            adapter = popularAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        // The buy-one row gets a horizontal, non-prefetching manager from setupLinearLayout before
        // its adapter is attached.
        setupLinearLayout(binding.rvBuyOneItems)
        buyOneAdapter = BuyOneAdapter(showWishListCount, showSoldCount, this, this, this)
        binding.rvBuyOneItems.apply {
            setHasFixedSize(true)
            adapter = buyOneAdapter
            isFocusable = false //when delivery page is opened, scroll cursor on top
            isNestedScrollingEnabled = false
        }

        promotionAdapter = PromotionAdapter(showWishListCount, showSoldCount, this, this, this)
        binding.rvPromoItems.apply {
            setHasFixedSize(true)
            adapter = promotionAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }

        // Each tap target gets a helper listener made from this fragment and a number. The same
        // listener classes with other numbers handle the taps wired in onViewCreated.
        binding.txtTit.setOnClickListener(HomeClickHandler(this, 0))
        binding.ivAppLogo.setOnClickListener(HomeSectionClickListener(this, 0))
        mainViewModel.dataState.observe(viewLifecycleOwner, DataObserver(this,isLoggedIn))
        // The settings answer of MainActivity's version check stores "mP", "Points" and the count flags.
        homeViewModel.repository.applicationSetting.observe(viewLifecycleOwner, HomeFragmentCallbacks(this, 2))
        // Member points turned on by an answer that comes after onResume's loads show the reward row at once.
        homeViewModel.repository.applicationSetting.observe(viewLifecycleOwner) { setting ->
            if (setting?.isMemberpoint == true && !isFirstLoad && !homeViewModel.shouldRefresh) {
                // Setting isFirstLoad before loading means a repeated settings emission does not
                // load rewards again, until onResume re-reads "mP".
                isFirstLoad = true
                loadRewards()
            }
        }
        // homeState changes go to a HomeDataObserver with its own number. The load methods below
        // use other numbers of the same observer classes.
        homeViewModel.homeState.observe(viewLifecycleOwner, HomeDataObserver(this, 0))
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bottom bar belongs to the host activity. The null-safe lookup means a host without
        // it is simply skipped.
        val navbar: BottomNavigationView? = activity?.findViewById(R.id.bottomNavBar)
        navbar?.visibility = View.VISIBLE

        convertingDialog = LoadingDialog(requireActivity())

        // This re-reads the count flags, but the row adapters already built in onCreateView keep
        // the values they were given.
        showWishListCount = sharedPref.preferences.getBoolean("ShowWishListCount",false)
        showSoldCount = sharedPref.preferences.getBoolean("ShowSoldCount",false)
        sharedPref.preferences.getString("oldbanner",null)

        // The handler's LiveData is set to loading before the call is enqueued. The observer
        // attached afterwards still receives the latest value, because LiveData delivers its
        // current value to a newly active observer.
        val popUpBannerCall = homeViewModel.repository.shopApi.getPopupBanner()
        val popUpBannerHandler = ApiResponseHandler<PopUpBanner>()
        popUpBannerHandler.liveData.postValue(Resource.Companion.loading()); popUpBannerCall.enqueue(popUpBannerHandler)
        popUpBannerHandler.liveData.observe(viewLifecycleOwner, HomeObserver(this, 5))
        sharedPref.preferences.getInt(getString(R.string.key_user_id), 0)
        pageSize = 20
        binding.viewMoreBuyOne.setOnClickListener(HomeSectionClickListener(this, 1))
        binding.viewMoreBrand.setOnClickListener(HomeTopClickListener(this, 1))
        binding.imgCart.setOnClickListener(HomeClickHandler(this, 2))
        binding.imgCartV2.setOnClickListener(HomeSectionClickListener(this, 3))
        // The view-more arrow is hidden once the user scrolls right while the category row can
        // still scroll further. This listener never shows it again.
        binding.rvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (recyclerView.canScrollHorizontally(1) && dx > 0) {
                    binding.ivViewMoreCategory.visibility = View.GONE
                }
            }
        })
        binding.ivSearchProduct.setOnClickListener(HomeTopClickListener(this, 2))
        binding.ivSearch.setOnClickListener(HomeClickHandler(this, 3))
        binding.tvViewMorePromo.setOnClickListener(HomeSectionClickListener(this, 4))
        binding.linearDown.setOnClickListener(HomeTopClickListener(this, 3))
        binding.toggleSubDetail.setOnClickListener(HomeClickHandler(this, 4))
        binding.tvViewMoreNew.setOnClickListener(HomeSectionClickListener(this, 5))
        binding.tvViewMorePopular.setOnClickListener(HomeTopClickListener(this, 0))
        binding.tvViewMoreReward.setOnClickListener(HomeClickHandler(this, 1))
        binding.tvViewAllCategory.setOnClickListener(HomeSectionClickListener(this, 2))
    }

    // Used for the buy-one and reward rows. It gives them a horizontal manager with item prefetch
    // disabled.
    fun setupLinearLayout(view: RecyclerView) {
        val manager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        manager.isItemPrefetchEnabled = false
        view.layoutManager = manager
        view.addOnScrollListener(HorizontalScrollListener(manager))
    }

    // Called back by ProductDetailSheet. Guests are sent to login, and a request whose skuId is 0
    // is dropped without a message.
    override fun onAddToCart(data: AddToCartRequestData) {
        val isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login),false)
        val isFacebookLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register),false)
        if (!isLogin && !isFacebookLogin) {
            openLogin()
        } else if (data.skuId != 0) {
            addToCart(data)
        }
    }

    // Each call makes a new handler and observer pair that stays attached until the view is
    // destroyed, so repeated refreshes add one observer per call. The same holds for the other
    // load methods.
    fun loadNewItems() {
        // Kind 1 fills the Buy-1-Get-1 row, from its own call.
        val call = homeViewModel.repository.shopApi.getLandingProductPromotionBogo(1, pageSize)
        val handler = ApiResponseHandler<List<NewItems>>()
        handler.liveData.postValue(Resource.Companion.loading()); call.enqueue(handler)
        handler.liveData.observe(viewLifecycleOwner, HomeObserver(this, 1))
    }

    // Each call asks the banner view model for a fresh LiveData of main banners, which is then
    // observed.
    fun loadBanners() {
        bannerViewModel.loadBanners(bannerTypeOne).observe(viewLifecycleOwner, HomeDataObserver(this, 3))
    }

    fun loadAdsBanners() {
        bannerViewModel.loadBanners(bannerTypeTwo).observe(viewLifecycleOwner, HomeFragmentCallbacks(this, 1))
    }

    // The chosen currency's symbol and flag go into the header, and the dimmed parent layout
    // returns to full opacity before the popup and the dialog close.
    override fun onCurrencySelected(type: CurrencyType) {
        binding.tvTitle.text = type.symbol
        binding.imgCountry.setImageResource(type.url)
        binding.parentLayout.alpha = 1.0f
        popupWindow.dismiss()
        (convertingDialog.dialog as Dialog?)?.dismiss()
    }

    fun loadPopularItems() {
        val call = homeViewModel.repository.shopApi.getBestSellingProducts(1, pageSize)
        val handler = ApiResponseHandler<List<PopularItems>>()
        handler.liveData.postValue(Resource.Companion.loading()); call.enqueue(handler)
        handler.liveData.observe(viewLifecycleOwner, HomeObserver(this, 3))
    }

    fun loadPromotions() {
        val call = homeViewModel.repository.shopApi.getLandingProductPromotion(1, pageSize)
        val handler = ApiResponseHandler<List<PromotionItems>>()
        handler.liveData.postValue(Resource.Companion.loading()); call.enqueue(handler)
        handler.liveData.observe(viewLifecycleOwner, HomeDataObserver(this, 2))
    }

    fun loadRecommend() {
        // The only request that pages by pageIndex rather than always asking for page 1.
        val call = homeViewModel.repository.shopApi.getRecommendedList(pageIndex, pageSize)
        val handler = ApiResponseHandler<GetRecommendList>()
        handler.liveData.postValue(Resource.Companion.loading()); call.enqueue(handler)
        handler.liveData.observe(viewLifecycleOwner, HomeFragmentCallbacks(this, 0))
    }

    fun loadAllCategory() {
        // Always asks for the first page of 10, whatever pageSize holds.
        val call = homeViewModel.repository.shopApi.getAllProductListBuyer(1, 10)
        val handler = ApiResponseHandler<AllCategory>()
        handler.liveData.postValue(Resource.Companion.loading()); call.enqueue(handler)
        handler.liveData.observe(viewLifecycleOwner, HomeObserver(this, 4))
    }

    // Called from onResume only when isFirstLoad is true, or from the settings observer in
    // onCreateView.
    fun loadRewards() {
        homeViewModel.repository.getProductRewards(1, pageSize).observe(viewLifecycleOwner, HomeDataObserver(this, 4))
    }

    // Maps a banner link id to a target screen. Ids 1, 2, 3, 6, 9 and 15 fall through to
    // openSearch; for example, id 3 gives openSearch(7, 0, popularText, "") and id 2 keeps the
    // default type 4 with newItemText. The other listed ids start their own activity and return.
    // Id 14 and any unlisted id do nothing.
    fun openBannerLink(bannerLinkId: Int) {
        var searchType = 4
        val title: String
        when (bannerLinkId) {
            1 -> {
                searchType = 5
                title = promotionText
            }
            2 -> title = newItemText
            3 -> {
                searchType = 7
                title = popularText
            }
            4 -> {
                val intent = BrandActivity.newIntent(requireContext())
                intent.putExtra("brandType", "detail")
                intent.putExtra("brandID", brandIdValue)
                startActivity(intent)
                return
            }
            5 -> {
                val intent = Intent(requireContext(), RecommendActivity::class.java)
                intent.putExtra("Id", recommendedIdValue)
                startActivity(intent)
                return
            }
            6 -> {
                searchType = 9
                title = buyOneText
            }
            7 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", "exchange_reward")
                startActivity(intent)
                return
            }
            8 -> {
                openSearch(6, categoryIdValue, categoryNameValue, "")
                return
            }
            9 -> {
                searchType = 1
                title = searchKeywordValue
            }
            10 -> {
                openProductDetail(productIdValue)
                return
            }
            11 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", getString(R.string.faqs))
                intent.putExtra("position", 4)
                startActivity(intent)
                return
            }
            12 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", getString(R.string.shop_locations))
                startActivity(intent)
                return
            }
            // Both ids open the same guide screen, and the id itself is passed as "webType" to
            // tell them apart.
            13, 16 -> {
                val intent = Intent(requireContext(), ProfileActivity::class.java)
                intent.putExtra("account_operation", getString(R.string.user_manual_guide))
                intent.putExtra("webType", bannerLinkId)
                startActivity(intent)
                return
            }
            15 -> {
                searchType = 15
                title = ""
            }
            else -> return
        }
        openSearch(searchType, 0, title, "")
    }

    // The add-to-cart result goes to a HomeObserver with its own number.
    fun addToCart(data: AddToCartRequestData) {
        homeViewModel.repository.addToCart(data).observe(viewLifecycleOwner, HomeObserver(this, 6))
    }

    // Sets the home screen to be refreshed and re-creates it through the nav graph
    fun reloadHome() {
        // Because homeViewModel is activity-scoped, this flag survives the pop. The fresh
        // fragment's onResume then reloads every section and clears the flag.
        homeViewModel.shouldRefresh = true
        val controller = Navigation.findNavController(requireActivity(), R.id.navHostFragment)
        controller.popBackStack()
        controller.navigate(R.id.homeFragment, null)
    }

    // The 2 passed here and the 1 in setupBannerSlider are the numbers onBannerClick compares
    // against 1 to choose between the ads list and the main list.
    fun setupAdsSlider() {
        binding.cartAds.visibility = View.VISIBLE
        val sliderAdapter = BannerAdapter(homeViewModel.adsBannerList, 2, this)
        binding.imageSliderAds.setSliderAdapter(sliderAdapter)
    }

    // Shows the brand section only when brands exist. A non-empty list gets a 3-column grid, and
    // the view-more link shows only above 3 brands: 5 brands show it, 3 hide it.
    fun setupBrands() {
        binding.layoutViewByBrands.visibility = if (homeViewModel.brands.size != 0) View.VISIBLE else View.GONE
        brandAdapter = BrandListAdapter2(homeViewModel.brands, this, "home")
        binding.rvBrandList.apply {
            setHasFixedSize(true)
            adapter = brandAdapter
            isFocusable = false //when delivery page is opened, scroll cursor on top
            isNestedScrollingEnabled = false
        }
        if (!homeViewModel.brands.isNullOrEmpty()) {
            binding.layoutViewByBrands.visibility = View.VISIBLE
            binding.viewBrand.visibility = View.GONE
            binding.rvBrandList.layoutManager = GridLayoutManager(context, 3)
            binding.viewMoreBrand.visibility =
                if (homeViewModel.brands.size <= 3) View.GONE else View.VISIBLE
        }

    }

    // Above 5 items, a sentinel item with productId -1 is appended as the view-more cell. Whether
    // contains stops a second sentinel depends on how NewItems compares for equality. toList hands
    // the differ a new list instance, because AsyncListDiffer ignores a resubmission of the same
    // instance.
    fun setupBuyOne() {
        binding.viewMoreBuyOne.visibility = View.GONE
        if (homeViewModel.newItems.size > 5) {
            // Extra item appended at the end of the list for the "view more" cell
            val buyOneViewMoreItem = NewItems(productId = -1)
            if (!homeViewModel.newItems.contains(buyOneViewMoreItem)) {
                homeViewModel.newItems.add(buyOneViewMoreItem)
            }
        }
        binding.layoutBuyOne.visibility = View.VISIBLE
        binding.viewBuyOne.visibility = View.VISIBLE
        buyOneAdapter.differ.submitList(homeViewModel.newItems.toList())
    }

    // Shows at most 6 categories. When there are more, the sixth slot is replaced by a "View All"
    // item with id 0; for example, 10 categories show 5 real ones plus View All, while exactly 6
    // show all six.
    fun setupCategories() {
        binding.layoutCategory.visibility = View.VISIBLE
        val list =arrayListOf<CategoryItem>()
        list.addAll(homeViewModel.categoryItems.take(6))
        if (homeViewModel.categoryItems.size > 6) {
            val viewMoreCategory = CategoryItem(0, "View All", "")
            list[5] = viewMoreCategory
        }
        categoryAdapter = CategoryAdapter(list, this)
        binding.rvCategory.apply {
            setHasFixedSize(true)
            adapter = categoryAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }
    }

    // The view-more link appears above 5 items. A copy is submitted so that later edits to the
    // view-model list do not change the list the differ holds.
    fun setupPopularItems() {
        binding.tvViewMorePopular.visibility = if (homeViewModel.popularItems.size > 5) View.VISIBLE else View.GONE
        popularAdapter.differ.submitList(homeViewModel.popularItems.toMutableList())
    }

    // A single-row horizontal grid. The diff is computed on the main thread between the adapter's
    // current list and the new one.
    fun setupRecommend() {
        binding.tvRecommendTitle.text = homeViewModel.title
        binding.layoutRecommend.visibility = View.VISIBLE
        val gridLayoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
        binding.rvRecommend.apply {
            layoutManager = gridLayoutManager
            setHasFixedSize(true)
            adapter = recommendAdapter
            isFocusable = false //when delivery page is opened, scroll cursor on top
            isNestedScrollingEnabled = false
        }
        val recommendList = homeViewModel.recommendedItems
        // The login flags are read here but the result is not used
        IS_LOGIN || IS_FACEBOOK_LOGIN
        val diffResult = DiffUtil.calculateDiff(RecommendDiffCallback(recommendAdapter.recommendations, recommendList))
        // The new list must be in place before the updates are dispatched, so that the rebinds
        // triggered by dispatchUpdatesTo read the new items.
        recommendAdapter.recommendations = recommendList
        diffResult.dispatchUpdatesTo(recommendAdapter)
    }

    // Finds the tapped item from the source tag and the position. Multi-SKU products open
    // ProductDetailSheet, which comes back through onAddToCart. Single-SKU products are checked
    // against their stock and sent to the cart. For example, quantity 3 against leftQuantity 2
    // shows "only 2 In Stock".
    override fun onAddToCartClick(productId: Int, quantity: Int, url: String, position: Int, from: String, price: Int, name: String) {
        selectedPosition = position
        fromPath = from
        // This local shadows the field and is copied into it once a branch has set it.
        val skuValueSize: Int
        when (from) {
            "buyone" -> {
                leftQuantity = homeViewModel.newItems[position].leftQtyForFirstSkuValue
                selectedSku = homeViewModel.newItems[position].firstSkuId
                skuValueSize = homeViewModel.newItems[position].skuValueSize
            }
            "popular" -> {
                leftQuantity = homeViewModel.popularItems[position].leftQtyForFirstSkuValue
                selectedSku = homeViewModel.popularItems[position].firstSkuId
                skuValueSize = homeViewModel.popularItems[position].skuValueSize
            }
            "new" -> {
                leftQuantity = newItems[position].leftQtyForFirstSkuValue
                selectedSku = newItems[position].firstSkuId
                skuValueSize = newItems[position].skuValueSize
            }
            "promo" -> {
                leftQuantity = homeViewModel.promotionItems[position].leftQtyForFirstSkuValue
                selectedSku = homeViewModel.promotionItems[position].firstSkuId
                skuValueSize = homeViewModel.promotionItems[position].skuValueSize
            }
            else -> {
                // Any other source is the index of the category product list
                var categoryIndex = 0
                // A numeric tag such as "2" selects mainCategories[2]. A non-numeric tag leaves
                // the index at 0, because the exception is swallowed.
                try {
                    categoryIndex = fromPath.toInt()
                } catch (e: Exception) {
                }
                // The entry at this position must be a ProductListItem, or the cast throws
                // ClassCastException.
                leftQuantity = (homeViewModel.mainCategories[categoryIndex].productListBuyers[position] as ProductListItem).leftQtyForFirstSkuValue
                selectedSku = (homeViewModel.mainCategories[categoryIndex].productListBuyers[position] as ProductListItem).firstSkuId
                skuValueSize = (homeViewModel.mainCategories[categoryIndex].productListBuyers[position] as ProductListItem).skuValueSize
            }
        }
        this.skuValueSize = skuValueSize
        // More than one SKU value means a choice is needed first, so the stock check and the cart
        // request are left to the sheet.
        if (skuValueSize > 1) {
            ProductDetailSheet(url, price, name, productId, quantity, this).show(childFragmentManager, "PDHomePage")
        } else if (quantity > leftQuantity) {
            AppUtils.showToast(requireActivity(), "only $leftQuantity In Stock")
        } else {
            val data = AddToCartRequestData()
            data.productId = productId
            data.qty = quantity
            data.skuId = selectedSku
            val isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login),false)
            val isFacebookLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register),false)
            if (!isLogin && !isFacebookLogin) {
                openLogin()
            } else if (selectedSku != 0) {
                addToCart(data)
            }
        }
    }

    // Shows the reward and landing layouts. The stored points label falls back to "Points" when it
    // is not set.
    fun setupRewards() {
        binding.layoutReward.visibility = View.VISIBLE
        binding.layoutLanding.visibility = View.VISIBLE
        // The stored "Points" unit (a string) is handed to the adapter as text.
        val pointsDetails = sharedPref.getString("Points", "Points").toString()
        rewardAdapter = RewardListAdapter(homeViewModel.rewardItems, true, pointsDetails)
        setupLinearLayout(binding.rvRewardItems)
        binding.rvRewardItems.apply {
            setHasFixedSize(true)
            adapter = rewardAdapter
            isFocusable = false
            isNestedScrollingEnabled = false
        }
    }

    @SuppressLint("NotifyDataSetChanged")
      fun setupNewItems(res: ArrayList<NewItems>, isGetOne: Boolean) {
        binding.rvNewBabyItems.visibility = View.VISIBLE
        binding.layoutNew.visibility =if (res.isNotEmpty()) View.VISIBLE else View.GONE
        binding.includeNew.root.visibility = View.GONE
        binding.tvViewMoreNew.visibility =  if (res.size > 5) View.VISIBLE else View.GONE
        if ((newItems.isNotEmpty() && !isFirstLoad2) || isGetOne) {
            newAdapter.differ.submitList(newItems.toMutableList())
            isFirstLoad2 = true
         }
    }

    // Both cart badges start hidden, and CartCountUpdater receives them with the cart items. Login
    // flags and "mP" are re-read each resume, so changes made in other screens take effect here.
    override fun onResume() {
        super.onResume()
        userViewModel.getRepository().database.cartDao().getCartItems()
            .observe(viewLifecycleOwner, CartCountUpdater(countTextView, binding.tvProductCountV2))
        countTextView.visibility = View.GONE
        binding.tvProductCountV2.visibility = View.GONE
        binding.bannerOneLayout.visibility = if (bannerList.isNullOrEmpty()) View.GONE else View.VISIBLE
        sharedPref.preferences.getBoolean("ChangeLang",false)
        IS_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_login),false)
        isFirstLoad = sharedPref.preferences.getBoolean("mP",false)
        IS_FACEBOOK_LOGIN = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register),false)
        if ((IS_LOGIN || IS_FACEBOOK_LOGIN) && isCartUpdated) {
            openCart()
        }
        // Sections load only while shouldRefresh is true. It is cleared right after the loads
        // start, so later resumes skip them until reloadHome sets it again.
        if (homeViewModel.shouldRefresh) {
            loadCategories()
            loadRecommend()
            loadPromotions()
            loadPopularItems()
            loadNewItems()
            loadCategoryProducts()
            loadBrands()
            loadAllCategory()
            if (isFirstLoad) {
                loadRewards()
            }
            loadAdsBanners()
            loadBanners()
            homeViewModel.shouldRefresh = false
        }
    }

    // A position of 1 reads the main banner at bannerPosition; any other value reads the ads
    // banner at adsBannerPosition. For example, an ads banner with bannerLinkId 10 and productId
    // 55 sets productIdValue to 55, and openBannerLink opens that product's detail.
    override fun onBannerClick(position: Int) {
        val bannerLinkId: Int
        if (position == 1){
            recommendedIdValue = bannerList[bannerPosition].recommendedId ?: 0
            productIdValue = bannerList[bannerPosition].productId ?: 0
            brandIdValue = bannerList[bannerPosition].brandId ?: 0
            searchKeywordValue = bannerList[bannerPosition].searchKeyword ?: ""
            categoryNameValue = bannerList[bannerPosition].categoryName ?: ""
            categoryIdValue = bannerList[bannerPosition].categoryId ?: 0
            bannerLinkId = bannerList[bannerPosition].bannerLinkId
          }else{
            recommendedIdValue = homeViewModel.adsBannerList[adsBannerPosition].recommendedId ?: 0
            productIdValue = homeViewModel.adsBannerList[adsBannerPosition].productId ?: 0
            brandIdValue = homeViewModel.adsBannerList[adsBannerPosition].brandId ?: 0
            searchKeywordValue = homeViewModel.adsBannerList[adsBannerPosition].searchKeyword ?: ""
            categoryNameValue = homeViewModel.adsBannerList[adsBannerPosition].categoryName ?: ""
            categoryIdValue = homeViewModel.adsBannerList[adsBannerPosition].categoryId ?: 0
            bannerLinkId = homeViewModel.adsBannerList[adsBannerPosition].bannerLinkId
         }
        openBannerLink(bannerLinkId)
    }

    // The item's isFav is updated before the login check. Then the wishlist change is sent, and
    // its result goes to a HomePathResourceObserver built from the path and the two flags.
    override fun onFavoriteClick(position: Int, isFav: Boolean, path : String, itemPosition: Int, categoryPosition: Int) {
        var isPromotion = true
        isLoadingMore = true
        val isGetOne: Boolean
        when(path){
            "buyone" -> {
                homeViewModel.newItems[itemPosition].isFav = isFav
                isPromotion = false
                isGetOne = false
            }
            "new" -> {
                isGetOne = newItems[itemPosition].isGetOne
                // isPromotion stays true only for "new", "pop" and "cate" items whose
                // promotePercent is above 0. For example, a popular item at 10 percent keeps it
                // true.
                if (newItems[itemPosition].promotePercent <= 0) {
                    isPromotion = false
                }
                newItems[itemPosition].isFav = isFav
            }
            "pop" -> {
                isGetOne = homeViewModel.popularItems[itemPosition].isGetOne
                if (homeViewModel.popularItems[itemPosition].promotePercent <= 0) {
                    isPromotion = false
                }
                homeViewModel.popularItems[itemPosition].isFav = isFav
            }
            "cate" -> {
                // categoryPosition selects the category and itemPosition the product inside it.
                // The entry must be a ProductListItem for the cast to succeed.
                isGetOne = (homeViewModel.mainCategories[categoryPosition].productListBuyers[itemPosition] as ProductListItem).isGetOne
                if ((homeViewModel.mainCategories[categoryPosition].productListBuyers[itemPosition] as ProductListItem).promotePercent <= 0) {
                    isPromotion = false
                }
                (homeViewModel.mainCategories[categoryPosition].productListBuyers[itemPosition] as ProductListItem).isFav = isFav
            }
            "promo" -> {
                homeViewModel.promotionItems[itemPosition].isFav = isFav
                isPromotion = false
                isGetOne = false
            }
            else -> {
                isPromotion = false
                isGetOne = false
            }
        }

        val isLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_login),false)
        val isFacebookLogin = sharedPref.preferences.getBoolean(getString(R.string.key_is_facebook_register),false)
        if (!isLogin && !isFacebookLogin) {
            openLogin()
        } else {
            userViewModel.removeFromWishlist(position,isFav).observe(viewLifecycleOwner,
                HomePathResourceObserver(path,isGetOne,this,isPromotion))
        }
    }

    // Observes the brands LiveData from the view model with a HomeObserver of its own number.
    fun loadBrands() {
        homeViewModel.loadBrands().observe(viewLifecycleOwner, HomeObserver(this, 2))
    }

    @SuppressLint("NotifyDataSetChanged")
     fun loadCategoryProducts() {
        // Kind 0 fills the new-items row (the latest products); loadAllCategory fills the category lists.
        homeViewModel.loadNewItems(pageSize).observe(viewLifecycleOwner, HomeObserver(this, 0))
    }

    // Observes the categories LiveData from the view model with a HomeDataObserver of its own
    // number.
    fun loadCategories() {
        homeViewModel.loadCategories().observe(viewLifecycleOwner, HomeDataObserver(this, 1))
    }

    override fun onBuyOneItemClick(productId: Int) {
        openProductDetail(productId)
    }

    // Clears isCartUpdated so that onResume does not open the cart again.
    fun openCart() {
        val intent = Intent(context, CartActivity::class.java)
        intent.putExtra("callFor", "cart")
        startActivity(intent)
        isCartUpdated = false
    }

    // The "main" extra tells the login screen it was opened from home.
    fun openLogin() {
        val loginIntent = Intent(context, LoginActivity::class.java)
        loginIntent.putExtra("main", "home")
        startActivity(loginIntent)
    }

    // Every product tap on this screen ends here, with the product id under "productID" and the
    // "from" tag set to "productDetail".
    fun openProductDetail(productId: Int) {
        val intent = ProductDetailActivity
            .createIntent(requireContext())
        intent.putExtra("from", "productDetail")
        intent.putExtra("productID",productId)
        requireContext().startActivity(intent)
    }

    // The argument is passed on as a product id.
    override fun onCategoryProductClick(categoryPosition: Int) {
        openProductDetail(categoryPosition)
    }

    // Every search opened from home carries "from" = "home". Banner searches pass id 0, and the
    // category searches pass the category's id.
    fun openSearch(type: Int, id: Int, name: String, url: String) {
        val intent = SearchActivity
            .newIntent(requireContext())
        intent.putExtra("searchType", type)
        intent.putExtra("categoryID",id)
        intent.putExtra("Name",name)
        intent.putExtra("url",url)
        intent.putExtra("from", "home")
        requireContext().startActivity(intent)
    }

    @SuppressLint("InflateParams")
    fun showCurrencyPopup()
    {
        // The bare PopupWindow is replaced below, once the content view exists.
        popupWindow = PopupWindow()
        val layoutInflater = requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.dialog_currency, null)
        // Two fixed entries are listed, and both carry id 1 and the same flag drawable.
        val rvCurrencyList = view.findViewById<RecyclerView>(R.id.recCurrencyList)!!

        val currencyList = arrayListOf<CurrencyType>()
        currencyList.add(CurrencyType(1, "Myanmar Kyats", R.drawable.ic_mm_flag, "Ks"))
        currencyList.add(CurrencyType(1, "Thai Bhat", R.drawable.ic_mm_flag, "\u0e3f"))

        val currencyAdapter = CurrencyAdapter(currencyList, this)
        rvCurrencyList.setHasFixedSize(true)
        rvCurrencyList.adapter = currencyAdapter
        // Shown focusable at wrap-content size, as a drop-down under linearDown offset by -100 and
        // 10 pixels. onCurrencySelected dismisses it.
        popupWindow= PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.showAsDropDown(binding.linearDown,-100,10)
    }

    // Remembers the tapped brand and opens the same brand detail screen that openBannerLink uses
    // for link id 4.
    override fun onBrandClick(brandId: Int) {
        brandClickId = brandId
        val intent = BrandActivity.newIntent(
            requireContext()
        )
        intent.putExtra("brandType", "detail")
        intent.putExtra("brandID", brandId)
        startActivity(intent)
    }

    // Shows the banner card and slider and hides the app logo, which occupies the same spot while
    // there are no banners.
    fun setupBannerSlider() {
        binding.bannerOneLayout.visibility = View.VISIBLE
        binding.cartBanner.visibility = View.VISIBLE
        binding.imageSlider.visibility = View.VISIBLE
        binding.ivAppLogo.visibility = View.GONE
        val sliderAdapter = BannerAdapter(bannerList, 1,this)
        binding.imageSlider.setSliderAdapter(sliderAdapter)
    }

    // Category taps open a search of type 10, carrying the category's id and name.
    override fun onCategoryClick(categoryId: Int, categoryName: String) {
        openSearch(10,categoryId,categoryName,"")
    }

    override fun onNewItemClick(productId: Int) {
        openProductDetail(productId)
    }

    // Lets an observer reveal the landing content before the 6-second delay set in onCreateView
    // ends.
    fun showLanding() {
        binding.layoutLoading.visibility = View.GONE
        binding.layoutLanding.visibility = View.VISIBLE
    }

    override fun onPromotionItemClick(productId: Int) {
        openProductDetail(productId)
    }

    override fun onPopularItemClick(productId: Int) {
        openProductDetail(productId)
    }

    // Members the first-commit listeners app.home.Home{Click,Section,Top}ClickListener call. Their
    // search types are the ones openBannerLink uses; the cart icon is the "delivery" they open.
    @JvmField val promotionType = 5
    @JvmField val newItemType = 4
    @JvmField val popularType = 7
    // Reads the view model's categories live, so it reflects the latest load rather than the 6
    // shown in the row.
    val categoryList get() = homeViewModel.categoryItems
    // These wrappers forward with no extra logic. The two flag getters return the login values
    // last read in onCreateView or onResume.
    fun isDeliveryAvailable() = IS_LOGIN
    fun isDeliveryConfigured() = IS_FACEBOOK_LOGIN
    fun openDelivery() = openCart()
    fun requestDeliverySetup() = openLogin()
    fun openProductList(type: Int, id: Int, name: String, url: String) = openSearch(type, id, name, url)
    fun showOptionsMenu() = reloadHome()
    fun showProductSelectionDialog() = showCurrencyPopup()

    class HorizontalScrollListener(val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener()
}

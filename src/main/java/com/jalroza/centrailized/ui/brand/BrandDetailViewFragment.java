/*
 * A Fragment that lists products in a two-column grid inside a NestedScrollView and handles
 * add-to-cart, favorite taps, back navigation and intents that open other apps. The constructor
 * builds three view models lazily through the small getter classes: HomeViewModel from the
 * activity's store, and AccountViewModel and CheckoutViewModel from the fragment's own store.
 * onCreateView must run first, because it creates the binding, the loading dialog and SharedPrefs,
 * and the lifecycle and cart or wishlist handlers throw if sharedPref or binding is still unset.
 * Each cart or wishlist action reads both login flags from SharedPrefs and sends the user to
 * LoginActivity when neither is set.
 */
package com.jalroza.centrailized.ui.brand;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.NavHostFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.BrandActionClickListener;
import app.brand.scroll.BrandAdapter;
import app.brand.scroll.BrandCartObserver;
import app.brand.scroll.BrandScrollPagingListener;

import app.callbacks2.ClickRouter;

import app.runtime.CartCountUpdater;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.BrandItem;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import app.ui.binding.BrandDetailBinding;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.home.WishlistUpdater;

import java.util.ArrayList;
import java.util.Objects;

import app.ui.listeners.ViewClickListener;


import app.observers.ResourceObserver;

import pl.droidsonroids.gif.GifImageView;

import app.productdetail.ProductDetailSheet;

import app.cart.AddToCartListener;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


import utils.LoadingDialog;
import util.SharedPrefs;
import app.util.ToastUtils;

import app.order2.AccountViewModel;
import app.order2.CheckoutViewModel;
import app.order2.HomeViewModel;


/**
 * Implementing these four interfaces lets the fragment be passed as the listener to BrandAdapter
 * and ProductDetailSheet.
 */
public final class BrandDetailViewFragment extends Fragment implements BrandAdapter.OnItemClickListener,
        WishlistUpdater, ProductDetailSheet.OnAddToCartListener, AddToCartListener {

    /**
     * These are property references for IS_LOGIN at index 0 and IS_FACEBOOK_LOGIN at index 1. They
     * are passed to the not-null delegates, whose error message uses the property name.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Created in onCreateView from the activity; it stays null until then.
     */
    public LoadingDialog navigator;
    /**
     * Set in onCreateView; any code that runs before that takes the
     * throwUninitializedPropertyAccessException branches.
     */
    public BrandDetailBinding binding;
    /**
     * Lazy HomeViewModel kept in the hosting activity's store; it is read through
     * getHomeViewModel.
     */
    public final ViewModelLazy cartViewModel;
    public BrandAdapter brandAdapter;
    public ArrayList<BrandItem> brandItems;
    public boolean firstLoad;
    /**
     * Lazy CheckoutViewModel kept in this fragment's own store; onResume reads it to update the
     * cart count.
     */
    public final ViewModelLazy quickBuyViewModel;
    public String selectedName;
    /**
     * Starts empty; onAddToCartClick indexes into this list by the tapped position.
     */
    public ArrayList<BrandItem> productItems;
    /**
     * Created in onCreateView; the login flags and display options are read from its preferences
     * field.
     */
    public SharedPrefs sharedPref;
    /**
     * Read once in onViewCreated and handed to BrandAdapter.
     */
    public boolean showWishListCount;
    public boolean showSoldCount;
    public boolean hasBrandClicked;
    /**
     * Not-null delegates that onResume fills; reading them earlier throws IllegalStateException.
     */
    public final ReadWriteProperty<Object, Boolean> isLoggedInState;
    public final ReadWriteProperty<Object, Boolean> isFacebookLoginState;

    /**
     * Lazy AccountViewModel in this fragment's store, used in onFavoriteClick.
     */
    public final ViewModelLazy brandViewModel;
    public int page;
    public String brandName;
    public String brandLogoUrl;
    /**
     * Along with selectedIndex, selectedName, skuValueSize and firstSkuId, this is copied from the
     * tapped product in onAddToCartClick before the stock and SKU checks run.
     */
    public int leftQtyForFirstSku;
    public int selectedIndex;
    public int skuValueSize;
    public int firstSkuId;
    public String messengerId = "";
    public String messengerUrl = "";
    public boolean highlightsCollapsed = true;
    /**
     * Kept so onDestroyView can unregister this exact instance; it is null before onViewCreated
     * and after onDestroyView.
     */
    private BrandScrollPagingListener scrollPagingListener;

    // Static initialization
    static {
        // The order matters: isLoggedIn, isFacebookLogin and onResume depend on indices 0 and 1 as
        // set here.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl delegate = new MutablePropertyReference1Impl(BrandDetailViewFragment.class, "IS_LOGIN", "getIS_LOGIN()Z", 0);
        properties[0] = delegate;
        properties[1] = new MutablePropertyReference1Impl(BrandDetailViewFragment.class, "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z", 0);
        $$delegatedProperties = properties;
    }

    // Constructor
    public BrandDetailViewFragment() {
        // HomeViewModel is built from the three activity-side suppliers. getHomeViewModel() returns its value
        // for addToCart, the back handler and the initial load.
        cartViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeViewModel.class),
                new BrandDetailViewFragment$ActivityViewModelStoreGetter(this),
                new BrandDetailViewFragment$ActivityFactoryGetter(this),
                new BrandDetailViewFragment$ActivityDefaultFactoryGetter(this)
        );

        // The owner for AccountViewModel is this fragment, so that view model lives in the
        // fragment's store, not the activity's.
        BrandDetailViewFragment$FragmentGetter fragmentBeforeVM = new BrandDetailViewFragment$FragmentGetter(this);
        // One Lazy feeds the store, extras and factory getters so they agree on the owner. NONE
        // mode does no locking, so it is meant for single-thread use.
        final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BrandDetailViewFragment$OwnerGetter(fragmentBeforeVM));

        // Nothing is created here; the getters run on the first getValue, and the fragment's store
        // is only available while the fragment is attached.
        brandViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(AccountViewModel.class),
            new BrandDetailViewFragment$OwnerViewModelStoreGetter(viewModel),
            new BrandDetailViewFragment$OwnerCreationExtrasGetter(viewModel),
            new BrandDetailViewFragment$OwnerFactoryGetter(this, viewModel)
        );

        // Initialize other properties
        brandName = "";
        brandLogoUrl = "";
        brandItems = new ArrayList<>();
        productItems = new ArrayList<>();
        page = 1;
        // With Delegates.notNull, each getter throws IllegalStateException until onResume sets a
        // value.
        isLoggedInState = Delegates.INSTANCE.notNull();
        isFacebookLoginState = Delegates.INSTANCE.notNull();

        // Uses the same owner wiring as AccountViewModel, but for CheckoutViewModel.
        BrandDetailViewFragment$FragmentOwnerGetter fragmentForQuickBuy = new BrandDetailViewFragment$FragmentOwnerGetter(this);
        // As with the AccountViewModel owner, this Lazy resolves once, without locking.
        final Lazy beforeVmNull = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BrandDetailViewFragment$OwnerGetterForQuickBuy(fragmentForQuickBuy));
        // The factory comes from OwnerDefaultFactoryGetter, which falls back to this fragment's
        // default factory.
        quickBuyViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
                new BrandDetailViewFragment$QuickBuyViewModelStoreGetter(beforeVmNull),
                new BrandDetailViewFragment$QuickBuyCreationExtrasGetter(beforeVmNull),
                new BrandDetailViewFragment$OwnerDefaultFactoryGetter(this, beforeVmNull)
        );
        firstLoad = true;
        selectedName = "";
    }

    /**
     * Add-to-cart callback from the listener interfaces. It sends logged-out users to
     * LoginActivity; otherwise it adds the item when it carries a non-zero SKU id. It needs
     * sharedPref from onCreateView.
     */
    @Override
    public void onAddToCart(AddToCartRequestData data) {
        // sharedPref is null only if onCreateView has not run; in that case the call throws
        // instead of proceeding.
        SharedPrefs sharedPrefs = sharedPref;
        if (sharedPrefs != null) {
            String isLoginKey = getString(R.string.key_is_login);
            Intrinsics.checkNotNullExpressionValue(isLoginKey, "getString(R.string.key_is_login)");
            // A missing key reads as false, so a fresh install counts as logged out.
            boolean isLogin = sharedPrefs.preferences.getBoolean(isLoginKey, false);
            sharedPrefs = sharedPref;
            if(sharedPrefs != null) {
                String isFacebookLoginKey = getString(R.string.key_is_facebook_register);
                Intrinsics.checkNotNullExpressionValue(isFacebookLoginKey, "getString(R.string.key_is_facebook_register)");
                boolean isFacebookLogin = sharedPrefs.preferences.getBoolean(isFacebookLoginKey, false);
                // Login is required only when both flags are false; either flag alone is enough to
                // proceed.
                if(!isLogin && !isFacebookLogin){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }else{
                    // A SKU id of 0 skips the request with no message to the user.
                    if(data.getSkuId() != 0) {
                        addToCart(data);
                    }

                }
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }

    }
    /**
     * Results go to BrandCartObserver in mode 1, tied to getViewLifecycleOwner(). setFavorite uses mode 0 of the same
     * observer.
     */
    public final void addToCart(AddToCartRequestData data){
        // getHomeViewModel builds HomeViewModel from the activity's store on first use.
        HomeViewModel viewModel = getHomeViewModel();
        Objects.requireNonNull(viewModel);
        // getViewLifecycleOwner throws IllegalStateException if no view exists, and the observer
        // stops getting updates once the view is destroyed.
        viewModel.repository.addToCart(data).observe(getViewLifecycleOwner(), new BrandCartObserver(this, 1));

    }

    /**
     * Inflates the layout without attaching it, looks up each required child, then builds the
     * binding, the loading dialog and SharedPrefs.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_brand_detail_view, viewGroup, false);

        // LineTop is only checked for presence; it is not passed to the binding.
        View draggableFrameView = ViewBindings.findChildViewById(inflate, R.id.LineTop);
        // Each lookup here follows the same pattern: a missing id throws NullPointerException with
        // the resource name, so a layout edit that drops one of these views fails at inflation
        // rather than later.
        if (draggableFrameView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.LineTop)
                    )
            );
        }

        // Locate the MaterialButton view with ID 'btnFacebook'
        MaterialButton btnFacebook = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnFacebook);
        if (btnFacebook == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.btnFacebook)
                    )
            );
        }

        // Locate the MaterialButton view with ID 'btnMsg'
        MaterialButton btnMsg = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btnMsg);
        if (btnMsg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.btnMsg)
                    )
            );
        }

        // Locate the ImageView with ID 'imgCart'
        ImageView imgCart = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCart);
        if (imgCart == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.imgCart)
                    )
            );
        }

        // Locate the ImageView with ID 'ivBackBrandDetail'
        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackBrandDetail);
        if (imageView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.ivBackBrandDetail)
                    )
            );
        }

        // Locate the ImageView with ID 'ivBrandLogo'
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBrandLogo);
        if (imageView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.ivBrandLogo)
                    )
            );
        }

        // Locate the ImageView with ID 'ivBrandUrl'
        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBrandUrl);
        if (imageView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.ivBrandUrl)
                    )
            );
        }

        // Locate the ConstraintLayout view with ID 'layout_about_product'
        ConstraintLayout constraintLayout1 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_about_product);
        if (constraintLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.layout_about_product)
                    )
            );
        }

        // Locate the ConstraintLayout view with ID 'layoutBrandTitleView'
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutBrandTitleView);
        if (constraintLayout2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.layoutBrandTitleView)
                    )
            );
        }

        // The inflated root is the NestedScrollView
        NestedScrollView nestedScrollView = (NestedScrollView) inflate;

        // Locate the GifImageView with ID 'progressBar'
        GifImageView progressBar = (GifImageView) ViewBindings.findChildViewById(inflate, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.progressBar)
                    )
            );
        }

        // Locate the RecyclerView with ID 'rvBrandItemList'
        RecyclerView rvBrandItemList = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvBrandItemList);
        if (rvBrandItemList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.rvBrandItemList)
                    )
            );
        }

        // Locate the TextView with ID 'tvBrandDescription'
        TextView tvBrandDescription = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBrandDescription);
        if (tvBrandDescription == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvBrandDescription)
                    )
             );
        }

        // Locate the TextView with ID 'tvBrandNameBD'
        TextView tvBrandNameBD = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvBrandNameBD);
        if (tvBrandNameBD == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvBrandNameBD)
                    )
            );
        }

        // Locate the TextView with ID 'tvCartCount'
        TextView tvCartCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCartCount);
        if (tvCartCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvCartCount)
                    )
            );
        }

        // Locate the TextView with ID 'tvNoItem'
        TextView tvNoItem = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoItem);
        if (tvNoItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvNoItem)
                    )
            );
        }

        // Locate the TextView with ID 'tvOutOfResult'
        TextView tvOutOfResult = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOutOfResult);
        if (tvOutOfResult == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvOutOfResult)
                    )
            );
        }

        // Locate the TextView with ID 'tvProductTitle'
        TextView tvProductTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvProductTitle);
        if (tvProductTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvProductTitle)
                    )
            );
        }

        // Locate the TextView with ID 'tvViewAllHighLights'
        TextView tvViewAllHighLights = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvViewAllHighLights);
        if (tvViewAllHighLights == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(R.id.tvViewAllHighLights)
                    )
            );
        }
        // Pass the retrieved views to assign them to the 'binding' property
        this.binding = new BrandDetailBinding(
                nestedScrollView,
                btnFacebook,
                btnMsg,
                imgCart,
                imageView1,
                imageView2,
                imageView3,
                nestedScrollView,
                progressBar,
                rvBrandItemList,
                tvBrandDescription,
                tvBrandNameBD,
                tvCartCount,
                tvNoItem,
                tvOutOfResult,
                tvProductTitle,
                tvViewAllHighLights
        );


        // Both helpers need a live context, which requireActivity and requireContext give while
        // the view is being created. onViewCreated and onResume read them afterward.
        navigator = new LoadingDialog(requireActivity());
        // The login checks read this object's preferences field directly.
        sharedPref =  new SharedPrefs(requireContext());

        // binding was just assigned above, so this method never takes the null branch.
        BrandDetailBinding viewBinding = this.binding;
        if (viewBinding != null) {
            NestedScrollView nestedScrollView1 = viewBinding.root;
            Intrinsics.checkNotNullExpressionValue(nestedScrollView1, "binding.root");
            return nestedScrollView1;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Handles an add-to-cart tap at grid position index. A product with more than one SKU value
     * opens ProductDetailSheet; otherwise the first SKU is added directly after stock and login
     * checks. index must be valid in productItems, or get throws IndexOutOfBoundsException.
     */
    @Override
    public void onAddToCartClick(int productId, int qty, String imgUrl, int index, String from, int price, String skuName){
        selectedIndex = index;
        selectedName = skuName;
        skuValueSize = productItems.get(index).getSkuValueSize();
        leftQtyForFirstSku = productItems.get(index).getLeftQtyForFirstSkuValue();
        firstSkuId = productItems.get(index).getFirstSkuId();
        // Example: skuValueSize 2 opens the sheet, while 1 or 0 takes the direct path below.
        if(skuValueSize > 1){
            // This fragment is the sheet's OnAddToCartListener; the sheet is shown on the child
            // fragment manager under tag PDHomePage.
            new ProductDetailSheet(imgUrl,price,skuName,productId,qty,this).show(getChildFragmentManager(), "PDHomePage");
        }else{
            // Example: qty 3 with leftQtyForFirstSku 2 shows "only 2 In Stock" and stops, while
            // qty 2 passes.
            if (qty > leftQtyForFirstSku) {
                ToastUtils.showToast(requireActivity(),"only "+leftQtyForFirstSku+" In Stock");
            } else {
                // With at most one SKU value, the first SKU id is the one sent.
                AddToCartRequestData data = new AddToCartRequestData();
                data.setProductId(productId);
                data.setQty(qty);
                data.setSkuId(firstSkuId);
                SharedPrefs sharedPrefs = sharedPref;
                if (sharedPrefs != null) {
                    String isLoginKey = getString(R.string.key_is_login);
                    Intrinsics.checkNotNullExpressionValue(isLoginKey, "getString(R.string.key_is_login)");
                    boolean isLogin = sharedPrefs.preferences.getBoolean(isLoginKey, false);
                    sharedPrefs = sharedPref;
                    if (sharedPrefs != null) {
                        String isFacebookLoginKey = getString(R.string.key_is_facebook_register);
                        Intrinsics.checkNotNullExpressionValue(isFacebookLoginKey, "getString(R.string.key_is_facebook_register)");
                        boolean isFacebookLogin = sharedPrefs.preferences.getBoolean(isFacebookLoginKey, false);
                        // Stock is checked before login, so a logged-out user asking for too many
                        // sees the stock toast and is not sent to log in.
                        if (!isLogin && !isFacebookLogin) {
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        } else {
                            // A firstSkuId of 0 drops the request silently, the same check
                            // onAddToCart makes on the SKU id.
                            if (firstSkuId != 0) {
                                addToCart(data);
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                    throw null;
                }
            }
        }
    }

    /**
     * Refreshes both login flags each time the fragment resumes, so the not-null delegates are set
     * before anything below reads them. Then, when the quickbuy string resource is exactly "true"
     * and either flag is set, it updates the cart badge through CheckoutViewModel.
     */
    @Override
    public final void onResume() {
        super.onResume();
        SharedPrefs sharedPrefs = sharedPref;
        if (sharedPrefs != null) {
            String isLoginKey = getString(R.string.key_is_login);
            Intrinsics.checkNotNullExpressionValue(isLoginKey, "getString(R.string.key_is_login)");
            boolean isLogin = sharedPrefs.preferences.getBoolean(isLoginKey, false);
            KProperty<Object>[] delegates = $$delegatedProperties;
            // Setting the delegate here lets isLoggedIn in the check below return a value rather
            // than throw.
            isLoggedInState.setValue(this, delegates[0], isLogin);
            sharedPrefs = sharedPref;
            if(sharedPrefs != null) {
                String isFacebookLoginKey = getString(R.string.key_is_facebook_register);
                Intrinsics.checkNotNullExpressionValue(isFacebookLoginKey, "getString(R.string.key_is_facebook_register)");
                boolean isFacebookLogin = sharedPrefs.preferences.getBoolean(isFacebookLoginKey, false);
                isFacebookLoginState.setValue(this, delegates[1], isFacebookLogin);
                String quickbuy = getString(R.string.quickbuy);
                // This is a string comparison, so any resource value other than the exact text
                // "true" skips the cart count.
                if (Intrinsics.areEqual(quickbuy, "true")) {
                    // Both getters now return the values just read, so this is isLogin or
                    // isFacebookLogin.
                    if (isLoggedIn() || isFacebookLogin()) {
                        FragmentActivity v2 = requireActivity();
                        // The first access here builds CheckoutViewModel in the fragment's store.
                        CheckoutViewModel checkoutViewModel = (CheckoutViewModel) quickBuyViewModel.getValue();
                        BrandDetailBinding viewBinding = binding;
                        if(viewBinding != null) {
                            TextView tvCartCount = viewBinding.tvCartCount;
                            Intrinsics.checkNotNullExpressionValue(tvCartCount, "binding.tvCartCount");
                            CartCountUpdater.updateCartCount(this, checkoutViewModel, tvCartCount, null);
                        }else{
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }else{
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
        }else{
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }

    }


    /**
     * Runs after onCreateView. It reads the display flags, wires the grid, click handlers, back
     * handling and scroll paging, then starts the first product load. sharedPref and binding must
     * already be set.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        SharedPrefs sharedPrefs = sharedPref;
        if (sharedPrefs != null) {
            // Both display flags default to false when their keys are absent.
            showSoldCount = sharedPrefs.preferences.getBoolean("ShowSoldCount", false);
            sharedPrefs = sharedPref;
            if (sharedPrefs != null) {
                showWishListCount = sharedPrefs.preferences.getBoolean("ShowWishListCount", false);
                BrandDetailBinding viewBinding = binding;
                if (viewBinding != null) {
                    ImageView imgCart = viewBinding.imgCart;
                    Intrinsics.checkNotNullExpressionValue(imgCart, "binding.imgCart");
                    String quickbuy = getString(R.string.quickbuy);
                    // The cart icon shows only when the quickbuy resource equals "true", the same
                    // test onResume uses.
                    imgCart.setVisibility(Intrinsics.areEqual(quickbuy, "true") ? View.VISIBLE : View.GONE);
                    // BrandActionClickListener takes this fragment and a mode number: 0 here and 1
                    // for btnMsg.
                    viewBinding.imgCart.setOnClickListener(new BrandActionClickListener(this, 0));
                    // The adapter receives this fragment in three listener roles plus both display
                    // flags; it must exist before setAdapter below.
                    brandAdapter = new BrandAdapter(this, this, showWishListCount, showSoldCount,this);
                    viewBinding = binding;
                    if (viewBinding != null) {
                        // Two columns per row.
                        viewBinding.rvBrandItemList.setLayoutManager(new GridLayoutManager(getContext(), 2));
                        viewBinding = binding;
                        if (viewBinding != null) {
                            RecyclerView recyclerView = viewBinding.rvBrandItemList;
                            final BrandAdapter brandAdapter = this.brandAdapter;
                            if (brandAdapter != null) {
                                recyclerView.setAdapter(brandAdapter);
                                viewBinding = binding;
                                if (viewBinding != null) {
                                    viewBinding.ivBackBrandDetail.setOnClickListener(new ClickRouter(this, 2));
                                    viewBinding = binding;
                                    if (viewBinding != null) {
                                        viewBinding.btnFacebook.setOnClickListener(new ViewClickListener(this, 5));
                                        viewBinding = binding;
                                        if (viewBinding != null) {
                                            viewBinding.btnMsg.setOnClickListener(new BrandActionClickListener(this, 1));
                                            // This is the activity's dispatcher, so the callback
                                            // sits alongside any others registered there, and the
                                            // most recently added enabled callback handles a back
                                            // press first.
                                            OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
                                            Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
                                            // Back press returns within the navigation graph for "all", otherwise closes the activity
                                            final class BackPressedHandler extends Lambda implements Function1 {
                                                @Override
                                                public final Object invoke(Object callback) {
                                                    // The callback argument is only null-checked; the
                                                    // handler is never removed here, so it stays in
                                                    // effect after it runs.
                                                    Intrinsics.checkNotNullParameter((OnBackPressedCallback) callback, "$this$addCallback");
                                                    BrandDetailViewFragment fragment = BrandDetailViewFragment.this;
                                                    KProperty<Object>[] delegates = BrandDetailViewFragment.$$delegatedProperties;
                                                    if (Intrinsics.areEqual(fragment.getHomeViewModel().searchKeyword, "all")) {
                                                        NavHostFragment.findNavController(BrandDetailViewFragment.this).navigateUp();
                                                    } else {
                                                        BrandDetailViewFragment.this.requireActivity().finish();
                                                    }
                                                    return kotlin.Unit.INSTANCE;
                                                }

                                                public BackPressedHandler() {
                                                    super(1);
                                                }
                                            }
                                            // Tied to the view lifecycle, so the callback is
                                            // removed when the view is destroyed and added again
                                            // when onViewCreated runs for a new view; it is
                                            // enabled from the start.
                                            OnBackPressedDispatcherKt.addCallback(dispatcher, getViewLifecycleOwner(), true, new BackPressedHandler());
                                            // Initial load passes getHomeViewModel().totalCount and 1. Results
                                            // reach ResourceObserver in mode 4, tied to getViewLifecycleOwner().
                                            getHomeViewModel().loadBrandProducts(getHomeViewModel().totalCount, 1).observe(getViewLifecycleOwner(), new ResourceObserver(this, 4));
                                            viewBinding = binding;
                                            if (viewBinding != null) {
                                                RecyclerView recyclerView1 = viewBinding.rvBrandItemList;
                                                                                                // The list scrolls together with the surrounding NestedScrollView
                                                ViewCompat.setNestedScrollingEnabled(recyclerView1, false);
                                                viewBinding = binding;
                                                if (viewBinding != null) {
                                                    // Stored in the field so onDestroyView can remove
                                                    // this exact listener.
                                                    scrollPagingListener = new BrandScrollPagingListener(this, 0);
                                                    // A ViewTreeObserver scroll listener fires on scroll
                                                    // changes anywhere in that view tree, not only for
                                                    // this scroll view.
                                                    viewBinding.scrollView.getViewTreeObserver()
                                                            .addOnScrollChangedListener(scrollPagingListener);
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("brandAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }
    }


    /**
     * Handles a favorite tap. Logged-out users go to LoginActivity; others call
     * AccountViewModel.removeFromWishlist with productId and isFavorite and observe the result on
     * the view lifecycle.
     */
    @Override
    public void onFavoriteClick(int productId, boolean isFavorite, String path, int position, int viewType) {
        // A null path throws NullPointerException here, before any other step.
        Intrinsics.checkNotNullParameter(path, "path");
        // Set before the login check, so it becomes true even when the user is sent to log in.
        hasBrandClicked = true;
        SharedPrefs sharedPrefs = sharedPref;
        if (sharedPrefs != null) {
            String isLoginKey = getString(R.string.key_is_login);
            Intrinsics.checkNotNullExpressionValue(isLoginKey, "getString(R.string.key_is_login)");
            boolean isLogin = sharedPrefs.preferences.getBoolean(isLoginKey, false);
            sharedPrefs = sharedPref;
            if (sharedPrefs != null) {
                String isFacebookLoginKey = getString(R.string.key_is_facebook_register);
                Intrinsics.checkNotNullExpressionValue(isFacebookLoginKey, "getString(R.string.key_is_facebook_register)");
                boolean isFacebookLogin = sharedPrefs.preferences.getBoolean(isFacebookLoginKey, false);
                // Same rule as the cart paths: either login flag lets the request through.
                if (!isLogin && !isFacebookLogin) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    ((AccountViewModel) brandViewModel.getValue()).removeFromWishlist(productId, isFavorite).observe(getViewLifecycleOwner(), new BrandCartObserver(this, 0));
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
            throw null;
        }

    }
    /**
     * Throws IllegalStateException if called before onResume has stored the flag.
     */
    public final boolean isFacebookLogin() {
        return isFacebookLoginState.getValue(this, $$delegatedProperties[1]);
    }

    /**
     * Index 0 of $$delegatedProperties matches IS_LOGIN; reading it before the first onResume
     * throws IllegalStateException.
     */
    public final boolean isLoggedIn() {
        return isLoggedInState.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * The first call builds HomeViewModel in the activity's store; later calls return the cached
     * instance.
     */
    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) cartViewModel.getValue();

    }

    /**
     * Sends a VIEW intent for a URI built from s, limited to one app package. Because setPackage
     * rules out other handlers, startActivity throws ActivityNotFoundException when that package
     * is not installed.
     */
    public final void openMessenger(final String s) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setPackage("com.facebook.orca");
        // s is concatenated without encoding, so it must already be a valid path segment.
        intent.setData(Uri.parse("https://m.me/"+s));
        startActivity(intent);
    }

    /**
     * Same pattern as openMessenger, with a different package and a page URI that has s
     * concatenated as is.
     */
    public final void openFacebookPage(final String s) {
        final Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setPackage("com.facebook.katana");
        intent.setData(Uri.parse("fb://page/"+s));
        startActivity(intent);
    }

    /**
     * Launches through requireContext, which throws IllegalStateException if the fragment is
     * detached.
     */
    @Override
    public void onItemClick(int productId) {
        Intent intent = ProductDetailActivity.IntentFactory.createIntent(requireContext());
        intent.putExtra("from", "productDetail");
        intent.putExtra("productID", productId);
        requireContext().startActivity(intent);
    }

    /**
     * Unregisters the scroll paging listener before the view goes away and clears the field, so a
     * second call does nothing.
     */
    @Override
    public void onDestroyView() {
        // The null check covers an onDestroyView that had no onViewCreated before it.
        if (scrollPagingListener != null) {
            requireActivity().getWindow().getDecorView().getViewTreeObserver().removeOnScrollChangedListener(scrollPagingListener);
            scrollPagingListener = null;
        }
        // super runs last, so the listener is gone before the view is torn down.
        super.onDestroyView();
    }
}

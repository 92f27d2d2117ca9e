/*
 * Shows products recommended for one buyer, whose id arrives as the intent extra "Id" (0 if
 * absent). onCreate binds the views and reads the login and Facebook-registration flags from
 * shared preferences. It shows the cart icon only when the quickbuy string is "true", then
 * requests the buyer's details and a first page of their products. Each request is a Retrofit call
 * whose LiveData first posts loading and is observed by this activity. Add-to-cart taps open a
 * product sheet for multi-SKU items or add the first SKU directly, and send users with neither
 * login flag to LoginActivity.
 */
package com.jalroza.centrailized.ui.recommend;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import app.timestamp.ApiCallHelper;

import app.runtime.CartCountUpdater;

import com.google.android.material.button.MaterialButton;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.RecommendProducts;
import com.jalroza.centrailized.model.response.RecommendedBuyer;
import com.jalroza.centrailized.model.response.RecommendedBuyerProducts;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;

import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;

import app.observers2.ResourceDispatcher;

import app.ui.handlers.ClickHandler2;
import app.ui.handlers.ClickHandler3;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

import app.cart.AddToCartListener;

import app.callbacks.NavigationHelper;

import app.observers.ResultObserver2;

import app.productdetail.ProductDetailSheet;

import kotlin.reflect.KProperty;

import retrofit2.Call;

import app.api.ResourceCallback;

import app.memberpoints.FragmentObserver;

import app.recommend.RecommendScrollListener;

import util.SharedPrefs;
import app.util.ToastUtils;

import app.ui.binding.ProfileFormBinding;

import androidx.core.view.ViewCompat;

import app.order2.CheckoutViewModel;
import app.order2.SimpleViewModel;

public final class RecommendActivity extends androidx.appcompat.app.AppCompatActivity
      implements AddToCartListener, ProductDetailSheet.OnAddToCartListener {
   /**
    * Set in onCreate. Each later use checks for null and throws an uninitialized-property
    * exception, so nothing may touch it before onCreate has bound the views.
    */
   public ProfileFormBinding binding;
   /**
    * Indexed by adapter position in onAddToCartClick, so it must hold the tapped items in the same
    * order as the list on screen. It starts empty and this class only reads it.
    */
   public ArrayList<RecommendProducts> recommendProducts;
   /**
    * These three values are copied from the tapped product in onAddToCartClick and used in the
    * same call. More than one SKU value opens the detail sheet; otherwise the stock count caps the
    * quantity and the SKU id goes into the request.
    */
   public int skuValueSize;
   public int leftQtyForFirstSku;
   public int firstSkuId;
   public SharedPrefs sharedPref;
   /**
    * Name of the last tapped product; it starts empty and is overwritten on each add-to-cart tap.
    */
   public String productName;
   /**
    * Resolved on the first getRecommendViewModel call through ViewModelLazy, using this activity's
    * store, factory and extras.
    */
   public final ViewModelLazy recommendViewModel$delegate;
   /**
    * page starts at 1 and pageSize at 20, and loadBuyerProducts sends both, so the first request
    * asks for page 1 with 20 items.
    */
   public int pageSize;
   public int page;
   /**
    * Both are Kotlin notNull delegates, so reading either before setValue throws
    * IllegalStateException. isLoggedIn and isFacebookLogin are only valid after onCreate has
    * stored the preference values.
    */
   public final ReadWriteProperty<Object, Boolean> isLogin$delegate;
   public final ReadWriteProperty<Object, Boolean> isFacebookLogin$delegate;
   public ArrayList<RecommendProducts> loadedProducts;
   /**
    * A second lazy view model, also scoped to this activity; in this class only its repository is
    * read, to update the cart count.
    */
   public final ViewModelLazy cartViewModel$delegate;
   /**
    * Property descriptors passed to the two delegates. Index 0 is the login flag and index 1 the
    * Facebook flag, and every access below relies on that order set in the static initializer.
    */
   public static final KProperty<Object>[] $$delegatedProperties;

   public RecommendActivity() {
      DefaultViewModelFactorySupplier factorySupplier = new DefaultViewModelFactorySupplier(this);
      // Building the lazies here does not touch the activity's store; the view model is created
      // only on the first getValue.
      this.recommendViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SimpleViewModel.class),
            new ViewModelStoreSupplier(this), factorySupplier, new ViewModelExtrasSupplier(this));
      this.recommendProducts = new ArrayList<>();
      this.page = 1;
      this.pageSize = 20;
      this.isLogin$delegate = Delegates.INSTANCE.notNull();
      this.isFacebookLogin$delegate = Delegates.INSTANCE.notNull();
      DefaultViewModelFactorySupplier2 cartFactorySupplier = new DefaultViewModelFactorySupplier2(this);
      this.cartViewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
            new ViewModelStoreSupplier2(this), cartFactorySupplier, new ViewModelExtrasSupplier2(this));
      this.loadedProducts = new ArrayList<>();
      this.productName = "";
   }

   /**
    * Each call goes through the lazy, so the first creates SimpleViewModel and later ones return
    * that same instance.
    */
   public final SimpleViewModel getRecommendViewModel() {
      return (SimpleViewModel) this.recommendViewModel$delegate.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      LayoutInflater layoutInflater = this.getLayoutInflater();
      // 0 is View.VISIBLE, used below when quick buy is on.
      int visible = 0;
      // Inflated with a null parent, because setContentView attaches the root afterwards.
      View view = layoutInflater.inflate(com.jalroza.futuremall.R.layout.activity_recommend, null, false);
      // id tracks the view being looked up, so the final exception can name whichever required
      // view was missing. For example, a missing imgCart leaves id at imgCart.
      int id = com.jalroza.futuremall.R.id.btnBack;
      ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(view, id);
      if (btnBack != null) {
         id = com.jalroza.futuremall.R.id.dataLy;
         ConstraintLayout dataLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
         if (dataLayout != null) {
            id = com.jalroza.futuremall.R.id.imgCart;
            ImageView imgCart = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgCart != null) {
               id = com.jalroza.futuremall.R.id.imgCover;
               ImageView imgCover = (ImageView) ViewBindings.findChildViewById(view, id);
               if (imgCover != null) {
                  id = com.jalroza.futuremall.R.id.layoutLoading;
                  LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                  if (loadingLayout != null) {
                     id = com.jalroza.futuremall.R.id.layoutViewByBrands;
                     ConstraintLayout brandsLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                     if (brandsLayout != null) {
                        id = com.jalroza.futuremall.R.id.moreProduct;
                        MaterialButton moreProduct = (MaterialButton) ViewBindings.findChildViewById(view, id);
                        if (moreProduct != null) {
                           // The root must itself be a NestedScrollView. It is passed to the
                           // binding twice, as root and as the scroll view.
                           NestedScrollView scrollView = (NestedScrollView) view;
                           id = com.jalroza.futuremall.R.id.rec_products;
                           RecyclerView recProducts = (RecyclerView) ViewBindings.findChildViewById(view, id);
                           if (recProducts != null) {
                              id = com.jalroza.futuremall.R.id.rvBrandList;
                              RecyclerView brandList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                              if (brandList != null) {
                                 id = com.jalroza.futuremall.R.id.titleBrand;
                                 TextView titleBrand = (TextView) ViewBindings.findChildViewById(view, id);
                                 if (titleBrand != null) {
                                    id = com.jalroza.futuremall.R.id.titleProduct;
                                    TextView titleProduct = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (titleProduct != null) {
                                       id = com.jalroza.futuremall.R.id.tvCartCount;
                                       TextView tvCartCount = (TextView) ViewBindings.findChildViewById(view, id);
                                       if (tvCartCount != null) {
                                          id = com.jalroza.futuremall.R.id.tvRecommendDes;
                                          TextView tvRecommendDes = (TextView) ViewBindings.findChildViewById(view, id);
                                          if (tvRecommendDes != null) {
                                             id = com.jalroza.futuremall.R.id.tvRecommendTitle;
                                             TextView tvRecommendTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                             if (tvRecommendTitle != null) {
                                                this.setContentView((this.binding = new ProfileFormBinding(scrollView,
                                                      btnBack, dataLayout, imgCart, imgCover, loadingLayout,
                                                      brandsLayout, moreProduct, scrollView, recProducts, brandList,
                                                      titleBrand, titleProduct, tvCartCount, tvRecommendDes,
                                                      tvRecommendTitle)).getScrollView());
                                                NavigationHelper.setup(this);
                                                // A missing extra yields 0, which is then sent
                                                // unchanged to both API calls.
                                                int buyerId = this.getIntent().getIntExtra("Id", 0);
                                                SharedPrefs prefs = this.sharedPref = new SharedPrefs(this);
                                                String loginKey = this.getString(com.jalroza.futuremall.R.string.key_is_login);
                                                Intrinsics.checkNotNullExpressionValue(loginKey,
                                                      "getString(R.string.key_is_login)");
                                                // Absent keys read as false, so a user with no
                                                // stored flag counts as logged out.
                                                boolean isLogin = prefs.preferences.getBoolean(loginKey, false);
                                                ReadWriteProperty<Object, Boolean> loginDelegate = this.isLogin$delegate;
                                                KProperty<Object>[] properties = $$delegatedProperties;
                                                // Writing through the delegate with descriptor 0 is
                                                // what makes isLoggedIn readable. onResume repeats
                                                // this so a login done on another screen is picked
                                                // up on return.
                                                loginDelegate.setValue(this, properties[0], isLogin);
                                                SharedPrefs facebookPrefs = this.sharedPref;
                                                if (facebookPrefs == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                                                   throw null;
                                                }
                                                String facebookKey = this.getString(
                                                      com.jalroza.futuremall.R.string.key_is_facebook_register);
                                                Intrinsics.checkNotNullExpressionValue(facebookKey,
                                                      "getString(R.string.key_is_facebook_register)");
                                                boolean isFacebookRegister = facebookPrefs.preferences.getBoolean(
                                                      facebookKey, false);
                                                this.isFacebookLogin$delegate.setValue(this, properties[1],
                                                      isFacebookRegister);
                                                ProfileFormBinding productsBinding = this.binding;
                                                if (productsBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }
                                                // Nested scrolling is turned off on the product list
                                                // so it scrolls as part of the outer
                                                // NestedScrollView.
                                                RecyclerView products = (RecyclerView) productsBinding.listA;
                                                ViewCompat.setNestedScrollingEnabled(products, false);
                                                ProfileFormBinding cartBinding = this.binding;
                                                if (cartBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }
                                                // section is the cart icon here, as the cast and the
                                                // null-check message show.
                                                View cartIcon = (ImageView) cartBinding.section;
                                                Intrinsics.checkNotNullExpressionValue(cartIcon, "binding.imgCart");
                                                // The cart is only shown when quick buy is enabled.
                                                cartIcon.setVisibility(!Intrinsics.areEqual(
                                                      this.getString(com.jalroza.futuremall.R.string.quickbuy), "true")
                                                      ? 8 : visible);
                                                // The count is fetched only when quick buy is on and
                                                // either login flag is set. Otherwise tvCartCount
                                                // stays as the layout defines it.
                                                if (Intrinsics.areEqual(
                                                      this.getString(com.jalroza.futuremall.R.string.quickbuy), "true")
                                                      && (this.isLoggedIn() || this.isFacebookLogin())) {
                                                   CheckoutViewModel cartViewModel =
                                                         (CheckoutViewModel) this.cartViewModel$delegate.getValue();
                                                   ProfileFormBinding countBinding = this.binding;
                                                   if (countBinding == null) {
                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                      throw null;
                                                   }
                                                   TextView cartCount = countBinding.hintText;
                                                   Intrinsics.checkNotNullExpressionValue(cartCount,
                                                         "binding.tvCartCount");
                                                   CartCountUpdater.update(this, cartViewModel.repository, cartCount, null);
                                                }
                                                ProfileFormBinding clickBinding = this.binding;
                                                if (clickBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }
                                                ((ImageView) clickBinding.section).setOnClickListener(
                                                      new ClickHandler2(this, 6));
                                                // The scroll listener is added to the scroll view's
                                                // ViewTreeObserver and given the same buyer id as
                                                // the first requests.
                                                ProfileFormBinding scrollBinding = this.binding;
                                                if (scrollBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }
                                                ((NestedScrollView) scrollBinding.button).getViewTreeObserver()
                                                      .addOnScrollChangedListener(
                                                            new RecommendScrollListener(this, buyerId));
                                                ProfileFormBinding backBinding = this.binding;
                                                if (backBinding == null) {
                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                   throw null;
                                                }
                                                ((ImageButton) backBinding.nameInput).setOnClickListener(
                                                      new ClickHandler3(this, 10));
                                                // createCallback pairs the call with a callback
                                                // holding a LiveData. Loading is posted before
                                                // enqueue, and the observer added afterwards still
                                                // gets the latest value, because LiveData delivers
                                                // it to new observers.
                                                Call<RecommendedBuyer> buyerCall =
                                                      this.getRecommendViewModel().repository.shopApi.getRecommendedBuyer(buyerId);
                                                ResourceCallback buyerCallback = ApiCallHelper.createCallback(buyerCall, "call");
                                                MutableLiveData buyerLiveData = buyerCallback.liveData;
                                                buyerLiveData.postValue(Resource.Companion.loading());
                                                buyerCall.enqueue(buyerCallback);
                                                // Observed with this activity as lifecycle owner, so
                                                // results arrive only while it is at least started
                                                // and the observer is dropped on destroy.
                                                buyerCallback.liveData.observe(this, new ResultObserver2(this, 29));
                                                // Products are requested right after the buyer call
                                                // without waiting, so both calls run at once and
                                                // their results can arrive in either order.
                                                this.loadBuyerProducts(buyerId);
                                                return;
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Re-reads both flags each time the activity returns to the foreground, such as after
    * LoginActivity finishes, so add-to-cart taps use the current login state. The sharedPref check
    * always passes here, because onCreate runs before onResume.
    */
   @Override
   public final void onResume() {
      super.onResume();
      SharedPrefs prefs = this.sharedPref;
      if (prefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
         throw null;
      }
      String loginKey = this.getString(com.jalroza.futuremall.R.string.key_is_login);
      Intrinsics.checkNotNullExpressionValue(loginKey, "getString(R.string.key_is_login)");
      boolean isLogin = prefs.preferences.getBoolean(loginKey, false);
      ReadWriteProperty<Object, Boolean> loginDelegate = this.isLogin$delegate;
      KProperty<Object>[] properties = $$delegatedProperties;
      loginDelegate.setValue(this, properties[0], isLogin);
      SharedPrefs facebookPrefs = this.sharedPref;
      if (facebookPrefs == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
         throw null;
      }
      String facebookKey = this.getString(com.jalroza.futuremall.R.string.key_is_facebook_register);
      Intrinsics.checkNotNullExpressionValue(facebookKey, "getString(R.string.key_is_facebook_register)");
      boolean isFacebookRegister = facebookPrefs.preferences.getBoolean(facebookKey, false);
      this.isFacebookLogin$delegate.setValue(this, properties[1], isFacebookRegister);
   }

   /**
    * Throws IllegalStateException if read before onCreate has stored the flag.
    */
   public final boolean isLoggedIn() {
      return this.isLogin$delegate.getValue(this, $$delegatedProperties[0]);
   }

   public final boolean isFacebookLogin() {
      return this.isFacebookLogin$delegate.getValue(this, $$delegatedProperties[1]);
   }

   /**
    * Observes the repository's add-to-cart LiveData with this activity as owner. Every call adds a
    * new observer, so repeated taps each get their own.
    */
   public final void addToCart(AddToCartRequestData data) {
      SimpleViewModel viewModel = this.getRecommendViewModel();
      Objects.requireNonNull(viewModel);
      viewModel.repository.addToCart(data).observe(this, new FragmentObserver(this, 1));
   }

   /**
    * Reads page and pageSize at call time, so anything that advances page must do so before
    * calling; with the defaults the call asks for page 1 with 20 items. The result goes to a
    * ResourceDispatcher observer tied to this activity.
    */
   public final void loadBuyerProducts(int buyerId) {
      SimpleViewModel viewModel = this.getRecommendViewModel();
      int currentPage = this.page;
      int size = this.pageSize;
      Call<RecommendedBuyerProducts> call = viewModel.repository.shopApi.getRecommendedBuyerProducts(buyerId, currentPage, size);
      ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
      MutableLiveData liveData = callback.liveData;
      liveData.postValue(Resource.Companion.loading());
      call.enqueue(callback);
      callback.liveData.observe(this, new ResourceDispatcher(this, 22));
   }

   /**
    * The detail sheet's callback. With neither flag set it opens LoginActivity instead of adding,
    * and a skuId of 0 is dropped without any message.
    */
   @Override
   public final void onAddToCart(AddToCartRequestData data) {
      if (!this.isFacebookLogin() && !this.isLoggedIn()) {
         this.startActivity(new Intent(this, LoginActivity.class));
      } else if (data.getSkuId() != 0) {
         this.addToCart(data);
      }
   }

   /**
    * Routes a tap from the product list by the tapped item's SKU count. With skuValueSize 3 the
    * detail sheet opens. With 1 SKU value and 2 left, qty 3 shows "only 2 In Stock" and stops,
    * while qty 2 builds a request for the first SKU. position must be a valid index into
    * recommendProducts, or get throws.
    */
   @Override
   public final void onAddToCartClick(int productId, int qty, String url, int position, String from, int price,
         String name) {
      this.productName = name;
      this.skuValueSize = this.recommendProducts.get(position).getSkuValueSize();
      this.leftQtyForFirstSku = this.recommendProducts.get(position).getLeftQtyForFirstSkuValue();
      this.firstSkuId = this.recommendProducts.get(position).getFirstSkuId();
      // Zero or one SKU values take the direct path; only more than one needs the sheet.
      if (this.skuValueSize > 1) {
         new ProductDetailSheet(url, price, name, productId, qty, this).show(this.getSupportFragmentManager(), "PDHomePage");
      } else {
         // Stock is checked before login, so a logged-out user asking for too many still sees the
         // stock toast, not the login screen.
         if (qty > this.leftQtyForFirstSku) {
            ToastUtils.showToast(this, new StringBuilder("only ").append(this.leftQtyForFirstSku)
                  .append(" In Stock").toString());
            return;
         }

         AddToCartRequestData data = new AddToCartRequestData();
         data.setProductId(productId);
         data.setQty(qty);
         data.setSkuId(this.firstSkuId);
         // Same gate as onAddToCart: without either flag the request is discarded and
         // LoginActivity opens, and a firstSkuId of 0 is dropped silently.
         if (!this.isFacebookLogin() && !this.isLoggedIn()) {
            this.startActivity(new Intent(this, LoginActivity.class));
         } else if (this.firstSkuId != 0) {
            this.addToCart(data);
         }
      }
   }

   static {
      // Builds the descriptors the delegates receive. Kotlin's notNull delegate puts the property
      // name in its error, so an early read reports IS_LOGIN or IS_FACEBOOK_LOGIN.
      KProperty[] properties = new KProperty[2];
      MutablePropertyReference1Impl isLoginProperty = new MutablePropertyReference1Impl(RecommendActivity.class, "IS_LOGIN",
            "getIS_LOGIN()Z", 0);
      properties[0] = isLoginProperty;
      properties[1] = new MutablePropertyReference1Impl(RecommendActivity.class, "IS_FACEBOOK_LOGIN",
            "getIS_FACEBOOK_LOGIN()Z", 0);
      $$delegatedProperties = properties;
   }
}

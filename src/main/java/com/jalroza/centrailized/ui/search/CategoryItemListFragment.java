/*
 * Screen fragment that lists a category's products in a paged two-column grid and handles
 * wishlist, add-to-cart and product-detail actions raised by ProductAdapter. onCreateView binds
 * the layout by hand. onViewCreated then reads login, language and display flags from preferences,
 * decodes the '/'-separated category argument or falls back to the activity-scoped
 * SearchViewModel, and issues the first product search. Search and cart requests return LiveData
 * observed against the view lifecycle, and observer classes elsewhere handle the results. Login
 * state lives in two not-null delegates: onViewCreated sets them, onResume refreshes them, and
 * reading them any earlier throws.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.brand.scroll.BrandScrollPagingListener;
import app.callbacks.NavigationHelper;
import app.cart.AddToCartListener;
import app.observers2.ResourceDispatcher;
import app.observers2.TextViewHelper;
import app.home.WishlistUpdater;
import app.memberpoints.FragmentObserver;
import app.observers.SharedObservers;
import app.productdetail.ProductDetailSheet;
import app.runtime.CartCountUpdater;
import app.search.ProductAdapter;
import app.search.ResultObserver;
import app.ui.binding.FragmentCategoryItemListBinding;
import app.ui.handlers.ClickHandler3;
import app.ui.handlers.ClickHandler;
import util.LanguagePrefs;
import util.SharedPrefs;
import app.util.ToastUtils;
import app.order2.CheckoutViewModel;
import app.order2.SearchViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.SearchItem;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the adapter and detail-sheet callbacks itself, so the same instance is passed as
 * listener to ProductAdapter and ProductDetailSheet.
 */
public final class CategoryItemListFragment extends Fragment
    implements ProductAdapter.OnProductClickListener,
        WishlistUpdater,
        AddToCartListener,
        ProductDetailSheet.OnAddToCartListener {
  /**
   * Property references for the two login delegates, built in the static block: index 0 is the
   * login flag and index 1 the Facebook flag. Delegate getValue and setValue receive them, and
   * their names appear in the not-null delegate's error message.
   */
  public static final KProperty<Object>[] propertyDelegates;

  /**
   * Builds the checkout ViewModel lazy scoped to this fragment. FragmentOwnerGetter yields the
   * fragment, OwnerStoreGetter casts it to a ViewModelStoreOwner, and the lazy holding that owner
   * feeds the store, extras and factory producers. NONE mode resolves the owner without locking,
   * on first access; nothing is created until cartViewModel.getValue runs.
   */
  public CategoryItemListFragment() {
    super();
    FragmentOwnerGetter ownerGetter = new FragmentOwnerGetter(this);
    Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreGetter(ownerGetter));
    cartViewModel =
        (ViewModelLazy)
            FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(CheckoutViewModel.class),
                new OwnerViewModelStoreGetter(ownerLazy),
                new OwnerCreationExtrasGetter(ownerLazy),
                new OwnerViewModelFactoryGetter(this, ownerLazy));
  }

  /**
   * Builds the activity-scoped SearchViewModel on the first call, which needs an attached
   * activity; later calls return the cached instance.
   */
  public final SearchViewModel getSearchViewModel() {
    return (SearchViewModel) searchViewModel.getValue();
  }

  /**
   * Field initializers run before the constructor body, so this lazy exists before cartViewModel.
   * Both build their ViewModel only on first getValue.
   */
  public final ViewModelLazy searchViewModel =
      (ViewModelLazy)
          FragmentViewModelLazyKt.createViewModelLazy(
              this,
              Reflection.getOrCreateKotlinClass(SearchViewModel.class),
              new ViewModelStoreGetter(this),
              new ActivityCreationExtrasGetter(this),
              new DefaultViewModelFactoryGetter(this));

  /**
   * Assigned in onCreateView and read by every other method, so they depend on the lifecycle
   * calling onCreateView first.
   */
  @NotNull
  public FragmentCategoryItemListBinding binding;
  public boolean showWishListCount;
  public boolean showSoldCount;
  /**
   * Created in onViewCreated and handed to ProductAdapter. onAddToCartClick reads a row's SKU data
   * from it by adapter position.
   */
  @NotNull
  public ArrayList<Product> itemList;
  /**
   * Paging values sent with the first request: page 1 of 10 items.
   */
  public int page = 1;
  public int pageSize = 10;

  public SharedPrefs sharedPrefs;
  public LanguagePrefs langSharedPrefs;

  public GridLayoutManager gridLayoutManager;

  public ProductAdapter productAdapter;

  /**
   * Filled by onAddToCartClick from the clicked product. A firstSkuId of 0 means no cart request
   * is sent.
   */
  public int subCategoryId;
  public int categoryType;
  public int skuValueSize;
  public int leftQtyForFirstSku;
  public int firstSkuId;
  public ArrayList<Product> products = new ArrayList<>();

  /**
   * Category type values decoded from the first part of categoryId. Only these two types can
   * trigger a fetch in onViewCreated.
   */
  public int typeTwoCode = 2;
  public int typeSixCode = 6;
  public String categoryId = "";
  public String categoryCode = "";
  public int sortOrder;

  public boolean isEnglish;
  public boolean isZawgyi;
  public boolean isUnicode;

  public final ViewModelLazy cartViewModel;

  /**
   * Kotlin not-null delegates throw IllegalStateException when read before a value is set, so
   * isLogin and isFacebookLogin work only after onViewCreated.
   */
  public final ReadWriteProperty<Object, Boolean> isLoginState = Delegates.INSTANCE.notNull();
  public final ReadWriteProperty<Object, Boolean> isFacebookLoginState =
      Delegates.INSTANCE.notNull();

  public String categoryCoverUrl = "";

  public final boolean isLogin() {
    return isLoginState.getValue(this, propertyDelegates[0]).booleanValue();
  }

  public final boolean isFacebookLogin() {
    return isFacebookLoginState.getValue(this, propertyDelegates[1]).booleanValue();
  }

  public String productName = "";

  @NotNull
  @Override
  public final View onCreateView(
      @NotNull final LayoutInflater inflater,
      @Nullable final ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflates without attaching, because the fragment manager adds the returned root itself.
    View view = inflater.inflate(R.layout.fragment_cateory_item, container, false);
    // Each lookup sets id before testing the result. When a child is missing, control falls
    // through with id still naming that child, and the exception below reports it.
    int id = R.id.categoryCoverImg;
    ImageView categoryCoverImg = (ImageView) ViewBindings.findChildViewById(view, id);
    if (categoryCoverImg != null) {
      id = R.id.imgCart;
      ImageView imgCart = (ImageView) ViewBindings.findChildViewById(view, id);
      if (imgCart != null) {
        id = R.id.ivBackArrow;
        ImageView ivBackArrow = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivBackArrow != null) {
          id = R.id.iv_search_background;
          ImageView iv_search_background = (ImageView) ViewBindings.findChildViewById(view, id);
          if (iv_search_background != null) {
            id = R.id.layoutDetailSearch;
            ConstraintLayout layoutDetailSearch = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (layoutDetailSearch != null) {
              id = R.id.layoutDetailSearchResult;
              ConstraintLayout layoutDetailSearchResult = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
              if (layoutDetailSearchResult != null) {
                id = R.id.layout_search_box;
                ConstraintLayout layout_search_box = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (layout_search_box != null) {
                  id = R.id.loadingLayout;
                  LinearLayout loadingLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                  if (loadingLayout != null) {
                    id = R.id.nestedScroll;
                    NestedScrollView nestedScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScroll != null) {
                      id = R.id.progressBar;
                      GifImageView progressBar = (GifImageView) ViewBindings.findChildViewById(view, id);
                      if (progressBar != null) {
                        id = R.id.rvIntroSearchList;
                        RecyclerView rvIntroSearchList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvIntroSearchList != null) {
                          id = R.id.rvProductList;
                          RecyclerView rvProductList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                          if (rvProductList != null) {
                            id = R.id.spinnerLayout;
                            FrameLayout spinnerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (spinnerLayout != null) {
                              id = R.id.spinnerProduct;
                              AppCompatSpinner spinnerProduct = (AppCompatSpinner) ViewBindings.findChildViewById(view, id);
                              if (spinnerProduct != null) {
                                id = R.id.tvCartCount;
                                TextView tvCartCount = (TextView) ViewBindings.findChildViewById(view, id);
                                if (tvCartCount != null) {
                                  id = R.id.tv_search_info;
                                  TextView tv_search_info = (TextView) ViewBindings.findChildViewById(view, id);
                                  if (tv_search_info != null) {
                                    id = R.id.tvSearchResult;
                                    TextView tvSearchResult = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (tvSearchResult != null) {
                                      id = R.id.txtCategoryName;
                                      TextView txtCategoryName = (TextView) ViewBindings.findChildViewById(view, id);
                                      if (txtCategoryName != null) {
                                        id = R.id.txtTitle;
                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (txtTitle != null) {
                                          id = R.id.view;
                                          View view2 = ViewBindings.findChildViewById(view, id);
                                          if (view2 != null) {
                                            // The root is cast to LinearLayout, so the layout's
                                            // top element must be one.
                                            binding =
                                                new FragmentCategoryItemListBinding(
                                                    (LinearLayout) view,
                                                    categoryCoverImg,
                                                    imgCart,
                                                    ivBackArrow,
                                                    iv_search_background,
                                                    layoutDetailSearch,
                                                    loadingLayout,
                                                    nestedScroll,
                                                    progressBar,
                                                    rvIntroSearchList,
                                                    rvProductList,
                                                    spinnerLayout,
                                                    spinnerProduct,
                                                    tvCartCount,
                                                    tv_search_info,
                                                    txtCategoryName,
                                                    txtTitle,
                                                    view2);

                                            requireActivity();

                                            LinearLayout root = binding.getRoot();
                                            Intrinsics.checkNotNullExpressionValue(
                                                root, "binding.root");
                                            return (View) root;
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
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message carries the full resource name of the
    // first missing view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // The callback is registered with this fragment as lifecycle owner. It is active only while
    // the fragment is at least started and is removed when the fragment is destroyed.
    OnBackPressedDispatcher onBackPressedDispatcher =
        this.requireActivity().getOnBackPressedDispatcher();
    Intrinsics.checkNotNullExpressionValue(
        onBackPressedDispatcher, "requireActivity().onBackPressedDispatcher");

    final class BackPressHandler extends Lambda<Unit>
        implements Function1<OnBackPressedCallback, Unit> {
      BackPressHandler() {
        super(1);
      }

      @Override
      public Unit invoke(OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
        // When the screen was opened from home, the flag is cleared before the activity finishes.
        // navigateUp still runs in both cases.
        if (getSearchViewModel().isFromHome) {
          getSearchViewModel().isFromHome = false;
          requireActivity().finish();
        }
        NavigationHelper.findNavController(CategoryItemListFragment.this).navigateUp();
        CategoryItemListFragment.this.onDestroy();
        return Unit.INSTANCE;
      }
    }
    OnBackPressedDispatcherKt.addCallback(
        onBackPressedDispatcher, this, true, new BackPressHandler());

    binding.ivBackArrow.setOnClickListener(
        new ClickHandler(CategoryItemListFragment.this, 13));

    Context context = requireContext();
    this.sharedPrefs = new SharedPrefs(context);

    context = requireContext();
    this.langSharedPrefs = new LanguagePrefs(context);

    // Login flags default to false when the preference is absent, so a fresh install counts as
    // logged out.
    SharedPrefs prefs = this.sharedPrefs;
    String key = getString(R.string.key_is_login);
    Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_is_login)");
    boolean loggedIn = prefs.prefs.getBoolean(key, false);

    this.isLoginState.setValue(this, propertyDelegates[0], Boolean.valueOf(loggedIn));

    SharedPrefs facebookPrefs = this.sharedPrefs;
    key = getString(R.string.key_is_facebook_register);
    Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_is_facebook_register)");
    boolean facebookLoggedIn = facebookPrefs.prefs.getBoolean(key, false);
    this.isFacebookLoginState.setValue(
        this, propertyDelegates[1], Boolean.valueOf(facebookLoggedIn));

    // Display and language flags are read once here. The adapter receives the two count flags by
    // value below, so preference changes after this point do not reach it.
    prefs = this.sharedPrefs;
    boolean flag = prefs.prefs.getBoolean("ShowSoldCount", false);
    this.showSoldCount = flag;
    prefs = this.sharedPrefs;
    flag = prefs.prefs.getBoolean("ShowWishListCount", false);
    this.showWishListCount = flag;
    LanguagePrefs langPrefs = this.langSharedPrefs;
    flag = langPrefs.prefs.getBoolean("unicode", false);
    this.isUnicode = flag;
    langPrefs = this.langSharedPrefs;
    flag = langPrefs.prefs.getBoolean("zawgyi", false);
    this.isZawgyi = flag;
    langPrefs = this.langSharedPrefs;
    flag = langPrefs.prefs.getBoolean("english", false);
    this.isEnglish = flag;

    // The cart icon shows only when the quickbuy string resource is exactly "true". onResume uses
    // the same test before refreshing the cart count.
    binding.imgCart.setVisibility(
        Intrinsics.areEqual(getString(R.string.quickbuy), "true") ? View.VISIBLE : View.GONE);

    binding.imgCart.setOnClickListener(
        new ClickHandler3(CategoryItemListFragment.this, 13));
    // A missing bundle or key leaves categoryId empty, which selects the view-model branch below.
    Bundle arguments = getArguments();
    String argCategoryId = null;
    if (arguments != null) {
      argCategoryId = arguments.getString(this.getString(R.string.key_category_id));
    }
    this.categoryId = argCategoryId != null ? argCategoryId : "";
    this.itemList = new ArrayList<>();

    this.gridLayoutManager = new GridLayoutManager(getContext(), 2);
    this.productAdapter =
        new ProductAdapter(
            this.itemList,
            CategoryItemListFragment.this,
            this,
            this.showWishListCount,
            this.showSoldCount,
            this);

    // With an empty argument, the category comes from the shared SearchViewModel and is treated as
    // type 6. A categoryId of 0 there means no fetch is made.
    if (this.categoryId == null || this.categoryId.length() == 0) {
      this.subCategoryId = this.getSearchViewModel().categoryId;
      this.categoryType = 6;
      if (this.subCategoryId != 0) {
        ArrayList<Integer> strings = new ArrayList<>();

        this.fetchProducts(
            this.categoryType, "", this.subCategoryId, strings, 3, this.page, this.pageSize);
      }
    } else {
      // categoryId is a '/'-separated path whose first part is the category type
      List<String> list = StringsKt.split(this.categoryId, new String[] {"/"}, false, 0);
      // A missing categoryCover preference becomes the four-letter string "null" through
      // String.valueOf, not a null reference. The error drawable is set for a failed load.
      SharedPrefs coverPrefs = this.sharedPrefs;
      String coverUrl = coverPrefs.prefs.getString("categoryCover", null);
      this.categoryCoverUrl = String.valueOf(coverUrl);

      RequestBuilder<Drawable> coverRequest =
          Glide.with(binding.getRoot())
              .load(this.categoryCoverUrl)
              .error(R.drawable.category_cover_error_img);
      ImageView coverImage = binding.categoryCoverImg;
      coverRequest.into(coverImage);
      TextView categoryNameView = binding.txtCategoryName;
      // With five parts the builder holds parts 3 and 4; otherwise it holds only part 3, followed
      // by " / ". Part 2 is passed separately. For "2/15/A/B/C" the builder holds "B / C / " and
      // the separate value is "A". Fewer than four parts makes get(3) throw
      // IndexOutOfBoundsException.
      TextViewHelper.setText(
          new StringBuilder()
              .append(list.size() == 5 ? (String) list.get(3) + " / " + (String) list.get(4) : (String) list.get(3))
              .append(" / "),
          (String) list.get(2),
          categoryNameView);

      // Part 0 must parse as an integer, or parseInt throws NumberFormatException.
      this.categoryType =
          Integer.parseInt(
              (String)
                  StringsKt.split(this.categoryId, new String[] {"/"}, false, 0).get(0));
      String cateIdWithCode;
      // Types 2 and 6 carry a numeric sub-category id in part 1 and the code in part 2. Any other
      // type takes the code from part 1 and sets subCategoryId to 0. Tracing "2/15/A/B/C" gives
      // type 2, subCategoryId 15 and categoryCode "A".
      if (this.categoryType == this.typeTwoCode) {
        subCategoryId = Integer.parseInt((String) StringsKt.split(this.categoryId, new String[] {"/"}, false, 0).get(1));

        cateIdWithCode = StringsKt.split(categoryId, new String[]{"/"}, false, 0).get(2);
        categoryCode = cateIdWithCode;
      }
      else if (categoryType != typeSixCode) {
        cateIdWithCode = (String) StringsKt.split(categoryId, new String[]{"/"}, false, 0).get(1);
        categoryCode = cateIdWithCode;
        subCategoryId = 0;
      }else {
         subCategoryId = (Integer.parseInt((String) StringsKt.split(categoryId, new String[]{"/"}, false, 0).get(1)));
          cateIdWithCode = StringsKt.split(categoryId, new String[]{"/"}, false, 0).get(2);
          categoryCode = cateIdWithCode;
      }

      // Only types 2 and 6 with a non-zero sub-category id load products. Any other decoded
      // argument leaves the list unfilled here.
      if (this.categoryType == this.typeSixCode && this.subCategoryId != 0) {
        this.fetchProducts(
            this.typeSixCode,
            this.categoryCode,
            this.subCategoryId,
            new ArrayList<>(),
            3,
            this.page,
            this.pageSize);
      } else if (this.categoryType == this.typeTwoCode && this.subCategoryId != 0) {
        this.fetchProducts(
            this.typeTwoCode,
            this.categoryCode,
            this.subCategoryId,
            new ArrayList<>(),
            3,
            this.page,
            this.pageSize);
      }
    }

    // Turning off the RecyclerView's own nested scrolling lets the surrounding NestedScrollView
    // drive scrolling, which the paging listener below watches.
    binding.rvProductList.setNestedScrollingEnabled(false);

    NestedScrollView nestedScroll = binding.nestedScroll;
    // The listener receives this fragment and is notified of scroll changes through the view tree
    // observer.
    final BrandScrollPagingListener pagingListener =
        new BrandScrollPagingListener(CategoryItemListFragment.this, 1);
    nestedScroll
        .getViewTreeObserver()
        .addOnScrollChangedListener(pagingListener);
    // The scroll listener is removed on detach so it does not stay registered on the tree observer
    // after the scroll view leaves the window.
    nestedScroll.addOnAttachStateChangeListener(
        new View.OnAttachStateChangeListener() {
          @Override
          public void onViewAttachedToWindow(View v) {}

          @Override
          public void onViewDetachedFromWindow(View v) {
            v.getViewTreeObserver().removeOnScrollChangedListener(pagingListener);
          }
        });
  }

  /**
   * Requests a page of search results from the SearchViewModel and delivers them to
   * ResourceDispatcher, bound to the view lifecycle so delivery stops once the view is destroyed.
   * getViewLifecycleOwner throws if no view exists, so this must run after onCreateView.
   */
  public final void fetchProducts(
      int categoryType,
      String categoryCode,
      int subCategoryId,
      ArrayList<Integer> selectedBrandList,
      int sortOrder,
      int page,
      int pageSize) {
    LiveData<Resource<SearchItem>> liveData =
        getSearchViewModel()
            .searchProducts(
                categoryType,
                "",
                subCategoryId,
                new ArrayList<>(),
                3,
                page,
                pageSize);
    liveData.observe(getViewLifecycleOwner(), new ResourceDispatcher(CategoryItemListFragment.this, 23));
  }

  /**
   * Sends the same search as fetchProducts but forwards selectedBrandList and delivers results to
   * FragmentObserver.
   */
  public final void fetchProductsInList(
      int categoryType,
      String categoryCode,
      int subCategoryId,
      ArrayList<Integer> selectedBrandList,
      int sortOrder,
      int page,
      int pageSize) {
    LiveData<Resource<SearchItem>> liveData =
        getSearchViewModel()
            .searchProducts(
                categoryType,
                "",
                subCategoryId,
                selectedBrandList,
                3,
                page,
                pageSize);
    liveData.observe(getViewLifecycleOwner(), new FragmentObserver(CategoryItemListFragment.this, 4));
  }

  /**
   * Opens the product detail activity with "from" set to "productDetail" and the product id under
   * "productID".
   */
  @Override
  public final void onProductSelected(int productId) {
    Intent intent = ProductDetailActivity.IntentFactory.createIntent(this.requireContext());
    intent.putExtra("from", "productDetail");
    intent.putExtra("productID", productId);
    requireContext().startActivity(intent);
  }

  /**
   * Either login flag is enough. With neither flag set, the user is sent to LoginActivity and no
   * wishlist request is made. Otherwise the repository update is observed with the shared
   * FAVORITE_RESULT observer.
   */
  @Override
  public final void onFavoriteClick(
      int productId, boolean isInFavorite, @NotNull String path, int position, int itemSize) {
    Intrinsics.checkNotNullParameter(path, "path");
    if (!isFacebookLogin() && !isLogin()) {

      Intent intent = new Intent(this.getContext(), LoginActivity.class);
      startActivity(intent);
    } else {
      LiveData<Resource<MessageResponse>> liveData =
          getSearchViewModel().repository.updateWishList(productId, isInFavorite);
      Observer observer = SharedObservers.FAVORITE_RESULT;
      liveData.observe(getViewLifecycleOwner(), observer);
    }
  }

  /**
   * Callback from ProductDetailSheet. It requires a login flag, and a request whose skuId is 0 is
   * dropped without feedback.
   */
  @Override
  public final void onAddToCart(@NotNull AddToCartRequestData request) {
    if (!isFacebookLogin() && !isLogin()) {
      Context context = this.getContext();
      Intent intent = new Intent(context, LoginActivity.class);
      this.startActivity(intent);
    } else if (request.getSkuId() != 0) {
      addToCart(request);
    }
  }

  /**
   * Decides from the clicked row's SKU data. More than one SKU value opens ProductDetailSheet with
   * this fragment as listener, and the sheet reports back through onAddToCart. A single SKU is
   * added directly when the requested quantity fits the stock left.
   */
  @Override
  public final void onAddToCartClick(
      int productSkuId,
      int quantity,
      @NotNull String url,
      int position,
      @NotNull String from,
      int price,
      @NotNull String name) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(from, "from");
    Intrinsics.checkNotNullParameter(name, "name");
    this.productName = name;
    // itemList is null only before onViewCreated; that case throws
    // UninitializedPropertyAccessException.
    ArrayList<Product> items = this.itemList;
    if (items != null) {
      // position must index into itemList, or get throws IndexOutOfBoundsException.
      this.skuValueSize = items.get(position).getSkuValueSize();
      this.leftQtyForFirstSku =
          itemList.get(position).getLeftQtyForFirstSkuValue();

      this.firstSkuId = itemList.get(position).getFirstSkuId();

      if (skuValueSize > 1) {
        ProductDetailSheet modalSheet =
            new ProductDetailSheet(
                url,
                price,
                name,
                productSkuId,
                quantity,
                CategoryItemListFragment.this);
        FragmentManager fragmentManager = this.getParentFragmentManager();
        modalSheet.show(fragmentManager, "PDHomePage");
        return;
      } else if (quantity > leftQtyForFirstSku) {
        ToastUtils.show(
            requireActivity(),
            new StringBuilder()
                .append("only ")
                .append(this.leftQtyForFirstSku)
                .append(" In Stock")
                .toString());
      } else {
        // The request uses productSkuId as the product id and the row's firstSkuId as the SKU id.
        AddToCartRequestData cartRequest = new AddToCartRequestData();
        cartRequest.setProductId(productSkuId);
        cartRequest.setQty(quantity);
        cartRequest.setSkuId(firstSkuId);
        // Login is read fresh from preferences here, not from the delegates, so it reflects the
        // stored value at click time.
        SharedPrefs prefs = this.sharedPrefs;
        String key = this.getString(R.string.key_is_login);
        Intrinsics.checkNotNullExpressionValue(key,
                "getString(R.string.key_is_login)");
        boolean loggedIn = prefs.prefs.getBoolean(key, false);
        prefs = this.sharedPrefs;
        key = this.getString(R.string.key_is_facebook_register);
        Intrinsics.checkNotNullExpressionValue(key,
                "getString(R.string.key_is_facebook_register)");
        boolean facebookLoggedIn = prefs.prefs.getBoolean(key, false);
        if (loggedIn || facebookLoggedIn) {
          if (firstSkuId != 0) {
            addToCart(cartRequest);
          }
        } else {
          Intent intent = new Intent(getContext(), LoginActivity.class);
          startActivity(intent);
        }
      }

      return;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("itemList");
      throw null;
    }
  }

  /**
   * Sends the request through the repository and handles the response with ResultObserver, bound
   * to the view lifecycle.
   */
  public final void addToCart(AddToCartRequestData request) {
    // Forces the SearchViewModel lazy to resolve and fails at once if it yields null.
    Objects.requireNonNull(this.getSearchViewModel());
    LiveData<Resource<MessageResponse>> livedata =
        getSearchViewModel().repository.addToCart(request);
    livedata.observe(getViewLifecycleOwner(), new ResultObserver(CategoryItemListFragment.this, 1));
  }

  /**
   * Reloads both login flags so that a login finished in LoginActivity, which this fragment
   * launches, counts on return. The cart count refresh needs quickbuy "true" and a login flag. It
   * is the first use of cartViewModel, so it creates the fragment-scoped CheckoutViewModel.
   */
  @Override
  public final void onResume() {
    super.onResume();
    SharedPrefs prefs = this.sharedPrefs;
    String key = this.getString(R.string.key_is_login);
    Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_is_login)");
    boolean value = prefs.prefs.getBoolean(key, false);
    this.isLoginState.setValue(this, propertyDelegates[0], Boolean.valueOf(value));
    prefs = this.sharedPrefs;
    key = this.getString(R.string.key_is_facebook_register);
    Intrinsics.checkNotNullExpressionValue(key, "getString(R.string.key_is_facebook_register)");
    value = prefs.prefs.getBoolean(key, false);
    this.isFacebookLoginState.setValue(this, propertyDelegates[1], Boolean.valueOf(value));

    if (Intrinsics.areEqual(this.getString(R.string.quickbuy), "true")
        && (this.isLogin() || this.isFacebookLogin())) {
      FragmentActivity activity = this.requireActivity();
      CheckoutViewModel cartViewModel = (CheckoutViewModel) this.cartViewModel.getValue();

      TextView tvCartCount = this.binding.tvCartCount;
      CartCountUpdater.updateCartCount(this, cartViewModel, tvCartCount, null);
    }
  }

  static {
    // Runs at class load, before any instance reads propertyDelegates.
    KProperty[] properties = new KProperty[2];
    MutablePropertyReference1 loginProperty =
        new MutablePropertyReference1Impl(CategoryItemListFragment.class, "IS_LOGIN",
            "getIS_LOGIN()Z", 0);
    Reflection.mutableProperty1(loginProperty);
    properties[0] = loginProperty;
    properties[1] = new MutablePropertyReference1Impl(CategoryItemListFragment.class,
            "IS_FACEBOOK_LOGIN", "getIS_FACEBOOK_LOGIN()Z", 0);
    propertyDelegates = properties;
  }

  // Maps Resource.Status ordinals to the branches of the resource observers' switch.
  public static final class WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
      // Ordinal 2 maps to branch 1, ordinal 1 to branch 2 and ordinal 0 to branch 3. Any further
      // ordinal stays 0, the default branch. The writes require Status to have at least three
      // constants.
      int[] mapping = new int[Resource.Status.values().length];
      mapping[2] = 1;
      mapping[1] = 2;
      mapping[0] = 3;
      $EnumSwitchMapping$0 = mapping;
    }
  }
}

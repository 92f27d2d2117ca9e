/*
 * Shows product results for a typed keyword or for a category, tag, filter, new-arrival or
 * discount entry, with a sort spinner, a search suggestion list, favourites and add-to-cart.
 * onCreateView builds the view binding. onViewCreated then reads the login and language flags and
 * takes currentCategoryType from the category-id argument or, when that is empty, from the
 * activity-scoped SearchViewModel. From that type it issues the first loadSearchData call and
 * wires the listeners. Later queries come from the spinner and from onSearchResultClick, and each
 * goes back through loadSearchData. itemList is shared with ProductAdapter. Cart and favourite
 * actions send a user with neither login flag to LoginActivity.
 */
package com.jalroza.centrailized.ui.search;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.CartCountUpdater;


import app.cart.AddToCartListener;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.Product;
import com.jalroza.centrailized.model.response.ProductSuggestionResponse;
import com.jalroza.centrailized.model.response.TagData;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.login.LoginActivity;
import com.jalroza.centrailized.ui.productdetail.ProductDetailActivity;
import com.jalroza.futuremall.R;

import app.productdetail.ProductDetailSheet;
import app.productdetail.SearchEditorActionListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.core.view.ViewCompat;
import androidx.navigation.fragment.NavHostFragment;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalroza.centrailized.model.response.RecentData;
import app.api.ResourceCallback;
import app.timestamp.ApiCallHelper;

import app.ui.handlers.ClickHandler3;
import app.ui.handlers.ClickHandler;


import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import keyboard.KeyboardUtils;

import kotlin.jvm.functions.Function1;

import pl.droidsonroids.gif.GifImageView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import retrofit2.Call;

import app.search.DetailSearchObserver;
import app.search.ProductAdapter;
import app.search.SearchClickListener;
import app.search.SearchResultObserver2;
import app.search.SearchResultAdapter;
import app.search.SearchResultObserver;
import app.search.SearchScrollListener;
import app.search.SpinnerSearchAdapter;

import util.LanguagePrefs;
import util.SharedPrefs;
import app.util.ToastUtils;

import app.ui.binding.DetailSearchBinding;

import app.order2.CheckoutViewModel;
import app.order2.SearchViewModel;

import app.home.WishlistUpdater;

import kotlin.text.StringsKt;

public final class DetailSearchFragment extends Fragment implements ProductAdapter.OnProductClickListener, SearchResultAdapter.OnSearchResultClickListener, WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener {
    public static final int DEFAULT_ZERO = 0;
    
    /**
     * Assigned in onCreateView and read by every later method, so none of them may run before the
     * view has been created.
     */
    public DetailSearchBinding binding;
    
    /**
     * Holds the latest text of the search box. onTextChanged writes it before afterTextChanged
     * reads it to fetch suggestions, and onSearchResultClick stores it as the recent-search entry.
     */
    public String inputText;
    
    /**
     * Created empty in onViewCreated and handed to each new SearchResultAdapter that
     * afterTextChanged builds.
     */
    public ArrayList<ProductSuggestionResponse> autoSuggestList;
    public SearchResultAdapter productSearchedListAdapter;
    
    public ArrayList categoryList;
    
    // Category types
    public int TYPE_SEARCH;
    /**
     * The constructor sets these values: 1 search, 2 main category, 3 tag, 4 sub-category, 5
     * filter, 6 category, 7 new arrival, 9 discount, 15 text. The back handler and the spinner's
     * position-5 branch compare against these numbers as literals, so changing a value means
     * changing those literals too.
     */
    public int TYPE_MAIN_CATEGORY;
    public int TYPE_TAG;
    public int TYPE_SUB_CATEGORY;
    public int TYPE_FILTER;
    public int TYPE_CATEGORY;
    public int TYPE_NEW_ARRIVAL;
    public int TYPE_DISCOUNT;
    public int TYPE_TEXT;
    
    /**
     * Stays true until the spinner's first onItemSelected callback, which only clears it. Each
     * initial-load branch sets it to true again, so the selection made in onViewCreated does not
     * request the list a second time.
     */
    public boolean isSpinnerFirstRun;
    
    public SharedPrefs sharedPref;
    
    public LanguagePrefs langSharedPref;
    
    public boolean showSoldCount;
    /**
     * Read from SharedPrefs and LanguagePrefs in onViewCreated; onResume reads the two login flags
     * again. Either login flag alone is enough for cart and favourite actions.
     */
    public boolean showWishListCount, isUnicode, isZawgyi, isEnglish, isLoggedIn, isFacebookRegister;
    /**
     * Copied from the tapped itemList entry in onAddToCartRequested. They decide between the
     * option sheet, the stock message and a direct cart request.
     */
    public int skuValueSize, leftQtyForFirstSku, firstSkuId;
    public String productName;
    public ProductAdapter searchAdapter;
    public GridLayoutManager gridLayoutManager;
    /**
     * Created in onViewCreated and passed by reference to ProductAdapter. Any change to it shows
     * only after the adapter is notified, as the spinner's empty-tag branch does after clear.
     */
    public ArrayList<Product> itemList;
    public ArrayList<Product> searchResultList;
    /**
     * Five drawable ids are added in onViewCreated in spinner position order 0 to 4. They are
     * passed to SpinnerSearchAdapter together with productStatusList.
     */
    public ArrayList<Integer> sortIconIds;
    public ArrayList productStatusList;
    
    /**
     * Holds one of the TYPE_ values. onViewCreated sets it, the spinner's position-5 branch and
     * onSearchResultClick change it, and the back handler reads it.
     */
    public int currentCategoryType;
    /**
     * Slash-separated argument whose first part is the type. For example, "2/15/Shoes" means main
     * category 15 labelled Shoes. It is empty when the argument is absent.
     */
    public String categoryIdArgs;
    /**
     * The constructor sets pageNumber 1, pageSize 10 and sortIndex 3. resetSearchParams restores
     * offset 0, page 1 and size 10 but leaves sortIndex alone. updateOutOfResultVisibility
     * compares pageOffset with itemList.size().
     */
    public int pageOffset, pageNumber, pageSize = 10, sortIndex, tagId, tagSubId;
    /**
     * Tag ids sent with every query; resetSearchParams empties it.
     */
    public ArrayList<Integer> tagIdsList;
    public String searchKeyword;
    public int categoryId = 0;
    public ArrayList<TagData> tagItemList;
    public ArrayList<Integer> tagChipsList = new ArrayList<>();
    
    /**
     * Scoped to the host activity, because its store, creation extras and factory all come from
     * requireActivity(). The same SearchViewModel is therefore shared with the activity's other
     * fragments and outlives this fragment's view. It is created on the first getValue, which must
     * happen while the fragment is attached.
     */
    public final ViewModelLazy searchViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new ViewModelStoreProvider(this), new ActivityStoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * Built in the constructor and scoped to this fragment itself, unlike searchViewModel.
     */
    public final ViewModelLazy checkoutViewModel;
    
    /**
     * Sends the request through the activity-scoped repository and passes the response to a
     * SearchResultObserver. The observer is bound to the view lifecycle owner, so it is dropped
     * when the view is destroyed.
     */
    public final void addToCart(AddToCartRequestData data) {
        getSearchViewModel().repository.addToCart(data).observe(getViewLifecycleOwner(), new SearchResultObserver(this, 1));
    }
    
    /**
     * Only plain values are set here. Views, prefs, itemList and the tag lists are created later
     * in onViewCreated.
     */
    public DetailSearchFragment() {
        TYPE_SEARCH = 1;
        TYPE_MAIN_CATEGORY = 2;
        TYPE_TAG = 3;
        TYPE_SUB_CATEGORY = 4;
        TYPE_FILTER = 5;
        TYPE_CATEGORY = 6;
        TYPE_NEW_ARRIVAL = 7;
        TYPE_DISCOUNT = 9;
        TYPE_TEXT = 15;
        
        inputText = "";
        sortIndex = 3;
        isSpinnerFirstRun = true;
        pageNumber = 1;
        sortIconIds = new ArrayList<>();
        searchResultList = new ArrayList<Product>();
        productStatusList = new ArrayList();
        categoryIdArgs = "";
        searchKeyword = "";
        
        // FragmentProvider returns this fragment, so the lazily resolved owner is the fragment
        // itself. LazyThreadSafetyMode.NONE uses no locking, so the owner should be resolved from
        // a single thread.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // The store comes from the fragment owner. Extras and factory also come from the owner
        // when it supplies them; otherwise the code falls back to empty extras and the fragment's
        // default factory.
        this.checkoutViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new OwnerStoreProvider(owner),
                new OwnerExtrasProvider(owner), new OwnerFactoryProvider(this, owner));
        productName = "";
    }
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_detail_search, parent, false);
        int i = R.id.chipForMainCategory;
        Chip chip = (Chip) ViewBindings.findChildViewById(inflate, R.id.chipForMainCategory);
        if (chip != null) {
            i = R.id.imgCart;
            ImageView view1 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.imgCart);
            if (view1 != null) {
                i = R.id.ivBackArrow;
                ImageView view2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivBackArrow);
                if (view2 != null) {
                    i = R.id.ivClear;
                    ImageView view3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivClear);
                    if (view3 != null) {
                        i = R.id.iv_close;
                        if ((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_close) != null) {
                            i = R.id.ivSearch;
                            ImageView view5 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSearch);
                            if (view5 != null) {
                                i = R.id.iv_search_background;
                                ImageView view6 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_search_background);
                                if (view6 != null) {
                                    i = R.id.layout_close;
                                    ConstraintLayout layout4 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_close);
                                    if (layout4 != null) {
                                        i = R.id.layoutDetailSearch;
                                        ConstraintLayout layout5 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDetailSearch);
                                        if (layout5 != null) {
                                            i = R.id.layoutDetailSearchResult;
                                            ConstraintLayout layout6 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutDetailSearchResult);
                                            if (layout6 != null) {
                                                i = R.id.layout_search_box;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layout_search_box) != null) {
                                                    i = R.id.loadingLayout;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.loadingLayout);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.nestedScroll;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.nestedScroll);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.progressBar;
                                                            GifImageView gifImageView = (GifImageView) ViewBindings.findChildViewById(inflate, R.id.progressBar);
                                                            if (gifImageView != null) {
                                                                i = R.id.rvIntroSearchList;
                                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvIntroSearchList);
                                                                if (recyclerView != null) {
                                                                    i = R.id.rvProductList;
                                                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvProductList);
                                                                    if (recyclerView2 != null) {
                                                                        i = R.id.spinnerLayout;
                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.spinnerLayout);
                                                                        if (frameLayout != null) {
                                                                            i = R.id.spinnerProduct;
                                                                            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) ViewBindings.findChildViewById(inflate, R.id.spinnerProduct);
                                                                            if (appCompatSpinner != null) {
                                                                                i = R.id.tag_group;
                                                                                ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.tag_group);
                                                                                if (chipGroup != null) {
                                                                                    i = R.id.tvCartCount;
                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvCartCount);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.tvClose;
                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvClose);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.tvNoResultFound;
                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNoResultFound);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tvOutOfResult;
                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvOutOfResult);
                                                                                                if (textView5 != null) {
                                                                                                    i = R.id.tv_search_info;
                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_search_info);
                                                                                                    if (textView6 != null) {
                                                                                                        i = R.id.tvSearchProducts;
                                                                                                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) ViewBindings.findChildViewById(inflate, R.id.tvSearchProducts);
                                                                                                        if (autoCompleteTextView != null) {
                                                                                                            i = R.id.tvSearchResult;
                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvSearchResult);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.view;
                                                                                                                if (ViewBindings.findChildViewById(inflate, R.id.view) != null) {
                                                                                                                    
                                                                                                                    // Create binding manually
                                                                                                                    this.binding = new DetailSearchBinding(
                                                                                                                            (LinearLayout) inflate,
                                                                                                                            chip, view1,
                                                                                                                            view2, view3,
                                                                                                                            view5, view6,
                                                                                                                            layout4, layout5,
                                                                                                                            layout6,
                                                                                                                            linearLayout2,
                                                                                                                            nestedScrollView,
                                                                                                                            gifImageView,
                                                                                                                            recyclerView,
                                                                                                                            recyclerView2,
                                                                                                                            frameLayout,
                                                                                                                            appCompatSpinner,
                                                                                                                            chipGroup,
                                                                                                                            textView2, textView3,
                                                                                                                            textView4, textView5,
                                                                                                                            textView6,
                                                                                                                            autoCompleteTextView,
                                                                                                                            textView7
                                                                                                                    );
                                                                                                                    requireActivity();
                                                                                                                    
                                                                                                                    LinearLayout root = this.binding.root;
                                                                                                                    return root;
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. i still holds that view's id, and
        // getResourceName turns it into the package:type/name form used in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onAddToCartClick(int productId, int qty, String url, int type, String from, int price, String name) {
        // Adapter callback that passes every argument unchanged to onAddToCartRequested.
        onAddToCartRequested(productId, qty, url, type, from, price, name);
    }
    
    /**
     * The type argument is used as the index into itemList, so it must be a valid position in the
     * current list or get throws IndexOutOfBoundsException. A product with more than one SKU value
     * opens ProductDetailSheet. Otherwise the quantity is checked against the first SKU's stock:
     * qty 3 with 2 left shows "only 2 In Stock" and sends nothing.
     */
    public final void onAddToCartRequested(int productId, int qty, String url, int type, String from, int price, String name) {
        this.productName = name;
        skuValueSize = itemList.get(type).getSkuValueSize();
        leftQtyForFirstSku = itemList.get(type).getLeftQtyForFirstSkuValue();
        firstSkuId = itemList.get(type).getFirstSkuId();
        if (skuValueSize > 1) {
            new ProductDetailSheet(url, price, name, productId, qty, (ProductDetailSheet.OnAddToCartListener) this).show(getChildFragmentManager(), "PDHomePage");
        } else if (qty > leftQtyForFirstSku) {
            ToastUtils.show(requireActivity(), "only " + leftQtyForFirstSku + " In Stock");
        } else {
            AddToCartRequestData data = new AddToCartRequestData();
            data.setProductId(productId);
            data.setQty(qty);
            data.setSkuId(firstSkuId);
            // A guest is sent to LoginActivity. A logged-in user whose firstSkuId is 0 gets
            // neither a request nor a message.
            if (isLoggedIn || isFacebookRegister) {
                if (firstSkuId != 0) {
                    addToCart(data);
                }
            } else {
                startActivity(new Intent(getContext(), LoginActivity.class));
            }
        }
    }
    
    @Override
    public final void onResume() {
        // base class bookkeeping for the resume callback
        super.onResume();
        
        // The login flags are read again on every resume, so a login completed in LoginActivity is
        // seen on return. sharedPref is created in onViewCreated, which runs before the first
        // onResume.
        isLoggedIn = sharedPref.prefs.getBoolean(getString(R.string.key_is_login), false);
        
        isFacebookRegister = sharedPref.prefs.getBoolean(getString(R.string.key_is_facebook_register), false);
        
        // The cart count is refreshed only when the quickbuy string resource equals "true" and a
        // login flag is set. The first call here resolves the fragment-scoped CheckoutViewModel,
        // and its repository writes the count into tvCartCount.
        if (Objects.equals(getString(R.string.quickbuy), "true")) {
            if (isLoggedIn || isFacebookRegister) {
                FragmentActivity activity = requireActivity();
                CheckoutViewModel viewModel = (CheckoutViewModel) checkoutViewModel.getValue();
                
                TextView tvCartCount = binding.tvCartCount;
                CartCountUpdater.update(activity, viewModel.repository, tvCartCount, null);
            }
        }
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The cart icon shows only when the quickbuy string resource is exactly "true"; any other
        // value hides it without keeping its space.
        binding.imgCart.setVisibility(Objects.equals(getString(R.string.quickbuy), "true") ? View.VISIBLE : View.GONE);
        
        binding.imgCart.setOnClickListener(new SearchClickListener(this, 0));
        
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        
        // Closes the activity for entry types opened directly, otherwise navigates back
        final class BackPressedHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object callback) {
                DetailSearchFragment fragment = DetailSearchFragment.this;
                int type = fragment.currentCategoryType;
                // The activity is finished for types 2, 3, 4, 5, 6, 7, 9 and 15, and for type 1
                // when SearchViewModel.isFromHome is set. Otherwise type 1 finishes only when
                // isFromProductDetail is set and navigates up when it is not. Any other value,
                // such as 0, navigates up.
                if (type != 5 && type != 7 && type != 15 && type != 4 && type != 6 && type != 9 && type != 2 && type != 3
                        && (type != 1 || !fragment.getSearchViewModel().isFromHome)) {
                    if (fragment.currentCategoryType == 1) {
                        if (fragment.getSearchViewModel().isFromProductDetail) {
                            fragment.requireActivity().finish();
                        } else {
                            NavHostFragment.findNavController(fragment).navigateUp();
                        }
                    } else {
                        NavHostFragment.findNavController(fragment).navigateUp();
                    }
                } else {
                    fragment.requireActivity().finish();
                }
                return kotlin.Unit.INSTANCE;
            }
            
            public BackPressedHandler() {
                super(1);
            }
        }
        // Registered with the fragment as its lifecycle owner and enabled from the start. It
        // overrides default back handling while the fragment is at least started and is removed
        // when the fragment is destroyed.
        OnBackPressedDispatcherKt.addCallback(dispatcher, this, true, new BackPressedHandler());
        
        this.sharedPref = new SharedPrefs(this.requireContext());
        this.langSharedPref = new LanguagePrefs(this.requireContext());
        
        isLoggedIn = sharedPref.prefs.getBoolean(getString(R.string.key_is_login), false);
        
        isFacebookRegister = sharedPref.prefs.getBoolean(getString(R.string.key_is_facebook_register), false);
        
        // The display toggles and language flags default to false when absent. The display toggles
        // go to ProductAdapter, and the language flags choose the status labels below.
        showSoldCount = sharedPref.prefs.getBoolean("ShowSoldCount", false);
        
        showWishListCount = sharedPref.prefs.getBoolean("ShowWishListCount", false);
        
        isUnicode = langSharedPref.prefs.getBoolean("unicode", false);
        
        isZawgyi = langSharedPref.prefs.getBoolean("zawgyi", false);
        
        isEnglish = langSharedPref.prefs.getBoolean("english", false);
        
        Bundle args = getArguments();
        // A missing bundle or key gives an empty string, which selects the SearchViewModel branch
        // below.
        String catIdArgs = args != null ? args.getString(getString(R.string.key_category_id)) : null;
        if (catIdArgs == null) {
            catIdArgs = "";
        }
        categoryIdArgs = catIdArgs;
        
        // These lists are created here rather than in the constructor, so each new view starts
        // with no items, tags or categories.
        itemList = new ArrayList<Product>();
        gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        
        tagItemList = new ArrayList<TagData>();
        tagIdsList = new ArrayList<Integer>();
        categoryList = new ArrayList();
        
        binding.chipForMainCategory.setOnCloseIconClickListener(new ClickHandler(this, 14));
        
        if ((categoryIdArgs == null || categoryIdArgs.length() == 0)) {
            // Empty category args
            currentCategoryType = getSearchViewModel().searchType;
            categoryId = getSearchViewModel().categoryId;
            // A main-category search sends an empty keyword, so only categoryId filters the
            // results.
            searchKeyword = (currentCategoryType == TYPE_MAIN_CATEGORY) ? "" : getSearchViewModel().name;
            
            // Main and plain category entries show the chip with SearchViewModel.name and an icon
            // loaded from SearchViewModel.url. The keyword is then cleared, so the name only
            // labels the chip.
            if (currentCategoryType == TYPE_MAIN_CATEGORY || currentCategoryType == TYPE_CATEGORY) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.VISIBLE);
                
                binding.chipForMainCategory.setText(getSearchViewModel().name);
                
                searchKeyword = "";
                
                com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(binding.root).asBitmap().load(getSearchViewModel().url);
                
                // Glide delivers the bitmap asynchronously. It is wrapped in a BitmapDrawable
                // using the fragment's resources and set as the chip icon, and clearing the load
                // leaves the icon as it is.
                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public final void onResourceReady(Bitmap resource, Transition transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        BitmapDrawable drawable = new BitmapDrawable(DetailSearchFragment.this.requireContext().getResources(), bitmap);
                        DetailSearchFragment.this.binding.chipForMainCategory.setChipIcon(drawable);
                    }
                    
                    @Override
                    public final void onLoadCleared(Drawable placeholder) {
                        // No operation
                    }
                });
            } else {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
            }
        } else {
            // Non-empty category args
            currentCategoryType = Integer.parseInt((String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(0));
            
            // The main-category format is type/categoryId/name: "2/15/Shoes" gives categoryId 15
            // and chip text Shoes. The keyword is cleared after labelling the chip so the query
            // uses the id alone. The chip icon still comes from SearchViewModel.url.
            if (currentCategoryType == TYPE_MAIN_CATEGORY) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.VISIBLE);
                
                categoryId = Integer.parseInt((String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(1));
                searchKeyword = (String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(2);
                
                binding.chipForMainCategory.setText(searchKeyword);
                
                com.bumptech.glide.RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(binding.root).asBitmap().load(getSearchViewModel().url);
                
                builder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public final void onResourceReady(Bitmap resource, Transition transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        BitmapDrawable drawable = new BitmapDrawable(DetailSearchFragment.this.requireContext().getResources(), bitmap);
                        DetailSearchFragment.this.binding.chipForMainCategory.setChipIcon(drawable);
                    }
                    
                    @Override
                    public final void onLoadCleared(Drawable placeholder) {
                        // No operation
                    }
                });
                
                searchKeyword = "";
            } else if (currentCategoryType == TYPE_TAG) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
                
                // The tag format is type/tagId/name/subId. "3/7/Sale/2" gives tagId 7, keyword
                // Sale and tagSubId 2, and 7 is added to tagIdsList.
                tagId = Integer.parseInt((String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(1));
                searchKeyword = (String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(2);
                tagSubId = Integer.parseInt((String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(3));
                tagIdsList.add(Integer.valueOf(tagId));
            } else if (currentCategoryType == TYPE_CATEGORY) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
                
                // The category format is type/categoryId/name. Unlike the main-category branch,
                // the chip stays hidden and the name is kept as the search keyword.
                categoryId = Integer.parseInt((String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(1));
                searchKeyword = (String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(2);
            } else {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
                
                // Every other type uses type/keyword: "15/shoes" gives keyword shoes with
                // categoryId 0, and the keyword is written into the search box.
                searchKeyword = (String) StringsKt.split(categoryIdArgs, new String[]{"/"}, false, 0).get(1);
                categoryId = 0;
                
                binding.tvSearchProducts.setText(searchKeyword);
            }
        }
        
        // When the box already holds text, the clear icon replaces the search icon and the close
        // label is hidden.
        if (binding.tvSearchProducts.getText().length() > 0) {
            View ivClear = binding.ivClear;
            ivClear.setVisibility(View.VISIBLE);
            
            View ivSearch = binding.ivSearch;
            ivSearch.setVisibility(View.GONE);
            
            View tvClose = binding.tvClose;
            tvClose.setVisibility(View.GONE);
        }
        
        // ProductAdapter gets itemList by reference and this fragment in each listener slot, so it
        // calls back into the cart, favourite and click methods here.
        searchAdapter = new ProductAdapter(itemList, this, this, showWishListCount, showSoldCount, this);
        
        int typeVal, offsetVal, pageVal, sizeVal;
        
        // First query for each type. Text, search and discount start with sort 0, new arrival with
        // sort 4, and the rest with sortIndex, which is 3 unless changed. Main and plain category
        // skip the request when categoryId is 0, so type 2 with categoryId 0 loads nothing.
        if (currentCategoryType == TYPE_TEXT) {
            binding.tvSearchProducts.setText(searchKeyword);
            isSpinnerFirstRun = true;
            typeVal = TYPE_TEXT;
            String keyword = searchKeyword;
            int catId = categoryId;
            ArrayList<Integer> tagList = tagIdsList;
            offsetVal = 0;
            pageVal = pageNumber;
            sizeVal = pageSize;
            
            loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
        } else if (currentCategoryType == TYPE_SEARCH) {
            binding.tvSearchProducts.setText(searchKeyword);
            isSpinnerFirstRun = true;
            typeVal = TYPE_SEARCH;
            String keyword = searchKeyword;
            int catId = categoryId;
            ArrayList<Integer> tagList = tagIdsList;
            offsetVal = 0;
            pageVal = pageNumber;
            sizeVal = pageSize;
            
            loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
        } else if (currentCategoryType == TYPE_MAIN_CATEGORY) {
            isSpinnerFirstRun = true;
            if (categoryId != 0) {
                typeVal = TYPE_MAIN_CATEGORY;
                String keyword = searchKeyword;
                int catId = categoryId;
                ArrayList<Integer> tagList = tagIdsList;
                offsetVal = sortIndex;
                pageVal = pageNumber;
                sizeVal = pageSize;
                
                loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
            }
        } else if (currentCategoryType == TYPE_TAG) {
            isSpinnerFirstRun = true;
            tagItemList.clear();
            binding.tagGroup.removeAllViews();
            resetSearchParams();
            
            // The tag request is enqueued on Retrofit after a loading value is posted to its
            // LiveData. The observer therefore sees the loading state before the result, and both
            // arrive on the main thread.
            retrofit2.Call<List<TagData>> tagsCall = getSearchViewModel().repository.shopApi.getTags();
            ResourceCallback apiCall = ApiCallHelper.createCallback(tagsCall, "call");
            MutableLiveData liveData = apiCall.liveData;
            liveData.postValue(Resource.Companion.loading());
            tagsCall.enqueue(apiCall);
            apiCall.liveData.observe(getViewLifecycleOwner(), new SearchResultObserver(this, 0));
            
            if (!tagIdsList.isEmpty()) {
                isSpinnerFirstRun = true;
                typeVal = TYPE_TAG;
                String keyword = searchKeyword;
                int catId = categoryId;
                ArrayList<Integer> tagList = tagIdsList;
                offsetVal = sortIndex;
                pageVal = pageNumber;
                sizeVal = pageSize;
                
                loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
            }
        } else if (currentCategoryType == TYPE_SUB_CATEGORY) {
            isSpinnerFirstRun = true;
            binding.tvSearchProducts.setText(searchKeyword);
            typeVal = TYPE_SUB_CATEGORY;
            String keyword = searchKeyword;
            int catId = categoryId;
            ArrayList<Integer> tagList = tagIdsList;
            offsetVal = sortIndex;
            pageVal = pageNumber;
            sizeVal = pageSize;
            
            loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
        } else if (currentCategoryType == TYPE_FILTER) {
            isSpinnerFirstRun = true;
            typeVal = TYPE_FILTER;
            String keyword = searchKeyword;
            int catId = categoryId;
            ArrayList<Integer> tagList = tagIdsList;
            offsetVal = sortIndex;
            pageVal = pageNumber;
            sizeVal = pageSize;
            
            loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
        } else if (currentCategoryType == TYPE_CATEGORY) {
            isSpinnerFirstRun = true;
            if (categoryId != 0) {
                typeVal = TYPE_CATEGORY;
                String keyword = searchKeyword;
                int catId = categoryId;
                ArrayList<Integer> tagList = tagIdsList;
                offsetVal = sortIndex;
                pageVal = pageNumber;
                sizeVal = pageSize;
                
                loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
            }
        } else if (currentCategoryType == TYPE_NEW_ARRIVAL) {
            isSpinnerFirstRun = true;
            typeVal = TYPE_NEW_ARRIVAL;
            String keyword = searchKeyword;
            int catId = categoryId;
            ArrayList<Integer> tagList = tagIdsList;
            offsetVal = 4;
            pageVal = pageNumber;
            sizeVal = pageSize;
            
            loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
        } else if (currentCategoryType == TYPE_DISCOUNT) {
            isSpinnerFirstRun = true;
            typeVal = TYPE_DISCOUNT;
            String keyword = searchKeyword;
            int catId = categoryId;
            ArrayList<Integer> tagList = tagIdsList;
            offsetVal = 0;
            pageVal = pageNumber;
            sizeVal = pageSize;
            
            loadSearchData(typeVal, keyword, catId, tagList, offsetVal, pageVal, sizeVal);
        }
        
        autoSuggestList = new ArrayList<>();
        
        binding.tvSearchProducts.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.ivClear.setOnClickListener(new SearchClickListener(this, 1));
        // onTextChanged stores the text and toggles the icons. afterTextChanged then fetches
        // suggestions for that stored text on every edit and gives rvIntroSearchList a new
        // SearchResultAdapter and LinearLayoutManager each time.
        binding.tvSearchProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                DetailSearchFragment fragment = DetailSearchFragment.this;
                fragment.getSearchViewModel().fetchSuggestions(fragment.inputText).observe(fragment.getViewLifecycleOwner(), new DetailSearchObserver(fragment, 0));
                
                ArrayList<ProductSuggestionResponse> list = fragment.autoSuggestList;
                fragment.productSearchedListAdapter = new SearchResultAdapter(list, fragment);
                
                fragment.binding.rvIntroSearchList.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
                
                RecyclerView recyclerView = fragment.binding.rvIntroSearchList;
                SearchResultAdapter adapter = fragment.productSearchedListAdapter;
                recyclerView.setAdapter(adapter);
            }
            
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No operation
            }
            
            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
                DetailSearchFragment fragment = DetailSearchFragment.this;
                fragment.inputText = String.valueOf(s);
                
                // Non-empty text swaps the search icon for the clear icon. Empty text hides the
                // result layout and the result title and shows the tag chips and the search icon.
                if (s != null && s.length() != 0) {
                    View ivSearch = fragment.binding.ivSearch;
                    ivSearch.setVisibility(View.GONE);
                    
                    View ivClear = fragment.binding.ivClear;
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    View layoutDetailSearchResult = fragment.binding.layoutDetailSearchResult;
                    layoutDetailSearchResult.setVisibility(View.GONE);
                    
                    View layoutDetailSearch = fragment.binding.layoutDetailSearch;
                    layoutDetailSearch.setVisibility(View.VISIBLE);
                    
                    View ivSearch = fragment.binding.ivSearch;
                    ivSearch.setVisibility(View.VISIBLE);
                    
                    View ivClear = fragment.binding.ivClear;
                    ivClear.setVisibility(View.GONE);
                    
                    View tagGroup = fragment.binding.tagGroup;
                    tagGroup.setVisibility(View.VISIBLE);
                    
                    View tvSearchResult = fragment.binding.tvSearchResult;
                    tvSearchResult.setVisibility(View.GONE);
                    
                    View layoutDetailSearch2 = fragment.binding.layoutDetailSearch;
                    layoutDetailSearch2.setVisibility(View.GONE);
                }
            }
        });
        
        // Nested scrolling is turned off for the product list, so the outer NestedScrollView
        // handles scrolling. Its scroll changes reach SearchScrollListener through the view tree
        // observer.
        ViewCompat.setNestedScrollingEnabled(binding.rvProductList, false);
        final SearchScrollListener scrollListener = new SearchScrollListener(this);
        binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // The listener is merged into the window's observer, so it is removed when the view leaves the window.
        binding.nestedScroll.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {}
            
            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            }
        });
        binding.ivBackArrow.setOnClickListener(new ClickHandler3(this, 14));
        
        binding.layoutClose.setOnClickListener(new SearchClickListener(this, 2));
        
        // Initialize product status list
        List<String> statusList;
        // The status labels follow the language flags in the order English, Unicode, Zawgyi. With
        // no flag set, the Unicode list is used.
        if (isEnglish) {
            String[] arr = getResources().getStringArray(R.array.productStatus_eng);
            statusList = ArraysKt.toList(arr);
        } else if (isUnicode) {
            String[] arr = getResources().getStringArray(R.array.productStatus_uni);
            statusList = ArraysKt.toList(arr);
        } else if (isZawgyi) {
            String[] arr = getResources().getStringArray(R.array.productStatus_zg);
            statusList = ArraysKt.toList(arr);
        } else {
            String[] arr = getResources().getStringArray(R.array.productStatus_uni);
            statusList = ArraysKt.toList(arr);
        }
        productStatusList = (ArrayList) statusList;
        
        // Set up spinner
        sortIconIds.add(R.drawable.ic_default_sp);
        sortIconIds.add(R.drawable.ic_low_to_height);
        sortIconIds.add(R.drawable.ic_height_to_low);
        sortIconIds.add(R.drawable.ic_latest);
        sortIconIds.add(R.drawable.ic_best_selling_sp);
        
        // The adapter receives the five icons and the status labels; the icons were added above in
        // position order.
        SpinnerSearchAdapter spinnerAdapter = new SpinnerSearchAdapter(sortIconIds, productStatusList, this.requireContext());
        
        binding.spinnerProduct.setAdapter(spinnerAdapter);
        
        // Set spinner selection based on category type
        if (currentCategoryType == TYPE_SUB_CATEGORY || currentCategoryType == TYPE_MAIN_CATEGORY ||
                currentCategoryType == TYPE_CATEGORY || currentCategoryType == TYPE_FILTER) {
            binding.spinnerProduct.setSelection(3);
        } else if (currentCategoryType == TYPE_NEW_ARRIVAL) {
            binding.spinnerProduct.setSelection(4);
        } else if (getSearchViewModel().isHigh) {
            binding.spinnerProduct.setSelection(2);
        } else if (getSearchViewModel().isLow) {
            binding.spinnerProduct.setSelection(1);
        } else if (sortIndex != 0) {
            binding.spinnerProduct.setSelection(0);
        }
        
        binding.spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get the linear layout and set gravity
                ((LinearLayout) parent.getChildAt(0).findViewById(R.id.lyFilterSpinner)).setGravity(5);
                
                // sortIndex takes the picked position before any branch runs, even on the first
                // callback, which loads nothing.
                sortIndex = position;
                
                // The first callback comes from the selection set above and only clears the flag,
                // so the list already requested by the type branch is not requested again.
                if (!isSpinnerFirstRun) {
                    // Position 5 resets paging and tags, switches to the filter type, 5, and
                    // queries with sort 1.
                    if (position == 5) {
                        resetSearchParams();
                        currentCategoryType = 5;
                        loadSearchData(TYPE_FILTER, searchKeyword, categoryId, tagIdsList, 1, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_NEW_ARRIVAL) {
                        sortIndex = position;
                        String keyword = searchKeyword;
                        int catId = categoryId;
                        ArrayList<Integer> tagList = tagIdsList;
                        
                        loadSearchData(TYPE_NEW_ARRIVAL, keyword, catId, tagList, position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_SEARCH) {
                        resetSearchParams();
                        sortIndex = position;
                        loadSearchData(currentCategoryType, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_MAIN_CATEGORY) {
                        resetSearchParams();
                        sortIndex = position;
                        loadSearchData(currentCategoryType, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_TAG) {
                        // Tag queries always send categoryId 0. With no tags picked, the list is
                        // emptied and the adapter notified instead of querying.
                        if (!tagIdsList.isEmpty()) {
                            // resetSearchParams empties tagIdsList: the picked tags are put back.
                            ArrayList<Integer> pickedTags = new ArrayList<>(tagIdsList);
                            resetSearchParams();
                            tagIdsList.addAll(pickedTags);
                            sortIndex = position;
                            loadSearchData(TYPE_TAG, searchKeyword, 0, tagIdsList,
                                    position, pageNumber, pageSize);
                        } else {
                            itemList.clear();
                            searchAdapter.notifyDataSetChanged();
                        }
                    } else if (currentCategoryType == TYPE_TEXT) {
                        resetSearchParams();
                        sortIndex = position;
                        loadSearchData(currentCategoryType, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_SUB_CATEGORY) {
                        resetSearchParams();
                        sortIndex = position;
                        loadSearchData(currentCategoryType, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_FILTER) {
                        resetSearchParams();
                        sortIndex = position;
                        loadSearchData(currentCategoryType, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_CATEGORY) {
                        resetSearchParams();
                        sortIndex = position;
                        loadSearchData(TYPE_CATEGORY, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    } else if (currentCategoryType == TYPE_DISCOUNT) {
                        sortIndex = position;
                        loadSearchData(TYPE_DISCOUNT, searchKeyword, categoryId, tagIdsList,
                                position, pageNumber, pageSize);
                    }
                } else {
                    isSpinnerFirstRun = false;
                }
            }
            
            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
                // No operation
            }
        });
    }
    
    @Override
    public final void onFavoriteClick(int productId, boolean favorite, String path, int position, int count) {
        setFavorite(productId, favorite, path, position, count);
    }
    
    public final void setFavorite(int productId, boolean favorite, String path, int position, int count) {
        // Only productId and favorite reach the repository, and the result is observed with the
        // view lifecycle owner. Guests are sent to LoginActivity instead.
        if (isLoggedIn || isFacebookRegister) {
            getSearchViewModel().repository.updateAddressStatus(productId, favorite).observe(getViewLifecycleOwner(), new DetailSearchObserver(this, 2));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }
    
    public final void resetSearchParams() {
        // Leaves sortIndex, categoryId, the keyword and the type untouched. Callers that want a
        // new sort or type set it after this call.
        pageOffset = 0;
        pageNumber = 1;
        pageSize = 10;
        tagIdsList.clear();
    }
    
    public final void updateOutOfResultVisibility() {
        View view = binding.tvOutOfResult;
        
        // Shows the end-of-results label when pageOffset equals the number of loaded items. Offset
        // 20 with 20 items shows it, offset 20 with 10 items hides it, and 0 with an empty list
        // shows it.
        view.setVisibility(pageOffset == itemList.size() ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public final void onAddToCart(AddToCartRequestData data) {
        onAddToCartConfirmed(data);
    }
    
    public final void onAddToCartConfirmed(AddToCartRequestData data) {
        // Called with the SKU chosen in ProductDetailSheet. A guest goes to LoginActivity, and a
        // skuId of 0 sends nothing.
        if (!isLoggedIn && !isFacebookRegister) {
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else if (data.getSkuId() != 0) {
            addToCart(data);
        }
    }
    
    public final void loadSearchData(int type, String keyword, int catId, ArrayList<Integer> tagIds,
                                     int sort, int pageNum, int pageSz) {
        // Each call starts a new searchProducts request and adds a new observer bound to the view
        // lifecycle, so observers end with the view. The keyword reaches SearchResultObserver2
        // both in this Ref.ObjectRef holder and as a plain string, together with the type.
        Ref.ObjectRef<String> keywordHolder = new Ref.ObjectRef<>();
        keywordHolder.element = keyword;
        
        Log.i("TAGASGDSDFS", "getData: " + type + " " + keyword + " " + catId + " " +
                tagIds + " " + sort + " " + pageNum);
        
        getSearchViewModel().searchProducts(type, (String) keywordHolder.element, catId, tagIds, sort, pageNum, pageSz)
                .observe(getViewLifecycleOwner(), new SearchResultObserver2(this, keywordHolder, keyword, type));
    }
    
    public final void loadSearchDataQuietly(int type, String keyword, int catId, ArrayList<Integer> tagIds,
                                            int sort, int pageNum, int pageSz) {
        // Sends the same request as loadSearchData, but the result goes to a DetailSearchObserver
        // and no keyword holder is made.
        Log.i("TAGASGDSDFS", "getData: " + type + " " + keyword + " " + catId + " " +
                tagIds + " " + sort + " " + pageNum);
        
        getSearchViewModel().searchProducts(type, keyword, catId, tagIds, sort, pageNum, pageSz)
                .observe(getViewLifecycleOwner(), new DetailSearchObserver(this, 1));
    }
    
    public final SearchViewModel getSearchViewModel() {
        // Resolves the activity-scoped lazy on first use. The providers call requireActivity,
        // which throws IllegalStateException if the fragment is not attached.
        return (SearchViewModel) searchViewModel.getValue();
    }
    
        public final void Y(String searchText) {
        // Forwards the tapped suggestion text to onSearchResultClick.
        onSearchResultClick(searchText);
    }
    
    /**
     * Search Result List Item Search Box Click Listener
     */
    public final void onSearchResultClick(String searchText) {
        // Hides the keyboard and saves a recent-search entry: the typed inputText, which can
        // differ from searchText, with the current time in milliseconds as a string. It then shows
        // the result layout without the tag chips or close label and runs a fresh TYPE_SEARCH
        // query for searchText on page 1 with the current sortIndex.
        KeyboardUtils.hideKeyboard(this);
        
        RecentData record = new RecentData(inputText, "image path",
                String.valueOf(Calendar.getInstance().getTimeInMillis()));
        getSearchViewModel().saveRecentSearch(record);
        
        // Set views visibility
        View view = binding.layoutDetailSearchResult;
        view.setVisibility(View.GONE);
        
        View layoutDetailSearch = binding.layoutDetailSearch;
        layoutDetailSearch.setVisibility(View.VISIBLE);
        
        View tagGroup = binding.tagGroup;
        tagGroup.setVisibility(View.GONE);
        
        View tvClose = binding.tvClose;
        tvClose.setVisibility(View.GONE);
        
        tagIdsList.clear();
        resetSearchParams();
        
        // Switching to TYPE_SEARCH here makes later spinner changes and the back handler treat the
        // screen as a keyword search.
        currentCategoryType = TYPE_SEARCH;
        searchKeyword = searchText;
        
        String keyword = searchText;
        int catId = categoryId;
        ArrayList<Integer> tagList = tagIdsList;
        int sort = sortIndex;
        int pageNum = pageNumber;
        int pageSz = pageSize;
        
        loadSearchData(TYPE_SEARCH, keyword, catId, tagList, sort, pageNum, pageSz);
    }
    
        public final void x(int productId) {
        // Forwards the tapped product id to onProductSelected.
        onProductSelected(productId);
    }
    
    /**
     * Product Item Click Listener
     */
    public final void onProductSelected(int productId) {
        // Create intent and navigate to ProductDetailActivity
        Intent intent = ProductDetailActivity.IntentFactory.createIntent(this.requireContext());
        // The id goes under "productID" and "from" is set to "productDetail". These keys and
        // values must match what ProductDetailActivity reads. The activity is started from the
        // fragment's context.
        intent.putExtra("from", "productDetail");
        intent.putExtra("productID", productId);
        this.requireContext().startActivity(intent);
    }
}

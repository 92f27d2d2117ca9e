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
import androidx.activity.o_2;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.z;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.fragment.app.v_2;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.runtime.CartCountUpdater;

import calls.ApiCallFactory;

import cart.AddToCartListener;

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

import fe.e_2;

import handler.BackArrowClickHandler;
import app.ui.handlers.ClickHandler;

import history.SearchRecord;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import keyboard.KeyboardUtils;

import pe.l_2;

import pl.droidsonroids.gif.GifImageView;

import qe.j_2;
import qe.t_2;

import app.coroutines2.ApiCall;

import app.search.DetailSearchObserver;
import search.ProductAdapter;
import app.search.SearchClickListener;
import search.SearchDataObserver;
import app.search.SearchResultAdapter;
import app.search.SearchResultObserver;
import app.search.SearchScrollListener;
import app.search.SpinnerSearchAdapter;

import util.LanguagePrefs;
import util.SharedPrefs;
import util.ToastUtils;

import app.ui.binding.DetailSearchBinding;

import app.order2.CheckoutViewModel;
import app.order2.SearchViewModel;

import app.home.WishlistUpdater;

import ye.n_2;

/**
 * Search results screen. It loads products for a typed keyword, a category, a tag, a filter, new
 * arrivals or discounts, and handles the product, suggestion, wishlist and add-to-cart callbacks
 * for them.
 */
public final class DetailSearchFragment extends q implements ProductAdapter.OnProductClickListener, SearchResultAdapter.OnSearchResultClickListener, WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener {
    public static final int DEFAULT_ZERO = 0;
    
    public DetailSearchBinding binding;
    
    public String inputText;
    
    public ArrayList<ProductSuggestionResponse> autoSuggestList;
    public SearchResultAdapter productSearchedListAdapter;
    
    public ArrayList categoryList;
    
    // Category types
    public int TYPE_SEARCH;
    /**
     * These values are repeated as bare literals in the back handler and the spinner listener (for
     * example currentCategoryType = 5), so any change here must also be made there.
     */
    public int TYPE_MAIN_CATEGORY;
    public int TYPE_TAG;
    public int TYPE_SUB_CATEGORY;
    public int TYPE_FILTER;
    public int TYPE_CATEGORY;
    public int TYPE_NEW_ARRIVAL;
    public int TYPE_DISCOUNT;
    public int TYPE_TEXT;
    
    public boolean isSpinnerFirstRun;
    
    public SharedPrefs sharedPref;
    
    public LanguagePrefs langSharedPref;
    
    public boolean showSoldCount;
    public boolean showWishListCount, isUnicode, isZawgyi, isEnglish, isLoggedIn, isFacebookRegister;
    public int skuValueSize, leftQtyForFirstSku, firstSkuId;
    public String productName;
    public ProductAdapter searchAdapter;
    public GridLayoutManager gridLayoutManager;
    public ArrayList<Product> itemList;
    public ArrayList<Product> searchResultList;
    public ArrayList<Integer> sortIconIds;
    public ArrayList productStatusList;
    
    public int currentCategoryType;
    public String categoryIdArgs;
    /**
     * pageSize starts at 10. resetSearchParams puts pageOffset back to 0, pageNumber to 1 and
     * pageSize to 10.
     */
    public int pageOffset, pageNumber, pageSize = 10, sortIndex, tagId, tagSubId;
    public ArrayList<Integer> tagIdsList;
    public String searchKeyword;
    public int categoryId = 0;
    public ArrayList<TagData> tagItemList;
    
    public final u0_2 searchViewModel = (u0_2) v0_2.c(this, t_2.a(SearchViewModel.class), new ViewModelStoreProvider(this), new ActivityStoreProvider(this), new DefaultFactoryProvider(this));
    /**
     * Built in the constructor because the field is final. Its owner chain starts from
     * FragmentProvider, which returns this fragment itself.
     */
    public final u0_2 checkoutViewModel;
    
    /**
     * The result goes to SearchResultObserver with 1. The same class with 0 handles the tag list
     * request in o1.
     */
    public final void addToCart(AddToCartRequestData data) {
        getSearchViewModel().repository.addToCart(data).f(Q0(), new SearchResultObserver(this, 1));
    }
    
    public DetailSearchFragment() {
        // Type 8 is never assigned, so a category argument starting with 8 matches none of the
        // load branches below.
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
        // Starts at 3, the same spinner position that category-like entry types select later.
        sortIndex = 3;
        isSpinnerFirstRun = true;
        pageNumber = 1;
        sortIconIds = new ArrayList<>();
        searchResultList = new ArrayList<Product>();
        productStatusList = new ArrayList();
        categoryIdArgs = "";
        searchKeyword = "";
        
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        e_2 owner = v0_2.e(new OwnerProvider(fragmentProvider));
        this.checkoutViewModel = (u0_2) v0_2.c(this, t_2.a(CheckoutViewModel.class), new OwnerStoreProvider(owner),
                new OwnerExtrasProvider(owner), new OwnerFactoryProvider(this, owner));
        productName = "";
    }
    
    /**
     * Inflates the layout and looks up every required view in turn. i always holds the id being
     * checked, so the exception names the first one that is absent. iv_close, layout_search_box
     * and view are only checked for presence and are not kept in the binding.
     */
    @Override
    public final View b1(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_detail_search, parent, false);
        int i = R.id.chipForMainCategory;
        Chip chip = (Chip) o_2.g(inflate, R.id.chipForMainCategory);
        if (chip != null) {
            i = R.id.imgCart;
            ImageView view1 = (ImageView) o_2.g(inflate, R.id.imgCart);
            if (view1 != null) {
                i = R.id.ivBackArrow;
                ImageView view2 = (ImageView) o_2.g(inflate, R.id.ivBackArrow);
                if (view2 != null) {
                    i = R.id.ivClear;
                    ImageView view3 = (ImageView) o_2.g(inflate, R.id.ivClear);
                    if (view3 != null) {
                        i = R.id.iv_close;
                        if ((ImageView) o_2.g(inflate, R.id.iv_close) != null) {
                            i = R.id.ivSearch;
                            ImageView view5 = (ImageView) o_2.g(inflate, R.id.ivSearch);
                            if (view5 != null) {
                                i = R.id.iv_search_background;
                                ImageView view6 = (ImageView) o_2.g(inflate, R.id.iv_search_background);
                                if (view6 != null) {
                                    i = R.id.layout_close;
                                    ConstraintLayout layout4 = (ConstraintLayout) o_2.g(inflate, R.id.layout_close);
                                    if (layout4 != null) {
                                        i = R.id.layoutDetailSearch;
                                        ConstraintLayout layout5 = (ConstraintLayout) o_2.g(inflate, R.id.layoutDetailSearch);
                                        if (layout5 != null) {
                                            i = R.id.layoutDetailSearchResult;
                                            ConstraintLayout layout6 = (ConstraintLayout) o_2.g(inflate, R.id.layoutDetailSearchResult);
                                            if (layout6 != null) {
                                                i = R.id.layout_search_box;
                                                if ((ConstraintLayout) o_2.g(inflate, R.id.layout_search_box) != null) {
                                                    i = R.id.loadingLayout;
                                                    LinearLayout linearLayout2 = (LinearLayout) o_2.g(inflate, R.id.loadingLayout);
                                                    if (linearLayout2 != null) {
                                                        i = R.id.nestedScroll;
                                                        NestedScrollView nestedScrollView = (NestedScrollView) o_2.g(inflate, R.id.nestedScroll);
                                                        if (nestedScrollView != null) {
                                                            i = R.id.progressBar;
                                                            GifImageView gifImageView = (GifImageView) o_2.g(inflate, R.id.progressBar);
                                                            if (gifImageView != null) {
                                                                i = R.id.rvIntroSearchList;
                                                                RecyclerView recyclerView = (RecyclerView) o_2.g(inflate, R.id.rvIntroSearchList);
                                                                if (recyclerView != null) {
                                                                    i = R.id.rvProductList;
                                                                    RecyclerView recyclerView2 = (RecyclerView) o_2.g(inflate, R.id.rvProductList);
                                                                    if (recyclerView2 != null) {
                                                                        i = R.id.spinnerLayout;
                                                                        FrameLayout frameLayout = (FrameLayout) o_2.g(inflate, R.id.spinnerLayout);
                                                                        if (frameLayout != null) {
                                                                            i = R.id.spinnerProduct;
                                                                            AppCompatSpinner appCompatSpinner = (AppCompatSpinner) o_2.g(inflate, R.id.spinnerProduct);
                                                                            if (appCompatSpinner != null) {
                                                                                i = R.id.tag_group;
                                                                                ChipGroup chipGroup = (ChipGroup) o_2.g(inflate, R.id.tag_group);
                                                                                if (chipGroup != null) {
                                                                                    i = R.id.tvCartCount;
                                                                                    TextView textView2 = (TextView) o_2.g(inflate, R.id.tvCartCount);
                                                                                    if (textView2 != null) {
                                                                                        i = R.id.tvClose;
                                                                                        TextView textView3 = (TextView) o_2.g(inflate, R.id.tvClose);
                                                                                        if (textView3 != null) {
                                                                                            i = R.id.tvNoResultFound;
                                                                                            TextView textView4 = (TextView) o_2.g(inflate, R.id.tvNoResultFound);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tvOutOfResult;
                                                                                                TextView textView5 = (TextView) o_2.g(inflate, R.id.tvOutOfResult);
                                                                                                if (textView5 != null) {
                                                                                                    i = R.id.tv_search_info;
                                                                                                    TextView textView6 = (TextView) o_2.g(inflate, R.id.tv_search_info);
                                                                                                    if (textView6 != null) {
                                                                                                        i = R.id.tvSearchProducts;
                                                                                                        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) o_2.g(inflate, R.id.tvSearchProducts);
                                                                                                        if (autoCompleteTextView != null) {
                                                                                                            i = R.id.tvSearchResult;
                                                                                                            TextView textView7 = (TextView) o_2.g(inflate, R.id.tvSearchResult);
                                                                                                            if (textView7 != null) {
                                                                                                                i = R.id.view;
                                                                                                                if (o_2.g(inflate, R.id.view) != null) {
                                                                                                                    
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
                                                                                                                    s1();
                                                                                                                    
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
        // Only reached when a lookup returned null. The message carries the full resource name of
        // that id, for example the name of tvCartCount if that view is missing.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void i0(int productId, int qty, String url, int type, String from, int price, String name) {
        onAddToCartRequested(productId, qty, url, type, from, price, name);
    }
    
    /**
     * type is used as the position in itemList, so it must be a valid index into the loaded items.
     * A product with more than one SKU value opens the detail sheet to pick one. Otherwise the
     * first SKU is checked for stock and sent directly.
     */
    public final void onAddToCartRequested(int productId, int qty, String url, int type, String from, int price, String name) {
        this.productName = name;
        skuValueSize = itemList.get(type).getSkuValueSize();
        leftQtyForFirstSku = itemList.get(type).getLeftQtyForFirstSkuValue();
        firstSkuId = itemList.get(type).getFirstSkuId();
        if (skuValueSize > 1) {
            new ProductDetailSheet(url, price, name, productId, qty, (ProductDetailSheet.OnAddToCartListener) this).J1(E0(), "PDHomePage");
        } else if (qty > leftQtyForFirstSku) {
            ToastUtils.show(s1(), "only " + leftQtyForFirstSku + " In Stock");
        } else {
            AddToCartRequestData data = new AddToCartRequestData(0, 0, 0, null, null, 31, null);
            data.setProductId(productId);
            data.setQty(qty);
            data.setSkuId(firstSkuId);
            // A logged-out user is sent to the login screen. A logged-in user with firstSkuId 0
            // gets no request and no message.
            if (isLoggedIn || isFacebookRegister) {
                if (firstSkuId != 0) {
                    addToCart(data);
                }
            } else {
                C1(new Intent(F0(), LoginActivity.class));
            }
        }
    }
    
    /**
     * Login flags are read again on every call, so a login finished in LoginActivity applies when
     * the user comes back. The cart count refreshes only when the quickbuy string resource is
     * "true" and the user is logged in.
     */
    @Override
    public final void k1() {
        // base class bookkeeping for the resume callback
        W = true;
        
        isLoggedIn = sharedPref.prefs.getBoolean(O0(R.string.key_is_login), false);
        
        isFacebookRegister = sharedPref.prefs.getBoolean(O0(R.string.key_is_facebook_register), false);
        
        if (Objects.equals(O0(R.string.quickbuy), "true")) {
            if (isLoggedIn || isFacebookRegister) {
                v_2 activity = s1();
                CheckoutViewModel viewModel = (CheckoutViewModel) checkoutViewModel.getValue();
                
                TextView tvCartCount = binding.tvCartCount;
                CartCountUpdater.updateCartCount(activity, viewModel, tvCartCount);
            }
        }
    }
    
    @Override
    public final void o1(View view, Bundle savedInstanceState) {
        // The cart icon is shown only when the quickbuy string resource equals "true" exactly. Any
        // other value hides it.
        binding.imgCart.setVisibility(Objects.equals(O0(R.string.quickbuy), "true") ? View.VISIBLE : View.GONE);
        
        binding.imgCart.setOnClickListener(new SearchClickListener(this, 0));
        
        OnBackPressedDispatcher dispatcher = this.s1().A;
        
        // Closes the activity for entry types opened directly, otherwise navigates back
        final class BackPressedHandler extends j_2 implements l_2 {
            @Override
            public final Object n(Object callback) {
                // Entry types 2, 3, 4, 5, 6, 7, 9 and 15 finish the activity. Type 1 finishes when
                // finishOnBack or closeOnBack is set, and otherwise navigates back. Any other
                // type, such as 0, navigates back.
                DetailSearchFragment fragment = DetailSearchFragment.this;
                int type = fragment.currentCategoryType;
                if (type != 5 && type != 7 && type != 15 && type != 4 && type != 6 && type != 9 && type != 2 && type != 3
                        && (type != 1 || !fragment.getSearchViewModel().finishOnBack)) {
                    if (fragment.currentCategoryType == 1) {
                        if (fragment.getSearchViewModel().closeOnBack) {
                            fragment.s1().finish();
                        } else {
                            a4.e_2.y(fragment).h();
                        }
                    } else {
                        a4.e_2.y(fragment).h();
                    }
                } else {
                    fragment.s1().finish();
                }
                return fe.l_2.a;
            }
            
            public BackPressedHandler() {
                super(1);
            }
        }
        n4.c_2.c(dispatcher, this, new BackPressedHandler(), 2);
        
        // The prefs objects must exist before the flag reads below and before k1 reads sharedPref.
        this.sharedPref = new SharedPrefs(this.u1());
        this.langSharedPref = new LanguagePrefs(this.u1());
        
        isLoggedIn = sharedPref.prefs.getBoolean(O0(R.string.key_is_login), false);
        
        isFacebookRegister = sharedPref.prefs.getBoolean(O0(R.string.key_is_facebook_register), false);
        
        showSoldCount = sharedPref.prefs.getBoolean("ShowSoldCount", false);
        
        showWishListCount = sharedPref.prefs.getBoolean("ShowWishListCount", false);
        
        isUnicode = langSharedPref.prefs.getBoolean("unicode", false);
        
        isZawgyi = langSharedPref.prefs.getBoolean("zawgyi", false);
        
        isEnglish = langSharedPref.prefs.getBoolean("english", false);
        
        Bundle args = this.y;
        // A null bundle or a missing key becomes "", which sends control to the view-model branch
        // below.
        String catIdArgs = args != null ? args.getString(O0(R.string.key_category_id)) : null;
        if (catIdArgs == null) {
            catIdArgs = "";
        }
        categoryIdArgs = catIdArgs;
        
        itemList = new ArrayList<Product>();
        gridLayoutManager = new GridLayoutManager(this.F0(), 2);
        
        tagItemList = new ArrayList<TagData>();
        tagIdsList = new ArrayList<Integer>();
        categoryList = new ArrayList();
        
        binding.chipForMainCategory.setOnCloseIconClickListener(new ClickHandler(this, 14));
        
        // With no argument, the entry type, category id and keyword come from the values already
        // stored in the search view model.
        if ((categoryIdArgs == null || categoryIdArgs.length() == 0)) {
            // Empty category args
            currentCategoryType = getSearchViewModel().initialType;
            categoryId = getSearchViewModel().initialCategoryId;
            // Main-category entries search by category id alone. Their keyword is only used as
            // chip text.
            searchKeyword = (currentCategoryType == TYPE_MAIN_CATEGORY) ? "" : getSearchViewModel().initialKeyword;
            
            // Types 2 and 6 show the removable chip with the keyword and the category image. The
            // keyword is then cleared so it is not sent as search text.
            if (currentCategoryType == TYPE_MAIN_CATEGORY || currentCategoryType == TYPE_CATEGORY) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.VISIBLE);
                
                binding.chipForMainCategory.setText(getSearchViewModel().initialKeyword);
                
                searchKeyword = "";
                
                // The image from mainCategoryImageUrl is loaded as a bitmap and set as the chip
                // icon. The second callback does nothing, so any earlier icon stays.
                com.bumptech.glide.h_2<Bitmap> builder = com.bumptech.glide.b_2.g(binding.root).l().H(getSearchViewModel().mainCategoryImageUrl);
                
                builder.E(new l3.c_2() {
                    @Override
                    public final void i(Object resource, m3.d_2 transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        BitmapDrawable drawable = new BitmapDrawable(DetailSearchFragment.this.u1().getResources(), bitmap);
                        DetailSearchFragment.this.binding.chipForMainCategory.setChipIcon(drawable);
                    }
                    
                    @Override
                    public final void k(Drawable placeholder) {
                        // No operation
                    }
                }, builder);
            } else {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
            }
        } else {
            // Non-empty category args
            currentCategoryType = Integer.parseInt((String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(0));
            
            if (currentCategoryType == TYPE_MAIN_CATEGORY) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.VISIBLE);
                
                // Main category format: type/categoryId/keyword.
                categoryId = Integer.parseInt((String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(1));
                searchKeyword = (String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(2);
                
                binding.chipForMainCategory.setText(searchKeyword);
                
                com.bumptech.glide.h_2<Bitmap> builder = com.bumptech.glide.b_2.g(binding.root).l().H(getSearchViewModel().mainCategoryImageUrl);
                
                builder.E(new l3.c_2() {
                    @Override
                    public final void i(Object resource, m3.d_2 transition) {
                        Bitmap bitmap = (Bitmap) resource;
                        BitmapDrawable drawable = new BitmapDrawable(DetailSearchFragment.this.u1().getResources(), bitmap);
                        DetailSearchFragment.this.binding.chipForMainCategory.setChipIcon(drawable);
                    }
                    
                    @Override
                    public final void k(Drawable placeholder) {
                        // No operation
                    }
                }, builder);
                
                // Cleared after being used as chip text, so the first load sends an empty keyword.
                searchKeyword = "";
            } else if (currentCategoryType == TYPE_TAG) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
                
                // Tag format: type/tagId/keyword/tagSubId. The tag id becomes the only entry in
                // tagIdsList.
                tagId = Integer.parseInt((String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(1));
                searchKeyword = (String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(2);
                tagSubId = Integer.parseInt((String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(3));
                tagIdsList.add(Integer.valueOf(tagId));
            } else if (currentCategoryType == TYPE_CATEGORY) {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
                
                // Category format: type/categoryId/keyword. Unlike type 2, the keyword is kept for
                // the search.
                categoryId = Integer.parseInt((String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(1));
                searchKeyword = (String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(2);
            } else {
                View chipView = binding.chipForMainCategory;
                chipView.setVisibility(View.GONE);
                
                // All other types use the format type/keyword. The keyword is shown in the search
                // box and the category is reset to 0.
                searchKeyword = (String) n_2.G0(categoryIdArgs, new String[]{"/"}, 0, 6).get(1);
                categoryId = 0;
                
                binding.tvSearchProducts.setText(searchKeyword);
            }
        }
        
        // Prefilled text shows the clear button in place of the search icon and hides the close
        // label.
        if (binding.tvSearchProducts.getText().length() > 0) {
            View ivClear = binding.ivClear;
            ivClear.setVisibility(View.VISIBLE);
            
            View ivSearch = binding.ivSearch;
            ivSearch.setVisibility(View.GONE);
            
            View tvClose = binding.tvClose;
            tvClose.setVisibility(View.GONE);
        }
        
        // The adapter is given itemList itself, the same list the spinner listener clears for an
        // empty tag selection.
        searchAdapter = new ProductAdapter(itemList, this, this, showWishListCount, showSoldCount, this);
        
        int typeVal, offsetVal, pageVal, sizeVal;
        
        // One first load per entry type. Search, text and discount start with sort 0, new arrivals
        // with sort 4, and the rest with sortIndex (3 unless changed). Types 2 and 6 load nothing
        // when categoryId is 0.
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
            
            // The tag list is requested first, and its response is handled by SearchResultObserver
            // with 0.
            xf.b_2<List<TagData>> tagsCall = getSearchViewModel().repository.apiService.getTags();
            ApiCall apiCall = ApiCallFactory.create(tagsCall, "call");
            e0_2 liveData = apiCall.liveData;
            z.c(Resource.Companion, liveData, tagsCall, apiCall);
            apiCall.liveData.f(Q0(), new SearchResultObserver(this, 0));
            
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
            // Fixed at 4, the same position the spinner selects for new arrivals below.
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
        
        // Must exist before the first text change, because the watcher passes this list to a new
        // SearchResultAdapter.
        autoSuggestList = new ArrayList<>();
        
        binding.tvSearchProducts.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        binding.ivClear.setOnClickListener(new SearchClickListener(this, 1));
        // onTextChanged stores the text in inputText before afterTextChanged uses it to request
        // suggestions. Every change requests suggestions and replaces the list's adapter and
        // layout manager.
        binding.tvSearchProducts.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable s) {
                DetailSearchFragment fragment = DetailSearchFragment.this;
                fragment.getSearchViewModel().loadSuggestions(fragment.inputText).f(fragment.Q0(), new DetailSearchObserver(fragment, 0));
                
                ArrayList<ProductSuggestionResponse> list = fragment.autoSuggestList;
                fragment.productSearchedListAdapter = new SearchResultAdapter(list, fragment);
                
                fragment.binding.rvIntroSearchList.setLayoutManager(new LinearLayoutManager(fragment.u1()));
                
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
                
                // Empty or null text brings back the search icon and tag group and hides the
                // result views.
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
        
        n0.z.i_2.t(binding.rvProductList, false);
        binding.nestedScroll.getViewTreeObserver().addOnScrollChangedListener(new SearchScrollListener(this));
        binding.ivBackArrow.setOnClickListener(new BackArrowClickHandler(this, 14));
        
        binding.layoutClose.setOnClickListener(new SearchClickListener(this, 2));
        
        // Initialize product status list
        List<String> statusList;
        // English is checked first, then Unicode, then Zawgyi. If none of these flags is set, the
        // Unicode array is used.
        if (isEnglish) {
            String[] arr = N0().getStringArray(R.array.productStatus_eng);
            statusList = ge.d_2.Q(arr);
        } else if (isUnicode) {
            String[] arr = N0().getStringArray(R.array.productStatus_uni);
            statusList = ge.d_2.Q(arr);
        } else if (isZawgyi) {
            String[] arr = N0().getStringArray(R.array.productStatus_zg);
            statusList = ge.d_2.Q(arr);
        } else {
            String[] arr = N0().getStringArray(R.array.productStatus_uni);
            statusList = ge.d_2.Q(arr);
        }
        productStatusList = (ArrayList) statusList;
        
        // Set up spinner
        sortIconIds.add(R.drawable.ic_default_sp);
        sortIconIds.add(R.drawable.ic_low_to_height);
        sortIconIds.add(R.drawable.ic_height_to_low);
        sortIconIds.add(R.drawable.ic_latest);
        sortIconIds.add(R.drawable.ic_best_selling_sp);
        
        SpinnerSearchAdapter spinnerAdapter = new SpinnerSearchAdapter(sortIconIds, productStatusList, this.u1());
        
        binding.spinnerProduct.setAdapter(spinnerAdapter);
        
        // Set spinner selection based on category type
        if (currentCategoryType == TYPE_SUB_CATEGORY || currentCategoryType == TYPE_MAIN_CATEGORY ||
                currentCategoryType == TYPE_CATEGORY || currentCategoryType == TYPE_FILTER) {
            binding.spinnerProduct.setSelection(3);
        } else if (currentCategoryType == TYPE_NEW_ARRIVAL) {
            binding.spinnerProduct.setSelection(4);
        } else if (getSearchViewModel().isSortHighToLow) {
            binding.spinnerProduct.setSelection(2);
        } else if (getSearchViewModel().isSortLowToHigh) {
            binding.spinnerProduct.setSelection(1);
        } else if (sortIndex != 0) {
            binding.spinnerProduct.setSelection(0);
        }
        
        binding.spinnerProduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get the linear layout and set gravity
                ((LinearLayout) parent.getChildAt(0).findViewById(R.id.lyFilterSpinner)).setGravity(5);
                
                // Recorded on every selection, including when no reload follows.
                sortIndex = position;
                
                // Every load path in o1 sets isSpinnerFirstRun to true, and this branch never sets
                // it false.
                if (isSpinnerFirstRun) {
                    // Position 5 switches the screen to the filter type and always sends sort 1,
                    // not the position.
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
                        // With no tags selected, the shown items are cleared and no request is
                        // sent.
                        if (!tagIdsList.isEmpty()) {
                            resetSearchParams();
                            sortIndex = position;
                            loadSearchData(TYPE_TAG, searchKeyword, 0, tagIdsList,
                                    position, pageNumber, pageSize);
                        } else {
                            itemList.clear();
                            searchAdapter.f();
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
    public final void r0(int productId, boolean favorite, String path, int position, int count) {
        setFavorite(productId, favorite, path, position, count);
    }
    
    /**
     * Logged-out users go to the login screen. Only logged-in users send the wishlist change,
     * whose result goes to DetailSearchObserver with 2.
     */
    public final void setFavorite(int productId, boolean favorite, String path, int position, int count) {
        if (isLoggedIn || isFacebookRegister) {
            getSearchViewModel().repository.setWishlist(productId, favorite).f(Q0(), new DetailSearchObserver(this, 2));
        } else {
            C1(new Intent(F0(), LoginActivity.class));
        }
    }
    
    /**
     * Starts paging again from the first page. This also clears tagIdsList, so any tag filter must
     * be added again after the call.
     */
    public final void resetSearchParams() {
        pageOffset = 0;
        pageNumber = 1;
        pageSize = 10;
        tagIdsList.clear();
    }
    
    /**
     * The label shows when pageOffset equals the number of loaded items, for example 20 and 20.
     * After a reset with nothing loaded, 0 equals 0, so it also shows.
     */
    public final void updateOutOfResultVisibility() {
        View view = binding.tvOutOfResult;
        
        view.setVisibility(pageOffset == itemList.size() ? View.VISIBLE : View.GONE);
    }
    
    @Override
    public final void G(AddToCartRequestData data) {
        onAddToCartConfirmed(data);
    }
    
    /**
     * Called back from the detail sheet. A skuId of 0 sends nothing.
     */
    public final void onAddToCartConfirmed(AddToCartRequestData data) {
        if (!isLoggedIn && !isFacebookRegister) {
            C1(new Intent(F0(), LoginActivity.class));
        } else if (data.getSkuId() != 0) {
            addToCart(data);
        }
    }
    
    /**
     * Every request is logged at info level. The keyword goes into keywordHolder, and that holder,
     * the original keyword and the type are all handed to SearchDataObserver.
     */
    public final void loadSearchData(int type, String keyword, int catId, ArrayList<Integer> tagIds,
                                     int sort, int pageNum, int pageSz) {
        qe.s_2 keywordHolder = new qe.s_2<>();
        keywordHolder.t = keyword;
        
        Log.i("TAGASGDSDFS", "getData: " + type + " " + keyword + " " + catId + " " +
                tagIds + " " + sort + " " + pageNum);
        
        getSearchViewModel().searchProducts(type, (String) keywordHolder.t, catId, tagIds, sort, pageNum, pageSz)
                .f(Q0(), new SearchDataObserver(this, keywordHolder, keyword, type));
    }
    
    /**
     * Sends the same search request as loadSearchData without the holder. The result goes to
     * DetailSearchObserver with 1.
     */
    public final void loadSearchDataQuietly(int type, String keyword, int catId, ArrayList<Integer> tagIds,
                                            int sort, int pageNum, int pageSz) {
        Log.i("TAGASGDSDFS", "getData: " + type + " " + keyword + " " + catId + " " +
                tagIds + " " + sort + " " + pageNum);
        
        getSearchViewModel().searchProducts(type, keyword, catId, tagIds, sort, pageNum, pageSz)
                .f(Q0(), new DetailSearchObserver(this, 1));
    }
    
    public final SearchViewModel getSearchViewModel() {
        return (SearchViewModel) searchViewModel.getValue();
    }
    
    @Override
    public final void Y(String searchText) {
        onSearchResultClick(searchText);
    }
    
    /**
     * Search Result List Item Search Box Click Listener
     */
    public final void onSearchResultClick(String searchText) {
        // The saved record holds inputText, the text typed in the box, not the clicked suggestion,
        // with the current time in milliseconds as a string.
        KeyboardUtils.hideKeyboard(this);
        
        SearchRecord record = new SearchRecord(inputText, "image path",
                String.valueOf(Calendar.getInstance().getTimeInMillis()));
        getSearchViewModel().saveRecord(record);
        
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
        // Any earlier filter or category type is replaced by a plain keyword search from page 1,
        // using the current sortIndex.
        resetSearchParams();
        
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
    
    @Override
    public final void x(int productId) {
        onProductSelected(productId);
    }
    
    /**
     * Product Item Click Listener
     */
    public final void onProductSelected(int productId) {
        // Create intent and navigate to ProductDetailActivity
        Intent intent = ProductDetailActivity.Companion.newIntent(this.u1());
        intent.putExtra("from", "productDetail");
        intent.putExtra("productID", productId);
        this.u1().startActivity(intent);
    }
}

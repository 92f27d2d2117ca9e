package com.jalroza.centrailized.ui.productdetailphase2;

import android.util.Log;
import androidx.fragment.app.q;
import androidx.fragment.app.v0_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.LanguagePrefs;
import app.common.LoadingDialog;
import app.common.SharedPrefs;
import app.home.WishlistUpdater;
import app.listeners.AddToCartListener;
import app.listeners.CartActionListener;
import app.observers.ResultHandler;
import app.order2.AccountViewModel;
import app.order2.CheckoutViewModel;
import app.order2.ProductDetailViewModel;
import app.productdetail.CouponAdapter;
import app.productdetail.ProductClipAdapter;
import app.productdetail.ProductDetailSheet;
import app.productdetail.RatingAdapter;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.SizeChartAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantColorAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import app.products.ProductImageAdapter2;
import app.products.RelatedProductAdapter;
import app.tabs.ProductSkuAdapter;
import app.ui.binding.ChatBottomSheetBinding;
import app.ui.binding.OrderSummaryBinding;
import app.ui.binding.ProductVariantSheetBinding;

import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductListByRelatedTagResponseItem;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;

import fe.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import qe.l_2;
import qe.t_2;

import we.g_2;

public final class ProductDetailP2Fragment extends q implements CartActionListener, VariantImageAdapter.VariantImageListener,
        VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener,
        WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener,
        VariantCheckQtyAdapter.VariantSelectionListener {
    public static final g_2<Object>[] $$delegatedProperties;
    public ArrayList<String> productImgList;
    public int firstSkuId;
    public int leftQtyForFirstSku;
    public VariantImageAdapter variantAdapter;
    public VariantSkuAdapter variantTwoAdapter;
    public VariantTextAdapter sizeAdapter;
    public SimpleVariantAdapter v4ListAdapter;
    public ArrayList<Integer> tagAryList;
    public boolean hasVariantSelected;
    public int selectedIndex;
    public SizeChartAdapter sizeChartImgAdapter;
    public OrderSummaryBinding binding;
    public LanguagePrefs langSharedPref;
    public LinearLayoutManager layoutManager;
    public ArrayList<String> defaultProductImgList;
    public ProductImageAdapter2 imageAdapter;
    public RatingAdapter ratingAdapter;
    public com.google.android.material.bottomsheet.a_2 variantBottomSheetDialog;
    public com.google.android.material.bottomsheet.a_2 bottomSheetDialogSecond;
    public ChatBottomSheetBinding chatSheetBinding;
    public boolean isFav;
    public boolean isEnglish;
    public boolean showSoldCount;
    public SharedPrefs sharedPrefs;
    public LoadingDialog loadingDialog;
    public int skuValueSize;
    public boolean isPointEarnFlagTwo;
    public boolean isPointEarnFlagThree;
    public boolean cameFromBanner;
    public boolean cartOpenPending;
    public RelatedProductAdapter productByCategoryAdapter;
    public ProductVariantSheetBinding variantSheetBinding;
    public CouponAdapter couponAdapter;
    public int totalWishList;
    public ProductClipAdapter productAdapter;
    public VariantColorAdapter variantColorAdapter;
    public int selectedVariantIndex;
    /**
     * These start as empty strings rather than null, so comparisons against them need no null
     * check.
     */
    public String lastPath = "";
    public String lastSelectedText = "";
    public String pointLabel = "Point";
    public final u0_2 checkoutViewModel;
    public String lastQtyText;
    public String selectedSku;
    public String variantString;
    public ArrayList<VariantValue> selectedVariantValues;
    public ArrayList<VariantValue> selectedColorValues;
    public ArrayList<VariantValue> v4SelectedValues;
    public final u0_2 productViewModel;
    public final u0_2 lifecycleOwner;
    public ArrayList<Integer> productIDList;
    public final androidx.recyclerview.widget.e0_2 snapHelper;
    public boolean isSlideCountEnabled;
    public ArrayList<String> selectedPaths;
    public ArrayList<VariantValue> selectedValues;
    public List<Variant> variants;
    public ArrayList<ProductByRelatedCategory> relatedCategoryProducts;
    public ArrayList<ProductListByRelatedTagResponseItem> relatedTagProducts;
    public int quantity;
    public String quantityInput;
    public final se.a_2 compositeDisposable;
    public final se.a_2 isFacebookRegistered;
    public ContactInfo contactInfo;
    public String fromSource;
    public AddToCartRequestData addToCartRequest;

    static {
        // Index 0 holds isLogin and index 1 holds isFBLogin; anything that reads this array by
        // index depends on that order.
        g_2[] properties = new g_2[2];
        l_2 isLoginProperty = new l_2(ProductDetailP2Fragment.class, "isLogin", "isLogin()Z");
        Objects.requireNonNull(t_2.a);
        properties[0] = isLoginProperty;
        properties[1] = new l_2(ProductDetailP2Fragment.class, "isFBLogin", "isFBLogin()Z");
        $$delegatedProperties = properties;
    }

    public ProductDetailP2Fragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        e_2 ownerLazy = v0_2.e(new FragmentStoreOwnerCaster(ownerProducer));
        // The checkout view model's store and extras both come from the one lazily resolved owner,
        // so they always refer to the same owner.
        this.checkoutViewModel = (u0_2) v0_2.c(this, t_2.a(CheckoutViewModel.class), new OwnerStoreProvider(ownerLazy),
                new OwnerExtrasProvider(ownerLazy), new ViewModelFactoryFallback(this, ownerLazy));
        // The last quantity text starts as "0", not empty, even though quantity itself starts at
        // 1.
        this.lastQtyText = "0";
        this.selectedSku = "";
        this.variantString = "";
        this.selectedVariantValues = new ArrayList<>();
        this.selectedColorValues = new ArrayList<>();
        this.v4SelectedValues = new ArrayList<>();
        // The product view model is built from the ActivityViewModel store, factory and context
        // providers, unlike the checkout model, which goes through FragmentSupplier.
        this.productViewModel = (u0_2) v0_2.c(this, t_2.a(ProductDetailViewModel.class), new ActivityViewModelStoreProvider(this),
                new ActivityViewModelFactoryProvider(this), new ActivityViewModelContextProvider(this));
        ActivitySupplier accountOwnerProducer = new ActivitySupplier(this);
        e_2 accountOwnerLazy = v0_2.e(new ActivityStoreOwnerCaster(accountOwnerProducer));
        // Despite the field name, this holds the AccountViewModel, resolved through the owner that
        // ActivitySupplier produces.
        this.lifecycleOwner = (u0_2) v0_2.c(this, t_2.a(AccountViewModel.class), new OwnerStoreResolver(accountOwnerLazy),
                new OwnerExtrasResolver(accountOwnerLazy), new ViewModelFactoryResolver(this, accountOwnerLazy));
        this.productIDList = new ArrayList<>();
        this.snapHelper = new androidx.recyclerview.widget.e0_2();
        this.isSlideCountEnabled = true;
        this.selectedPaths = new ArrayList<>();
        this.selectedValues = new ArrayList<>();
        this.variants = new ArrayList<>();
        this.relatedCategoryProducts = new ArrayList<>();
        this.relatedTagProducts = new ArrayList<>();
        // Quantity starts at 1 while quantityInput starts empty, so the count and the typed text
        // can differ until input arrives.
        this.quantity = 1;
        this.quantityInput = "";
        this.compositeDisposable = new se.a_2<>();
        this.isFacebookRegistered = new se.a_2<>();
        // Contact info starts as a non-null object with empty fields, so it can be read before any
        // contact data is loaded.
        this.contactInfo = new ContactInfo(null, null, null, null, null, null, false, 127, null);
        this.fromSource = "";
        // The add-to-cart request also starts non-null and is filled in later rather than created
        // per action.
        this.addToCartRequest = new AddToCartRequestData(0, 0, 0, null, null, 31, null);
    }

    /**
     * This is static and takes the fragment explicitly, so it reads that fragment's view model and
     * result owner rather than its own state.
     */
    public static final void addToCartApiCall(ProductDetailP2Fragment fragment, AddToCartRequestData addToCartRequestData) {
        // This overwrites any buyer remark the caller put on the request with the view model's
        // brand name. It runs before the log and the call so both carry it.
        addToCartRequestData.setBuyerRemark(fragment.getProductViewModel().brandName);
        Log.i("TAFDASDFADFA", "addToCartAPICall: " + addToCartRequestData);
        ProductDetailViewModel productViewModel = fragment.getProductViewModel();
        Objects.requireNonNull(productViewModel);
        // The same request object is handed to ResultHandler, so the result callback sees the
        // request with the buyer remark already set.
        productViewModel.repository.addToCart(addToCartRequestData).f(fragment.Q0(), new ResultHandler(fragment, addToCartRequestData, 5));
    }
}

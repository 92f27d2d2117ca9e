/*
 * Shows one product's detail screen and runs its purchase flow inside an Android fragment.
 * onCreateView builds the view bindings by hand, onViewCreated reads display and language settings
 * and starts loading the product, and bindProductDetail fills the page from the loaded response. A
 * variant bottom sheet collects one value per variant level into selectedPaths and selectedValues
 * through the adapter callbacks. Once every level is chosen, handleVariantAction joins the names
 * into a key, finds the matching SKU and its stock, and then buys, adds to cart or adjusts the
 * quantity. Adding to cart first flies a copy of an image to the cart icon, and the animation's
 * end sends the request; productIDList acts as a back stack of viewed products.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import androidx.viewbinding.ViewBindings;
import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.NonNull;
import app.productdetail.ReadMoreCheck;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.productdetail.ProductContactClickListener;
import app.api.ResourceCallback;
import retrofit2.Call;
import app.dates.DateFormatter;
import app.home.WishlistUpdater;
import app.productdetail.ProductDetailResultObserver;
import app.productdetail.QuantityDoneListener;
import app.order2.AccountViewModel;
import app.order2.CheckoutViewModel;
import app.order2.ProductDetailViewModel;
import app.productdetail.ComingSoonClickListener;
import app.productdetail.CouponAdapter;
import app.productdetail.KpayResultObserver;
import app.productdetail.ManagerScrollListener;
import app.productdetail.ProductClipAdapter;
import app.productdetail.ProductDetailClickListener2;
import app.productdetail.ProductDetailClickListener;
import app.productdetail.ProductDetailDataClickListener;
import app.productdetail.ProductDetailDismissListener;
import app.productdetail.ProductDetailObserver;
import app.productdetail.ProductDetailPurchaseListener;
import app.productdetail.ProductDetailSheet;
import app.productdetail.RatingAdapter;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.SizeChartAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantColorAdapter;
import app.productdetail.VariantHelper;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import app.products.ProductImageAdapter2;
import app.products.RelatedProductAdapter;
import app.repository.BuyerRepository;
import app.runtime.CartCountUpdater;
import app.ui.binding.ChatBottomSheetBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import app.ui.binding.ProductVariantSheetBinding;
import app.util.ToastUtils;
import app.timestamp.ApiCallHelper;
import cart.AddToCartListener;
import cart.CartActionListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.request.VariantValueReq;
import com.jalroza.centrailized.model.response.CheckQtyResponseVO;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.HighlightMain;
import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductCategory;
import com.jalroza.centrailized.model.response.ProductClip;
import com.jalroza.centrailized.model.response.ProductImage;
import com.jalroza.centrailized.model.response.ProductListByRelatedTagResponseItem;
import com.jalroza.centrailized.model.response.ProductSkuImage;
import com.jalroza.centrailized.model.response.SizeChart;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.Tags;
import com.jalroza.centrailized.model.response.Variant;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.model.response.WeightVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;
import databinding.FragmentPhase2ProductDetailBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import kotlin.Lazy;
import flyanimation.FlyAnimationHelper;
import flyanimation.FlyAnimationListener;
import kotlin.jvm.internal.Intrinsics;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import productdetail.ProductDetailActionListener;
import productdetail.VariantSheetClickListener;
import retrofit2.Call;
import sku.ProductSkuAdapter;
import util.LanguagePrefs;
import util.SharedPrefs;
import utils.LoadingDialog;

public final class ProductDetailP2Fragment extends Fragment implements CartActionListener, VariantImageAdapter.VariantImageListener,
        VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener,
        WishlistUpdater, AddToCartListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener,
        VariantCheckQtyAdapter.VariantSelectionListener {
    /**
     * Two property references used only as keys: index 0 goes with compositeDisposable and index 1
     * with isFacebookRegistered, in every getValue and setValue call of this class.
     */
    public static final KProperty<Object>[] delegatedProperties;
    /**
     * Image URLs the gallery adapter shows. bindProductDetail fills it with the product images. A
     * first-level pick can replace them with that SKU's non-main images, and defaultProductImgList
     * is copied back when it cannot. The adapter holds this same list, so the list is changed in
     * place and the adapter notified rather than the field reassigned.
     */
    public ArrayList<String> productImgList;
    /**
     * Together with leftQtyForFirstSku and skuValueSize, copied from the related product tapped in
     * onAddToCartClicked; they decide whether that item can go straight into the cart.
     */
    public int firstSkuId;
    public int leftQtyForFirstSku;
    public VariantImageAdapter variantAdapter;
    public VariantSkuAdapter variantTwoAdapter;
    public VariantTextAdapter sizeAdapter;
    public SimpleVariantAdapter v4ListAdapter;
    public ArrayList<Integer> tagAryList;
    /**
     * Cleared by resetVariantState whenever another product is about to load.
     */
    public boolean hasVariantSelected;
    /**
     * Adapter position of the related product last tapped for add to cart.
     */
    public int selectedIndex;
    public SizeChartAdapter sizeChartImgAdapter;
    public FragmentPhase2ProductDetailBinding binding;
    public LanguagePrefs langSharedPref;
    public LinearLayoutManager layoutManager;
    public ArrayList<String> defaultProductImgList;
    public ProductImageAdapter2 imageAdapter;
    public RatingAdapter ratingAdapter;
    public BottomSheetDialog variantBottomSheetDialog;
    public BottomSheetDialog bottomSheetDialogSecond;
    public ChatBottomSheetBinding chatSheetBinding;
    /**
     * Copied from the response on each bind; isWishlisted is a separate display setting.
     */
    public boolean isFav;
    public boolean isEnglish;
    /**
     * Read from the ShowSoldCount preference in onViewCreated; it gates the sold-count row and is
     * handed to RelatedProductAdapter.
     */
    public boolean showSoldCount;
    public SharedPrefs sharedPref;
    /**
     * Read from the ShowWishListCount preference; it decides whether the wishlist count row is
     * shown, while the product's own favourite state is isFav.
     */
    public boolean isWishlisted;
    public LoadingDialog loadingDialog;
    /**
     * Number of SKUs of the tapped related product; above 1 a ProductDetailSheet is opened so one
     * can be picked.
     */
    public int skuValueSize;
    public boolean isPointEarnFlagTwo;
    public boolean isPointEarnFlagThree;
    public boolean cameFromBanner;
    /**
     * When true and either login flag is set, onResume opens the cart screen once and then clears
     * it.
     */
    public boolean cartOpenPending;
    public RelatedProductAdapter productByCategoryAdapter;
    public ProductVariantSheetBinding variantSheetBinding;
    public CouponAdapter couponAdapter;
    public int totalWishList;
    public ProductClipAdapter productAdapter;
    public VariantColorAdapter variantColorAdapter;
    public int selectedVariantIndex;
    public String lastPath = "";
    public String lastSelectedText = "";
    /**
     * Label appended to point counts; onViewCreated replaces this default with the "Points"
     * preference when one is stored, so the default gives texts such as "+ 20 Point".
     */
    public String pointLabel = "Point";
    /**
     * Resolved on the first getCheckoutViewModel call, not at construction; it serves the cart
     * badge count and the stored-transaction check in onResume.
     */
    public final ViewModelLazy checkoutViewModel;
    /**
     * Text form of the quantity last passed to onImageVariantSelected; it starts at "0" and
     * resetVariantState puts it back.
     */
    public String lastQtyText;
    public String selectedSku;
    public String variantString;
    /**
     * Values chosen at the first levels, read when a list is rebuilt so the chosen item stays
     * highlighted: index 0 by setupVariantOneList, 1 and 2 by the second and third lists. A new
     * first-level pick clears it.
     */
    public ArrayList<VariantValue> selectedVariantValues;
    /**
     * Selection list handed to VariantHelper for third-level picks; it is cleared when the first
     * or second level changes.
     */
    public ArrayList<VariantValue> selectedColorValues;
    /**
     * Despite the name, this is the option list that setupV4List renders; it is cleared when the
     * first or third level changes.
     */
    public ArrayList<VariantValue> v4SelectedValues;
    /**
     * Its store and factory come from ActivityStoreProvider and ActivityFactoryProvider. It holds
     * the loaded response (p2ProductDetail), the matched SKU (variantIndex and skuValue) and the
     * repository that every request here goes through.
     */
    public final ViewModelLazy productViewModel;
    /**
     * Holds a lazy AccountViewModel, not a LifecycleOwner; its store and extras come from
     * accountOwnerLazy.
     */
    public final ViewModelLazy lifecycleOwner;
    /**
     * Back stack of product ids viewed on this screen, with the product on screen as the last
     * entry. onViewCreated and onCartItemAdded push ids that are not already present, and the back
     * callback pops.
     */
    public ArrayList<Integer> productIDList;
    /**
     * Makes the image gallery come to rest on one image per swipe.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    /**
     * Gates the gallery counter update in the scroll listener; it starts true and nothing in this
     * class changes it.
     */
    public boolean isSlideCountEnabled;
    /**
     * Names of the chosen value per level, index 0 for the first variant. handleVariantAction
     * joins them with commas to find the SKU, and checkVariantSelection compares their count with
     * the variant count.
     */
    public ArrayList<String> selectedPaths;
    /**
     * VariantValue objects kept at the same indices as selectedPaths; the level callbacks replace
     * one entry and then trim deeper levels with clearSelectionsFrom.
     */
    public ArrayList<VariantValue> selectedValues;
    /**
     * Variant definitions of the product on screen; their count, 1 to 4, decides how many lists
     * the sheet shows and how many selections are required before any purchase.
     */
    public List<Variant> variants;
    /**
     * Related products indexed by the adapter position passed to onAddToCartClicked, which reads
     * the tag list when the source is "tag" and this list otherwise.
     */
    public ArrayList<ProductByRelatedCategory> relatedCategoryProducts;
    public ArrayList<ProductListByRelatedTagResponseItem> relatedTagProducts;
    /**
     * Quantity to buy; starts at 1, and handleVariantAction keeps increase, reduce and typed
     * values within the matched SKU's stock.
     */
    public int quantity;
    /**
     * Raw text for the "inputQty" action; when non-empty it must be digits only, because
     * Integer.parseInt throws NumberFormatException otherwise.
     */
    public String quantityInput;
    /**
     * Not-null delegate holding the key_is_login preference, keyed by delegatedProperties[0];
     * reading it before onViewCreated sets it throws IllegalStateException.
     */
    public final ReadWriteProperty<Object, Boolean> compositeDisposable;
    /**
     * Not-null delegate holding the key_is_facebook_register preference, keyed by
     * delegatedProperties[1]; set in onViewCreated and again on each onResume.
     */
    public final ReadWriteProperty<Object, Boolean> isFacebookRegistered;
    public ContactInfo contactInfo;
    /**
     * Source passed to onAddToCartClicked. The fly animation's end listener sends addToCartRequest
     * only when this is "tag" or "category", and then empties it.
     */
    public String fromSource;
    /**
     * Request for a related product, kept here until the fly animation ends and sends it; starts
     * as an empty request so the field is never null.
     */
    public AddToCartRequestData addToCartRequest;
    /** The purchase the variant sheet was opened for ("addToCart", "buyNow"); listeners name it pendingAction too. */
    public String purchaseType = "";
    /** The shop's first phone number, as the contact sheet shows and dials it. */
    public String contactPhone = "";

    /**
     * Adapter of the third list, rebuilt by setupVariantThreeList; onImageVariantSelected redraws
     * it when it clears the third-level picks of a three-variant product.
     */
    public VariantTextAdapter v3ListAdapter;
    /**
     * Stock of the SKU last matched by handleVariantAction. Zero means out of stock or nothing
     * matched yet; buy, add and increase are refused at zero, and setDefaultQuantity acts only
     * then.
     */
    public int quantityInitialized;
    /**
     * Set when the sheet is built by showVariantSheet.
     */
    public boolean isVariantSheetShown;
    /**
     * Initial selection string for the first list; setupVariantOneList overrides it when a first
     * value was already chosen.
     */
    public String rootParentId = "";
    /**
     * The emptiness of this list and of selectedVariant2Values decides whether the "Please select"
     * hints show when the sheet opens for two or three variants.
     */
    public ArrayList<VariantValue> selectedVariant1Values = new ArrayList<>();
    public ArrayList<VariantValue> selectedVariant2Values = new ArrayList<>();
    /**
     * Receives the Default value's name when a one-variant Default product opens the sheet.
     */
    public ArrayList<String> selectedValueNames = new ArrayList<>();
    /**
     * Handed unchanged to RelatedProductAdapter.
     */
    public boolean categoryFlagOne;
    public VariantImageAdapter v1ListAdapter;
    public VariantSkuAdapter v2ListAdapter;
    /**
     * Option lists of the second and third levels; the setup methods search them for the chosen
     * value's id so that value stays highlighted.
     */
    public ArrayList<VariantValue> variantTwoValues = new ArrayList<>();
    public ArrayList<VariantValue> variantThreeValues = new ArrayList<>();
    /**
     * Read from LanguagePrefs; with isEnglish these pick which text a toast shows. When none of
     * the three is true the out-of-stock toasts are skipped.
     */
    public boolean isUnicode;
    public boolean isZawgyi;

    static {
        // Built once for the class. The names "isLogin" and "isFBLogin" only label the references;
        // the two not-null delegates are read and written through them.
        KProperty[] properties = new KProperty[2];
        MutablePropertyReference1Impl isLoginProperty = new MutablePropertyReference1Impl(ProductDetailP2Fragment.class, "isLogin", "isLogin()Z", 0);
        properties[0] = Reflection.mutableProperty1(isLoginProperty);
        properties[1] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(ProductDetailP2Fragment.class, "isFBLogin", "isFBLogin()Z", 0));
        delegatedProperties = properties;
    }

    /**
     * Only wires lazy view model lookups and sets field defaults; nothing touches the view or
     * arguments here. LazyThreadSafetyMode.NONE skips locking, so the lazies must be read from one
     * thread, which here is the main thread.
     */
    public ProductDetailP2Fragment() {
        FragmentSupplier ownerProducer = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerCaster(ownerProducer));
        this.checkoutViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class), new OwnerStoreProvider(ownerLazy),
                new OwnerExtrasProvider(ownerLazy), new ViewModelFactoryFallback(this, ownerLazy));
        // Defaults for sheet state: quantity text "0", no SKU key and empty selection lists.
        this.lastQtyText = "0";
        this.selectedSku = "";
        this.variantString = "";
        this.selectedVariantValues = new ArrayList<>();
        this.selectedColorValues = new ArrayList<>();
        this.v4SelectedValues = new ArrayList<>();
        // The product view model's store and factory come through the ActivityStoreProvider,
        // ActivityFactoryProvider and DefaultFactoryProvider objects built on this fragment.
        this.productViewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class), new ActivityStoreProvider(this),
                new ActivityFactoryProvider(this), new DefaultFactoryProvider(this));
        ActivitySupplier accountOwnerProducer = new ActivitySupplier(this);
        Lazy accountOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreCaster(accountOwnerProducer));
        this.lifecycleOwner = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountViewModel.class), new OwnerStoreResolver(accountOwnerLazy),
                new OwnerExtrasResolver(accountOwnerLazy), new ViewModelFactoryResolver(this, accountOwnerLazy));
        this.productIDList = new ArrayList<>();
        this.snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
        this.isSlideCountEnabled = true;
        this.selectedPaths = new ArrayList<>();
        this.selectedValues = new ArrayList<>();
        this.variants = new ArrayList<>();
        this.relatedCategoryProducts = new ArrayList<>();
        this.relatedTagProducts = new ArrayList<>();
        // A new screen starts at quantity 1; resetVariantState returns to the same value.
        this.quantity = 1;
        this.quantityInput = "";
        // Delegates.notNull gives no default value; onViewCreated sets both before the flag
        // getters are first read.
        this.compositeDisposable = Delegates.INSTANCE.notNull();
        this.isFacebookRegistered = Delegates.INSTANCE.notNull();
        this.contactInfo = new ContactInfo();
        this.fromSource = "";
        this.addToCartRequest = new AddToCartRequestData();
    }

    /**
     * Static so listener classes holding the fragment can send a cart request. The buyer remark is
     * overwritten with the view model's brandName, which loadProductDetail empties before each
     * load.
     */
    public static final void addToCartApiCall(ProductDetailP2Fragment fragment, AddToCartRequestData addToCartRequestData) {
        addToCartRequestData.setBuyerRemark(fragment.getProductViewModel().brandName);
        Log.i("TAFDASDFADFA", "addToCartAPICall: " + addToCartRequestData);
        ProductDetailViewModel productViewModel = fragment.getProductViewModel();
        Objects.requireNonNull(productViewModel);
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this must run while the view exists; the observer, tagged 5, is then dropped with the
        // view.
        productViewModel.repository.addToCart(addToCartRequestData).observe(fragment.getViewLifecycleOwner(), new ProductDetailResultObserver(fragment, addToCartRequestData, 5));
    }


    /**
     * Fills the product detail screen from the loaded response and wires its click listeners.
     */
    @SuppressLint("SetTextI18n")
    public final void bindProductDetail(P2ProductDetailResponse data) {
        // The variation row and its divider start visible; later on they are hidden again only for
        // a single variant named "Default".
        binding.layoutDetailPD.layoutSelectVariation.setVisibility(0);
        binding.layoutDetailPD.dividerVariation.setVisibility(0);
        variants = data.getVariant();
        // Visibility ints are the View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. The buy-one
        // section shows only for a get-one promotion.
        binding.buyOneLy.setVisibility(data.isGetOne() ? 0 : 8);
        // Default for the clip badge: hidden unless the first clip has a non-empty path.
        int selectedStatusVisibility = 8;
        if (data.isGetOne()) {
            // If the free item is this same product, the count layout and fixed text show.
            // Otherwise the free product's first image, name and SKU value show with an arrow, and
            // getGetOneProductImage() must hold at least one image or get(0) throws.
            if (data.getId() == data.getPromotionGetOne().getGetOneProductId()) {
                binding.buyOneCountLy.setVisibility(0);
                binding.imgProductPromote.setVisibility(4);
                binding.tempTxt.setVisibility(8);
                binding.tvBuyOne.setText("Buy 1 get 1 same item");
                binding.imgRightBuy.setVisibility(8);
            } else {
                binding.buyOneCountLy.setVisibility(8);
                binding.imgProductPromote.setVisibility(0);
                RequestBuilder<Drawable> promoteRequest = (RequestBuilder<Drawable>) Glide.with(binding.getRoot())
                        .load(data.getPromotionGetOne().getGetOneProductImage().get(0).getThumbnailUrl()).centerCrop();
                promoteRequest.into(binding.imgProductPromote);
                binding.tempTxt.setVisibility(0);
                String value = data.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue();
                // The SKU value is appended unless it is empty or "Default". For a free product
                // "Socks" with value "Red" the text is "Socks Red"; with "Default" it is "Socks "
                // with a trailing space.
                String skuValueText = value != null && value.length() != 0
                        && !Intrinsics.areEqual(data.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue(),
                        "Default") ? data.getPromotionGetOne().getGetProductDetailSkuValueForGetOne().getValue()
                        : "";
                binding.tvBuyOne.setText(data.getPromotionGetOne().getGetOneProductName() + " " + skuValueText);
                binding.imgRightBuy.setVisibility(0);
            }
        }

        // The row holds both counters, so it shows when either setting is on.
        binding.layoutDetailPD.llWishlist.setVisibility(isWishlisted || showSoldCount ? 0 : 8);
        this.isFav = data.isFav();
        this.totalWishList = data.getTotalWishList();
        // The wishlist count shows only when the setting is on and the total is non-zero; the icon
        // shows only when this user has the product as a favourite too. A total of 12 gives "12
        // People added to wishlist".
        if (this.isWishlisted) {
            if (data.getTotalWishList() != 0) {
                if (data.isFav()) {
                    binding.layoutDetailPD.imgWishlist.setVisibility(0);
                } else {
                    binding.layoutDetailPD.imgWishlist.setVisibility(8);
                }
                binding.layoutDetailPD.tvWishlistCount.setVisibility(0);
                binding.layoutDetailPD.tvWishlistCount.setText(data.getTotalWishList() + " People added to wishlist");
            } else {
                binding.layoutDetailPD.tvWishlistCount.setVisibility(8);
                binding.layoutDetailPD.imgWishlist.setVisibility(8);
            }
        } else {
            binding.layoutDetailPD.tvWishlistCount.setVisibility(8);
            binding.layoutDetailPD.imgWishlist.setVisibility(8);
        }

        // Same rule for sales: a total of 5 gives "5 Sold", and a total of 0 hides the row.
        if (this.showSoldCount) {
            if (data.getTotalOrder() != 0) {
                binding.layoutDetailPD.lySold.setVisibility(0);
                binding.layoutDetailPD.tvSoldCount.setVisibility(0);
                binding.layoutDetailPD.tvSoldCount.setText(data.getTotalOrder() + " Sold");
            } else {
                binding.layoutDetailPD.lySold.setVisibility(8);
                binding.layoutDetailPD.tvSoldCount.setVisibility(8);
            }
        } else {
            binding.layoutDetailPD.lySold.setVisibility(8);
            binding.layoutDetailPD.tvSoldCount.setVisibility(8);
        }

        // Reads the clips from the view model rather than from data, so the view model must
        // already hold this response.
        Collection<ProductClip> productClips = getProductViewModel().getP2ProductDetail().getProductClips();
        if (productClips != null && !productClips.isEmpty()) {
            String clipPath = getProductViewModel().getP2ProductDetail().getProductClips().get(0).getClipPath();
            selectedStatusVisibility = clipPath != null && clipPath.length() != 0 ? 0 : 8;
        }
        binding.layoutDetailPD.tvSelectedStatus.setVisibility(selectedStatusVisibility);

        // Both lists are emptied first so a rebind, after back navigation or a related item, does
        // not append to the previous product's images. They start with the same URLs;
        // productImgList may later be swapped for SKU images and is restored from
        // defaultProductImgList.
        this.defaultProductImgList.clear();
        this.productImgList.clear();
        int imageCount = data.getProductImage().size();
        for (int i = 0; i < imageCount; i++) {
            defaultProductImgList.add(data.getProductImage().get(i).getUrl());
            productImgList.add(data.getProductImage().get(i).getUrl());
        }

        // Orientation 0 is HORIZONTAL, not reversed. Each bind sets a new adapter over the same
        // productImgList.
        layoutManager = new LinearLayoutManager(this.requireContext(), 0, false);
        imageAdapter = new ProductImageAdapter2(productImgList);
        binding.layoutDetailPD.rvProductImage.setLayoutManager(this.layoutManager);
        RecyclerView rvPProductImage = binding.layoutDetailPD.rvProductImage;
        rvPProductImage.setAdapter(this.imageAdapter);
        this.snapHelper.attachToRecyclerView(binding.layoutDetailPD.rvProductImage);
        // One counter listener per list view: a later bind of the same view adds none.
        if (binding.layoutDetailPD.rvProductImage.getTag(R.id.tvSlideImageCount) == null) {
            binding.layoutDetailPD.rvProductImage.setTag(R.id.tvSlideImageCount, Boolean.TRUE);
            binding.layoutDetailPD.rvProductImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // The counter is 1-based over the current list: the third of five images gives
                    // "3/5". It updates on each scroll state change, so it is refreshed when a
                    // swipe comes to rest.
                    int firstVisibleItemPosition = ProductDetailP2Fragment.this.layoutManager.findFirstVisibleItemPosition();
                    if (ProductDetailP2Fragment.this.isSlideCountEnabled) {
                        binding.layoutDetailPD.tvSlideImageCount.setText((new StringBuilder()).append(firstVisibleItemPosition + 1)
                                .append('/').append(ProductDetailP2Fragment.this.productImgList.size()).toString());
                    }
                }
            });
        }
        // The counter is hidden with no images; otherwise it is reset to the first image, for
        // example "1/4".
        binding.layoutDetailPD.tvSlideImageCount.setVisibility(productImgList.size() != 0 ? 0 : 8);
        if (productImgList.size() != 0) {
            binding.layoutDetailPD.tvSlideImageCount
                    .setText(new StringBuilder("1/").append(productImgList.size()).toString());
        }

        // Category path by step count: one step gives "A " with a trailing space, two give "A /
        // B", and three or more give only the first three, "A / B / C". An empty step list reaches
        // get(0) in the three-step branch and throws, so at least one step is required.
        binding.layoutDetailPD.lyMainCate.setVisibility(0);
        int stepCount = data.getCategorySteps().size();
        TextView categoryText;
        String categoryPath;
        if (stepCount != 1) {
            StringBuilder builder;
            String lastStep;
            if (stepCount != 2) {
                categoryText = binding.layoutDetailPD.tvCategory;
                builder = new StringBuilder();
                builder.append(data.getCategorySteps().get(0));
                builder.append(" / ");
                builder.append(data.getCategorySteps().get(1));
                builder.append(" / ");
                lastStep = data.getCategorySteps().get(2);
            } else {
                categoryText = binding.layoutDetailPD.tvCategory;
                builder = new StringBuilder();
                builder.append(data.getCategorySteps().get(0));
                builder.append(" / ");
                lastStep = data.getCategorySteps().get(1);
            }
            categoryPath = builder.append(lastStep).toString();
        } else {
            categoryText = binding.layoutDetailPD.tvCategory;
            categoryPath = new StringBuilder().append(data.getCategorySteps().get(0)).append(' ').toString();
        }
        categoryText.setText(categoryPath);

        TextView priceText;
        StringBuilder priceBuilder;
        long price;
        // A non-zero promotion percent shows the "% Off" badge (15 gives "15% Off"), the
        // struck-through original price unless the price is a range, and the date row only when
        // both dates are non-empty.
        if (data.getPromotePercent() != 0) {
            String promotionStartDate = data.getPromotionStartDate();
            String promotionEndDate = data.getPromotionEndDate();
            boolean hasPromotionDates = promotionStartDate != null && promotionStartDate.length() != 0
                    && promotionEndDate != null && promotionEndDate.length() != 0;
            binding.layoutDetailPD.lyPromotionDate.setVisibility(hasPromotionDates ? 0 : 8);
            DateFormatter.setPromotionDate(binding.layoutDetailPD.tvDate, data.getPromotionStartDate(),
                    data.getPromotionEndDate(), 2);
            binding.layoutDetailPD.tvPromotePercent.setVisibility(0);
            binding.layoutDetailPD.tvPromotePercent.setText(data.getPromotePercent() + "% Off");
            binding.layoutDetailPD.tvOriginalPrice.setVisibility(!data.getHasFromToPrice() ? 0 : 8);
            binding.layoutDetailPD.tvOriginalPrice.setText(new StringBuilder().append(ToastUtils.formatPrice((long) data.getOriginalPrice())).append(" Ks").toString());
            TextView originalPriceText = binding.layoutDetailPD.tvOriginalPrice;
            // 0x10 is Paint.STRIKE_THRU_TEXT_FLAG; the OR keeps the other paint flags.
            // resetVariantState sets the flags back to 0 before the next product.
            originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 0x10);
            priceText = binding.layoutDetailPD.tvPrice;
            // priceBuilder and price split the final text: a single price is formatted alone, and
            // a range first gets the from price and " ~ ". With from 1000 and to 2500 the text is
            // formatPrice(1000) + " ~ " + formatPrice(2500) + " Ks". A range ignores the promote
            // price.
            if (!data.getHasFromToPrice()) {
                priceBuilder = new StringBuilder();
                price = (long) data.getPromotePrice();
            } else {
                priceBuilder = new StringBuilder();
                priceBuilder.append(ToastUtils.formatPrice(data.getFromPrice()));
                priceBuilder.append(" ~ ");
                price = data.getToPrice();
            }
        } else {
            // Without a promotion the badge and struck price hide, and the original price or the
            // range is shown.
            binding.layoutDetailPD.tvPromotePercent.setVisibility(8);
            binding.layoutDetailPD.tvOriginalPrice.setVisibility(8);
            priceText = binding.layoutDetailPD.tvPrice;
            if (!data.getHasFromToPrice()) {
                priceBuilder = new StringBuilder();
                price = (long) data.getOriginalPrice();
            } else {
                priceBuilder = new StringBuilder();
                priceBuilder.append(ToastUtils.formatPrice(data.getFromPrice()));
                priceBuilder.append(" ~ ");
                price = data.getToPrice();
            }
        }
        // Both branches end here, so the " Ks" suffix is added once.
        priceText.setText(priceBuilder.append(ToastUtils.formatPrice(price)).append(" Ks").toString());

        binding.layoutDetailPD.tvProductName.setText(data.getName());
        // All three wishlist buttons mirror the same favourite state, and each gets a listener
        // carrying this response.
        binding.layoutDetailPD.btnWishlistTop.setSelected(data.isFav());
        binding.layoutDetailPD.btnWishlistMiddle.setSelected(data.isFav());
        binding.layoutDetailPD.btnWishlistBottom.setSelected(data.isFav());
        binding.layoutDetailPD.tvSoldQty.setText(data.getSoldQty() + " Sold");
        binding.layoutDetailPD.tvStockQty.setText(data.getLeftQty() + " In Stock");
        binding.layoutDetailPD.btnWishlistTop.setOnClickListener(new ProductDetailDataClickListener(this, data, 0));
        binding.layoutDetailPD.btnWishlistMiddle.setOnClickListener(new ProductContactClickListener(this, data, 11));
        binding.layoutDetailPD.btnWishlistBottom.setOnClickListener(new ProductDetailDataClickListener(this, data, 1));
        binding.buyOneLy.setOnClickListener(new ProductDetailClickListener2(this, 8));

        View hiddenView;
        // Only a single variant named "Default" hides the variation row and shows a weight from
        // the first SKU. The final setVisibility(8) then hides the variation divider; in every
        // other case it hides the default weight row.
        if (this.variants.size() == 1) {
            if (Intrinsics.areEqual(this.variants.get(0).getName(), "Default")) {
                Collection<SkuValue> skuValues = data.getSkuValue();
                if (skuValues != null && !skuValues.isEmpty()) {
                    WeightVO weight = data.getSkuValue().get(0).getWeight();
                    if (weight != null) {
                        binding.layoutDetailPD.llWeightCartDefault.setVisibility(0);
                        Double amount = weight.getAmount();
                        // A missing amount prints 0.0; amount 1.5 with symbol "kg" gives "1.5 kg".
                        binding.layoutDetailPD.tvWeight.setText(new StringBuilder()
                                .append(amount != null ? amount.doubleValue() : 0.0).append(' ')
                                .append(weight.getSymbol()).toString());
                    } else {
                        binding.layoutDetailPD.llWeightCartDefault.setVisibility(8);
                    }
                }
                binding.layoutDetailPD.layoutSelectVariation.setVisibility(8);
                hiddenView = binding.layoutDetailPD.dividerVariation;
            } else {
                hiddenView = binding.layoutDetailPD.llWeightCartDefault;
            }
        } else {
            hiddenView = binding.layoutDetailPD.llWeightCartDefault;
        }
        hiddenView.setVisibility(8);

        // Joins the variant names for the summary: the list's toString gives "[Color, Size]", and
        // stripping the brackets leaves "Color, Size". A bracket inside a name is stripped as
        // well.
        ArrayList<String> variantNameList = new ArrayList<>();
        int variantCount = data.getVariant().size();
        for (int i = 0; i < variantCount; i++) {
            variantNameList.add(data.getVariant().get(i).getName());
        }
        String variantNames = variantNameList.toString();
        variantString = StringsKt.replace(StringsKt.replace(variantNames, "[", "", false), "]", "", false);
        binding.layoutDetailPD.tvVariantSummary.setText(variantString);
        // The hint, its text and the clear icon are reset so no earlier selection summary stays on
        // screen.
        binding.layoutDetailPD.lyVariantHint.setVisibility(8);
        binding.layoutDetailPD.tvVariantSummaryHint.setText("");
        binding.layoutDetailPD.imgClearVariant.setVisibility(8);
        binding.layoutDetailPD.lyVariant.setVisibility(0);

        // The brand section shows when a brand exists with a non-zero id, and its logo falls back
        // to a drawable when the URL is empty. String.valueOf turns a null name or description
        // into the text "null". Without a brand its divider is hidden too.
        if (data.getBrand() != null) {
            binding.layoutDetailPD.layoutBrand.setVisibility(data.getBrand().getId() != 0 ? 0 : 8);
            String logoUrl = data.getBrand().getLogoUrl();
            RequestBuilder<Drawable> logoRequest;
            if (logoUrl != null && logoUrl.length() != 0) {
                logoRequest = (RequestBuilder<Drawable>) Glide.with(requireContext()).load(data.getBrand().getLogoUrl())
                        .placeholder(com.jalroza.futuremall.R.drawable.loading_animation);
            } else {
                logoRequest = Glide.with(requireContext()).load(R.drawable.ic_landing_item_background);
            }
            logoRequest.into(binding.layoutDetailPD.imgBrandLogo);
            binding.layoutDetailPD.tvBrandName.setText(String.valueOf(data.getBrand().getName()));
            binding.layoutDetailPD.tvBrandDescription.setText(String.valueOf(data.getBrand().getDescription()));
        } else {
            binding.layoutDetailPD.layoutBrand.setVisibility(8);
            binding.layoutDetailPD.dividerBrand.setVisibility(8);
        }

        // A new, empty coupon adapter on each bind; nothing in this method fills it.
        this.couponAdapter = new CouponAdapter();
        binding.layoutDetailPD.rvCoupon.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));
        binding.layoutDetailPD.rvCoupon.setAdapter(this.couponAdapter);
        LinearLayoutManager sizeChartLayoutManager = new LinearLayoutManager(this.requireContext(), 0, false);
        Collection<SizeChart> sizeCharts = data.getSizeChart();
        // With size charts the counter starts at "1/N", for example "1/3" for three images;
        // without any, the section and its divider are hidden.
        if (sizeCharts != null && !sizeCharts.isEmpty()) {
            binding.layoutDetailPD.tvSizeChartCount
                    .setText(new StringBuilder("1/").append(data.getSizeChart().size()).toString());
            List<SizeChart> sizeChartList = data.getSizeChart();
            this.sizeChartImgAdapter = new SizeChartAdapter(sizeChartList);
            binding.layoutDetailPD.rvSizeChart.setLayoutManager(sizeChartLayoutManager);
            RecyclerView rvSizeChart = binding.layoutDetailPD.rvSizeChart;
            rvSizeChart.setAdapter(this.sizeChartImgAdapter);
        } else {
            binding.layoutDetailPD.layoutSizeChart.setVisibility(8);
            binding.layoutDetailPD.dividerSizeChart.setVisibility(8);
        }
        // The scroll listener is attached even when the size chart section is hidden.
        // A listener from an earlier bind would write its own product's count last, so it goes.
        binding.layoutDetailPD.rvSizeChart.clearOnScrollListeners();
        binding.layoutDetailPD.rvSizeChart.addOnScrollListener(new PageCounterScrollListener(sizeChartLayoutManager, this, data));

        // Flag 32 in the patterns below is Pattern.DOTALL, so the ".*" between an opening and
        // closing tag also spans line breaks. A null highlight hides the section and its line.
        if (data.getHighLightMain() != null) {
            // Matches an HTML element, a self-closing tag or an HTML entity
            Pattern pattern = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                    32);
            HighlightMain highLightMain = data.getHighLightMain();
            String body = highLightMain.getBody();
            // A null, empty or markup-free body takes the plain path; a body containing a tag, a
            // self-closing tag or an entity takes the HTML path below.
            if (body == null || body.length() == 0 || !pattern.matcher(body).find()) {
                // Plain-text highlight: turn its line breaks and tabs into HTML
                String plainBody = data.getHighLightMain().getBody();
                // The raw body is stored as productCode, and the conversion reads it back from the
                // view model.
                getProductViewModel().setProductCode(plainBody);
                try {
                    // Quotes are removed, real and literal "\n" become <br/>, and real and literal
                    // tabs become four non-breaking spaces: "Size: M", a tab, then "Fit: slim"
                    // becomes "Size: M&nbsp;&nbsp;&nbsp;&nbsp;Fit: slim". The section and its line
                    // show only when the converted text is non-empty.
                    String highlight = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(getProductViewModel().getProductCode(), "\"", "", false), "\n", "<br/>", false), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false), "\\n", "<br/>", false), "\\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
                    binding.layoutDetailPD.tvHighlight.setText(HtmlCompat.fromHtml(highlight, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    binding.layoutDetailPD.layoutHighlight.setVisibility(highlight.length() > 0 ? 0 : 8);
                    binding.layoutDetailPD.lineHightLight.setVisibility(highlight.length() > 0 ? 0 : 8);
                } catch (IllegalArgumentException e) {
                    // If parsing throws IllegalArgumentException, the text is set without HTML
                    // parsing and with line breaks removed, so the converted tabs appear as
                    // literal &nbsp; entities.
                    String highlight = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(getProductViewModel().getProductCode(), "\"", "", false), "\n", "", false), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false), "\\n", "", false), "\\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
                    binding.layoutDetailPD.tvHighlight.setText(highlight);
                }
            } else {
                // Same replacements as the plain path, except that a literal "\n" becomes "<br
                // />".
                String html = StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(data.getHighLightMain().getBody(), "\"", "", false), "\n", "<br/>", false), "\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false), "\\n", "<br />", false), "\\t", "&nbsp;&nbsp;&nbsp;&nbsp;", false);
                Spanned result;
                // Flag 0 on API 24 and above is the legacy mode, the same result as the older
                // one-argument call.
                if (Build.VERSION.SDK_INT >= 24) {
                    result = Html.fromHtml(html, 0);
                } else {
                    result = Html.fromHtml(html);
                }
                Pattern decodedPattern = Pattern.compile("(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
                        32);
                String decodedText = result.toString();
                // If the text parsed once still contains a tag or entity, the body was escaped
                // HTML. For example "&lt;b&gt;Hi&lt;/b&gt;" parses to "<b>Hi</b>", which is then
                // parsed again.
                if (decodedText != null && decodedText.length() != 0 && decodedPattern.matcher(decodedText).find()) {
                    // The body was escaped HTML: parse it a second time
                    getProductViewModel().setProductCode(result.toString());
                    Spanned correctHtmlHighlight = HtmlCompat.fromHtml(result.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                    binding.layoutDetailPD.tvHighlight.setText(correctHtmlHighlight);
                    // Visible only when the twice-parsed text, trimmed, is non-empty and is not
                    // the word "null".
                    binding.layoutDetailPD.layoutHighlight.setVisibility(!Intrinsics.areEqual(correctHtmlHighlight.toString(), "null")
                            && StringsKt.trim(correctHtmlHighlight.toString()).toString().length() > 0 ? 0 : 8);
                    binding.layoutDetailPD.lineHightLight.setVisibility(!Intrinsics.areEqual(correctHtmlHighlight.toString(), "null")
                            && StringsKt.trim(correctHtmlHighlight.toString()).toString().length() > 0 ? 0 : 8);
                } else if (!Intrinsics.areEqual(StringsKt.trim(result.toString()).toString(), "null")
                        && StringsKt.trim(result.toString()).toString().length() != 0) {
                    getProductViewModel().setProductCode(html);
                    binding.layoutDetailPD.tvHighlight.setText(result);
                } else {
                    binding.layoutDetailPD.layoutHighlight.setVisibility(8);
                    binding.layoutDetailPD.lineHightLight.setVisibility(8);
                }
            }
        } else {
            binding.layoutDetailPD.layoutHighlight.setVisibility(8);
            binding.layoutDetailPD.lineHightLight.setVisibility(8);
        }

        // Measures the highlight at most the screen width wide with unbounded height:
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED.
        int widthPixels = requireContext().getResources().getDisplayMetrics().widthPixels;
        binding.layoutDetailPD.tvHighlight
                .measure(View.MeasureSpec.makeMeasureSpec(widthPixels, Integer.MIN_VALUE),
                        View.MeasureSpec.makeMeasureSpec(0, 0));
        // ReadMoreCheck is posted, so it runs on a later pass of the main thread, after this
        // method has returned.
        binding.layoutDetailPD.tvHighlight.post(new ReadMoreCheck(this, 8));

        // Vertical list, the LinearLayoutManager default; the rating adapter starts empty here.
        this.ratingAdapter = new RatingAdapter();
        Context context = requireContext();
        binding.layoutDetailPD.rvRating.setLayoutManager(new LinearLayoutManager(context));
        RecyclerView rvRatingRecyclerView = binding.layoutDetailPD.rvRating;
        rvRatingRecyclerView.setAdapter(this.ratingAdapter);

        // Tag ids are collected into a new list on each bind; the tag section and its list stay
        // hidden whatever the count.
        tagAryList = new ArrayList<>();
        Collection<Tags> tagsList = data.getTagsList();
        if (tagsList != null && !tagsList.isEmpty()) {
            int tagCount = data.getTagsList().size();
            for (int i = 0; i < tagCount; i++) {
                tagAryList.add(Integer.valueOf(data.getTagsList().get(i).getId()));
            }
        }
        if (tagAryList.size() != 0) {
            binding.layoutDetailPD.viewTag.setVisibility(8);
            binding.layoutDetailPD.layoutProductByTag.setVisibility(8);
        } else {
            binding.layoutDetailPD.viewTag.setVisibility(8);
            binding.layoutDetailPD.layoutProductByTag.setVisibility(8);
        }
        binding.layoutDetailPD.rvProductListByTagPD.setVisibility(8);

        // Detail buttons get new listeners on every bind, replacing earlier ones.
        binding.layoutDetailPD.btnMore.setOnClickListener(new ProductDetailClickListener(this, 7));
        binding.layoutDetailPD.btnContact.setOnClickListener(new ProductDetailClickListener2(this, 7));
        binding.layoutDetailPD.btnPurchase.setOnClickListener(new ProductDetailPurchaseListener(this, 7));
        binding.layoutDetailPD.btnReview.setOnClickListener(new ProductDetailClickListener(this, 8));
        // Both helpers read the view model rather than data: loadRelatedProducts needs
        // p2ProductDetail to be this response already, and setupCategoryList builds a new
        // related-product adapter.
        loadRelatedProducts();
        setupCategoryList();
        binding.layoutDetailPD.btnQuestion.setOnClickListener(new ProductDetailClickListener2(this, 10));

        // The points row shows only for a non-zero earn; 20 gives "+ 20 Point" with the default
        // label. When none of the three language flags is set, the text stays as the layout had
        // it.
        if (data.getMemberPointEarn() != 0) {
            binding.layoutEarnPoints.setVisibility(0);
            if (this.isPointEarnFlagTwo) {
                binding.tvEarnPoint.setText(new StringBuilder().append("+ ").append(data.getMemberPointEarn()).append(' ').append(pointLabel).toString());
            } else if (this.isEnglish) {
                binding.tvEarnPoint.setText(new StringBuilder().append("+ ").append(data.getMemberPointEarn()).append(' ').append(pointLabel).toString());
            } else if (this.isPointEarnFlagThree) {
                binding.tvEarnPoint.setText(new StringBuilder().append("+ ").append(data.getMemberPointEarn()).append(' ').append(pointLabel).toString());
            }
        } else {
            binding.layoutEarnPoints.setVisibility(8);
        }
        binding.totalLayout.setOnClickListener(new ProductDetailClickListener2(this, 7));
    }



    /**
     * Acts only when every variant level has a selection, and a single variant named "Default"
     * counts as selected. Otherwise the toast names the first missing level: three variants with
     * one selection ask for variants.get(1). For "inputQty" an incomplete selection also calls
     * setDefaultQuantity. Counts outside 1 to 4 do nothing.
     */
    public final void checkVariantSelection(String tag) {


        switch (variants.size()) {
            case 1:
                // The name comes from the view model's response while the count comes from
                // variants; both come from the same response after bindProductDetail.
                if (Objects.equals(getProductViewModel().p2ProductDetail.getVariant().get(0).getName(), "Default") || selectedPaths.size() == 1) {
                    handleVariantAction(tag);
                } else {
                    ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());

                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }

                }
                break;
            case 2:
                if (selectedPaths.size() == 2) {
                    handleVariantAction(tag);
                } else {
                    switch (selectedPaths.size()) {
                        case 0:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());
                            break;

                        case 1:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(1).getName());
                            break;
                    }
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }

                }
                break;
            case 3:
                if (selectedPaths.size() == 3) {
                    handleVariantAction(tag);
                } else {
                    switch (selectedPaths.size()) {
                        case 0:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());
                            break;

                        case 1:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(1).getName());
                            break;

                        case 2:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(2).getName());
                            break;
                    }
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }

                }
                break;

            case 4:
                if (selectedPaths.size() == 4) {
                    handleVariantAction(tag);
                } else {
                    switch (selectedPaths.size()) {
                        case 0:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(0).getName());
                            break;

                        case 1:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(1).getName());
                            break;

                        case 2:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(2).getName());
                            break;
                        case 3:
                            ToastUtils.showToast(requireContext(), "Please select " + variants.get(3).getName());
                            break;
                    }
                    if (Objects.equals(tag, "inputQty")) {
                        setDefaultQuantity();
                    }
                }
                break;
        }
    }





    /**
     * Fetches the state of the next level after a pick. position names the level ("v1", "v2",
     * "v3"), and text_id goes to VariantHelper.selectVariant with that level's selection list; any
     * other level gets a throwaway list. The request is built from the view model's
     * variantValueIds, productId, variantIds and variantQty.
     */
    public final void onVariantItemClick(int text_id, String position) {
        ArrayList<VariantValue> selectedItems;

        if (Objects.equals(position, "v2")) {
            selectedItems = selectedVariantValues;
        } else if (Objects.equals(position, "v3")) {
            selectedItems = selectedColorValues;
        } else {
            selectedItems = new ArrayList<>();
        }
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: " + position);
        VariantHelper.selectVariant(position, getProductViewModel(), text_id, selectedItems);

        ProductDetailViewModel viewModel = getProductViewModel();
        viewModel.repository.getVariantValues(new VariantValueReq(viewModel.variantValueIds, viewModel.productId, viewModel.variantIds, viewModel.variantQty))
                .observe(getViewLifecycleOwner(), response -> {


                    // The response body is not read; its arrival hides the level's "Please select"
                    // hint, where anything other than "v2" hides the third-level hint.
                    if (Objects.equals(position, "v2")) {
                        Objects.requireNonNull(variantSheetBinding.select2Text).setVisibility(View.GONE);

                    } else {
                        Objects.requireNonNull(variantSheetBinding.select3Text).setVisibility(View.GONE);

                    }
                    assert getContext() != null;
                    // The sheet image is reloaded from the view model's skuValue. With no SKU
                    // images the model is null, and Glide then shows the error drawable because no
                    // fallback is set.
                    Glide.with(getContext())
                            .load(getProductViewModel().skuValue.getProductSkuImages().isEmpty() ? null : getProductViewModel().skuValue.getProductSkuImages().get(0).getUrl())
                            .placeholder(R.drawable.loading_animation)
                            .error(R.drawable.ic_landing_item_background)
                            .centerCrop()
                            .into(variantSheetBinding.itemImage);

                    // Only for two variants when the checkQty string resource equals "check": the
                    // selection is applied again with an empty list, and a "v3" pick also loads
                    // the quantity check for "v2".
                    if (getProductViewModel().p2ProductDetail.getVariant().size() == 2 && Objects.equals(getString(R.string.checkQty), "check")) {
                        VariantHelper.selectVariant(position, getProductViewModel(), text_id, new ArrayList<VariantValue>());
                        if (Objects.equals(position, "v3")) {
                            VariantHelper.loadCheckQty(getProductViewModel(), getViewLifecycleOwner(), "v2", variantSheetBinding, requireContext(), ProductDetailP2Fragment.this);
                        }
                    }



                });
    }



    /**
     * First-level pick. It updates weight for one-variant products, swaps the gallery to the SKU's
     * images, restarts the path at this value, sets the sheet thumbnail, clears lower levels, and
     * then resolves the SKU or fetches the next level.
     */
    @Override
    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    public final void onImageVariantSelected(VariantValue item, SkuValue skuValue, int quantity, List<Integer> popSkuValue, int position) {




        // Weight row: a missing weight or amount hides it, and amount 250 with symbol "g" shows
        // "250 g".
        if (getProductViewModel().p2ProductDetail.getVariant().size() == 1) {
            WeightVO weight = skuValue.getWeight();
            Object amount = weight == null || weight.getAmount() == null ? "" : weight.getAmount();
            if (amount.toString().length() > 0) {
                variantSheetBinding.weightCartLayout.setVisibility(View.VISIBLE);
                String symbol = weight == null || weight.getSymbol() == null ? "" : weight.getSymbol();
                variantSheetBinding.weightText.setText(new StringBuilder()
                        .append(amount)
                        .append(' ')
                        .append(symbol)
                        .toString());

            } else {
                variantSheetBinding.weightCartLayout.setVisibility(View.GONE);

            }
        }



            // popSkuValue only serves as a switch here: empty restores the product images.
            // Non-empty with position -1 leaves imageURL empty, which restores them too.
            if (!popSkuValue.isEmpty()) {
                List<ProductSkuImage> imageURL = new ArrayList<>();
                try {


                    if (position != -1) {
                        imageURL = getProductViewModel().p2ProductDetail.getSkuValue().get(position).getProductSkuImages();
                    }


                    // With more than one SKU image the gallery shows only the non-main ones:
                    // images [main, a, b] give [a, b] and the counter "1/2". One image or none
                    // restores the product images. The adapter shares productImgList, so
                    // notifyDataSetChanged redraws it.
                    if (imageURL.size() > 1) {
                        productImgList.clear();

                        for (int i = 0; i < imageURL.size(); i++) {

                            if (!imageURL.get(i).isMain()) {
                                productImgList.add(imageURL.get(i).getUrl());

                            }
                        }
                        binding.layoutDetailPD.tvSlideImageCount.setText("1/" + productImgList.size());

                        imageAdapter.notifyDataSetChanged();
                    } else {
                        productImgList.clear();

                        productImgList.addAll(defaultProductImgList);
                        binding.layoutDetailPD.tvSlideImageCount.setText("1/" + productImgList.size());

                        imageAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                productImgList.clear();

                productImgList.addAll(defaultProductImgList);
                binding.layoutDetailPD.tvSlideImageCount.setText("1/" + defaultProductImgList.size());


                imageAdapter.notifyDataSetChanged();

            }
        // The path restarts at this value: both lists are emptied and index 0 set, so the
        // following clearSelectionsFrom("v1Selected") has nothing deeper to drop.
        lastQtyText = String.valueOf(quantity);
            if (!selectedPaths.isEmpty()) {
                selectedPaths.clear();
            }
            selectedPaths.add(0,item.getValueName());

            if (!selectedValues.isEmpty()) {
                selectedValues.clear();
            }
            selectedValues.add(0,item);

            clearSelectionsFrom("v1Selected");

        if (!popSkuValue.isEmpty()) {

            String thumbnailUrl;
            if(getProductViewModel().p2ProductDetail.getSkuValue().get(position).getProductSkuImages().size() > 1){
                // Prefer the first non-main SKU image, else the product's first image
                List<ProductSkuImage> check = getProductViewModel().p2ProductDetail.getSkuValue().get(position).getProductSkuImages().stream().filter(productSkuImage -> !productSkuImage.isMain()).collect(Collectors.toList());
                // With neither image the thumbnail is empty, as in the branch below.
                if (check.isEmpty() && getProductViewModel().p2ProductDetail.getProductImage().isEmpty()) {
                    thumbnailUrl = "";
                } else {
                    thumbnailUrl = !check.isEmpty() ? check.get(0).getThumbnailUrl() : getProductViewModel().p2ProductDetail.getProductImage().get(0).getThumbnailUrl();
                }
            } else {
                List<ProductImage> productImages = getProductViewModel().p2ProductDetail.getProductImage();
                thumbnailUrl = productImages == null || productImages.isEmpty() ? "" : productImages.get(0).getThumbnailUrl();
            }
            Glide.with(this)
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.loading_animation)
                    .error(R.drawable.ic_landing_item_background)
                    .centerCrop()
                    .into(variantSheetBinding.itemImage);
        }else {
            List<ProductImage> productImages = getProductViewModel().p2ProductDetail.getProductImage();
            if (productImages != null && !productImages.isEmpty()) {
                Glide.with(this)
                        .load(getProductViewModel().p2ProductDetail.getProductImage().get(0).getThumbnailUrl())
                        .into(variantSheetBinding.itemImage);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_landing_item_background)
                        .into(variantSheetBinding.itemImage);
            }
        }


        // The first-level hint hides, and lower selection lists are cleared by variant count; the
        // third or fourth list is redrawn and its hint shown again when something was cleared.
        variantSheetBinding.select1Text.setVisibility(View.GONE);

        switch (variants.size()) {

            case 2:
                if (!selectedVariantValues.isEmpty()) {
                    selectedVariantValues.clear();

                }
                break;

            case 3:
                if (!selectedVariantValues.isEmpty()) {
                    selectedVariantValues.clear();

                }
                if (!selectedColorValues.isEmpty()) {
                    selectedColorValues.clear();
                    v3ListAdapter.notifyDataSetChanged();
                    variantSheetBinding.select2Text.setVisibility(View.VISIBLE);
                }
                break;

            case 4:
                if (!selectedVariantValues.isEmpty()) {
                    selectedVariantValues.clear();
                }
                if (!selectedColorValues.isEmpty()) {
                    selectedColorValues.clear();
                }
                if (!v4SelectedValues.isEmpty()) {
                    v4SelectedValues.clear();

                    v4ListAdapter.notifyDataSetChanged();

                    variantSheetBinding.select3Text.setVisibility(View.VISIBLE);
                }
                break;
        }
        // One variant: the single path is complete, so checkVariantSelection runs
        // handleVariantAction("") to match the SKU and update stock, weight and price. More
        // variants fetch the next level: by quantity check for two variants when checkQty is
        // "check", otherwise through onVariantItemClick, which receives quantity as its id
        // argument.
        if (variants.size() == 1) {

            checkVariantSelection("");
        } else {
            if (variants.size() == 2 && Objects.equals(getString(R.string.checkQty), "check")) {
                VariantHelper.selectVariant("v1", getProductViewModel(), quantity, new ArrayList<VariantValue>());
                VariantHelper.loadCheckQty(getProductViewModel(), getViewLifecycleOwner(), "v1", variantSheetBinding, requireContext(), ProductDetailP2Fragment.this);

            }else {
                onVariantItemClick(quantity, "v1");
            }

        }


    }


    /**
     * Starts the login screen by class name, with "main" set to "pd" and the product id under
     * "pID" so the login screen can tell where it was opened from.
     */
    public final void openLogin(){
        Intent loginIntent = new Intent().setClassName(requireContext(), "com.jalroza.centrailized.ui.login.LoginActivity");
        loginIntent.putExtra("main", "pd");
        loginIntent.putExtra("pID", getProductViewModel().productId);
        startActivity(loginIntent);


    }



    /**
     * Flies a circular copy of imageView to the cart icon and sends the pending cart request when
     * the animation ends. Source and target sizes are read now, so both views must be laid out; a
     * zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
     */
    public final void animateImageToCart(ImageView imageView) {
        FlyAnimationHelper flyAnimationHelper = new FlyAnimationHelper();
        FragmentActivity activity = requireActivity();
        // A WeakReference does not keep the activity alive; if it has been collected, the overlay
        // step below is skipped.
        flyAnimationHelper.activityRef = new WeakReference<>(activity);
        flyAnimationHelper.sourceView = imageView;
        float sourceWidth = imageView.getWidth();
        float sourceHeight = flyAnimationHelper.sourceView.getHeight();
        flyAnimationHelper.sourceWidth = sourceWidth;
        flyAnimationHelper.sourceHeight = sourceHeight;
        // The AnimatorSet below sets its own 1000 ms duration on its animators; this value is only
        // stored on the helper.
        flyAnimationHelper.duration = 600;
        View cartIcon = binding.layoutDetailPD.ivCart;
        flyAnimationHelper.targetView = cartIcon;
        float targetWidth = cartIcon.getWidth();
        float targetHeight = flyAnimationHelper.targetView.getHeight();
        flyAnimationHelper.targetWidth = targetWidth;
        flyAnimationHelper.targetHeight = targetHeight;

        // Only onAnimationEnd does work; the other callbacks are empty.
        flyAnimationHelper.animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                // Related products ("tag" or "category") send the request stored by
                // onAddToCartClicked or onAddToCart, then empty fromSource so a later add from the
                // sheet builds its own request.
                if (Objects.equals(fromSource, "tag") || (Objects.equals(fromSource,
                        "category"))) {
                    addToCartApiCall(ProductDetailP2Fragment.this, addToCartRequest);
                    fromSource = "";
                }
                else {
                    // Otherwise the request comes from the sheet state: productId, quantity and
                    // the matched SKU id. SKU id 0 means nothing matched, so nothing is sent.
                    AddToCartRequestData addToCartRequest = new AddToCartRequestData();
                    addToCartRequest.setProductId(getProductViewModel().productId);
                    addToCartRequest.setQty(quantity);
                    addToCartRequest.setSkuId(getProductViewModel().variantIndex);

                    if (getProductViewModel().variantIndex != 0){
                        addToCartApiCall(ProductDetailP2Fragment.this, addToCartRequest);
                    }

                    // An out-of-stock match zeroes the sheet's quantity field and quantity and
                    // shows both count buttons disabled; this path needs the sheet binding to
                    // exist.
                    if (quantityInitialized == 0){
                        variantSheetBinding.quantityField.setText("0", TextView.BufferType.EDITABLE);
                        variantSheetBinding.increaseCountButton.setImageResource(R.drawable.ic_add_count_disable);
                        variantSheetBinding.reduceCountButton.setImageResource(R.drawable.ic_reduce_count_disable);
                        quantity = 0;
                    }
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        };

        // Copy the source view into a circular overlay placed over it on the decor view
        Reference<?> activityRef = flyAnimationHelper.activityRef;
        if (activityRef.get() != null) {
            Object hostActivity = flyAnimationHelper.activityRef.get();
            ViewGroup decorView = (ViewGroup) ((Activity) hostActivity).getWindow().getDecorView();
            View sourceView = flyAnimationHelper.sourceView;
            int width = sourceView.getWidth();
            int height = flyAnimationHelper.sourceView.getHeight();
            Drawable drawable = new BitmapDrawable();
            // ARGB_8888 keeps transparency, so a view with see-through parts stays see-through in
            // the copy.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(new Rect(0, 0, width, height));
            drawable.draw(canvas);
            // Draws the view's current appearance into the bitmap at its own size, so the overlay
            // starts as an exact copy.
            sourceView.draw(canvas);
            flyAnimationHelper.bitmap = bitmap;
            // The overlay is created on first use and added to the decor view only while it has no
            // parent, so it is never added twice.
            if (flyAnimationHelper.flyingImage == null) {
                Context context = (Context) flyAnimationHelper.activityRef.get();
                flyAnimationHelper.flyingImage = new CircleImageView(context);
            }
            flyAnimationHelper.flyingImage.setImageBitmap(flyAnimationHelper.bitmap);
            flyAnimationHelper.flyingImage.setBorderWidth(1);
            int[] location = new int[2];
            flyAnimationHelper.sourceView.getLocationOnScreen(location);
            int overlayWidth = flyAnimationHelper.sourceView.getWidth();
            int overlayHeight = flyAnimationHelper.sourceView.getHeight();
            ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(overlayWidth, overlayHeight);
            // The margins place the overlay at the source's position on screen, so it appears over
            // the original.
            params.setMargins(location[0], location[1], 0, 0);
            if (flyAnimationHelper.flyingImage.getParent() == null) {
                decorView.addView(flyAnimationHelper.flyingImage, params);
            }
        }
        // The original is hidden so only the copy is seen; this method does not make it visible
        // again.
        flyAnimationHelper.sourceView.setVisibility(View.INVISIBLE);

        // Shrink the overlay into a circle sized to the cart icon
        float endRadius = Math.max(flyAnimationHelper.targetWidth, flyAnimationHelper.targetHeight) / 2;
        // Radius keyframes start at the larger source side and settle on half the larger cart side
        // after a small overshoot: a 200 by 120 source and a 48 by 48 cart give 200, 25.2, 21.6,
        // 24. ObjectAnimator calls a setter named setDrawableRadius on the overlay.
        float startRadius = Math.max(flyAnimationHelper.sourceWidth, flyAnimationHelper.sourceHeight);
        Animator radiusAnimator = ObjectAnimator.ofFloat(flyAnimationHelper.flyingImage, "drawableRadius",
                new float[]{startRadius, 1.05F * endRadius, 0.9F * endRadius, endRadius});
        radiusAnimator.setInterpolator(new AccelerateInterpolator());
        // Both scales hold at 1 for the first third, drop to 0.5 in the middle third and hold, so
        // the copy shrinks to half size while the radius animates.
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(flyAnimationHelper.flyingImage, View.SCALE_Y,
                new float[]{1.0F, 1.0F, 0.5F, 0.5F});
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(flyAnimationHelper.flyingImage, View.SCALE_X,
                new float[]{1.0F, 1.0F, 0.5F, 0.5F});
        AnimatorSet set = new AnimatorSet();
        set.setDuration(1000);
        set.playTogether(scaleXAnimator, scaleYAnimator, radiusAnimator);
        // The three animators run together for 1000 ms; FlyAnimationListener receives the helper
        // and the end radius.
        set.addListener(new FlyAnimationListener(flyAnimationHelper, endRadius));
        set.start();
    }



    /**
     * Builds a fresh sheet binding on each call and sets it as the dialog content, so every list
     * adapter is recreated. The binding is assigned before anything else because every setup
     * method reads variantSheetBinding.
     */
    @SuppressLint("SetTextI18n")
    public final void showVariantSheet() {
        isVariantSheetShown = true;
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding =
                ProductVariantSheetBinding.inflate(LayoutInflater.from(requireContext()), null);
        variantBottomSheetDialog.setContentView(sheetBinding.rootLayout);
        variantBottomSheetDialog.setCancelable(true);
        variantBottomSheetDialog.show();
        // The sheet image is the first product image when there is one; otherwise the layout's
        // image stays.
        Collection<ProductImage> productImage = getProductViewModel().p2ProductDetail.getProductImage();
        if (productImage != null && !productImage.isEmpty()) {
            Glide.with(this)
                    .load(getProductViewModel().p2ProductDetail.getProductImage().get(0).getUrl())
                    .centerCrop()
                    .placeholder(com.jalroza.futuremall.R.drawable.loading_order)
                    .into(variantSheetBinding.itemImage);
        }
        variantSheetBinding.itemNameText.setText(getProductViewModel().p2ProductDetail.getName());
        // Style 1 here, where the detail page uses 2; DateFormatter decides what each means.
        DateFormatter.setPromotionDate(variantSheetBinding.dateText, getProductViewModel().p2ProductDetail.getPromotionStartDate(),
                getProductViewModel().p2ProductDetail.getPromotionEndDate(), 1);
        TextView priceView;
        String priceText;
        // Sheet price: with a promotion and a single price, the original price is struck through
        // and the promote price shown beside it. A range shows "from ~ to Ks" and hides the
        // promote price, with or without a promotion.
        if (getProductViewModel().p2ProductDetail.getPromotePercent() != 0) {
            priceView = variantSheetBinding.originalPriceText;
            if (!getProductViewModel().p2ProductDetail.getHasFromToPrice()) {
                TextView originalPriceView = variantSheetBinding.originalPriceText;
                // Strike through the original price
                originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | 0x10);
                variantSheetBinding.promoPriceText.setVisibility(View.VISIBLE);
                variantSheetBinding.promoPriceText.setText(
                        ToastUtils.formatNumber((long) getProductViewModel().p2ProductDetail.getPromotePrice()) + " Ks");
                priceText = new StringBuilder().append(ToastUtils.formatPrice((long) getProductViewModel().p2ProductDetail.getOriginalPrice())).append(" Ks").toString();
            } else {
                variantSheetBinding.promoPriceText.setVisibility(View.GONE);
                StringBuilder builder = new StringBuilder()
                        .append(ToastUtils.formatNumber(getProductViewModel().p2ProductDetail.getFromPrice()))
                        .append(" ~ ");
                priceText = builder.append(ToastUtils.formatPrice(getProductViewModel().p2ProductDetail.getToPrice())).append(" Ks").toString();
            }
        } else {
            variantSheetBinding.promoPriceText.setVisibility(View.GONE);
            priceView = variantSheetBinding.originalPriceText;
            if (!getProductViewModel().p2ProductDetail.getHasFromToPrice()) {
                priceText = new StringBuilder().append(ToastUtils.formatPrice((long) getProductViewModel().p2ProductDetail.getOriginalPrice())).append(" Ks").toString();
            } else {
                StringBuilder builder = new StringBuilder()
                        .append(ToastUtils.formatNumber(getProductViewModel().p2ProductDetail.getFromPrice()))
                        .append(" ~ ");
                priceText = builder.append(ToastUtils.formatPrice(getProductViewModel().p2ProductDetail.getToPrice())).append(" Ks").toString();
            }
        }
        priceView.setText(priceText);
        P2ProductDetailResponse productDetail = getProductViewModel().p2ProductDetail;
        int size = productDetail.getVariant().size();
        // One variant named "Default": no list shows, the first variant value is preselected in
        // selectedValueNames, selectedPaths and selectedValues, and checkVariantSelection("") at
        // once matches the first SKU and its stock.
        if (size == 1) {
            if (Objects.equals(productDetail.getVariant().get(0).getName(), "Default")) {
                variantSheetBinding.variant1Layout.setVisibility(View.GONE);
                this.selectedValueNames.add(0, productDetail.getVariantValues().get(0).getValueName());
                this.selectedPaths.add(0, productDetail.getVariantValues().get(0).getValueName());
                this.selectedValues.add(0, productDetail.getVariantValues().get(0));
                checkVariantSelection("");
            } else {
                variantSheetBinding.variant1Text.setText(productDetail.getVariant().get(0).getName());
                variantSheetBinding.variant1Layout.setVisibility(View.VISIBLE);
                setupVariantOneList(rootParentId);
            }
        } else if (size == 2) {
            // Two or more variants: each level gets its title and list. The first list takes
            // rootParentId and the others start at position "0" unless a chosen value is found in
            // them.
            variantSheetBinding.variant1Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant2Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant1Text.setText(productDetail.getVariant().get(0).getName());
            variantSheetBinding.variant2Text.setText(productDetail.getVariant().get(1).getName());
            // The "Please select" hint is visible while nothing is selected
            Collection<VariantValue> variant1Values = selectedVariant1Values;
            variantSheetBinding.select1Text.setVisibility(
                    variant1Values == null || variant1Values.isEmpty() ? View.VISIBLE : View.GONE);
            variantSheetBinding.select1Text.setText(new StringBuilder("Please select ")
                    .append(productDetail.getVariant().get(0).getName()).toString());
            setupVariantOneList(rootParentId);
            setupVariantTwoList("0");
        } else if (size == 3) {
            variantSheetBinding.variant1Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant2Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant3Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant1Text.setText(productDetail.getVariant().get(0).getName());
            variantSheetBinding.variant2Text.setText(productDetail.getVariant().get(1).getName());
            variantSheetBinding.variant3Text.setText(productDetail.getVariant().get(2).getName());
            // The "Please select" hints are visible while nothing is selected
            Collection<VariantValue> variant1Values = selectedVariant1Values;
            variantSheetBinding.select1Text.setVisibility(
                    variant1Values == null || variant1Values.isEmpty() ? View.VISIBLE : View.GONE);
            variantSheetBinding.select1Text.setText(new StringBuilder("Please select ")
                    .append(productDetail.getVariant().get(0).getName()).toString());
            Collection<VariantValue> variant2Values = selectedVariant2Values;
            variantSheetBinding.select2Text.setVisibility(
                    variant2Values == null || variant2Values.isEmpty() ? View.VISIBLE : View.GONE);
            variantSheetBinding.select2Text.setText(new StringBuilder("Please select ")
                    .append(productDetail.getVariant().get(1).getName()).toString());
            setupVariantOneList(rootParentId);
            setupVariantTwoList("0");
            // The third list starts from "", which setupVariantThreeList turns into "0".
            setupVariantThreeList("");
        } else if (size == 4) {
            // With four variants the hint texts are set after the lists are built; their
            // visibility stays as the layout has it.
            variantSheetBinding.variant1Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant2Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant3Layout.setVisibility(View.VISIBLE);
            variantSheetBinding.variant1Text.setText(productDetail.getVariant().get(0).getName());
            variantSheetBinding.variant2Text.setText(productDetail.getVariant().get(1).getName());
            variantSheetBinding.variant3Text.setText(productDetail.getVariant().get(2).getName());
            variantSheetBinding.variant4Text.setText(productDetail.getVariant().get(3).getName());
            setupVariantOneList(rootParentId);
            setupVariantTwoList("0");
            setupVariantThreeList("0");
            setupV4List("");
            variantSheetBinding.select1Text.setText(new StringBuilder("Please select ")
                    .append(productDetail.getVariant().get(0).getName()).toString());
            variantSheetBinding.select2Text.setText(new StringBuilder("Please select ")
                    .append(productDetail.getVariant().get(1).getName()).toString());
            variantSheetBinding.select3Text.setText(new StringBuilder("Please select ")
                    .append(productDetail.getVariant().get(2).getName()).toString());
        }
        // Close, count and purchase controls of the new binding get their listeners, so the
        // freshly inflated views respond.
        variantSheetBinding.tvClose.setOnClickListener(new ProductDetailClickListener(this, 5));
        variantSheetBinding.increaseCountButton.setOnClickListener(new VariantSheetClickListener(this, 5));
        variantSheetBinding.reduceCountButton.setOnClickListener(new ProductDetailActionListener(this, 6));
        variantSheetBinding.addToCartLayout.setOnClickListener(new ProductDetailClickListener(this, 6));
        variantSheetBinding.buyNowLayout.setOnClickListener(new VariantSheetClickListener(this, 6));
        TextView itemCount = variantSheetBinding.quantityField;
        // The watcher belongs to this binding's quantity field and goes away with it when the next
        // call inflates a new one.
        itemCount.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // A quantity starting with "0" is reset to 1
                if (editable != null && editable.length() != 0 && StringsKt.startsWith(editable, "0", false)) {
                    // Setting the text runs this watcher again; "1" does not start with "0", so it
                    // stops there. "05" and "0" both become "1".
                    ProductDetailP2Fragment.this.variantSheetBinding.quantityField.setText("1");
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        });
        // The keyboard's editor action on the quantity field is handled by QuantityDoneListener.
        variantSheetBinding.quantityField.setOnEditorActionListener(new QuantityDoneListener(this));
    }



    /**
     * brandName is emptied before the fetch, so the previous product's value does not remain as a
     * cart remark; the observer, tagged 21, follows the view lifecycle.
     */
    public final void loadProductDetail(int productId) {
        ProductDetailViewModel productViewModel = getProductViewModel();
        productViewModel.brandName = "";
        getProductViewModel().fetchProductDetail(productId).observe(getViewLifecycleOwner(), new ProductDetailResultObserver(this, null, 21));
    }



    /**
     * Resolves the selected SKU and then performs action. The lookup always runs; action "" does
     * only the lookup, because no case matches it.
     */
    public final void handleVariantAction(String action) {
        int variantSize = this.variants.size();
        String variantIndexString = "";
        // Only 1 to 4 variants build a key; any other count leaves it empty, so no SKU matches
        // below. selectedPaths must hold at least as many entries as there are variants, or
        // get() throws.
        switch (variantSize) {
            case 1:
                Object firstSku = this.selectedPaths.get(0);
                variantIndexString = (String) firstSku;
                break;
            case 2:
                // With paths ["Red", "XL"] the key is "Red,XL", with no spaces; it must equal
                // SkuValue.getValue() exactly, case included.
                variantIndexString = this.selectedPaths.get(0) + ',' + this.selectedPaths.get(1);
                break;
            case 3:
                variantIndexString = this.selectedPaths.get(0) + ',' + this.selectedPaths.get(1) + ',' + this.selectedPaths.get(2);
                break;
            case 4:
                variantIndexString = this.selectedPaths.get(0) + ',' + this.selectedPaths.get(1) + ',' + this.selectedPaths.get(2) + ',' + this.selectedPaths.get(3);
                break;
        }

        Collection<SkuValue> skuData = getProductViewModel().p2ProductDetail.getSkuValue();
        boolean isEmpty = skuData == null || skuData.isEmpty();

        if (!isEmpty) {
            // A Default product always takes the first SKU without comparing keys.
            if (Objects.equals(getProductViewModel().p2ProductDetail.getVariant().get(0).getName(), "Default")) {
                // quantityInitialized becomes the SKU's stock, and the view model stores its SKU
                // id as variantIndex and the SKU itself; the cart, buy-now and animation paths
                // read these values.
                quantityInitialized = getProductViewModel().p2ProductDetail.getSkuValue().get(0).getQty();
                getProductViewModel().variantIndex = getProductViewModel().p2ProductDetail.getSkuValue().get(0).getSkuId();
                getProductViewModel().setSkuValue(getProductViewModel().p2ProductDetail.getSkuValue().get(0));

                // The out-of-stock text follows the language flags in order: isEnglish, then
                // isUnicode, then isZawgyi.
                if (quantityInitialized == 0) {
                    if (isEnglish) {
                        ToastUtils.showToast(requireActivity(), "Cannot order because the product is out of stock!");
                    } else if (isUnicode) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        ToastUtils.showToast(requireActivity(), "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                }
            } else {
                int size = getProductViewModel().p2ProductDetail.getSkuValue().size();
                // The loop does not stop at a match, so if two SKUs had the same value string the
                // last would win. With no match, quantityInitialized, variantIndex and skuValue
                // keep their previous values.
                for (int ind = 0; ind < size; ind++) {
                    if (Objects.equals(getProductViewModel().p2ProductDetail.getSkuValue().get(ind).getValue(), variantIndexString)) {
                        quantityInitialized = getProductViewModel().p2ProductDetail.getSkuValue().get(ind).getQty();
                        getProductViewModel().variantIndex = getProductViewModel().p2ProductDetail.getSkuValue().get(ind).getSkuId();
                        getProductViewModel().setSkuValue(getProductViewModel().p2ProductDetail.getSkuValue().get(ind));

                        if (quantityInitialized == 0) {
                            if (isEnglish) {
                                ToastUtils.showToast(requireActivity(), "Cannot order because the product is out of stock!");
                            } else if (isUnicode) {
                                ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                            } else if (isZawgyi) {
                                ToastUtils.showToast(requireActivity(), "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                            }
                        }

                        if (!Objects.equals(getProductViewModel().p2ProductDetail.getVariant().get(0).getName(), "Default")) {
                            SkuValue varient = getProductViewModel().p2ProductDetail.getSkuValue().get(ind);
                            // Weight row for the matched SKU: a missing weight or amount hides it;
                            // otherwise amount and symbol are shown, for example "2.0 kg".
                            WeightVO weightDto = varient.getWeight();
                            Object amount = weightDto == null ? null : weightDto.getAmount();
                            if (amount == null) {
                                amount = "";
                            }
                            if (amount.toString().length() > 0) {
                                variantSheetBinding.weightCartLayout.setVisibility(View.VISIBLE);
                                variantSheetBinding.weightText.setText(new StringBuilder().append(varient.getWeight() == null || varient.getWeight().getAmount() == null ? "" : varient.getWeight().getAmount()).append(' ').append(varient.getWeight() == null || varient.getWeight().getSymbol() == null ? "" : varient.getWeight().getSymbol()).toString());
                            } else {
                                variantSheetBinding.weightCartLayout.setVisibility(View.GONE);
                            }

                            // Price for the matched SKU: without a promotion a single original
                            // price or "from ~ to"; with a promotion and a single price the
                            // promote price plus the struck original; with a promotion and a range
                            // only the range, promote price hidden.
                            if (varient.getPromotePercent() == 0) {
                                variantSheetBinding.promoPriceText.setVisibility(View.GONE);
                                if (varient.getHasFromToPrice() != true) {
                                    variantSheetBinding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice((long) varient.getOriginalPrice())).append(" Ks").toString());
                                } else {
                                    variantSheetBinding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice(varient.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(varient.getToPrice())).append(" Ks").toString());
                                }
                            } else {
                                if (varient.getHasFromToPrice() != true) {
                                    variantSheetBinding.promoPriceText.setVisibility(View.VISIBLE);
                                    variantSheetBinding.promoPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice((long) varient.getPromotePrice())).append(" Ks").toString());
                                    variantSheetBinding.promoPriceText.setVisibility(View.VISIBLE);
                                    variantSheetBinding.originalPriceText.setPaintFlags(variantSheetBinding.originalPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    variantSheetBinding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice((long) varient.getOriginalPrice())).append(" Ks").toString());
                                } else {
                                    variantSheetBinding.promoPriceText.setVisibility(View.GONE);
                                    variantSheetBinding.originalPriceText.setText(new StringBuilder().append(ToastUtils.formatPrice(varient.getFromPrice())).append(" ~ ").append(ToastUtils.formatPrice(varient.getToPrice())).append(" Ks").toString());
                                }
                            }
                        }
                    }
                }
            }
        }

        switch (action) {
            case "buyNow":
                // Buy now needs stock: it closes the sheet and starts the cart screen in
                // "cartBuyNow" mode with the product, SKU id, quantity, brandName as remark and
                // categoryName. A quantity of 0 only shows a toast.
                if (quantityInitialized == 0) {
                    if (isEnglish) {
                        ToastUtils.showToast(requireActivity(), "you can not ordered because product is out of stock");
                    } else if (isUnicode) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                } else {
                    variantBottomSheetDialog.dismiss();
                    if (quantity != 0) {
                        Intent intent = new Intent().setClassName(getContext(), "com.jalroza.centrailized.ui.cart.CartActivity");
                        intent.putExtra("callFor", "cartBuyNow");
                        intent.putExtra("productID", getProductViewModel().productId);
                        intent.putExtra("skuID", getProductViewModel().variantIndex);
                        intent.putExtra("qty", quantity);
                        intent.putExtra("BuyerRemark", getProductViewModel().brandName);
                        intent.putExtra("unPair", getProductViewModel().categoryName);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast(requireActivity(), "Product Qty is 0");
                    }
                }
                break;
            case "addToCart":
                // Both add-to-cart actions behave the same: refused at zero stock, otherwise
                // dismissAndAddToCart closes the sheet and starts the fly animation, whose end
                // sends the request.
                if (quantityInitialized == 0) {
                    if (isEnglish) {
                        ToastUtils.showToast(requireActivity(), "you can not ordered because product is out of stock");
                    } else if (isUnicode) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                } else {
                    dismissAndAddToCart();
                }
                break;
            case "addToCartFromBsheet":
                if (quantityInitialized == 0) {
                    if (isEnglish) {
                        ToastUtils.showToast(requireActivity(), "you can not ordered because product is out of stock");
                    } else if (isUnicode) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b\u101e\u103b\u1016\u1004\u1037\u1039 \u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                } else {
                    dismissAndAddToCart();
                }
                break;
            case "increase":
                // Increase stops at the SKU's stock: with stock 3 the quantity goes 1, 2, 3, and a
                // further press disables the increase icon and shows the no-more toast. Moving up
                // from 1 shows the reduce icon enabled again.
                if (quantityInitialized != 0) {
                    if (quantity < quantityInitialized) {
                        if (quantity == 1) {
                            variantSheetBinding.reduceCountButton.setImageResource(com.jalroza.futuremall.R.drawable.ic_reduce_count);
                        }
                        quantity += 1;
                        variantSheetBinding.quantityField.setText(String.valueOf(quantity), TextView.BufferType.EDITABLE);
                    } else {
                        variantSheetBinding.increaseCountButton.setImageResource(com.jalroza.futuremall.R.drawable.ic_add_count_disable);
                        if (isEnglish) {
                            ToastUtils.showToast(requireContext(), "No more products!");
                        } else if (isUnicode) {
                            ToastUtils.showToast(requireContext(), "\u1015\u1005\u1039\u1005\u100a\u103a\u1038\u1021\u101b\u1031\u1021\u1010\u103d\u1000\u103a \u1011\u1015\u103a\u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b");
                        } else if (isZawgyi) {
                            ToastUtils.showToast(requireContext(), "\u1015\u1005\u1065\u100a\u1039\u1038\u1021\u1031\u101b\u1021\u1010\u103c\u1000\u1039 \u1011\u1015\u1039\u1019\u101b\u103d\u102d\u1031\u1010\u102c\u1037\u1015\u102b");
                        }
                    }
                } else {
                    if (isEnglish) {
                        ToastUtils.showToast(requireActivity(), "Cannot order because the product is out of stock!");
                    } else if (isUnicode) {
                        ToastUtils.showToast(requireActivity(), "product \u1000 stock \u1019\u101b\u103e\u102d\u1010\u1031\u102c\u1037\u1015\u102b\u101e\u1016\u103c\u1004\u1037\u103a \u1019\u103e\u102c\u101a\u1030\u104d \u1019\u101b\u1014\u102d\u102f\u1004\u103a\u1015\u102b");
                    } else if (isZawgyi) {
                        ToastUtils.showToast(requireActivity(), "\u1019\u103d\u102c\u101a\u1030\u104d \u1019\u101b\u108f\u102d\u102f\u1004\u1039\u1015\u102b");
                    }
                }
                break;
            case "reduce":
                // Reduce never goes below 1; at 1 the field is rewritten as "1" and the reduce
                // icon disabled. Nothing happens at zero stock.
                if (quantityInitialized != 0) {
                    if (quantity > 1) {
                        quantity -= 1;
                        variantSheetBinding.quantityField.setText(String.valueOf(quantity), TextView.BufferType.EDITABLE);
                    } else if (quantity == 1) {
                        variantSheetBinding.quantityField.setText("1", TextView.BufferType.EDITABLE);
                        variantSheetBinding.reduceCountButton.setImageResource(com.jalroza.futuremall.R.drawable.ic_reduce_count_disable);
                    }
                }
                break;
            case "inputQty":
                // A typed quantity is clamped to stock: "10" with stock 4 shows "only 4 In Stock "
                // and sets both field and quantity to 4. Empty input leaves quantity unchanged.
                if (quantityInput.length() > 0) {
                    if (Integer.parseInt(quantityInput) > quantityInitialized) {
                        ToastUtils.showToast(requireContext(), new StringBuilder("only ").append(quantityInitialized).append(" In Stock ").toString());
                        variantSheetBinding.quantityField.setText(String.valueOf(quantityInitialized), TextView.BufferType.EDITABLE);
                        quantity = quantityInitialized;
                    } else {
                        quantity = Integer.parseInt(quantityInput);
                    }
                }
                break;
        }
    }



    /**
     * Requests related products for the current product and its main category, and hands the
     * result to an observer tied to getViewLifecycleOwner().
     */
    public final void loadRelatedProducts() {
        // Related products are looked up by the product's main category
        for (ProductCategory category : getProductViewModel().p2ProductDetail.getProductCategory()) {
            // The category id goes into the view model field selectedQty, which the request below
            // reads. With several main categories the last wins; with none the previous value
            // stays.
            if (category.isMainCategory()) {
                getProductViewModel().selectedQty = category.getProductCategoryId();
            }
        }

        retrofit2.Call<List<ProductByRelatedCategory>> relatedProductsCall = getProductViewModel().repository.shopApi.getRelatedCategoryProducts(
                getProductViewModel().selectedQty,
                getProductViewModel().productId,
                1,
                6
        );

        // A loading state is posted before the call is enqueued; enqueue runs the request
        // asynchronously, and the observer, tagged 19, follows this callback's live data on the
        // view lifecycle.
        ResourceCallback<List<ProductByRelatedCategory>> relatedProductsCallback = new ResourceCallback<>();
        MutableLiveData relatedProductsLiveData = relatedProductsCallback.liveData;
        relatedProductsLiveData.postValue(Resource.Companion.loading());
        relatedProductsCall.enqueue(relatedProductsCallback);
        relatedProductsCallback.liveData.observe(getViewLifecycleOwner(), new ProductDetailResultObserver(this, null, 19));
    }



    /**
     * Clears everything tied to the product on screen before another one loads: scroll position,
     * the strike-through paint flag, added views, the cached response, all selections, stock and
     * quantity, and the view model's SKU state.
     */
    public final void resetVariantState() {
        FragmentPhase2ProductDetailBinding binder = binding;
        ProductDetailLayoutBinding detailLayout = (ProductDetailLayoutBinding) binder.layoutDetailPD;
        detailLayout.scrollView.scrollTo(0, 0);

        ((ProductDetailLayoutBinding) binding.layoutDetailPD).tvOriginalPrice.setPaintFlags(0);
        ((ProductDetailLayoutBinding) binding.layoutDetailPD).containerLayout.removeAllViews();
        // The cached response becomes an empty one, so code reading p2ProductDetail before the
        // next load does not see the previous product.
        getProductViewModel().p2ProductDetail = new P2ProductDetailResponse();

        selectedVariantValues.clear();
        selectedColorValues.clear();
        getProductViewModel().minQty = 0;
        getProductViewModel().stockCount = 0;
        getProductViewModel().stepQty = 0;
        lastQtyText = "0";
        hasVariantSelected = false;

        ((ProductDetailLayoutBinding) binding.layoutDetailPD).rvSelectedSKUColorlist.setVisibility(View.GONE);

        getProductViewModel().variantIndex = 0;
        getProductViewModel().warrantyInfo = "";
        getProductViewModel().questionCount = 0;
        getProductViewModel().selectedVariants.clear();

        // Quantity returns to 1 and stock to 0, the values a fresh screen starts with.
        quantity = 1;
        quantityInitialized = 0;

        variants.clear();
        selectedPaths.clear();
        selectedValues.clear();

        getProductViewModel().shareLink = "";
        getProductViewModel().selectedSkuText = "";
        // A new empty SkuValue replaces the matched one, so the sheet image cannot come from the
        // previous product.
        getProductViewModel().skuValue = new SkuValue();

        ((ProductDetailLayoutBinding) binding.layoutDetailPD).tvCartCount.setVisibility(View.GONE);
    }



    /**
     * Builds the related-by-category list: horizontal, item prefetch off, fixed size, with a
     * ManagerScrollListener on the same manager. Each null check throws Kotlin's
     * UninitializedPropertyAccessException naming the field, and the throw null after it is never
     * reached.
     */
    public final void setupCategoryList() {
        FragmentPhase2ProductDetailBinding orderSummaryBinding = binding;
        if (orderSummaryBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView view = ((ProductDetailLayoutBinding) orderSummaryBinding.layoutDetailPD).rvProductListByCategoryPD;
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        manager.setItemPrefetchEnabled(false);
        view.setLayoutManager(manager);
        view.addOnScrollListener(new ManagerScrollListener(manager));
        boolean categoryFlagOne = this.categoryFlagOne;
        boolean showSoldCount = this.showSoldCount;
        // The fragment is passed in three listener roles, so add-to-cart, favourite and item
        // callbacks from the list come back here.
        productByCategoryAdapter = new RelatedProductAdapter(this, categoryFlagOne, showSoldCount, this, this);
        FragmentPhase2ProductDetailBinding orderSummaryBinding2 = binding;
        if (orderSummaryBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProductDetailLayoutBinding) orderSummaryBinding2.layoutDetailPD).rvProductListByCategoryPD.setHasFixedSize(true);
        FragmentPhase2ProductDetailBinding orderSummaryBinding3 = binding;
        if (orderSummaryBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView categoryView = ((ProductDetailLayoutBinding) orderSummaryBinding3.layoutDetailPD).rvProductListByCategoryPD;
        RelatedProductAdapter adapter = productByCategoryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productByCategoryAdapter");
            throw null;
        }
        categoryView.setAdapter(adapter);
    }



    /**
     * Builds the first-level grid, four columns, from all SKUs and variant values; s is the
     * position the adapter shows as selected.
     */
    public final void setupVariantOneList(String s) {
        List<VariantValue> variantValues = getProductViewModel().p2ProductDetail.getVariantValues();
        List<SkuValue> skuValue = getProductViewModel().p2ProductDetail.getSkuValue();
        // Preselect the sku that matches the first chosen variant value
        if (!selectedVariantValues.isEmpty()) {
            int size = skuValue.size();
            for (int i = 0; i < size; i++) {
                if (skuValue.get(i).getSkuId() == selectedVariantValues.get(0).getValueId()) {
                    s = String.valueOf(i);
                }
            }
        }
        v1ListAdapter = new VariantImageAdapter(skuValue, variantValues, this, s, getProductViewModel().p2ProductDetail.getColorCatalogId());
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        sheetBinding.variant1List.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ProductVariantSheetBinding sheetBinding2 = this.variantSheetBinding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        RecyclerView variantOneView = sheetBinding2.variant1List;
        VariantImageAdapter adapter = v1ListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v1ListAdapter");
            throw null;
        }
        variantOneView.setAdapter(adapter);
    }



    /**
     * Second-level grid, four columns. A null or empty s becomes "0". With at least two values
     * chosen, the position of the second one in variantTwoValues replaces s, using the first
     * match.
     */
    public final void setupVariantTwoList(String s) {
        int i = 0;
        if (s == null || s.length() == 0) {
            s = "0";
        }
        ArrayList<VariantValue> list = variantTwoValues;
        List<SkuValue> skuValue = getProductViewModel().p2ProductDetail.getSkuValue();
        // Preselect the position of the second chosen variant value
        if (!selectedVariantValues.isEmpty() && selectedVariantValues.size() >= 2) {
            int size = list.size();
            for (; i < size; i++) {
                if (list.get(i).getValueId() == selectedVariantValues.get(1).getValueId()) {
                    s = String.valueOf(i);
                    break;
                }
            }
        }
        // The adapter gets every SKU as well as the options, with this fragment as its listener.
        v2ListAdapter = new VariantSkuAdapter(skuValue, variantTwoValues, this, s);
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        sheetBinding.variant2List.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ProductVariantSheetBinding sheetBinding2 = this.variantSheetBinding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        RecyclerView variantTwoView = sheetBinding2.variant2List;
        VariantSkuAdapter adapter = v2ListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v2ListAdapter");
            throw null;
        }
        variantTwoView.setAdapter(adapter);
    }



    /**
     * Stores the picked id in the view model: path "one" sets the first variant id and any other
     * path the second.
     */
    @Override
    public final void onVariantSelected(String id, int position, String path) {
        if ("one".equals(path)) {
            ProductDetailViewModel viewModel = getProductViewModel();
            viewModel.selectedVariantOneId = id;
        } else {
            ProductDetailViewModel viewModel = getProductViewModel();
            viewModel.selectedVariantTwoId = id;
        }
        String.valueOf(position);
    }



    /**
     * Third-level grid with the second level's rules: empty becomes "0", and with three values
     * chosen the third one's position in variantThreeValues is preselected.
     */
    public final void setupVariantThreeList(String s) {
        int i = 0;
        if (s == null || s.length() == 0) {
            s = "0";
        }
        ArrayList<VariantValue> list = variantThreeValues;
        List<SkuValue> skuValue = getProductViewModel().p2ProductDetail.getSkuValue();
        // Preselect the position of the third chosen variant value
        if (!selectedVariantValues.isEmpty() && selectedVariantValues.size() >= 3) {
            int size = list.size();
            for (; i < size; i++) {
                if (list.get(i).getValueId() == selectedVariantValues.get(2).getValueId()) {
                    s = String.valueOf(i);
                    break;
                }
            }
        }
        v3ListAdapter = new VariantTextAdapter(skuValue, variantThreeValues, this, s);
        ProductVariantSheetBinding sheetBinding = this.variantSheetBinding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        sheetBinding.variant3List.setLayoutManager(new GridLayoutManager(getContext(), 4));
        ProductVariantSheetBinding sheetBinding2 = this.variantSheetBinding;
        if (sheetBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        RecyclerView variantThreeView = sheetBinding2.variant3List;
        VariantTextAdapter adapter = v3ListAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("v3ListAdapter");
            throw null;
        }
        variantThreeView.setAdapter(adapter);
    }



    /**
     * Inflates the layout and builds both bindings by hand. Each required view is looked up in
     * order, every view found lets the next check run, and the first missing one ends in a
     * NullPointerException naming its resource.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_phase2_product_detail, container, false);
        // Every lookup records its id first; the first required view that is missing is reported by name.
        // The checks are nested without extra indentation.
        int missingId = R.id.BtnAddToCart;
        // Breaking out of this block skips the detail-layout throw and reaches the final throw,
        // which reports missingId.
        missingView:
        {
            TextView btnAddToCart = (TextView) ViewBindings.findChildViewById(view, R.id.BtnAddToCart);
            if (btnAddToCart != null) {
            missingId = R.id.btnBuyNow;
            TextView btnBuyNow = (TextView) ViewBindings.findChildViewById(view, R.id.btnBuyNow);
            if (btnBuyNow != null) {
            missingId = R.id.btnContact;
            TextView btnContact = (TextView) ViewBindings.findChildViewById(view, R.id.btnContact);
            if (btnContact != null) {
            missingId = R.id.btnRedeemPoint;
            MaterialButton btnRedeemPoint = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnRedeemPoint);
            if (btnRedeemPoint != null) {
            missingId = R.id.buyOneCountLy;
            FrameLayout buyOneCountLy = (FrameLayout) ViewBindings.findChildViewById(view, R.id.buyOneCountLy);
            if (buyOneCountLy != null) {
            missingId = R.id.buyOneLy;
            ConstraintLayout buyOneLy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.buyOneLy);
            if (buyOneLy != null) {
            missingId = R.id.frBtn;
            FrameLayout frBtn = (FrameLayout) ViewBindings.findChildViewById(view, R.id.frBtn);
            if (frBtn != null) {
            missingId = R.id.iconCart;
            ImageView iconCart = (ImageView) ViewBindings.findChildViewById(view, R.id.iconCart);
            if (iconCart != null) {
            missingId = R.id.iconCart1;
            ImageView iconCart1 = (ImageView) ViewBindings.findChildViewById(view, R.id.iconCart1);
            if (iconCart1 != null) {
            missingId = R.id.imgProductPromote;
            ImageView imgProductPromote = (ImageView) ViewBindings.findChildViewById(view, R.id.imgProductPromote);
            if (imgProductPromote != null) {
            missingId = R.id.imgRightBuy;
            ImageButton imgRightBuy = (ImageButton) ViewBindings.findChildViewById(view, R.id.imgRightBuy);
            if (imgRightBuy != null) {
            missingId = R.id.ivBuyNow;
            // Some views are only checked for presence and are not passed to a binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivBuyNow) != null) {
            missingId = R.id.ivContact;
            ImageView ivContact = (ImageView) ViewBindings.findChildViewById(view, R.id.ivContact);
            if (ivContact != null) {
            missingId = R.id.ivEarnPoint;
            ImageView ivEarnPoint = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEarnPoint);
            if (ivEarnPoint != null) {
            missingId = R.id.iv_orderList_letter;
            CircleImageView ivOrderListLetter = (CircleImageView) ViewBindings.findChildViewById(view, R.id.iv_orderList_letter);
            if (ivOrderListLetter != null) {
            missingId = R.id.ivSendMessage;
            RelativeLayout ivSendMessage = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ivSendMessage);
            if (ivSendMessage != null) {
            missingId = R.id.layoutAddToCart;
            RelativeLayout layoutAddToCart = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutAddToCart);
            if (layoutAddToCart != null) {
            missingId = R.id.layoutBuyNow;
            RelativeLayout layoutBuyNow = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutBuyNow);
            if (layoutBuyNow != null) {
            missingId = R.id.layoutDetailPD;
            View layoutDetailPD = ViewBindings.findChildViewById(view, R.id.layoutDetailPD);
            if (layoutDetailPD != null) {
            // Views of the included detail layout are looked up inside it.
            int detailMissingId = R.id.RatingBar;
            // From here the lookups search inside the included layoutDetailPD, whose root is cast
            // to LinearLayout when its binding is built.
            if ((RatingBar) ViewBindings.findChildViewById(layoutDetailPD, R.id.RatingBar) != null) {
            detailMissingId = R.id.actionBarPd;
            if ((ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.actionBarPd) != null) {
            detailMissingId = R.id.cateLy;
            LinearLayout cateLy = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.cateLy);
            if (cateLy != null) {
            detailMissingId = R.id.cgTags;
            if ((ChipGroup) ViewBindings.findChildViewById(layoutDetailPD, R.id.cgTags) != null) {
            detailMissingId = R.id.dividerAskQ;
            if (ViewBindings.findChildViewById(layoutDetailPD, R.id.dividerAskQ) != null) {
            detailMissingId = R.id.dividerBrand;
            View dividerBrand = ViewBindings.findChildViewById(layoutDetailPD, R.id.dividerBrand);
            if (dividerBrand != null) {
            detailMissingId = R.id.dividerRating;
            if (ViewBindings.findChildViewById(layoutDetailPD, R.id.dividerRating) != null) {
            detailMissingId = R.id.dividerSizeChart;
            View dividerSizeChart = ViewBindings.findChildViewById(layoutDetailPD, R.id.dividerSizeChart);
            if (dividerSizeChart != null) {
            detailMissingId = R.id.dividerVariation;
            View dividerVariation = ViewBindings.findChildViewById(layoutDetailPD, R.id.dividerVariation);
            if (dividerVariation != null) {
            detailMissingId = R.id.iconBackPD;
            ImageView iconBackPD = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.iconBackPD);
            if (iconBackPD != null) {
            detailMissingId = R.id.iconMoreMatchProduct;
            if ((ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.iconMoreMatchProduct) != null) {
            detailMissingId = R.id.iconMoreRelatedProduct;
            if ((ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.iconMoreRelatedProduct) != null) {
            detailMissingId = R.id.imgClearVariant;
            ImageView imgClearVariant = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.imgClearVariant);
            if (imgClearVariant != null) {
            detailMissingId = R.id.ivBarCode;
            if ((ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivBarCode) != null) {
            detailMissingId = R.id.ivBrandPD;
            ImageView ivBrandPD = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivBrandPD);
            if (ivBrandPD != null) {
            detailMissingId = R.id.ivCartPD;
            ImageView ivCartPD = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivCartPD);
            if (ivCartPD != null) {
            detailMissingId = R.id.ivFav;
            ImageView ivFav = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivFav);
            if (ivFav != null) {
            detailMissingId = R.id.ivNext;
            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivNext);
            if (ivNext != null) {
            detailMissingId = R.id.ivReturnPolicy;
            if ((ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivReturnPolicy) != null) {
            detailMissingId = R.id.ivSharePD;
            ImageView ivSharePD = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivSharePD);
            if (ivSharePD != null) {
            detailMissingId = R.id.ivShipping;
            if ((ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivShipping) != null) {
            detailMissingId = R.id.ivSold;
            ImageView ivSold = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivSold);
            if (ivSold != null) {
            detailMissingId = R.id.ivWarranty;
            if ((ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivWarranty) != null) {
            detailMissingId = R.id.ivWishListBM;
            ImageView ivWishListBM = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivWishListBM);
            if (ivWishListBM != null) {
            detailMissingId = R.id.ivWishListMyPet;
            ImageView ivWishListMyPet = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivWishListMyPet);
            if (ivWishListMyPet != null) {
            detailMissingId = R.id.ivWishListPD;
            ImageView ivWishListPD = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.ivWishListPD);
            if (ivWishListPD != null) {
            detailMissingId = R.id.layoutBrand;
            ConstraintLayout layoutBrand = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutBrand);
            if (layoutBrand != null) {
            detailMissingId = R.id.layoutCartCountP2;
            RelativeLayout layoutCartCountP2 = (RelativeLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutCartCountP2);
            if (layoutCartCountP2 != null) {
            detailMissingId = R.id.layoutCategory;
            ConstraintLayout layoutCategory = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutCategory);
            if (layoutCategory != null) {
            detailMissingId = R.id.layoutHighlight;
            ConstraintLayout layoutHighlight = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutHighlight);
            if (layoutHighlight != null) {
            detailMissingId = R.id.layoutPriceTag;
            if ((LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutPriceTag) != null) {
            detailMissingId = R.id.layoutProductByCategory;
            ConstraintLayout layoutProductByCategory = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutProductByCategory);
            if (layoutProductByCategory != null) {
            detailMissingId = R.id.layoutProductByTag;
            RelativeLayout layoutProductByTag = (RelativeLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutProductByTag);
            if (layoutProductByTag != null) {
            detailMissingId = R.id.layoutReturnPolicy;
            ConstraintLayout layoutReturnPolicy = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutReturnPolicy);
            if (layoutReturnPolicy != null) {
            detailMissingId = R.id.layoutSelectVariation;
            RelativeLayout layoutSelectVariation = (RelativeLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutSelectVariation);
            if (layoutSelectVariation != null) {
            detailMissingId = R.id.layoutShippingInfo;
            ConstraintLayout layoutShippingInfo = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutShippingInfo);
            if (layoutShippingInfo != null) {
            detailMissingId = R.id.layoutSizeChart;
            ConstraintLayout layoutSizeChart = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutSizeChart);
            if (layoutSizeChart != null) {
            detailMissingId = R.id.layoutStockCount;
            if ((LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutStockCount) != null) {
            detailMissingId = R.id.layoutWarranty;
            ConstraintLayout layoutWarranty = (ConstraintLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutWarranty);
            if (layoutWarranty != null) {
            detailMissingId = R.id.layoutWholeSale;
            FrameLayout layoutWholeSale = (FrameLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.layoutWholeSale);
            if (layoutWholeSale != null) {
            detailMissingId = R.id.line_ask_ques;
            if (ViewBindings.findChildViewById(layoutDetailPD, R.id.line_ask_ques) != null) {
            detailMissingId = R.id.line_delivery;
            if (ViewBindings.findChildViewById(layoutDetailPD, R.id.line_delivery) != null) {
            detailMissingId = R.id.line_hightLight;
            View lineHighLight = ViewBindings.findChildViewById(layoutDetailPD, R.id.line_hightLight);
            if (lineHighLight != null) {
            detailMissingId = R.id.llGallery;
            if ((LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.llGallery) != null) {
            detailMissingId = R.id.llWeightCart;
            LinearLayout llWeightCart = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.llWeightCart);
            if (llWeightCart != null) {
            detailMissingId = R.id.llWeightCartDefault;
            LinearLayout llWeightCartDefault = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.llWeightCartDefault);
            if (llWeightCartDefault != null) {
            detailMissingId = R.id.llWishlist;
            LinearLayout llWishlist = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.llWishlist);
            if (llWishlist != null) {
            detailMissingId = R.id.lyMainCate;
            LinearLayout lyMainCate = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.lyMainCate);
            if (lyMainCate != null) {
            detailMissingId = R.id.lyPromotionDate;
            LinearLayout lyPromotionDate = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.lyPromotionDate);
            if (lyPromotionDate != null) {
            detailMissingId = R.id.mainCateImg;
            if ((CircleImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.mainCateImg) != null) {
            detailMissingId = R.id.nestedScrollPhase2PD;
            NestedScrollView nestedScrollPhase2PD = (NestedScrollView) ViewBindings.findChildViewById(layoutDetailPD, R.id.nestedScrollPhase2PD);
            if (nestedScrollPhase2PD != null) {
            detailMissingId = R.id.rvCouponList;
            RecyclerView rvCouponList = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvCouponList);
            if (rvCouponList != null) {
            detailMissingId = R.id.rvProductImgList;
            RecyclerView rvProductImgList = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvProductImgList);
            if (rvProductImgList != null) {
            detailMissingId = R.id.rvProductListByCategoryPD;
            RecyclerView rvProductListByCategoryPD = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvProductListByCategoryPD);
            if (rvProductListByCategoryPD != null) {
            detailMissingId = R.id.rvProductListByTagPD;
            RecyclerView rvProductListByTagPD = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvProductListByTagPD);
            if (rvProductListByTagPD != null) {
            detailMissingId = R.id.rvQandAList;
            RecyclerView rvQandAList = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvQandAList);
            if (rvQandAList != null) {
            detailMissingId = R.id.rvRatingAndReviewList;
            RecyclerView rvRatingAndReviewList = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvRatingAndReviewList);
            if (rvRatingAndReviewList != null) {
            detailMissingId = R.id.rvSelectedSKUColorlist;
            RecyclerView rvSelectedSKUColorlist = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvSelectedSKUColorlist);
            if (rvSelectedSKUColorlist != null) {
            detailMissingId = R.id.rvSizeChartList;
            RecyclerView rvSizeChartList = (RecyclerView) ViewBindings.findChildViewById(layoutDetailPD, R.id.rvSizeChartList);
            if (rvSizeChartList != null) {
            detailMissingId = R.id.sliderDots;
            LinearLayout sliderDots = (LinearLayout) ViewBindings.findChildViewById(layoutDetailPD, R.id.sliderDots);
            if (sliderDots != null) {
            detailMissingId = R.id.subCate2Img;
            if ((CircleImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.subCate2Img) != null) {
            detailMissingId = R.id.subCateImg;
            if ((CircleImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.subCateImg) != null) {
            detailMissingId = R.id.svTags;
            if ((ScrollView) ViewBindings.findChildViewById(layoutDetailPD, R.id.svTags) != null) {
            detailMissingId = R.id.tvAboutBrandTitle;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvAboutBrandTitle) != null) {
            detailMissingId = R.id.tvAboutSizeChartTitle;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvAboutSizeChartTitle) != null) {
            detailMissingId = R.id.tvAskQuestion;
            TextView tvAskQuestion = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvAskQuestion);
            if (tvAskQuestion != null) {
            detailMissingId = R.id.tvBrandDescPD;
            TextView tvBrandDescPD = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvBrandDescPD);
            if (tvBrandDescPD != null) {
            detailMissingId = R.id.tvBrandNamePD;
            TextView tvBrandNamePD = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvBrandNamePD);
            if (tvBrandNamePD != null) {
            detailMissingId = R.id.tvCartCount;
            TextView tvCartCount = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvCartCount);
            if (tvCartCount != null) {
            detailMissingId = R.id.tvCate;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvCate) != null) {
            detailMissingId = R.id.tvCategory;
            TextView tvCategory = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvCategory);
            if (tvCategory != null) {
            detailMissingId = R.id.tvCouponTitle;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvCouponTitle) != null) {
            detailMissingId = R.id.tvDate;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvDate);
            if (tvDate != null) {
            detailMissingId = R.id.tvDeliveryOption;
            TextView tvDeliveryOption = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvDeliveryOption);
            if (tvDeliveryOption != null) {
            detailMissingId = R.id.tvDimensionTitle;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvDimensionTitle) != null) {
            detailMissingId = R.id.tvHighLight;
            TextView tvHighLight = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvHighLight);
            if (tvHighLight != null) {
            detailMissingId = R.id.tvHighlightTitle;
            TextView tvHighlightTitle = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvHighlightTitle);
            if (tvHighlightTitle != null) {
            detailMissingId = R.id.tvHkCategoryP2PD;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvHkCategoryP2PD) != null) {
            detailMissingId = R.id.tvMainCategory;
            TextView tvMainCategory = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvMainCategory);
            if (tvMainCategory != null) {
            detailMissingId = R.id.tvMainCategoryP2PD;
            TextView tvMainCategoryP2PD = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvMainCategoryP2PD);
            if (tvMainCategoryP2PD != null) {
            detailMissingId = R.id.tvMatchProductTitle;
            TextView tvMatchProductTitle = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvMatchProductTitle);
            if (tvMatchProductTitle != null) {
            detailMissingId = R.id.tvMoreProductByCategory;
            TextView tvMoreProductByCategory = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvMoreProductByCategory);
            if (tvMoreProductByCategory != null) {
            detailMissingId = R.id.tvMoreProductTAG;
            TextView tvMoreProductTAG = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvMoreProductTAG);
            if (tvMoreProductTAG != null) {
            detailMissingId = R.id.tvNoQandA;
            TextView tvNoQandA = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvNoQandA);
            if (tvNoQandA != null) {
            detailMissingId = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvOriginalPrice);
            if (tvOriginalPrice != null) {
            detailMissingId = R.id.tvProductName;
            TextView tvProductName = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvProductName);
            if (tvProductName != null) {
            detailMissingId = R.id.tvPromotePercent;
            TextView tvPromotePercent = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvPromotePercent);
            if (tvPromotePercent != null) {
            detailMissingId = R.id.tvPromotePrice;
            TextView tvPromotePrice = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvPromotePrice);
            if (tvPromotePrice != null) {
            detailMissingId = R.id.tvQandATitle;
            TextView tvQandATitle = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvQandATitle);
            if (tvQandATitle != null) {
            detailMissingId = R.id.tvRatingAndReviewTitle;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvRatingAndReviewTitle) != null) {
            detailMissingId = R.id.tvRatingValue;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvRatingValue) != null) {
            detailMissingId = R.id.tvRelatedProductTitle;
            TextView tvRelatedProductTitle = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvRelatedProductTitle);
            if (tvRelatedProductTitle != null) {
            detailMissingId = R.id.tvReturnPolicyInfo;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvReturnPolicyInfo) != null) {
            detailMissingId = R.id.tvRewardDate;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvRewardDate) != null) {
            detailMissingId = R.id.tvSeeMoreLess;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSeeMoreLess) != null) {
            detailMissingId = R.id.tvSelectVariationTitle;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSelectVariationTitle) != null) {
            detailMissingId = R.id.tvSelectedStatus;
            ImageView tvSelectedStatus = (ImageView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSelectedStatus);
            if (tvSelectedStatus != null) {
            detailMissingId = R.id.tvShippingInfo;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvShippingInfo) != null) {
            detailMissingId = R.id.tvSlideImageCount;
            TextView tvSlideImageCount = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSlideImageCount);
            if (tvSlideImageCount != null) {
            detailMissingId = R.id.tvSlideSCImagesCount;
            TextView tvSlideSCImagesCount = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSlideSCImagesCount);
            if (tvSlideSCImagesCount != null) {
            detailMissingId = R.id.tvSold;
            TextView tvSold = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSold);
            if (tvSold != null) {
            detailMissingId = R.id.tvSoldCount;
            TextView tvSoldCount = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSoldCount);
            if (tvSoldCount != null) {
            detailMissingId = R.id.tvStockCount;
            TextView tvStockCount = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvStockCount);
            if (tvStockCount != null) {
            detailMissingId = R.id.tvSubCategoryP2PD;
            TextView tvSubCategoryP2PD = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSubCategoryP2PD);
            if (tvSubCategoryP2PD != null) {
            detailMissingId = R.id.tvSubOneCategoryP2PD;
            TextView tvSubOneCategoryP2PD = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvSubOneCategoryP2PD);
            if (tvSubOneCategoryP2PD != null) {
            detailMissingId = R.id.tvTotalReviewCount;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvTotalReviewCount) != null) {
            detailMissingId = R.id.tvVariants;
            TextView tvVariants = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvVariants);
            if (tvVariants != null) {
            detailMissingId = R.id.tvViewAllHighLights;
            TextView tvViewAllHighLights = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvViewAllHighLights);
            if (tvViewAllHighLights != null) {
            detailMissingId = R.id.tvViewAllReview;
            TextView tvViewAllReview = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvViewAllReview);
            if (tvViewAllReview != null) {
            detailMissingId = R.id.tvWarrantyInfo;
            if ((TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvWarrantyInfo) != null) {
            detailMissingId = R.id.tvWeightProductDetail;
            TextView tvWeightProductDetail = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvWeightProductDetail);
            if (tvWeightProductDetail != null) {
            detailMissingId = R.id.tvWeightProductDetailDefault;
            TextView tvWeightProductDetailDefault = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvWeightProductDetailDefault);
            if (tvWeightProductDetailDefault != null) {
            detailMissingId = R.id.tvWishList;
            TextView tvWishList = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.tvWishList);
            if (tvWishList != null) {
            detailMissingId = R.id.txtTitPd;
            TextView txtTitPd = (TextView) ViewBindings.findChildViewById(layoutDetailPD, R.id.txtTitPd);
            if (txtTitPd != null) {
            detailMissingId = R.id.viewCate;
            View viewCate = ViewBindings.findChildViewById(layoutDetailPD, R.id.viewCate);
            if (viewCate != null) {
            detailMissingId = R.id.viewReview;
            if (ViewBindings.findChildViewById(layoutDetailPD, R.id.viewReview) != null) {
            detailMissingId = R.id.viewTag;
            View viewTag = ViewBindings.findChildViewById(layoutDetailPD, R.id.viewTag);
            if (viewTag != null) {
            // Every detail view exists: the included layout's binding is built from them in the
            // constructor's parameter order.
            ProductDetailLayoutBinding detailBinding = new ProductDetailLayoutBinding((LinearLayout) layoutDetailPD,
                    cateLy, dividerBrand, dividerSizeChart, dividerVariation, iconBackPD,
                    imgClearVariant, ivBrandPD, ivCartPD, ivFav, ivNext,
                    ivSharePD, ivSold, ivWishListBM, ivWishListMyPet, ivWishListPD,
                    layoutBrand, layoutCartCountP2, layoutCategory, layoutHighlight,
                    layoutProductByCategory, layoutProductByTag, layoutReturnPolicy, layoutSelectVariation,
                    layoutShippingInfo, layoutSizeChart, layoutWarranty, layoutWholeSale,
                    lineHighLight, llWeightCart, llWeightCartDefault, llWishlist,
                    lyMainCate, lyPromotionDate, nestedScrollPhase2PD, rvCouponList,
                    rvProductImgList, rvProductListByCategoryPD, rvProductListByTagPD, rvQandAList, rvRatingAndReviewList,
                    rvSelectedSKUColorlist, rvSizeChartList, sliderDots, tvAskQuestion,
                    tvBrandDescPD, tvBrandNamePD, tvCartCount, tvCategory, tvDate,
                    tvDeliveryOption, tvHighLight, tvHighlightTitle, tvMainCategory, tvMainCategoryP2PD,
                    tvMatchProductTitle, tvMoreProductByCategory, tvMoreProductTAG, tvNoQandA, tvOriginalPrice,
                    tvProductName, tvPromotePercent, tvPromotePrice, tvQandATitle, tvRelatedProductTitle,
                    tvSelectedStatus, tvSlideImageCount, tvSlideSCImagesCount, tvSold, tvSoldCount,
                    tvStockCount, tvSubCategoryP2PD, tvSubOneCategoryP2PD, tvVariants, tvViewAllHighLights,
                    tvViewAllReview, tvWeightProductDetail, tvWeightProductDetailDefault, tvWishList, txtTitPd,
                    viewCate, viewTag);
            // The remaining root views are checked in nested order; each failure sets missingId
            // and breaks out of missingView, so the error reports the root layout's missing id.
            ConstraintLayout layoutEarnPoints = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.layoutEarnPoints);
            if (layoutEarnPoints != null) {
                ConstraintLayout pdBottomLy = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.pd_bottom_ly);
                if (pdBottomLy != null) {
                    TextView productTxt = (TextView) ViewBindings.findChildViewById(view, R.id.productTxt);
                    if (productTxt != null) {
                        TextView tempTxt = (TextView) ViewBindings.findChildViewById(view, R.id.tempTxt);
                        if (tempTxt != null) {
                            TextView tvCount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                            if (tvCount != null) {
                                TextView tvEarnPoint = (TextView) ViewBindings.findChildViewById(view, R.id.tvEarnPoint);
                                if (tvEarnPoint != null) {
                                    TextView txtPointEarn = (TextView) ViewBindings.findChildViewById(view, R.id.txt_point_earn);
                                    if (txtPointEarn != null) {
                                        // Every required view exists: the root binding goes into
                                        // the field the rest of the class reads, and its root
                                        // becomes the fragment's view.
                                        binding = new FragmentPhase2ProductDetailBinding((ConstraintLayout) view, btnAddToCart,
                                                btnBuyNow, btnContact, btnRedeemPoint, buyOneCountLy, buyOneLy,
                                                frBtn, iconCart, iconCart1, imgProductPromote, imgRightBuy,
                                                ivContact, ivEarnPoint, ivOrderListLetter, ivSendMessage, layoutAddToCart,
                                                layoutBuyNow, detailBinding, layoutEarnPoints, pdBottomLy,
                                                productTxt, tempTxt, tvCount, tvEarnPoint, txtPointEarn);
                                        ConstraintLayout root = (ConstraintLayout) binding.root;
                                        return root;
                                    }
                                    missingId = R.id.txt_point_earn;
                                    break missingView;
                                }
                                missingId = R.id.tvEarnPoint;
                                break missingView;
                            }
                            missingId = R.id.tv_count;
                            break missingView;
                        }
                        missingId = R.id.tempTxt;
                        break missingView;
                    }
                    missingId = R.id.productTxt;
                    break missingView;
                }
                missingId = R.id.pd_bottom_ly;
                break missingView;
            }
            missingId = R.id.layoutEarnPoints;
            break missingView;
            // Closes the 117 checks of the detail layout.
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } } } } }
            } } } } } } }
            // Reached when a detail-layout view is missing; the name is resolved through the
            // detail layout's resources, as the full resource name of that id.
            String resourceName = layoutDetailPD.getResources().getResourceName(detailMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            // Closes the 19 checks of the root layout.
            } } } } } } } } } }
            } } } } } } } } }
        }
        // Reached only by break missingView, with missingId holding the first missing root view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * Sends the wishlist toggle: the value sent is the opposite of onOff, so true, meaning already
     * a favourite, sends false.
     */
    @SuppressLint("SetTextI18n")
    public final void observeWishlistCount(int qty, boolean onOff) {
        Ref.BooleanRef onOff2 = new Ref.BooleanRef();
        onOff2.element = !onOff;
        ProductDetailViewModel productViewModel = getProductViewModel();
        boolean value = onOff2.element;
        // The BooleanRef carries that new state to the observer, tagged 6, on the view lifecycle.
        productViewModel.repository.updateWishList(qty, value).observe(getViewLifecycleOwner(), new ProductDetailResultObserver(this, onOff2, 6));
    }



    /**
     * Switches the screen to another product: clears the current state, records the id, pushes it
     * on the back stack unless already there, loads it and refreshes the cart badge.
     */
    @Override
    public final void onCartItemAdded(int productId) {
        resetVariantState();
        getProductViewModel().productId = productId;
        if (!productIDList.contains(getProductViewModel().productId)) {
            productIDList.add(getProductViewModel().productId);
        }
        loadProductDetail(productId);
        // The badge is refreshed with the checkout view model; the null last argument goes to
        // CartCountUpdater unchanged.
        CartCountUpdater.updateCartCount(this, getCheckoutViewModel(), binding.layoutDetailPD.tvCartCount, null);
    }



    /**
     * Add to cart from a related list. The item is read from the tag list when from is "tag" and
     * from the category list otherwise, so position must be valid for that list. Items with
     * several SKUs open ProductDetailSheet, whose onAddToCart comes back to this fragment.
     */
    @Override
    public final void onAddToCartClicked(int productId, int quantity, String productImg, int position, String from, int stockQty, String productTitle) {
        selectedIndex = position;
        fromSource = from;
        if ("tag".equals(from)) {
            skuValueSize = relatedTagProducts.get(position).getSkuValueSize();
            leftQtyForFirstSku = relatedTagProducts.get(position).getLeftQtyForFirstSkuValue();
            firstSkuId = relatedTagProducts.get(position).getFirstSkuId();
        } else {
            skuValueSize = relatedCategoryProducts.get(position).getSkuValueSize();
            leftQtyForFirstSku = relatedCategoryProducts.get(position).getLeftQtyForFirstSkuValue();
            firstSkuId = relatedCategoryProducts.get(position).getFirstSkuId();
        }
        if (skuValueSize > 1) {
            new ProductDetailSheet(productImg, stockQty, productTitle, productId, quantity, this)
                    .show(getChildFragmentManager(), "PDHomePage");
        } else {
            // A single SKU is checked against its stock first: quantity 5 with 3 left shows "only
            // 3 In Stock" and stops.
            if (quantity > leftQtyForFirstSku) {
                ToastUtils.showToast(requireActivity(), "only " + leftQtyForFirstSku + " In Stock");
                return;
            }
            // The request is kept and sent when the fly animation ends, provided fromSource is
            // "tag" or "category". A first SKU id of 0 sends nothing.
            AddToCartRequestData request = new AddToCartRequestData();
            request.setProductId(productId);
            request.setQty(quantity);
            request.setSkuId(firstSkuId);
            if (firstSkuId != 0) {
                addToCartRequest = request;
                ImageView iconCart = binding.iconCart1;
                animateImageToCart(iconCart);
            }
        }
    }



    /**
     * Runs on every return to the screen: installs a new BuyerRepository on the product view
     * model, rereads both login flags, checks a stored transaction, and, if either flag is true,
     * opens a pending cart and refreshes the badge.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ProductDetailViewModel productVm = getProductViewModel();
        Application app = requireActivity().getApplication();
        BuyerRepository buyerRepository = new BuyerRepository(app);
        // Every request made after this point goes through the new repository.
        productVm.repository = buyerRepository;
        SharedPrefs sharedPrefs = sharedPref;
        // Reread on each resume so a login finished elsewhere, such as through openLogin, is
        // picked up.
        boolean loggedIn = sharedPrefs.prefs.getBoolean(getString(R.string.key_is_login), false);
        compositeDisposable.setValue(this, delegatedProperties[0], loggedIn);
        try {
            SharedPrefs sharedPrefs2 = sharedPref;
            String transactionId = String.valueOf(sharedPrefs2.prefs.getString("TransactionKpay", ""));
            // A pending KBZPay transaction is checked once and then cleared
            if (transactionId.length() != 0) {
                SharedPrefs sharedPrefs3 = sharedPref;
                sharedPrefs3.putString("TransactionKpay", "");
                CheckoutViewModel checkoutVm = getCheckoutViewModel();
                LifecycleOwner owner = getViewLifecycleOwner();
                Context ctx = requireContext();
                SharedPrefs sharedPrefs4 = sharedPref;
                checkoutVm.checkKbzPayStatus(transactionId).observe(owner, new KpayResultObserver(sharedPrefs4, checkoutVm, owner, ctx));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        SharedPrefs sharedPrefs5 = sharedPref;
        boolean isFacebook = sharedPrefs5.prefs.getBoolean(getString(R.string.key_is_facebook_register), false);
        isFacebookRegistered.setValue(this, delegatedProperties[1], isFacebook);
        // Either flag allows the cart step: a pending cart open happens once, then the badge count
        // is refreshed.
        if (isStockCheckFlag() || isPriceVisibleFlag()) {
            if (cartOpenPending) {
                Intent i = new Intent().setClassName(getContext(), "com.jalroza.centrailized.ui.cart.CartActivity");
                i.putExtra("callFor", "cart");
                startActivity(i);
                cartOpenPending = false;
            }
            CartCountUpdater.updateCartCount(this, getCheckoutViewModel(), binding.layoutDetailPD.tvCartCount, null);
        }
    }



    /**
     * Sets up the screen once the view exists: creates the image lists, reads display and language
     * settings, requests contact info, styles the layout, registers back handling, pushes and
     * loads the product, loads its questions and wires listeners.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        // The lists must exist before bindProductDetail clears them, so they are created here
        // before the load starts.
        defaultProductImgList = new ArrayList<>();
        productImgList = new ArrayList<>();
        Context context = requireContext();
        loadingDialog = new LoadingDialog(requireActivity());
        sharedPref = new SharedPrefs(requireContext());
        pointLabel = String.valueOf(sharedPref.prefs.getString("Points", pointLabel));
        SharedPrefs sharedPrefs = sharedPref;
        showSoldCount = sharedPrefs.prefs.getBoolean("ShowSoldCount", false);
        SharedPrefs sharedPrefs2 = sharedPref;
        isWishlisted = sharedPrefs2.prefs.getBoolean("ShowWishListCount", false);
        langSharedPref = new LanguagePrefs(requireContext());
        // The variant dialog is created once here and reused by each showVariantSheet call.
        variantBottomSheetDialog = new BottomSheetDialog(requireContext());
        isUnicode = langSharedPref.prefs.getBoolean("unicode", false);
        isZawgyi = langSharedPref.prefs.getBoolean("zawgyi", false);
        isEnglish = langSharedPref.prefs.getBoolean("english", false);
        // The Unicode and Zawgyi branches of the listeners and observers read these two names.
        isPointEarnFlagTwo = isUnicode;
        isPointEarnFlagThree = isZawgyi;
        // The total-points text is built from the language flags and pointLabel.
        TextView textView = binding.tvTotalPoints;
        StringBuilder sb;
        String suffix;
        // English builds "Total <points> earned", for example "Total Point earned" when pointLabel
        // is "Point". Other languages use a fixed prefix, chosen by isUnicode, followed by the
        // points label.
        if (isEnglish) {
            sb = new StringBuilder("Total ");
            sb.append(pointLabel);
            suffix = " earned";
        } else {
            String prefix;
            if (isUnicode) {
                sb = new StringBuilder();
                prefix = "\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038\u101b\u101b\u103e\u102d\u1019\u100a\u1037\u103a ";
            } else {
                sb = new StringBuilder();
                prefix = "\u1005\u102f\u1005\u102f\u1031\u1015\u102b\u1004\u1039\u1038\u101b\u101b\u103d\u102d\u1019\u100a\u1037\u1039 ";
            }
            sb.append(prefix);
            suffix = pointLabel;
        }
        textView.setText(sb.append(suffix).toString());
        // onResume runs after this method, so this call uses the repository the view model already
        // holds.
        Call<ContactInfo> contactCall = getProductViewModel().repository.shopApi.getContactInfo();
        ResourceCallback callback = ApiCallHelper.createCallback(contactCall, "call");
        MutableLiveData liveData = callback.liveData;
        liveData.postValue(Resource.Companion.loading());
        contactCall.enqueue(callback);
        // The contact-info observer, tagged 1, follows the view lifecycle.
        callback.liveData.observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 1));
        binding.layoutDetailPD.layoutCategory.setOnClickListener(new ProductDetailClickListener2(this, 0));
        binding.layoutDetailPD.ivCategoryArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right));
        FragmentPhase2ProductDetailBinding productBinding = binding;
        Context ctx2 = requireContext();
        View view2 = productBinding.layoutDetailPD.lyMainCate;
        view2.setVisibility(0);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 20 means 20sp.
        productBinding.layoutDetailPD.tvProductName.setTextSize(2, 20);
        productBinding.layoutDetailPD.tvProductPrice.setTextSize(2, 20);
        View view3 = productBinding.layoutDetailPD.txtTitPd;
        view3.setVisibility(8);
        View view5 = productBinding.layoutDetailPD.viewCate;
        view5.setVisibility(8);
        productBinding.layoutDetailPD.tvProductName.setTypeface(ResourcesCompat.getFont(ctx2, R.font.shuya_main_regular), Typeface.BOLD);
        productBinding.layoutDetailPD.tvProductPrice.setTypeface(ResourcesCompat.getFont(ctx2, R.font.shuya_main_regular), Typeface.BOLD);
        productBinding.tvToolbarTitle.setTextColor(Color.WHITE);
        productBinding.tvToolbarSubtitle.setTextColor(Color.WHITE);
        productBinding.layoutDetailPD.tvHighlight.setTextSize(2, 22);
        productBinding.layoutDetailPD.tvHighlight.setTypeface(ResourcesCompat.getFont(ctx2, R.font.shuya_main_regular), Typeface.BOLD);
        productBinding.layoutDetailPD.tvHighlight.setText("Highlight");
        productBinding.layoutDetailPD.tvHighlight.setTextColor(Color.BLACK);
        productBinding.layoutDetailPD.layoutHighlight.setBackgroundColor(Color.TRANSPARENT);
        productBinding.layoutContent.setBackgroundColor(ContextCompat.getColor(ctx2, R.color.white));
        productBinding.layoutToolbar.setBackground(ContextCompat.getDrawable(ctx2, R.drawable.fb_gradient_color));
        // Unit 1 is COMPLEX_UNIT_DIP: 40dp in pixels, which is 80 at a density of 2.0. The toolbar
        // icon and the share, cart and back buttons all get this square size.
        int sizeDp = (int) TypedValue.applyDimension(1, 40, ctx2.getResources().getDisplayMetrics());
        productBinding.ivToolbarIcon.getLayoutParams().height = sizeDp;
        productBinding.ivToolbarIcon.getLayoutParams().width = sizeDp;
        productBinding.layoutDetailPD.ivShare.getLayoutParams().height = sizeDp;
        productBinding.layoutDetailPD.ivShare.getLayoutParams().width = sizeDp;
        productBinding.iconCart.setImageResource(R.drawable.ic_white_cart);
        productBinding.layoutDetailPD.ivCart.getLayoutParams().height = sizeDp;
        productBinding.layoutDetailPD.ivCart.getLayoutParams().width = sizeDp;
        productBinding.layoutDetailPD.ivBack.getLayoutParams().height = sizeDp;
        productBinding.layoutDetailPD.ivBack.getLayoutParams().width = sizeDp;
        productBinding.layoutDetailPD.ivBack.setImageResource(R.drawable.ic_product_detail_back_shuya);
        productBinding.layoutDetailPD.ivShare.setImageResource(R.drawable.ic_product_detail_share_shuya);
        productBinding.layoutDetailPD.ivCart.setImageResource(R.drawable.ic_product_detail_cart_shuya);
        productBinding.layoutDetailPD.tvProductPrice.setAllCaps(false);
        productBinding.layoutDetailPD.tvProductName.setAllCaps(false);
        // Final visibility of the header parts: the main category row shows, while the category
        // layout, its container, the category text and two of the wishlist icons are hidden.
        ProductDetailLayoutBinding layoutBinding = productBinding.layoutDetailPD;
        View view7 = layoutBinding.lyMainCate;
        view7.setVisibility(0);
        View view8 = layoutBinding.layoutCategory;
        view8.setVisibility(8);
        View view9 = layoutBinding.cateLy;
        view9.setVisibility(8);
        View view10 = layoutBinding.tvCategory;
        view10.setVisibility(8);
        View view11 = layoutBinding.ivWishListPD;
        view11.setVisibility(8);
        View view12 = layoutBinding.ivWishListBM;
        view12.setVisibility(0);
        layoutBinding.ivWishList.setVisibility(8);
        SharedPrefs sharedPrefs3 = sharedPref;
        // Both login flags are set here, before onResume or any flag getter reads them.
        boolean loggedIn = sharedPrefs3.prefs.getBoolean(getString(R.string.key_is_login), false);
        compositeDisposable.setValue(this, delegatedProperties[0], loggedIn);
        SharedPrefs sharedPrefs4 = sharedPref;
        boolean isFacebook = sharedPrefs4.prefs.getBoolean(getString(R.string.key_is_facebook_register), false);
        isFacebookRegistered.setValue(this, delegatedProperties[1], isFacebook);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The selected-SKU list is hidden and the state reset before any reload, so the
                // next product starts clean.
                View selectedSkuList = binding.layoutDetailPD.rvSelectedSKUColorlist;
                selectedSkuList.setVisibility(8);
                resetVariantState();
                ArrayList<Integer> list = productIDList;
                // Go back to the previously viewed product, or close the screen when there is none
                if (list != null && !list.isEmpty() && productIDList.size() > 1) {
                    ProductDetailViewModel productDetailViewModel = getProductViewModel();
                    ArrayList<Integer> arrayList = productIDList;
                    Integer productId = arrayList.get((arrayList.size() - 1) - 1);
                    productDetailViewModel.productId = productId;
                    ArrayList<Integer> arrayList2 = productIDList;
                    Integer productId2 = arrayList2.get((arrayList2.size() - 1) - 1);
                    loadProductDetail(productId2);
                    ArrayList<Integer> arrayList3 = productIDList;
                    arrayList3.remove(arrayList3.size() - 1);
                } else {
                    requireActivity().finish();
                }
            }
        });
        binding.layoutDetailPD.ivBack.setOnClickListener(new ProductDetailClickListener(this, 3));
        // First entry of the back stack; the product id must already be on the view model at this
        // point.
        if (!productIDList.contains(getProductViewModel().productId)) {
            productIDList.add(getProductViewModel().productId);
        }
        loadProductDetail(getProductViewModel().productId);
        // Questions are fetched alongside the detail; the observer is tagged 0.
        getProductViewModel().fetchProductQa(getProductViewModel().productId).observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 0));
        binding.layoutDetailPD.ivShare.setOnClickListener(new ProductDetailClickListener2(this, 3));
        binding.layoutDetailPD.layoutMessenger.setOnClickListener(new ProductContactClickListener(this, context, 10));
        binding.layoutDetailPD.tvSeeMore.setOnClickListener(new ProductDetailClickListener(this, 4));
        binding.layoutDetailPD.layoutChat.setOnClickListener(new ComingSoonClickListener(context, 1));
        binding.layoutDetailPD.layoutBuy.setOnClickListener(new ProductDetailPurchaseListener(this, 3));
        binding.layoutDetailPD.layoutSelectVariant.setOnClickListener(new ProductDetailClickListener(this, 5));
        binding.layoutDetailPD.layoutQuestion.setOnClickListener(new ProductDetailClickListener2(this, 4));
        binding.layoutDetailPD.tvViewAllQuestion.setOnClickListener(new ProductDetailPurchaseListener(this, 4));
        binding.layoutDetailPD.layoutDelivery.setOnClickListener(new ProductDetailPurchaseListener(this, 0));
        binding.layoutDetailPD.ivProductImage.setOnClickListener(new ProductDetailClickListener(this, 0));
        binding.layoutDetailPD.tvReadMore.setOnClickListener(new ProductDetailClickListener2(this, 1));
        binding.layoutDetailPD.layoutReview.setOnClickListener(new ProductDetailPurchaseListener(this, 1));
        binding.layoutDetailPD.tvViewAllReview.setOnClickListener(new ProductDetailClickListener(this, 1));
        binding.layoutDetailPD.layoutCall.setOnClickListener(new ComingSoonClickListener(context, 0));
        Dialog dialog = variantBottomSheetDialog;
        // The dismiss listener is set once on the dialog that showVariantSheet reuses for every
        // opening.
        dialog.setOnDismissListener(new ProductDetailDismissListener(this));
        binding.layoutDetailPD.ivClose.setOnClickListener(new ProductDetailClickListener(this, 2));
        binding.layoutAddToCart.setOnClickListener(new ProductDetailClickListener2(this, 2));
        binding.layoutBuyNow.setOnClickListener(new ProductDetailPurchaseListener(this, 2));
        CheckoutViewModel viewModel = getCheckoutViewModel();
        TextView tvCartCount = binding.layoutDetailPD.tvCartCount;
        // Initial badge count for the cart icon in the detail layout.
        CartCountUpdater.updateCartCount(this, viewModel, tvCartCount, null);
    }



    /**
     * Called back with a quantity-checked value; select names the level that was checked, so "v2"
     * puts the result at index 2 and anything else at index 1. Inserting at that index needs the
     * earlier levels filled, or it throws IndexOutOfBoundsException.
     */
    @Override
    public final void onVariantSelected(CheckQtyResponseVO checkQtyResponseVO, int position, String select) {
        Intrinsics.checkNotNullParameter(select, "select");
        // Null url, id or value in the response become "" or 0.
        VariantValue chooseVariantValue = new VariantValue(
                "",
                "",
                0,
                checkQtyResponseVO.getUrl() != null ? checkQtyResponseVO.getUrl() : "",
                checkQtyResponseVO.getValueId() != null ?  checkQtyResponseVO.getValueId() : 0,
                checkQtyResponseVO.getVariantValue() != null ? checkQtyResponseVO.getVariantValue() : ""
        );

        Log.i("TASDFSDFA", "onCheckedQty: "+select);
        String select2;
        if (Intrinsics.areEqual(select, "v2")){
            // An existing third entry is replaced, not duplicated.
            if (selectedPaths.size() == 3) {
                selectedPaths.remove(2);
            }
            selectedPaths.add(2, String.valueOf(checkQtyResponseVO.getVariantValue()));

            if (selectedValues.size() == 3) {
                selectedValues.remove(2);
            }
            selectedValues.add(2, chooseVariantValue);

            ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
            if (productVariantSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
                throw null;
            }
            productVariantSheetBinding.select3Text.setVisibility(View.GONE);

            select2 = "v3Selected";
        }else{
            if (selectedPaths.size() == 2) {
                selectedPaths.remove(1);
            }
            selectedPaths.add(1, String.valueOf(checkQtyResponseVO.getVariantValue()));

            if (selectedValues.size() == 2) {
                selectedValues.remove(1);
            }
            selectedValues.add(1, chooseVariantValue);

            ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
            if (productVariantSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
                throw null;
            }
            productVariantSheetBinding.select2Text.setVisibility(View.GONE);

            select2 = "v2Selected";
        }
        // Deeper selections are dropped, the SKU list is rebuilt unless position is -1, and
        // checkVariantSelection("") runs the SKU lookup once all levels are chosen.
        clearSelectionsFrom(select2);

        if (position != -1) {
            VariantHelper.setupSkuList(getProductViewModel().qtyChecks,
                    select,
                    String.valueOf(position),
                    getProductViewModel().p2ProductDetail.getSkuValue(),
                    this,
                    variantSheetBinding,
                    requireContext());
        }

        checkVariantSelection("");

    }



    /**
     * Second-level pick. position -1 becomes 0 for the next steps but does not rebuild the list;
     * the value goes to index 1, which needs a first value at index 0.
     */
    @Override
    public final void onSkuSelected(VariantValue variantValue, SkuValue chooseV3, int position) {
        int safePosition = position == -1 ? 0 : position;
        Log.d("TASFDASDFASFAS", "onVariant2ItemClick: "+safePosition);

        // Starting from ["Red", "M", "Cotton"]: size 3, so nothing is removed; add(1) gives
        // ["Red", "L", "M", "Cotton"], and clearSelectionsFrom trims it to ["Red", "L"].
        if (selectedPaths.size() == 2) {
            selectedPaths.remove(1);
        }
        selectedPaths.add(1, variantValue.getValueName());

        if (selectedValues.size() == 2) {
            selectedValues.remove(1);
        }
        selectedValues.add(1, variantValue);

        clearSelectionsFrom("v2Selected");

        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding.select2Text.setVisibility(View.GONE);
        if (position != -1)
            setupVariantTwoList(String.valueOf(safePosition));

        // Third-level picks are cleared because they belonged to the previous second value.
        if (!(selectedColorValues == null || selectedColorValues.isEmpty())) {
            selectedColorValues.clear();
        }

        // Two variants: the path is complete. Three with checkQty "check": the third level is
        // checked for quantity. Otherwise the next level is fetched through onVariantItemClick.
        if (variants.size() == 2) {
            checkVariantSelection("");
        }
        else if(variants.size() == 3 && Intrinsics.areEqual(getString(com.jalroza.futuremall.R.string.checkQty), "check")){
            VariantHelper.selectVariant("v2", getProductViewModel(), safePosition, selectedVariantValues);

            VariantHelper.loadCheckQty(
                    getProductViewModel(),
                    getViewLifecycleOwner(),
                    "v2",
                    variantSheetBinding,
                    requireContext(),
                    ProductDetailP2Fragment.this
                    );
        }

        else {
            onVariantItemClick(safePosition, "v2");
        }

    }



    /**
     * Third-level pick with the same pattern at index 2; position -1 skips the list rebuild and is
     * passed on unchanged.
     */
    @Override
    public final void onTextVariantSelected(VariantValue variantValue, SkuValue chooseV3, int position) {
       if (selectedPaths.size() == 3) {
           selectedPaths.remove(2);
       }
       selectedPaths.add(2, String.valueOf(variantValue.getValueName()));

       if (selectedValues.size() == 3) {
           selectedValues.remove(2);
       }
       selectedValues.add(2, variantValue);

        clearSelectionsFrom("v3Selected");

        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding.select3Text.setVisibility(View.GONE);
        if (position != -1)
            setupVariantThreeList(String.valueOf(position));

        // The fourth-level option list is emptied; a four-variant product then fetches fresh
        // values through onVariantItemClick with "v3".
        if (!(v4SelectedValues == null || v4SelectedValues.isEmpty())) {
            v4SelectedValues.clear();
        }

        if (variants.size() == 3)
            checkVariantSelection("");
        else onVariantItemClick(position, "v3");
    }



    /**
     * position reaches observeWishlistCount as its qty argument and isFavorite as onOff.
     */
    @Override
    public final void onFavoriteClick(int position, boolean isFavorite, String path, int id, int pos) {
        Intrinsics.checkNotNullParameter(path, "path");

        observeWishlistCount(position, isFavorite);
    }



    /**
     * Callback from ProductDetailSheet with the chosen SKU. SKU id 0 is ignored; otherwise the
     * request is kept and sent when the fly animation ends, because onAddToCartClicked already set
     * fromSource.
     */
    @Override
    public final void onAddToCart(AddToCartRequestData data) {
        if (data.getSkuId() != 0) {
            addToCartRequest = data;

            FragmentPhase2ProductDetailBinding productDetailBinding = binding;
            if (productDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = (ImageView) productDetailBinding.iconCart1;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconCart1");
            animateImageToCart(imageView);
        }
    }



    /**
     * The first call creates or fetches the view model through the lazy built in the constructor;
     * later calls return the same instance.
     */
    public final CheckoutViewModel getCheckoutViewModel(){
        return (CheckoutViewModel)checkoutViewModel.getValue();
    }



    /**
     * Same lazy rule; the instance holds the response and selection state shared by every method
     * here.
     */
    public final ProductDetailViewModel getProductViewModel() {
        return (ProductDetailViewModel) this.productViewModel.getValue();
    }



    /**
     * Value of the key_is_facebook_register preference; throws IllegalStateException if read
     * before onViewCreated sets it.
     */
    public final boolean isPriceVisibleFlag() {
        return ((Boolean)this.isFacebookRegistered.getValue(this, delegatedProperties[1])).booleanValue();
    }



    /**
     * Value of the key_is_login preference, with the same not-null rule.
     */
    public final boolean isStockCheckFlag() {
        return ((Boolean)this.compositeDisposable.getValue(this, delegatedProperties[0])).booleanValue();
    }



    /**
     * Closes the sheet, then animates to the cart when the quantity is non-zero, and the
     * animation's end sends the request; a zero quantity only shows a toast.
     */
    public final void dismissAndAddToCart() {
        BottomSheetDialog aVar = variantBottomSheetDialog;
        if (aVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantBottomSheetDialog");
            throw null;
        }
        aVar.dismiss();
        if (quantity != 0) {
            FragmentPhase2ProductDetailBinding productDetailBinding = binding;
            if (productDetailBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView imageView = (ImageView) productDetailBinding.iconCart1;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.iconCart1");
            animateImageToCart(imageView);

        } else {
            ToastUtils.showToast(requireActivity(), "Product Qty is 0");
        }

    }



    // Drops every selection below the given variant level.
    public final void clearSelectionsFrom(String selectType) {

        // level is the highest index kept. For "v2Selected" indices 0 and 1 stay, so ["Red", "L",
        // "Cotton"] becomes ["Red", "L"]. An unknown type keeps only index 0.
        int level = 0;

        switch (selectType) {
            case "v1Selected":
                level = 0;
                break;
            case "v2Selected":
                level = 1;
                break;
            case "v3Selected":
                level = 2;
                break;
            case "v4Selected":
                level = 3;
                break;
        }

        // Removal runs from the end, so the indices still to be removed do not shift.
        if (selectedValues.size() > level) {
            for (int i = selectedValues.size() - 1; i > level; i--) {
                selectedValues.remove(i);
            }
        }

        if (selectedPaths.size() > level) {
            for (int i = selectedPaths.size() - 1; i > level; i--) {
                selectedPaths.remove(i);
            }
        }

    }



    /**
     * Only when no SKU with stock has been matched (stock 0) are the field and quantity reset to
     * 1.
     */
    public final void setDefaultQuantity() {
        if (quantityInitialized == 0){
            ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
            if (productVariantSheetBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
                throw null;
            }
            productVariantSheetBinding.quantityField.setText("1", TextView.BufferType.EDITABLE);
            quantity = 1;
        }
    }



    /**
     * Fourth-level grid, three columns, with its options taken from v4SelectedValues. With four
     * values chosen, the fourth one's position in that list replaces selectedIndex, using the
     * first match.
     */
    public final void setupV4List(String selectedIndex) {
        ArrayList<VariantValue> renderList = v4SelectedValues;

        // Keep the already chosen fourth value highlighted.
        if (!selectedValues.isEmpty() && selectedValues.size() >= 4) {
            VariantValue target = selectedValues.get(3);
            int selectedPosition = renderList.size();

            for (int i = 0; i < selectedPosition; i++) {
                if (renderList.get(i).getValueId() == target.getValueId()) {
                    selectedIndex = String.valueOf(i);
                    break;
                }
            }
        }

        // A new adapter on each call, with this fragment as its listener for
        // onSimpleVariantSelected.
        v4ListAdapter = new SimpleVariantAdapter(renderList, this, selectedIndex);

        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }

        productVariantSheetBinding.variant4List.setLayoutManager(
                new GridLayoutManager(getContext(), 3)
        );

        ProductVariantSheetBinding productVariantSheetBinding1 = variantSheetBinding;

        if (productVariantSheetBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding1.variant4List.setAdapter(v4ListAdapter);

    }



    /**
     * Fourth-level pick at index 3, which needs three earlier values. Visibility 8 hides the
     * third-level hint, the list is rebuilt with this position selected, and
     * checkVariantSelection("") matches the SKU.
     */
    @Override
    public final void onSimpleVariantSelected(VariantValue selectedModel, int position) {


        if (selectedPaths.size() == 4) {
            selectedPaths.remove(3);
        }
        selectedPaths.add(3, String.valueOf(selectedModel.getValueName()));

        if (selectedValues.size() == 4) {
            selectedValues.remove(3);
        }
        selectedValues.add(3, selectedModel);

        // Nothing lies below the fourth level, so this keeps indices 0 to 3.
        clearSelectionsFrom("v4Selected");
        ProductVariantSheetBinding productVariantSheetBinding = variantSheetBinding;
        if (productVariantSheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("variantSheetBinding");
            throw null;
        }
        productVariantSheetBinding.select3Text.setVisibility(8);

        setupV4List(String.valueOf(position));
        checkVariantSelection("");
    }
}

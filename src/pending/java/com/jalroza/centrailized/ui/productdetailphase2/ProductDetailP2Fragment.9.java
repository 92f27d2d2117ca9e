package com.jalroza.centrailized.ui.productdetailphase2;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.u0_2;

import app.api.ResourceCallback;
import callbacks.CartActionListener;
import app.home.WishlistUpdater;
import calls.CallSupport;
import app.alarm.dialog.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalroza.centrailized.model.request.AddToCartRequestData;
import com.jalroza.centrailized.model.response.ContactInfo;
import com.jalroza.centrailized.model.response.ProductByRelatedCategory;
import com.jalroza.centrailized.model.response.ProductListByRelatedTagResponseItem;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.CartActivity;
import com.jalroza.futuremall.R;

import databinding.ProductDetailBinding;
import app.ui.binding.ProductDetailLayoutBinding;
import app.runtime.CartCountUpdater;
import interaction.CartInteraction;
import java.util.ArrayList;

import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import app.observers.ResultHandler;
import app.productdetail.ComingSoonClickListener;
import app.productdetail.KpayResultObserver;
import app.productdetail.ProductClipAdapter;
import app.productdetail.ProductDetailClickListener;
import app.productdetail.ProductDetailClickListener2;
import app.productdetail.ProductDetailDismissListener;
import app.productdetail.ProductDetailObserver;
import app.productdetail.ProductDetailPurchaseListener;
import app.productdetail.ProductDetailSheet;
import app.productdetail.SimpleVariantAdapter;
import app.productdetail.VariantCheckQtyAdapter;
import app.productdetail.VariantImageAdapter;
import app.productdetail.VariantSkuAdapter;
import app.productdetail.VariantTextAdapter;
import productimages.ProductImageAdapter;
import properties.BooleanDelegate;
import app.repository.BuyerRepository;
import retrofit2.Call;
import sku.ProductSkuAdapter;
import utils.LanguagePrefs;
import utils.LoadingDialog;
import utils.SharedPrefs;
import utils.ToastUtils;
import app.order2.CheckoutViewModel;
import app.order2.ProductDetailViewModel;

/**
 * Product detail screen. It also serves as the listener for the variant, SKU and cart adapters and
 * sheets, so their callbacks act directly on this fragment's state.
 */
public final class ProductDetailP2Fragment extends Fragment implements WishlistUpdater, VariantImageAdapter.VariantImageListener, VariantSkuAdapter.VariantSkuListener, VariantTextAdapter.VariantTextListener, SimpleVariantAdapter.SimpleVariantListener, CartInteraction, CartActionListener, ProductDetailSheet.OnAddToCartListener, ProductSkuAdapter.ProductTabListener, VariantCheckQtyAdapter.VariantSelectionListener {

    public static final KProperty<Object>[] delegatedProperties;
    public ArrayList<String> defaultProductImgList;
    public int leftQtyForFirstSku;
    public int firstSkuId;
    public VariantImageAdapter imageAdapter;
    public VariantTextAdapter sizeAdapter;
    public SimpleVariantAdapter simpleAdapter;
    public ProductDetailBinding binding;
    public LoadingDialog networkHelper;
    public ArrayList<String> productImgList;
    public BottomSheetDialog variantBottomSheetDialog;
    public boolean isUnicode;
    public boolean isZawgyi;
    public boolean isEnglish;
    public LanguagePrefs langSharedPref;
    public SharedPrefs sharedPref;
    public boolean isShowWishListCount;
    public boolean isSoldCount;
    public boolean cartOpenPending;
    public ProductImageAdapter productImageAdapter;
    public ProductClipAdapter productAdapter;
    public int selectedIndex;
    public int skuValueSize;
    public String pointPls = "Point";
    public String prevQty;
    public ArrayList<VariantValue> simpleSelectedList;
    public final u0_2 viewModelDelegate;
    public ArrayList<Integer> productIDList;
    public ArrayList<ProductByRelatedCategory> relatedProducts;
    public ArrayList<ProductListByRelatedTagResponseItem> relatedTagProducts;
    public int quantity;
    public final BooleanDelegate isLoggedIn;
    public final BooleanDelegate isFacebookRegistered;
    public ContactInfo contactInfo;
    public String fromSource;
    public AddToCartRequestData addToCartRequest;

    @SuppressLint("SetTextI18n")
    public final void observeWishlistCount(int qty, boolean onOff) {
        Ref.BooleanRef onOff2 = new Ref.BooleanRef();
        // The flag sent to updateWishList is the negation of onOff. The same Ref is handed to
        // ResultHandler so it sees the value that was sent.
        onOff2.element = !onOff;
        ProductDetailViewModel productViewModel = getProductViewModel();
        boolean value = onOff2.element;
        productViewModel.repository.updateWishList(qty, value).observe(getViewLifecycleOwner(), new ResultHandler(this, onOff2, 6));
    }

    @Override
    public final void onCartItemAdded(int productId) {
        // Variant state is reset before the view model switches to the new product id.
        resetVariantState();
        getProductViewModel().productId = productId;
        // An id is only appended when it is not already in the history, so reopening a product
        // seen earlier adds no second entry.
        if (!productIDList.contains(getProductViewModel().productId)) {
            productIDList.add(getProductViewModel().productId);
        }
        loadProductById(productId);
        CartCountUpdater.updateCartCount(this, getCheckoutViewModel(), binding.layoutDetailPD.tvCartCount, null);
    }

    @Override
    public final void onAddToCartClicked(int productId, int quantity, String productImg, int position, String from, int stockQty, String productTitle) {
        // selectedIndex and fromSource record which related list entry started this add-to-cart.
        selectedIndex = position;
        fromSource = from;
        // The "tag" source reads from relatedTagProducts and anything else reads from
        // relatedProducts. position must be a valid index in whichever list is chosen.
        if ("tag".equals(from)) {
            skuValueSize = relatedTagProducts.get(position).getSkuValueSize();
            leftQtyForFirstSku = relatedTagProducts.get(position).getLeftQtyForFirstSkuValue();
            firstSkuId = relatedTagProducts.get(position).getFirstSkuId();
        } else {
            skuValueSize = relatedProducts.get(position).getSkuValueSize();
            leftQtyForFirstSku = relatedProducts.get(position).getLeftQtyForFirstSkuValue();
            firstSkuId = relatedProducts.get(position).getFirstSkuId();
        }
        // A product with more than one SKU value opens the selection sheet. Otherwise the first
        // SKU is added directly, without the sheet.
        if (skuValueSize > 1) {
            new ProductDetailSheet(productImg, stockQty, productTitle, productId, quantity, this)
                    .show(getChildFragmentManager(), "PDHomePage");
        } else {
            // Stock is only checked on the direct path. For example, quantity 3 with 2 left shows
            // "only 2 In Stock" and builds no request.
            if (quantity > leftQtyForFirstSku) {
                ToastUtils.showToast(requireActivity(), "only " + leftQtyForFirstSku + " In Stock");
                return;
            }
            AddToCartRequestData request = new AddToCartRequestData();
            request.setProductId(productId);
            request.setQty(quantity);
            request.setSkuId(firstSkuId);
            // When firstSkuId is 0, the request is built but neither stored nor animated, so
            // addToCartRequest keeps its previous value.
            if (firstSkuId != 0) {
                // The request is stored in the field before animateImageToCart runs.
                addToCartRequest = request;
                ImageView iconCart = binding.iconCart1;
                animateImageToCart(iconCart);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ProductDetailViewModel productVm = getProductViewModel();
        Application app = requireActivity().getApplication();
        BuyerRepository buyerRepository = new BuyerRepository(app);
        // Each resume installs a new BuyerRepository in the product view model before anything
        // below uses it.
        productVm.repository = buyerRepository;
        SharedPrefs sharedPrefs = sharedPref;
        boolean loggedIn = sharedPrefs.prefs.getBoolean(getString(R.string.key_is_login), false);
        // Login flags are read again on every resume, because they can change while this screen is
        // paused. Index 0 of delegatedProperties belongs to isLoggedIn and index 1 to
        // isFacebookRegistered.
        isLoggedIn.setValue(delegatedProperties[0], loggedIn);
        // Any exception in the payment status check is printed and swallowed, so the Facebook flag
        // and the cart count below are still refreshed.
        try {
            SharedPrefs sharedPrefs2 = sharedPref;
            String transactionId = String.valueOf(sharedPrefs2.prefs.getString("TransactionKpay", null));
            // A pending KBZPay transaction is checked once and then cleared
            if (transactionId.length() != 0) {
                SharedPrefs sharedPrefs3 = sharedPref;
                // The key is cleared before the status request starts, so a later resume does not
                // start a second check for the same transaction.
                sharedPrefs3.put("TransactionKpay", "");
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
        isFacebookRegistered.setValue(delegatedProperties[1], isFacebook);
        if (isUserLoggedIn() || isFacebookUser()) {
            // A pending cart opening only happens once the user is logged in, either normally or
            // through Facebook. The flag is then cleared so the cart does not open again on the
            // next resume.
            if (cartOpenPending) {
                Intent i = new Intent(getContext(), CartActivity.class);
                i.putExtra("callFor", "cart");
                startActivity(i);
                cartOpenPending = false;
            }
            // The cart count is refreshed only for logged-in users.
            CartCountUpdater.updateCartCount(this, getCheckoutViewModel(), binding.layoutDetailPD.tvCartCount, null);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Window window = requireActivity().getWindow();
        window.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.colorWhite));
        defaultProductImgList = new ArrayList<>();
        productImgList = new ArrayList<>();
        Context context = requireContext();
        networkHelper = new LoadingDialog(requireActivity());
        sharedPref = new SharedPrefs(requireContext());
        pointPls = String.valueOf(sharedPref.prefs.getString("Points", null));
        SharedPrefs sharedPrefs = sharedPref;
        isSoldCount = sharedPrefs.prefs.getBoolean("ShowSoldCount", false);
        SharedPrefs sharedPrefs2 = sharedPref;
        isShowWishListCount = sharedPrefs2.prefs.getBoolean("ShowWishListCount", false);
        langSharedPref = new LanguagePrefs(requireContext());
        variantBottomSheetDialog = new BottomSheetDialog(requireContext());
        isUnicode = langSharedPref.prefs.getBoolean("unicode", false);
        isZawgyi = langSharedPref.prefs.getBoolean("zawgyi", false);
        isEnglish = langSharedPref.prefs.getBoolean("english", false);
        TextView textView = binding.tvTotalPoints;
        StringBuilder sb;
        String suffix;
        // English builds "Total <points> earned", for example "Total Point earned" when pointPls
        // is "Point". Other languages use a fixed prefix, chosen by isUnicode, followed by the
        // points label.
        if (isEnglish) {
            sb = new StringBuilder("Total ");
            sb.append(pointPls);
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
            suffix = pointPls;
        }
        textView.setText(sb.append(suffix).toString());
        Call<ContactInfo> contactCall = getProductViewModel().repository.apiService.getContactInfo();
        ResourceCallback callback = CallSupport.createCallback(contactCall, "call");
        MutableLiveData liveData = callback.liveData;
        // The contact info call is started here, and its result reaches ProductDetailObserver
        // through callback.liveData.
        androidx.appcompat.widget.z.c(Resource.Companion, liveData, contactCall, callback);
        callback.liveData.observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 1));
        binding.layoutDetailPD.layoutCategory.setOnClickListener(new ProductDetailClickListener2(this, 0));
        binding.layoutDetailPD.ivCategoryArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_right));
        ProductDetailBinding productBinding = binding;
        Context ctx2 = requireContext();
        View view2 = productBinding.layoutDetailPD.lyMainCate;
        // Visibility 0 is View.VISIBLE and 8 is View.GONE.
        view2.setVisibility(0);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so these sizes follow the user's font scale.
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
        // Unit 1 is COMPLEX_UNIT_DIP, so 40 dp is converted to pixels and truncated by the cast.
        // For example, at density 2.0 this gives 80 px.
        int sizeDp = (int) TypedValue.applyDimension(1, 40, ctx2.getResources().getDisplayMetrics());
        // The same square size is applied to the toolbar icon and to the share, cart and back
        // icons.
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
        ProductDetailLayoutBinding layoutBinding = productBinding.layoutDetailPD;
        View view7 = layoutBinding.lyMainCate;
        view7.setVisibility(0);
        View view8 = layoutBinding.layoutCategory;
        view8.setVisibility(8);
        View view9 = layoutBinding.cateLy;
        view9.setVisibility(8);
        View view10 = layoutBinding.tvCategory;
        view10.setVisibility(8);
        // Of the three wishlist icons, only ivWishListBM stays visible.
        View view11 = layoutBinding.ivWishListPD;
        view11.setVisibility(8);
        View view12 = layoutBinding.ivWishListBM;
        view12.setVisibility(0);
        layoutBinding.ivWishList.setVisibility(8);
        SharedPrefs sharedPrefs3 = sharedPref;
        boolean loggedIn = sharedPrefs3.prefs.getBoolean(getString(R.string.key_is_login), false);
        // The login flags are also read here, so they are set before the first onResume.
        isLoggedIn.setValue(delegatedProperties[0], loggedIn);
        SharedPrefs sharedPrefs4 = sharedPref;
        boolean isFacebook = sharedPrefs4.prefs.getBoolean(getString(R.string.key_is_facebook_register), false);
        isFacebookRegistered.setValue(delegatedProperties[1], isFacebook);
        OnBackPressedDispatcher dispatcher = requireActivity().getOnBackPressedDispatcher();
        // The callback is registered with this fragment as lifecycle owner and starts enabled, so
        // it handles every back press while the fragment is active.
        dispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                View selectedSkuList = binding.layoutDetailPD.rvSelectedSKUColorlist;
                selectedSkuList.setVisibility(8);
                resetVariantState();
                ArrayList<Integer> list = productIDList;
                // Go back to the previously viewed product, or close the screen when there is none
                if (list != null && !list.isEmpty() && productIDList.size() > 1) {
                    ProductDetailViewModel productDetailViewModel = getProductViewModel();
                    ArrayList<Integer> arrayList = productIDList;
                    // productIDList works as a history stack with the current product last, so
                    // index size - 2 is the product viewed before it. With [5, 9, 12], product 9
                    // is loaded and 12 is removed, leaving [5, 9]. The size > 1 check keeps that
                    // index at 0 or above.
                    Integer productId = arrayList.get((arrayList.size() - 1) - 1);
                    productDetailViewModel.productId = productId;
                    ArrayList<Integer> arrayList2 = productIDList;
                    Integer productId2 = arrayList2.get((arrayList2.size() - 1) - 1);
                    loadProductById(productId2);
                    ArrayList<Integer> arrayList3 = productIDList;
                    arrayList3.remove(arrayList3.size() - 1);
                } else {
                    requireActivity().finish();
                }
            }
        });
        binding.layoutDetailPD.ivBack.setOnClickListener(new ProductDetailClickListener(this, 3));
        // The first product goes into the history before it is loaded, so the back handler has a
        // starting entry to compare against.
        if (!productIDList.contains(getProductViewModel().productId)) {
            productIDList.add(getProductViewModel().productId);
        }
        loadProductById(getProductViewModel().productId);
        // Questions and answers are fetched for the starting product only. Products loaded later
        // through the history do not trigger this fetch.
        getProductViewModel().fetchProductQa(getProductViewModel().productId).observe(getViewLifecycleOwner(), new ProductDetailObserver(this, 0));
        binding.layoutDetailPD.ivShare.setOnClickListener(new ProductDetailClickListener2(this, 3));
        binding.layoutDetailPD.layoutMessenger.setOnClickListener(new ClickDispatcher(this, context, 10));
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
        // The dismiss listener is attached once, to the variant sheet created above, which is
        // reused for this view.
        dialog.setOnDismissListener(new ProductDetailDismissListener(this));
        binding.layoutDetailPD.ivClose.setOnClickListener(new ProductDetailClickListener(this, 2));
        binding.layoutAddToCart.setOnClickListener(new ProductDetailClickListener2(this, 2));
        binding.layoutBuyNow.setOnClickListener(new ProductDetailPurchaseListener(this, 2));
        CheckoutViewModel viewModel = getCheckoutViewModel();
        TextView tvCartCount = binding.layoutDetailPD.tvCartCount;
        // The cart count is set here for every user, whereas onResume refreshes it only when
        // logged in.
        CartCountUpdater.updateCartCount(this, viewModel, tvCartCount, null);
    }
}

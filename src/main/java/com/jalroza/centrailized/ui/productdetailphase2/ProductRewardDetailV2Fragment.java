/*
 * Shows one reward product and lets the user redeem it. onViewCreated reads the language flags and
 * the shop's points label and builds a horizontal layout manager. It wires the media scroll, back,
 * close, clip-toggle and highlight listeners, then fetches the product for the activity-scoped
 * view model's productId and hands each result to a ResourceObserver of kind 22. On success, the
 * static handleProductDetail stores the response and product code in the view model, picks the
 * first SKU, fills the texts and the picture pager, and attaches the redeem listener. The image
 * list, adapters, snap helper and selection fields are public state that the listeners receiving
 * this fragment can reach.
 */
package com.jalroza.centrailized.ui.productdetailphase2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import app.callbacks2.ClickRouter;
import app.observers.ResourceObserver;
import app.order2.ProductDetailViewModel;
import app.productdetail.ClipCounterScrollListener;
import app.productdetail.ProductClipAdapter;
import app.productdetail.RedeemClickListener;
import app.productdetail.RewardDetailClickListener;
import app.productdetail.RewardMediaClickListener;
import app.products.ProductImageAdapter2;
import app.util.ToastUtils;

import com.jalroza.centrailized.model.response.P2ProductDetailResponse;
import com.jalroza.centrailized.model.response.ProductImage;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import databinding.ProductRewardDetailBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;

import util.LanguagePrefs;
import util.SharedPrefs;

/**
 * The reward product page (fragmentRewardProductDetail of nav_productdetail), missing from the first
 * commit and written from its users (RedeemClickListener, RewardMediaClickListener,
 * RewardDetailClickListener, ClipCounterScrollListener, ClickRouter 24, ClickDispatcher 14,
 * ResourceObserver 22). It loads the product (GetProductDetail_v2, which answers a reward product's
 * points and the viewer's own points), shows its pictures, name, points and expiry, and wires the
 * redeem button.
 */
public final class ProductRewardDetailV2Fragment extends Fragment {
    public static final int DEFAULT_POSITION = 0;
    public ProductRewardDetailBinding binding;
    /** Scoped to the activity: ProductDetailActivity put the product id and the expiry date in it. */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(ProductDetailViewModel.class),
            new ActivityStoreProvider(this), new ActivityFactoryProvider(this), new DefaultFactoryProvider(this));
    public ProductImageAdapter2 imageAdapter;
    /**
     * The list object is never replaced: it is cleared and refilled on each success, and the
     * adapter is built over this same list.
     */
    public final ArrayList<String> imageUrls = new ArrayList<>();
    /** True while the pictures show, false while the clips show. */
    public boolean isFirstLoad = true;
    public LinearLayoutManager layoutManager;
    public ProductClipAdapter rewardAdapter;
    /**
     * SnapHelper ignores a second attach to the same RecyclerView, so repeated successes do not
     * stack snapping.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();
    public boolean isEnglish;
    public boolean isUnicode;
    public boolean isZawgyi;
    /** The shop's name for its points (SharedPrefs "Points"). */
    public String pointsLabel = "";
    public String selectedVariantOne = "";
    public String selectedVariantTwo = "";
    /**
     * Stays 0 until a response lists at least one SKU value.
     */
    public int selectedSkuId;

    /**
     * Every call reads the same lazy, so all callers get one instance, created on first use.
     */
    public final ProductDetailViewModel getViewModel() {
        return (ProductDetailViewModel) viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductRewardDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        LanguagePrefs language = new LanguagePrefs(requireContext());
        isUnicode = language.getBoolean("unicode", false);
        isZawgyi = language.getBoolean("zawgyi", false);
        isEnglish = language.getBoolean("english", false);
        // When no "Points" key is stored, the label falls back to "points".
        pointsLabel = new SharedPrefs(requireContext()).getString("Points", "points");
        // The layout manager is only created here. It is attached to the recycler in
        // handleProductDetail, after data arrives.
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.mediaRecycler.addOnScrollListener(new ClipCounterScrollListener(this));
        binding.backButton.setOnClickListener(new RewardDetailClickListener(this, 1));
        binding.closeNotEnough.setOnClickListener(new RewardMediaClickListener(this, 1));
        binding.clipToggleButton.setOnClickListener(new RewardMediaClickListener(this, 2));
        binding.highlightLayout.setOnClickListener(new ClickRouter(this, 24));
        // The observer is bound to the view lifecycle, so results arriving after the view is
        // destroyed are not delivered.
        getViewModel().fetchProductDetail(getViewModel().productId).observe(getViewLifecycleOwner(), new ResourceObserver(this, 22));
    }

    /** Shows the loaded reward product; the redeem button keeps the login flags read now. */
    public static void handleProductDetail(ProductRewardDetailV2Fragment fragment, Resource resource) {
        if (resource.getStatus() == Resource.Status.ERROR) {
            // A missing message is shown as the text "null".
            ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
            return;
        }
        // Loading and any other non-success status end here without touching the screen.
        if (resource.getStatus() != Resource.Status.SUCCESS) {
            return;
        }
        P2ProductDetailResponse detail = (P2ProductDetailResponse) resource.getData();
        ProductDetailViewModel viewModel = fragment.getViewModel();
        // The response is stored on the activity-scoped view model, where any code holding that
        // view model can read it.
        viewModel.p2ProductDetail = detail;
        // With no main highlight, the product code is the empty string instead of null.
        viewModel.productCode = detail.getHighLightMain() == null ? "" : detail.getHighLightMain().getBody();
        // Only the first SKU is taken. An empty list leaves selectedSkuId at its previous value.
        if (!detail.getSkuValue().isEmpty()) {
            fragment.selectedSkuId = detail.getSkuValue().get(0).getSkuId();
        }
        ProductRewardDetailBinding binding = fragment.binding;
        binding.nameText.setText(detail.getName());
        // For example, 500 product points and the label "points" read "500 points".
        binding.pointText.setText(detail.getProductPoint() + " " + fragment.pointsLabel);
        // The expiry date comes from the view model, not from this response.
        binding.expDateText.setText(viewModel.expDate);
        // Clearing first keeps a repeated success from appending duplicate URLs.
        fragment.imageUrls.clear();
        for (ProductImage image : detail.getProductImage()) {
            fragment.imageUrls.add(image.getUrl());
        }
        // A fresh adapter is made each time, over the same list object.
        fragment.imageAdapter = new ProductImageAdapter2(fragment.imageUrls);
        binding.mediaRecycler.setLayoutManager(fragment.layoutManager);
        binding.mediaRecycler.setAdapter(fragment.imageAdapter);
        fragment.snapHelper.attachToRecyclerView(binding.mediaRecycler);
        // The counter starts at the first picture. With three images it reads "1/3", and with none
        // it reads "1/0".
        binding.clipCounterText.setText("1/" + fragment.imageUrls.size());
        SharedPrefs prefs = new SharedPrefs(fragment.requireContext());
        boolean loggedIn = prefs.getBoolean(fragment.getString(R.string.key_is_login), false);
        boolean facebookUser = prefs.getBoolean(fragment.getString(R.string.key_is_facebook_register), false);
        binding.redeemButton.setOnClickListener(new RedeemClickListener(loggedIn, facebookUser, fragment));
    }
}

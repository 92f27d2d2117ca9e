/*
 * Routes several home-screen LiveData streams and the ads slider into a HomeFragment, and the kind
 * chosen at construction selects which branch of onChanged runs. Kind 0 takes a recommended-list
 * Resource and shows or hides the recommend section. Kind 1 takes a banner-list Resource and
 * refills the view model's ads banner list. Kind 2 copies ApplicationSetting flags into shared
 * preferences, and any other kind treats the value as a Boolean that may open a one-time promotion
 * dialog. Each branch reads the fragment's binding, view model or preferences, which must already
 * be assigned or the branch throws. onSliderPageChanged ignores the kind and forwards the page
 * position.
 */
package app.home;

import android.app.Dialog;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.alarm.dialog.ClickDispatcher;
import app.order2.HomeViewModel;
import util.SharedPrefs;
import app.ui.binding.ColorVariantBinding;
import com.jalroza.futuremall.databinding.FragmentHomeBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jalroza.centrailized.model.response.ApplicationSetting;
import com.jalroza.centrailized.model.response.BannerItem;
import com.jalroza.centrailized.model.response.GetRecommendList;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.home.HomeFragment;
import com.jalroza.futuremall.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentCallbacks implements Observer, SliderView.OnSliderPageListener {
    /**
     * Selects the onChanged branch: 0, 1 and 2 have their own cases, and any other value falls to
     * the Boolean promotion-dialog branch, such as the 4 passed by HomeVisibilityObserver.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentCallbacks(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // i2 starts at 1 and is lowered only in the status 2 recommend branch. In the default
        // branch it is still 1 and serves as the true result of the URL-length test.
        int i2 = 1;
        // i is the visibility applied at the end of the kind 0 cases: it defaults to 0
        // (View.VISIBLE) and is set to 8 (View.GONE) where the section must be hidden.
        int i = 0;
        switch (kind) {
            case 0: {
                Resource resource = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                View layoutRecommend;
                // Resource status is dispatched by ordinal. 0 reads the returned data, 1 always
                // hides the section, and 2 restores visibility from already stored items; any
                // other ordinal leaves the view untouched.
                switch (resource.getStatus().ordinal()) {
                    case 0: {
                        // Without data the branch returns before clearing anything, so the stored
                        // items and the current visibility stay as they were.
                        if (resource.getData() == null) {
                            return;
                        }
                        // The list is cleared before the check, so a null or empty recommended
                        // list leaves the view model with an emptied list, which the status 2
                        // branch then reads as having no items.
                        fragment.getHomeViewModel().recommendedItems.clear();
                        fragment.getHomeViewModel().title = ((GetRecommendList) resource.getData()).getRecommendedTitle();
                        // Only a non-null, non-empty list shows the section; that list object
                        // replaces recommendedItems and setupRecommend renders it.
                        if (!(((GetRecommendList) resource.getData()).getRecommendedList() == null || ((GetRecommendList) resource.getData()).getRecommendedList().isEmpty())) {
                            FragmentHomeBinding binding3 = fragment.binding;
                            // binding behaves as a Kotlin lateinit property: reading it before it
                            // is assigned throws UninitializedPropertyAccessException instead of
                            // yielding null. The same guard repeats before every binding or
                            // sharedPref read in this class.
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View view = binding3.layoutRecommend;
                            Intrinsics.checkNotNullExpressionValue(view, "binding.layoutRecommend");
                            view.setVisibility(0);
                            fragment.getHomeViewModel().recommendedItems = ((GetRecommendList) resource.getData()).getRecommendedList();
                            fragment.setupRecommend();
                            return;
                        }
                        FragmentHomeBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        layoutRecommend = binding.layoutRecommend;
                        Intrinsics.checkNotNullExpressionValue(layoutRecommend, "binding.layoutRecommend");
                        i = 8;
                        break;
                    }
                    case 1: {
                        FragmentHomeBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        layoutRecommend = binding.layoutRecommend;
                        Intrinsics.checkNotNullExpressionValue(layoutRecommend, "binding.layoutRecommend");
                        i = 8;
                        break;
                    }
                    case 2: {
                        // The fragment's page index is reset to 1 before the visibility is worked
                        // out from the items already held.
                        fragment.setPageIndex(1);
                        FragmentHomeBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View view2 = binding2.layoutRecommend;
                        layoutRecommend = view2;
                        Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutRecommend");
                        Collection recommendedItems2 = fragment.getHomeViewModel().recommendedItems;
                        if (recommendedItems2 != null && !recommendedItems2.isEmpty()) {
                            i2 = 0;
                        }
                        // Trace: with 3 stored items i2 drops to 0, hasItems = 0 ^ 1 = 1 and i
                        // stays 0, so the section shows. With a null or empty list i2 stays 1,
                        // hasItems = 0 and i becomes 8.
                        int hasItems = i2 ^ 1;
                        if (hasItems == 0) {
                            i = 8;
                        }
                        break;
                    }
                    default:
                        return;
                }
                // Status 0 without items, status 1 and status 2 all reach here, so the visibility
                // chosen above is applied once.
                layoutRecommend.setVisibility(i);
                return;
            }
            case 1: {
                Resource resource2 = (Resource) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Only status ordinal 0 is handled; every other status returns without touching
                // the banner views or the list.
                switch (resource2.getStatus().ordinal()) {
                    case 0:
                        break;
                    default:
                        return;
                }
                FragmentHomeBinding binding4;
                FragmentHomeBinding binding5;
                Collection collection = (Collection) resource2.getData();
                // A null or empty result hides both bannerTwoLayout and viewBannerTwo but leaves
                // adsBannerList as it was.
                if (collection == null || collection.isEmpty()) {
                    binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View linearLayout = binding5.bannerTwoLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bannerTwoLayout");
                    linearLayout.setVisibility(8);
                    binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View viewBannerTwo2 = binding4.viewBannerTwo;
                    Intrinsics.checkNotNullExpressionValue(viewBannerTwo2, "binding.viewBannerTwo");
                    viewBannerTwo2.setVisibility(8);
                } else {
                    // Only banners that are not web links are shown here
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : (Iterable) resource2.getData()) {
                        // isWeb() returns a number, and any nonzero value excludes the banner.
                        // Example: three banners with isWeb 0, 1, 0 leave two in arrayList.
                        if (!(((BannerItem) obj2).isWeb() != 0)) {
                            arrayList.add(obj2);
                        }
                    }
                    // If filtering removes every banner, the visibility is left unchanged, yet the
                    // code below still empties adsBannerList and calls setupAdsSlider with nothing
                    // in it.
                    if (!arrayList.isEmpty()) {
                        binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View linearLayout = binding5.bannerTwoLayout;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.bannerTwoLayout");
                        linearLayout.setVisibility(0);
                        binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View cardTop = binding4.cartAds;
                        Intrinsics.checkNotNullExpressionValue(cardTop, "binding.cartAds");
                        cardTop.setVisibility(0);
                        binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View viewBannerTwo = binding5.viewBannerTwo;
                        Intrinsics.checkNotNullExpressionValue(viewBannerTwo, "binding.viewBannerTwo");
                        viewBannerTwo.setVisibility(8);
                    }
                    // The existing list is cleared and refilled in place rather than replaced, so
                    // anything holding that list object sees the new banners.
                    HomeViewModel homeViewModel = fragment.getHomeViewModel();
                    homeViewModel.adsBannerList.clear();
                    homeViewModel.adsBannerList.addAll(arrayList);
                    fragment.setupAdsSlider();
                }
                return;
            }
            case 2: {
                ApplicationSetting applicationSetting = (ApplicationSetting) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null setting writes nothing, so any previously stored values stay.
                if (applicationSetting != null) {
                    SharedPrefs sharedPref = fragment.sharedPref;
                    if (sharedPref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    // Four flags are persisted under the keys ShowWishListCount, Points, mP and
                    // ShowSoldCount, so they can be read later from SharedPrefs.
                    sharedPref.putBoolean("ShowWishListCount", applicationSetting.isShowWishListCount());
                    SharedPrefs sharedPref2 = fragment.sharedPref;
                    if (sharedPref2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    sharedPref2.putString("Points", applicationSetting.getPointType());
                    SharedPrefs sharedPref3 = fragment.sharedPref;
                    if (sharedPref3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    sharedPref3.putBoolean("mP", applicationSetting.isMemberpoint());
                    SharedPrefs sharedPref4 = fragment.sharedPref;
                    if (sharedPref4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPref");
                        throw null;
                    }
                    sharedPref4.putBoolean("ShowSoldCount", applicationSetting.isShowSoldListCount());
                }
                return;
            }
            default: {
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // A null Boolean fails this check with an exception rather than being treated as
                // false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool) {
                    HomeViewModel viewModel = fragment.getHomeViewModel();
                    // The dialog opens only when the value is true, isInitialized is still set and
                    // the popup banner URL is non-empty. isInitialized is cleared before the
                    // dialog is built, so later true values do not open it again until the flag is
                    // set back.
                    if (viewModel.isInitialized) {
                        // i2 is still 1 here, so this reduces to a test that the URL length is
                        // greater than zero.
                        if ((fragment.getPopUpBanner().getUrl().length() > 0 ? i2 : 0) != 0) {
                            HomeViewModel viewModel2 = fragment.getHomeViewModel();
                            viewModel2.isInitialized = false;
                            Uri uri = Uri.parse(fragment.getPopUpBanner().getUrl());
                            Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                            Dialog dialog = new Dialog(fragment.requireContext());
                            // Feature 1 is Window.FEATURE_NO_TITLE. setCancelable(false) stops
                            // back presses and outside touches from dismissing the dialog, so
                            // closing it depends on the click listeners set below.
                            dialog.requestWindowFeature(1);
                            dialog.setCancelable(false);
                            // Bind the promotion dialog views by hand
                            View dialogView = fragment.getLayoutInflater().inflate(R.layout.dialog_for_promotion, null, false);
                            // missingId records which required child was not found, so the
                            // NullPointerException below can name it. It starts as btnClose and
                            // switches to ivDialog only after btnClose was found.
                            int missingId = R.id.btnClose;
                            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.btnClose);
                            if (btnClose != null) {
                                // The inflated root is cast to ConstraintLayout, so the layout's
                                // root must be one or a ClassCastException follows.
                                ConstraintLayout constraintLayout = (ConstraintLayout) dialogView;
                                ImageView ivDialog = (ImageView) ViewBindings.findChildViewById(dialogView, R.id.ivDialog);
                                if (ivDialog != null) {
                                    ColorVariantBinding dialogBinding = new ColorVariantBinding(constraintLayout, btnClose, constraintLayout, ivDialog, 0);
                                    dialog.setContentView(constraintLayout);
                                    Window window = dialog.getWindow();
                                    Intrinsics.checkNotNull(window);
                                    // A transparent window background lets the layout's own shape
                                    // show instead of the default dialog frame.
                                    window.setBackgroundDrawableResource(R.color.transparent);
                                    // Glide is tied to the binding root view and falls back to
                                    // ic_landing_item_background if the URL fails to load.
                                    FragmentHomeBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    ((RequestBuilder) Glide.with(binding.getRoot()).load(uri)
                                            .error(R.drawable.ic_landing_item_background)).into(ivDialog);
                                    // The close-button delay runs in the fragment's
                                    // lifecycleScope, so it is cancelled if that lifecycle is
                                    // destroyed before it finishes.
                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AlertDialogCloseDelayKt.showCloseButtonAfterDelay(dialogBinding, continuation));
                                    // A view keeps only its latest click listener. btnClose
                                    // therefore ends up with the kind 1 DialogActionListener set
                                    // below, while the root keeps kind 0 and the image gets
                                    // ClickDispatcher kind 4.
                                    constraintLayout.setOnClickListener(new DialogActionListener(dialog, 0));
                                    btnClose.setOnClickListener(new DialogActionListener(dialog, 0));
                                    ivDialog.setOnClickListener(new ClickDispatcher(fragment, dialog, 4));
                                    btnClose.setOnClickListener(new DialogActionListener(dialog, 1));
                                    dialog.show();
                                    return;
                                }
                                missingId = R.id.ivDialog;
                            }
                            // Reached only when btnClose or ivDialog is absent from
                            // dialog_for_promotion; the resource name of the missing ID goes into
                            // the message.
                            String resourceName = dialogView.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * The slider calls this as pages change, and the position is stored on the fragment whatever
     * kind this instance was built with.
     */
    @Override
    public final void onSliderPageChanged(int position) {
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        fragment.setAdsBannerPosition(position);
    }

}

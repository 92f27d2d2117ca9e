package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.order2.CheckoutViewModel;
import app.runtime.CartCountUpdater;
import app.ui.binding.HomeScreenBinding;

import com.jalroza.centrailized.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Observes a Boolean. On true it brings every home section's visibility in line with the data
 * already held by the fragment and its view model. On false it does nothing.
 */
public final class HomeVisibilityObserver implements Observer {
    public final HomeFragment fragment;
    public final boolean countVisible;

    public HomeVisibilityObserver(HomeFragment fragment, boolean countVisible) {
        this.fragment = fragment;
        this.countVisible = countVisible;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast only works when this observes a Boolean source. A null value fails the not-null
        // check below before it is unboxed.
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        HomeScreenBinding binding;
        if (bool) {
            // Registers a kind-4 HomeFragmentCallbacks on categoriesLoading. That kind opens the
            // promotion popup when categoriesLoading emits true.
            fragment.getViewModel().categoriesLoading.observe(fragment.Q0(), new HomeFragmentCallbacks(fragment, 4));
            if (fragment.sliderItems.size() == 0) {
                fragment.hideSlider();
            } else {
                // Every non-empty section calls showContent, so it can run several times in one
                // pass.
                fragment.showContent();
                fragment.showSlider();
            }
            if (fragment.getViewModel().categoryItems.isEmpty()) {
                fragment.hideCategories();
            } else {
                fragment.showContent();
                fragment.showCategories();
            }
            if (fragment.getViewModel().newItems.isEmpty()) {
                fragment.hideBuyOneSection();
            } else {
                fragment.showBuyOneSection();
            }
            // Promotions set the layoutPromotion container directly, and the list also goes to the
            // adapter.
            if (fragment.getViewModel().promotionItems.size() != 0) {
                fragment.showContent();
                binding = fragment.relatedCategories;
                if (binding == null) {
                    // Reading binding before it is assigned throws
                    // UninitializedPropertyAccessException, not a NullPointerException.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View viewConstraintSix = binding.constraintSix;
                Intrinsics.checkNotNullExpressionValue(viewConstraintSix, "binding.layoutPromotion");
                viewConstraintSix.setVisibility(0);
                binding = fragment.relatedCategories;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View textViewButtonTwo = binding.buttonTwo;
                Intrinsics.checkNotNullExpressionValue(textViewButtonTwo, "binding.tvViewMorePromo");
                // "View more" is shown only when there are more than five promotions: 5 items
                // gives GONE (8), 6 gives VISIBLE (0).
                textViewButtonTwo.setVisibility(fragment.getViewModel().promotionItems.size() > 5 ? 0 : 8);
                PromotionAdapter promotionAdapter = fragment.promotionAdapter;
                if (promotionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promotionAdapter");
                    throw null;
                }
                promotionAdapter.differ.b(fragment.getViewModel().promotionItems);
            } else {
                binding = fragment.relatedCategories;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = binding.constraintSix;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutPromotion");
                view2.setVisibility(8);
                fragment.hidePromotionSection();
            }
            // sectionsLoaded is set whether or not promotions exist, and before the remaining
            // sections are evaluated.
            fragment.sectionsLoaded = true;
            if (fragment.getViewModel().recommendedItems.isEmpty()) {
                fragment.hideRecommended();
            } else {
                fragment.showRecommended();
            }
            // With rewards disabled, the rewards section keeps whatever visibility it already has.
            if (fragment.rewardsEnabled) {
                if (fragment.getViewModel().rewardItems.isEmpty()) {
                    fragment.hideRewards();
                } else {
                    fragment.showRewards();
                }
            }
            binding = fragment.relatedCategories;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View viewConstraintFour = binding.constraintFour;
            Intrinsics.checkNotNullExpressionValue(viewConstraintFour, "binding.layoutNew");
            // XOR with true negates the check: non-empty newProducts gives VISIBLE (0), empty
            // gives GONE (8).
            viewConstraintFour.setVisibility(fragment.newProducts.isEmpty() ^ true ? 0 : 8);
            if (fragment.newProducts.size() == 0) {
                fragment.hideNewSection();
            } else {
                fragment.showContent();
                // This section is driven by the fragment's own newProducts, not by the view model.
                fragment.showNewSection(fragment.newProducts, false);
            }
            if (fragment.getViewModel().brands.isEmpty()) {
                fragment.hideBrands();
            } else {
                fragment.showBrands();
            }
            if (fragment.getViewModel().bannerItems.size() == 0) {
                fragment.hideBanners();
            } else {
                fragment.showBanners();
            }
            if (fragment.getViewModel().popularItems.isEmpty()) {
                fragment.hidePopularSection();
            } else {
                fragment.showPopularSection();
            }
            if (fragment.getViewModel().mainCategories.isEmpty()) {
                fragment.hideMainCategories();
            } else {
                // Non-empty main categories are not shown here; RequiredCategoryLoader is started
                // instead.
                a4.e_2.D(fragment).i(new RequiredCategoryLoader(fragment, null));
            }
            // countVisible either updates both count views or hides both of them.
            if (countVisible) {
                CheckoutViewModel viewModel2 = (CheckoutViewModel) fragment.checkoutViewModelLazy.getValue();
                TextView textCountTextView = fragment.countTextView;
                if (textCountTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countTextView");
                    throw null;
                }
                binding = fragment.relatedCategories;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CartCountUpdater.updateCartCount(fragment, viewModel2, textCountTextView, binding.textTwo);
            } else {
                binding = fragment.relatedCategories;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view4 = binding.textTwo;
                Intrinsics.checkNotNullExpressionValue(view4, "binding.tvProductCountV2");
                view4.setVisibility(8);
                TextView productCount = fragment.countTextView;
                if (productCount == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countTextView");
                    throw null;
                }
                productCount.setVisibility(8);
            }
        }
    }
}

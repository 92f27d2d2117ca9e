/*
 * Rebuilds the home screen from data already held in the fragment's view model whenever the
 * observed Boolean is true; false does nothing. Each section is either hidden when its list is
 * empty or handed to the matching fragment setup method. The same pass registers the
 * promotion-dialog observer on categoriesLoading and starts the required-category coroutine when
 * main categories exist. It then either wires the cart count views or hides them, depending on
 * countVisible.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.runtime.CartCountUpdater;
import com.jalroza.futuremall.databinding.FragmentHomeBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.jalroza.centrailized.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeVisibilityObserver implements Observer {
    public final HomeFragment fragment;
    /**
     * Set at construction: true connects the count text views to the repository through
     * CartCountUpdater, and false hides both of them.
     */
    public final boolean countVisible;

    public HomeVisibilityObserver(HomeFragment fragment, boolean countVisible) {
        this.fragment = fragment;
        this.countVisible = countVisible;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        FragmentHomeBinding binding;
        if (bool) {
            // HomeFragmentCallbacks kind 4 falls to its Boolean branch, which may open the
            // promotion dialog. The observer is bound to the view lifecycle owner, so it is
            // dropped when the fragment's view is destroyed.
            fragment.getHomeViewModel().categoriesLoading.observe(fragment.getViewLifecycleOwner(), new HomeFragmentCallbacks(fragment, 4));
            // Banner, category, promotion and new sections call showLanding before their setup.
            // Buy-one, recommend, rewards, brands, ads and popular only call their setup.
            if (fragment.getBannerList().size() == 0) {
                fragment.binding.bannerOneLayout.setVisibility(View.GONE);
            } else {
                fragment.showLanding();
                fragment.setupBannerSlider();
            }
            if (fragment.getHomeViewModel().categoryItems.isEmpty()) {
                fragment.binding.layoutCategory.setVisibility(View.GONE);
            } else {
                fragment.showLanding();
                fragment.setupCategories();
            }
            if (fragment.getHomeViewModel().newItems.isEmpty()) {
                fragment.binding.layoutBuyOne.setVisibility(View.GONE);
            } else {
                fragment.setupBuyOne();
            }
            if (fragment.getHomeViewModel().promotionItems.size() != 0) {
                fragment.showLanding();
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View viewConstraintSix = binding.layoutPromotion;
                Intrinsics.checkNotNullExpressionValue(viewConstraintSix, "binding.layoutPromotion");
                viewConstraintSix.setVisibility(0);
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View textViewButtonTwo = binding.tvViewMorePromo;
                Intrinsics.checkNotNullExpressionValue(textViewButtonTwo, "binding.tvViewMorePromo");
                // View more shows only above five promotions: 6 items gives 0 (VISIBLE), and
                // exactly 5 gives 8 (GONE).
                textViewButtonTwo.setVisibility(fragment.getHomeViewModel().promotionItems.size() > 5 ? 0 : 8);
                PromotionAdapter promotionAdapter = fragment.promotionAdapter;
                // promotionAdapter must be created before a true value arrives, or this guard
                // throws UninitializedPropertyAccessException.
                if (promotionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promotionAdapter");
                    throw null;
                }
                promotionAdapter.differ.submitList(fragment.getHomeViewModel().promotionItems);
            } else {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View view2 = binding.layoutPromotion;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.layoutPromotion");
                view2.setVisibility(8);
                fragment.binding.layoutPromotion.setVisibility(View.GONE);
            }
            // showLanding is called here whichever earlier sections had data.
            fragment.showLanding();
            if (fragment.getHomeViewModel().recommendedItems.isEmpty()) {
                fragment.binding.layoutRecommend.setVisibility(View.GONE);
            } else {
                fragment.setupRecommend();
            }
            // Rewards are touched only on the first load; later passes leave layoutReward as it
            // was.
            if (fragment.isFirstLoad()) {
                if (fragment.getHomeViewModel().rewardItems.isEmpty()) {
                    fragment.binding.layoutReward.setVisibility(View.GONE);
                } else {
                    fragment.setupRewards();
                }
            }
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View viewConstraintFour = binding.layoutNew;
            Intrinsics.checkNotNullExpressionValue(viewConstraintFour, "binding.layoutNew");
            // Visibility is set from getNewItems() being non-empty and then set again by the size
            // check below. That check also renders the items through setupNewItems, with false as
            // its second argument.
            viewConstraintFour.setVisibility(fragment.getNewItems().isEmpty() ^ true ? 0 : 8);
            if (fragment.getNewItems().size() == 0) {
                fragment.binding.layoutNew.setVisibility(View.GONE);
            } else {
                fragment.showLanding();
                fragment.setupNewItems(fragment.getNewItems(), false);
            }
            if (fragment.getHomeViewModel().brands.isEmpty()) {
                fragment.binding.layoutViewByBrands.setVisibility(View.GONE);
            } else {
                fragment.setupBrands();
            }
            if (fragment.getHomeViewModel().adsBannerList.size() == 0) {
                fragment.binding.bannerTwoLayout.setVisibility(View.GONE);
            } else {
                fragment.setupAdsSlider();
            }
            if (fragment.getHomeViewModel().popularItems.isEmpty()) {
                fragment.binding.layoutPopular.setVisibility(View.GONE);
            } else {
                fragment.setupPopularItems();
            }
            if (fragment.getHomeViewModel().mainCategories.isEmpty()) {
                fragment.binding.rlAllProductsContainer.setVisibility(View.GONE);
            } else {
                // Main categories load in the fragment's lifecycleScope, so the work stops if that
                // lifecycle ends.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RequiredCategoryLoaderKt.loadRequiredCategory(fragment, continuation));
            }
            if (countVisible) {
                                // countTextView must be assigned before this runs.
                                // CartCountUpdater receives both count views along with the view
                                // lifecycle owner and the view model's repository.
                                TextView textCountTextView = fragment.countTextView;
                if (textCountTextView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("countTextView");
                    throw null;
                }
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CartCountUpdater.update(fragment.getViewLifecycleOwner(), fragment.getHomeViewModel().repository, textCountTextView, binding.tvProductCountV2);
            } else {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // With counts turned off, both the in-layout count and countTextView are set to
                // GONE.
                View view4 = binding.tvProductCountV2;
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

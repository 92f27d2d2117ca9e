/*
 * Routes each emitted value to one HomeFragment section, chosen by index: 0 is the first-load
 * flag, 1 categories, 2 promotions, 3 banners, and any other index rewards. Every branch except
 * the flag casts the value to Resource and acts on its status ordinal. It stores the data in
 * homeViewModel or in fragment.bannerList, then refreshes an adapter or calls one of the
 * fragment's setup methods, or hides the section when the data is empty. The same object also
 * records slider page changes. Pairing an index with the wrong stream throws a ClassCastException
 * at the first cast.
 */
package app.home

import android.view.View
import androidx.lifecycle.Observer
import com.jalroza.centrailized.model.response.BannerItem
import com.jalroza.centrailized.model.response.CategoryItem
import com.jalroza.centrailized.model.response.ProductRewardList
import com.jalroza.centrailized.model.response.PromotionItems
import com.jalroza.centrailized.network.Resource
import com.jalroza.centrailized.ui.home.HomeFragment
import com.smarteist.autoimageslider.SliderView

class HomeDataObserver(
    val fragment: HomeFragment,
    val index: Int
) : Observer<Any?>, SliderView.OnSliderPageListener {

    override fun onChanged(value: Any?) {
        when (index) {
            0 -> {
                // The cast is to a non-null Boolean, so a null value throws here. Only a true
                // value while isFirstLoad is set clears the flag.
                val status = value as Boolean
                if (status && fragment.homeViewModel.isFirstLoad) fragment.homeViewModel.isFirstLoad = false
            }
            1 -> {
                val categories = value as Resource<*>
                // branches by the ordinal of the resource status
                when (categories.status.ordinal) {
                    0 -> {
                        fragment.showLanding()
                        if (!(categories.data as Collection<*>?).isNullOrEmpty()) {
                            fragment.homeViewModel.categoryItems = categories.data as ArrayList<CategoryItem>
                            // If an adapter already exists, it is refreshed over the replaced
                            // categoryItems. If there is none yet, setupCategories builds it.
                            fragment.categoryAdapter?.notifyDataSetChanged() ?: kotlin.run { fragment.setupCategories() }
                        } else {
                            fragment.binding.layoutCategory.visibility = View.GONE
                        }
                    }
                    1 -> {
                        fragment.binding.layoutLoading.visibility = View.GONE
                        // Categories stored by an earlier emission stay on screen. The section
                        // hides only when none were ever stored.
                        if (fragment.homeViewModel.categoryItems.isNullOrEmpty()) fragment.binding.layoutCategory.visibility = View.GONE
                    }
                    2 -> {
                        if (fragment.homeViewModel.categoryItems.isNullOrEmpty()) fragment.binding.layoutCategory.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            2 -> {
                val promotions = value as Resource<*>
                when (promotions.status.ordinal) {
                    0 -> {
                        fragment.showLanding()
                        if (!(promotions.data as Collection<*>?).isNullOrEmpty()) {
                            fragment.binding.layoutPromotion.visibility = View.VISIBLE

                            fragment.homeViewModel.promotionItems = promotions.data as ArrayList<PromotionItems>
                            // The view-more link shows only for more than five promotions: 6 shows
                            // it, 5 hides it.
                            fragment.binding.let { it.tvViewMorePromo.visibility = if ((promotions.data as List<*>).size > 5) View.VISIBLE else View.GONE }
                            // toList gives the differ its own copy, so later changes to
                            // promotionItems don't alter the list it holds.
                            fragment.promotionAdapter.differ.submitList(fragment.homeViewModel.promotionItems.toList())

                        } else {
                            fragment.binding.layoutPromotion.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
            3 -> {
                val banners = value as Resource<*>
                when (banners.status.ordinal) {
                    0 -> {
                        if (!(banners.data as Collection<*>?).isNullOrEmpty()) {
                            val filteredBanners = arrayListOf<BannerItem>()
                            for (banner in banners.data as Iterable<BannerItem>) {
                                // Only banners whose isWeb is 0 reach the slider.
                                if (banner.isWeb == 0) filteredBanners.add(banner)
                            }
                            // If the filter removes every banner, bannerList and the slider keep
                            // their earlier contents and the layout stays visible.
                            if (filteredBanners.isNotEmpty()) {
                                fragment.bannerList.clear()
                                fragment.bannerList.addAll(filteredBanners)
                                fragment.setupBannerSlider()
                            }
                        } else {
                            fragment.binding.bannerOneLayout.visibility = View.GONE
                        }
                    }
                    2 -> {
                        // This status hides only imageSlider, not bannerOneLayout, and only when
                        // no banners were kept before.
                        if (fragment.bannerList.isNullOrEmpty()) fragment.binding.imageSlider.visibility = View.GONE
                    }
                    else -> {}
                }
            }
            else -> {
                val rewards = value as Resource<*>
                when (rewards.status.ordinal) {
                    0 -> {
                        fragment.binding.layoutLoading.visibility = View.GONE

                        // Cleared first, so rewards from earlier emissions never mix with the new
                        // ones.
                        fragment.homeViewModel.rewardItems.clear()
                        // A null payload becomes an empty ProductRewardList, which takes the hide
                        // branch.
                        val data = rewards.data as ProductRewardList? ?: ProductRewardList()
                        if (data.productRewardList.isNotEmpty()) {
                            fragment.homeViewModel.rewardItems.addAll(data.productRewardList)
                            if (data.productRewardList.size > 5) {
                                // With more than five rewards, one extra item built with -1 is
                                // appended after the real ones. For example, 6 rewards give 7
                                // entries.
                                val rewardItem = ProductRewardList.ProductRewardItem(-1)
                                fragment.homeViewModel.rewardItems.add(rewardItem)
                            }
                            fragment.setupRewards()
                        }else{
                            fragment.binding.layoutReward.visibility = View.GONE
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onSliderPageChanged(position: Int) {
        // Keeps fragment.bannerPosition in step with the slider page being shown.
        fragment.bannerPosition = position
    }
}

package app.brand.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment

class BrandSectionZScrollListener(val brandChaSearchFragment: BrandChaSearchFragment) : RecyclerView.OnScrollListener() {

    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of [.SCROLL_STATE_IDLE],
     * [.SCROLL_STATE_DRAGGING] or [.SCROLL_STATE_SETTLING].
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A load starts only when scrolling stops and W0() equals
        // getAdapterIndexFromEnd(recyclerView, 1). isSectionLoading blocks a second "Z" request
        // until onScrolled clears it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager: LinearLayoutManager = recyclerView.getLayoutManager() as LinearLayoutManager
            if (layoutManager.findLastCompletelyVisibleItemPosition() == AdapterUtils.getAdapterIndexFromEnd(
                    recyclerView,
                    1
                )
            ) {
                if (!brandChaSearchFragment.isSectionLoading) {
                    brandChaSearchFragment.isSectionLoading = true
                    brandChaSearchFragment.loadSectionItems("Z")
                }
            }
        }
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     * <p>
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The flag is cleared once positions remain past the visible window. For example, first 10
        // plus 8 visible is 18, which is below 30 total, so it resets. With first 22 plus 8
        // visible, 30 is not below 30, so it stays set.
        val visibleChildCount: Int = RecyclerViewUtils.getLayoutItemCount(brandChaSearchFragment.binding.itemList)
        val totalItemCount: Int = brandChaSearchFragment.binding.itemList.layoutManager!!.itemCount
        val firstVisibleItemPosition: Int = (brandChaSearchFragment.binding.itemList.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
        if ((firstVisibleItemPosition + visibleChildCount) < totalItemCount) {
            brandChaSearchFragment.isSectionLoading = false
        }
    }
}

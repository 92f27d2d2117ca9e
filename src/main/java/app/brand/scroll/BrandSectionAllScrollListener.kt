package app.brand.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment

class BrandSectionAllScrollListener(val brandChaSearchFragment: BrandChaSearchFragment) : RecyclerView.OnScrollListener() {

    /**
     * Callback method to be invoked when RecyclerView's scroll state changes.
     *
     * @param recyclerView The RecyclerView whose scroll state has changed.
     * @param newState     The updated scroll state. One of [.SCROLL_STATE_IDLE],
     * [.SCROLL_STATE_DRAGGING] or [.SCROLL_STATE_SETTLING].
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A load starts only when scrolling stops and W0() equals
        // getAdapterIndexFromEnd(recyclerView, 1). isSectionLoading blocks a second "All" request
        // until onScrolled clears it.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val layoutManager: LinearLayoutManager =
                recyclerView.getLayoutManager() as LinearLayoutManager
            if (layoutManager.findLastCompletelyVisibleItemPosition()
                == AdapterUtils.getAdapterIndexFromEnd(recyclerView, 1)
            ) {
                if (!brandChaSearchFragment.isSectionLoading) {
                    brandChaSearchFragment.isSectionLoading = true
                    brandChaSearchFragment.loadSectionItems("All")
                }
            }
        }
    }

    /**
     * Callback method to be invoked when the RecyclerView has been scrolled. This will be
     * called after the scroll has completed.
     *
     *
     * This callback will also be called if visible item range changes after a layout
     * calculation. In that case, dx and dy will be 0.
     *
     * @param recyclerView The RecyclerView which scrolled.
     * @param dx           The amount of horizontal scroll.
     * @param dy           The amount of vertical scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // The flag is cleared whenever first position plus visible count is below the total. For
        // example, 10 + 8 = 18 < 30 resets it, while 22 + 8 = 30 does not, so no new load starts
        // at the end.
        val visibleChildCount: Int =
            RecyclerViewUtils.getLayoutItemCount(brandChaSearchFragment.binding.itemList)
        val totalItemCount: Int =
            brandChaSearchFragment.binding.itemList.layoutManager!!.itemCount
        val firstVisibleItemPosition: Int =
            (brandChaSearchFragment.binding.itemList.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition()
        if (firstVisibleItemPosition + visibleChildCount < totalItemCount) {
            brandChaSearchFragment.isSectionLoading = false
        }
    }
}

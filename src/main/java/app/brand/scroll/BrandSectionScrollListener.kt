package app.brand.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.centrailized.ui.brand.BrandChaSearchFragment

/**
 * Serves for the letter scroll listeners the first commit names but does not have (ScrollListenerB..X,
 * BrandChaScrollListenerN/O/Q/S/T/V and the like): their bodies are BrandSectionAScrollListener's
 * with their own letter, which this one takes as [letter].
 */
class BrandSectionScrollListener(val brandChaSearchFragment: BrandChaSearchFragment, val letter: String) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val manager = recyclerView.layoutManager as LinearLayoutManager
            if (manager.findLastCompletelyVisibleItemPosition() == AdapterUtils.getAdapterIndexFromEnd(recyclerView, 1)
                && !brandChaSearchFragment.isSectionLoading
            ) {
                brandChaSearchFragment.isSectionLoading = true
                brandChaSearchFragment.loadSectionItems(letter)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val list = brandChaSearchFragment.binding.itemList
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (first + RecyclerViewUtils.getLayoutItemCount(list) < list.layoutManager!!.itemCount) {
            brandChaSearchFragment.isSectionLoading = false
        }
    }
}

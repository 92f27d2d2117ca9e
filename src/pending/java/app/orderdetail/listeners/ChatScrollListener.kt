package app.orderdetail.listeners

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import com.jalroza.orderdetail.ui.ChatFragment
import resource.Resource
import android.view.View

class ChatScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // A drag arms loading. onScrolled disarms it once the threshold is hit, so each drag
        // requests at most one page.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.isLoadingMore = true
    }

    // Loads the next page once the list has been scrolled close to its end.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.binding.recyclerList.getLayoutManager()
        val linearLayoutManager = layoutManager as LinearLayoutManager
        fragment.loadedCount = linearLayoutManager.x()
        fragment.firstVisibleItem = linearLayoutManager.V0()
        fragment.totalPages = linearLayoutManager.F()
        Log.d("TASDFASDFSADF", "onScrolled: ${fragment.loadedCount} ${fragment.firstVisibleItem} ${fragment.totalPages}")

        if (!fragment.isLoadingMore) return
        // Continues once the sum is within 5 of totalPages, e.g. 10 + 30 + 5 = 45 against 45
        // loads.
        if (fragment.loadedCount + fragment.firstVisibleItem + 5 < fragment.totalPages) return

        fragment.isLoadingMore = false
        // Only fetches when allMessages holds exactly 20 messages.
        if (fragment.allMessages.size != 20) return

        fragment.pageNumber = fragment.pageNumber + 1
        a4.e_2.D(fragment).i {
            val flow = fragment.viewModel.pagedOrders(fragment.pageNumber)
            a4.e_2.m(flow) {
                when (it) {
                    is Resource.Error -> fragment.binding.nextPageLoading.setVisibility(View.GONE)
                    is Resource.Loading -> fragment.binding.nextPageLoading.setVisibility(View.VISIBLE)
                    is Resource.Success -> {
                        fragment.allMessages.clear()
                        fragment.binding.nextPageLoading.setVisibility(View.GONE)
                        // Null data leaves allMessages empty, so later scrolls stop requesting
                        // pages.
                        val data = it.data as ZalsaVioV2? ?: return@m
                        fragment.allMessages.addAll(data.messageLists)
                        fragment.messageList.addAll(data.messageLists)
                        fragment.binding.titleText.setText("Message (" + data.total_Results + ')')
                        fragment.chatMessageAdapter.s(ge.k_2.Z(fragment.messageList))
                    }
                }
            }
        }
    }
}

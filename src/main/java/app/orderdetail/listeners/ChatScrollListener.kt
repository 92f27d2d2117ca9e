/*
 * Pages chat messages in as the user scrolls the list, keeping all paging state on the
 * ChatFragment it is given. A drag sets isLoadingMore, and every scroll event then stores child
 * count, first visible position and item count on the fragment. Once the list is near its end, it
 * requests the next page and collects the resulting flow. On success it replaces allMessages with
 * the new page, appends it to messageList and resubmits the list; on failure it rolls pageNumber
 * back.
 */
package app.orderdetail.listeners

import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import com.jalroza.orderdetail.ui.ChatFragment
import androidx.lifecycle.lifecycleScope
import network.ApiResult
import zalsavio.viewmodel.ChatViewModel
import android.view.View

class ChatScrollListener(private val fragment: ChatFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only a drag sets the flag, so a page is requested only after the user has touched the
        // list.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) fragment.isLoadingMore = true
    }

    // Loads the next page once the list has been scrolled close to its end.
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = fragment.binding.recyclerList.getLayoutManager()
        val linearLayoutManager = layoutManager as LinearLayoutManager
        fragment.loadedCount = linearLayoutManager.childCount
        fragment.firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        fragment.totalPages = linearLayoutManager.itemCount
        Log.d("TASDFASDFSADF", "onScrolled: ${fragment.loadedCount} ${fragment.firstVisibleItem} ${fragment.totalPages}")

        if (!fragment.isLoadingMore) return
        // totalPages holds the item count here; with 10 children, first visible 80 and 100 items,
        // 10+80+5=95 is below 100 so it returns, while at first visible 85 it loads.
        if (fragment.loadedCount + fragment.firstVisibleItem + 5 < fragment.totalPages) return

        // Cleared before the request so that later scroll events launch no second load until the
        // next drag.
        fragment.isLoadingMore = false
        // Paging continues only when the messageInfo sizes across allMessages total exactly 20; a
        // total such as 13 stops it here.
        if (fragment.allMessages.sumOf { it.messageInfo.size } != 20) return

        fragment.pageNumber = fragment.pageNumber + 1
        fragment.lifecycleScope.launchWhenCreated {
            val flow = ChatViewModel.getPagedOrders(fragment.viewModel, fragment.pageNumber)
            flow.collect {
                // Undoes the increment so the next attempt requests the same page again.
                if (it is ApiResult.Failure<*>) fragment.pageNumber = fragment.pageNumber - 1
                when (it) {
                    is ApiResult.Failure<*> -> fragment.binding.nextPageLoading.setVisibility(View.GONE)
                    is ApiResult.Loading<*> -> fragment.binding.nextPageLoading.setVisibility(View.VISIBLE)
                    is ApiResult.Success<*> -> {
                        fragment.allMessages.clear()
                        fragment.binding.nextPageLoading.setVisibility(View.GONE)
                        // Null data leaves allMessages already cleared.
                        val data = it.data as ZalsaVioV2? ?: return@collect
                        fragment.allMessages.addAll(data.messageLists)
                        fragment.messageList.addAll(data.messageLists)
                        fragment.binding.titleText.setText("Message (" + data.total_Results + ')')
                        // A copy is submitted, so the adapter gets a new list instance on each
                        // page.
                        fragment.chatMessageAdapter.submitList(fragment.messageList.toList())
                    }
                }
            }
        }
    }
}

/*
 * Sends a message through the view model's repository as a suspending call and collects its result
 * flow. A failure is only logged. A success sets pageNumber back to 1, calls getMessageList on the
 * fragment and scrolls the list to position 0.
 */
package app.orderdetail.listeners

import android.util.Log
import com.jalroza.orderdetail.data.model.SendMessage
import com.jalroza.orderdetail.ui.ChatFragment
import network.ApiResult

suspend fun SendMessageCoroutine(fragment: ChatFragment, message: SendMessage) {
    val viewModel = fragment.viewModel
    val flow = viewModel.repository.sendMessage(message)

    flow.collect { list ->
        if (list is ApiResult.Failure<*>) {
            val error = list as ApiResult.Failure<*>
            Log.d("TASDFASFA", "onClickListener: " + error.message)
        } else if (list is ApiResult.Success<*>) {
            Log.d("TASDFASFA", "onClickListener: $message")
            fragment.pageNumber = 1
            fragment.getMessageList()
            fragment.binding.recyclerList.scrollToPosition(0)
        }
    }
}

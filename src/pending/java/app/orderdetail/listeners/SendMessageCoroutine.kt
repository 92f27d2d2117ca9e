package app.orderdetail.listeners

import android.util.Log
import com.jalroza.orderdetail.data.model.SendMessage
import com.jalroza.orderdetail.ui.ChatFragment
import repository.SendMessageBlock
import resource.Resource

suspend fun SendMessageCoroutine(fragment: ChatFragment, message: SendMessage) {
    val viewModel = fragment.viewModel
    viewModel.repository
    val flow = SendMessageBlock(message, null)

    // Errors are only logged. A success also resets the page number.
    a4.e_2.m(cf.j_2(flow)) { list ->
        if (list is Resource.Error) {
            val error = list as Resource.Error
            Log.d("TASDFASFA", "onClickListener: " + error.message)
        } else if (list is Resource.Success) {
            Log.d("TASDFASFA", "onClickListener: $message")
            // Paging restarts from page 1, and the list is then reloaded.
            fragment.pageNumber = 1
            fragment.loadMessages()
            fragment.binding.recyclerList.i0(0)
        }
    }
}

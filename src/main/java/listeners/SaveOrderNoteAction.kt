package listeners

import android.widget.Toast
import com.jalroza.orderdetail.data.model.SaveOrderNote
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import common.ChatState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiResult

/**
 * The confirm screen's save, missing from the first commit (its fragment launches it in its
 * lifecycle scope once the note is on the view model; the second argument is the coroutine's
 * continuation, null at the call): sends the pre-order as edited (the lines left, the chosen
 * delivery service) with the note; the answer's message is shown and the order reloads.
 */
class SaveOrderNoteAction(private val fragment: ShopDooraOrderConfirmFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.getViewModel()
        val note = SaveOrderNote(ChatState.CODE, viewModel.note, viewModel.selectedDeliveryService.deliveryServiceId, viewModel.preOrderDetail.productInfo)
        viewModel.saveOrderNote(note).collect {
            if (it !is ApiResult.Loading<*>) {
                Toast.makeText(fragment.requireContext(), if (it is ApiResult.Failure<*>) it.message else it.data!!.message, Toast.LENGTH_LONG).show()
                if (it !is ApiResult.Failure<*>) viewModel.fetchOrderConfirm()
            }
        }
    }
}

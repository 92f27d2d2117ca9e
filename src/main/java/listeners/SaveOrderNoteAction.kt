package listeners

import com.jalroza.orderdetail.data.model.SaveOrderNote
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import common.ChatState
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm screen's save, missing from the first commit (its fragment launches it in its
 * lifecycle scope once the note is on the view model): sends the pre-order as edited (the lines
 * left, the chosen delivery service) with the note, and hands each result to the screen.
 */
class SaveOrderNoteAction(private val fragment: ShopDooraOrderConfirmFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val note = SaveOrderNote(ChatState.CODE, viewModel.note, viewModel.deliveryService.deliveryServiceId, viewModel.preOrderDetail.productInfo)
        viewModel.saveOrderNote(note).collect { fragment.onActionResult(it, false) }
    }
}

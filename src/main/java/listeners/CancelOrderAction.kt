package listeners

import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The confirm screen's cancel, missing from the first commit (its fragment launches it in its
 * lifecycle scope with the order and the reason typed): cancels the order and hands each result
 * to the screen.
 */
class CancelOrderAction(private val fragment: ShopDooraOrderConfirmFragment, private val cancel: OrderCancel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.cancelOrder(cancel).collect { fragment.onActionResult(it, true) }
    }
}

package listeners

import android.widget.Toast
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.ui.ShopDooraOrderConfirmFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import network.ApiResult

/**
 * The confirm screen's cancel, missing from the first commit (its fragment launches it in its
 * lifecycle scope with the order and the reason typed; the last argument is the coroutine's
 * continuation, null at the call): cancels the order; the answer's message is shown and a
 * cancelled order closes the module.
 */
class CancelOrderAction(private val fragment: ShopDooraOrderConfirmFragment, private val cancel: OrderCancel, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.getViewModel().cancelOrder(cancel).collect {
            if (it !is ApiResult.Loading<*>) {
                Toast.makeText(fragment.requireContext(), if (it is ApiResult.Failure<*>) it.message else it.data!!.message, Toast.LENGTH_LONG).show()
                if (it !is ApiResult.Failure<*>) fragment.requireActivity().finish()
            }
        }
    }
}

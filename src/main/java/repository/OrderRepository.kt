package repository

import client.RetrofitClient
import com.jalroza.centrailized.model.response.MessageResponse
import com.jalroza.orderdetail.data.model.PreOrderDetail
import com.jalroza.orderdetail.data.model.OrderCancel
import com.jalroza.orderdetail.data.model.OrderDetailResponse
import com.jalroza.orderdetail.data.model.OrderStatusUpdate
import com.jalroza.orderdetail.data.model.SaveOrderNote
import com.jalroza.orderdetail.data.model.SendMessage
import com.jalroza.orderdetail.data.model.ZalsaVioV2
import common.ChatState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import network.ApiResult
import com.google.gson.JsonParser
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The order module's calls on the store API (its paths are the module's own: ShopApi has none). */
interface OrderModuleApi {
    @GET("OrderModule/GetOrderDetail")
    suspend fun getOrderDetail(@Query("OrderId") orderId: Int): OrderDetailResponse

    @GET("OrderModule/GetOrderConfirm")
    suspend fun getOrderConfirm(@Query("OrderId") orderId: Int): PreOrderDetail

    @GET("OrderModule/GetOrderMessage")
    suspend fun getMessages(@Query("OrderId") orderId: Int, @Query("PageNumber") page: Int, @Query("PageSize") size: Int): ZalsaVioV2

    @POST("OrderModule/SendMessage")
    suspend fun sendMessage(@Body message: SendMessage): MessageResponse

    @POST("OrderModule/CancelOrder")
    suspend fun cancelOrder(@Body cancel: OrderCancel): MessageResponse

    /** The confirm screen's note and edited pre-order (a path chosen for the stand-in: nothing names it). */
    @POST("OrderModule/SaveOrderNote")
    suspend fun saveOrderNote(@Body note: SaveOrderNote): MessageResponse

    @POST("OrderModule/ApprovePayment")
    suspend fun approvePayment(@Query("OrderId") orderId: Int): MessageResponse

    @POST("OrderModule/UpdateOrderStatus")
    suspend fun updateOrderStatus(@Body update: OrderStatusUpdate): MessageResponse
}

/** Each call is a Flow: Loading, then Success with the answer or Failure with the error's message. */
class OrderRepository {
    private val api = RetrofitClient.create(OrderModuleApi::class.java, "https://backend.example/store/api/", ChatState.token)

    private fun <T> call(block: suspend () -> T): Flow<ApiResult<T>> = flow {
        emit(ApiResult.Loading())
        val result = try {
            ApiResult.Success(block())
        } catch (e: HttpException) {
            // The server's error message: "message" of the JSON error body, else the HTTP status line.
            ApiResult.Failure<T>(runCatching { JsonParser.parseString(e.response()!!.errorBody()!!.string()).asJsonObject["message"].asString }.getOrElse { e.message() })
        } catch (e: Exception) {
            ApiResult.Failure<T>(e.message)
        }
        emit(result)
    }

    fun getPagedOrders(page: Int, size: Int) = call { api.getMessages(ChatState.CODE, page, size) }
    fun getOrderConfirm(orderId: Int) = call { api.getOrderConfirm(orderId) }
    fun getOrderDetail(orderId: Int) = call { api.getOrderDetail(orderId) }
    fun cancelOrder(orderCancel: OrderCancel) = call { api.cancelOrder(orderCancel) }
    fun saveOrderNote(note: SaveOrderNote) = call { api.saveOrderNote(note) }
    fun updateOrderStatus(update: OrderStatusUpdate) = call { api.updateOrderStatus(update) }
    fun sendMessage(message: SendMessage) = call { api.sendMessage(message) }
    fun approvePayment(orderId: Int) = call { api.approvePayment(orderId) }
}

/*
 * Immutable value object holding a loading flag, an OrderDetailResponse and an error text,
 * compared field by field. fetchOrderDetail in ChatViewModel creates one for each ApiResult it
 * receives and posts it to LiveData.
 */
package zalsavio.viewmodel;



import com.jalroza.orderdetail.data.model.OrderDetailResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailState {
    public final boolean isLoading;

    public final OrderDetailResponse orderDetailResponse;

    public final String error;

    public OrderDetailState() {
        // Goes through the synthetic constructor, which ignores every argument it is given.
        this(false, null, null, 7, null);
    }

    public OrderDetailState(boolean isLoading, OrderDetailResponse orderDetailResponse, String error) {
        this.isLoading = isLoading;
        this.orderDetailResponse = orderDetailResponse;
        this.error = error;
    }

    public /* synthetic */ OrderDetailState(boolean z, OrderDetailResponse orderDetailResponse, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The result is isLoading false, an empty OrderDetailResponse and empty error text.
        OrderDetailResponse response = new OrderDetailResponse();
        this.isLoading = false;
        this.orderDetailResponse = response;
        this.error = "";
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("OrderDetailState(isLoading=");
        m.append(this.isLoading);
        m.append(", orderDetailResponse=");
        m.append(this.orderDetailResponse);
        m.append(", error=");
        m.append(this.error);
        m.append(')');
        return m.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OrderDetailState)) {
            return false;
        }
        OrderDetailState orderDetailState = (OrderDetailState) other;
        // All three fields must match. Intrinsics.areEqual counts two nulls as equal and otherwise
        // calls equals on the first value.
        if (this.isLoading != orderDetailState.isLoading || !Intrinsics.areEqual(this.orderDetailResponse, orderDetailState.orderDetailResponse) || !Intrinsics.areEqual(this.error, orderDetailState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag becomes 1 or 0 and is combined with factor 31. For example, with loading false,
        // response hash h and error hash e, the result is e + h * 31. hashCode is called on both
        // references, so neither may be null.
        boolean z = this.isLoading;
        int i = z ? 1 : z ? 1 : 0;
        int i2 = i * 31;
        return this.error.hashCode() + ((this.orderDetailResponse.hashCode() + i2) * 31);
    }
}

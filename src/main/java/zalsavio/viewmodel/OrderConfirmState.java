/*
 * Immutable value object holding a loading flag, a PreOrderDetail payload and an error text,
 * compared field by field. fetchOrderConfirm in ChatViewModel builds one for each ApiResult and
 * posts it to LiveData.
 */
package zalsavio.viewmodel;



import com.jalroza.orderdetail.data.model.PreOrderDetail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderConfirmState {
    public final boolean isLoading;

    public final PreOrderDetail orderConfirm;

    public final String error;

    public OrderConfirmState() {
        // Delegates to the synthetic constructor, which reads none of its arguments.
        this(false, null, null, 7, null);
    }

    public OrderConfirmState(boolean isLoading, PreOrderDetail orderConfirm, String error) {
        this.isLoading = isLoading;
        this.orderConfirm = orderConfirm;
        this.error = error;
    }

    public /* synthetic */ OrderConfirmState(boolean z, PreOrderDetail preOrderDetail, String str, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Every field gets its default: isLoading false, an empty PreOrderDetail and empty error
        // text.
        PreOrderDetail orderConfirm = new PreOrderDetail();
        this.isLoading = false;
        this.orderConfirm = orderConfirm;
        this.error = "";
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("OrderConfirmState(isLoading=");
        m.append(this.isLoading);
        m.append(", orderConfirm=");
        m.append(this.orderConfirm);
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
        if (!(other instanceof OrderConfirmState)) {
            return false;
        }
        OrderConfirmState orderConfirmState = (OrderConfirmState) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value.
        if (this.isLoading != orderConfirmState.isLoading || !Intrinsics.areEqual(this.orderConfirm, orderConfirmState.orderConfirm) || !Intrinsics.areEqual(this.error, orderConfirmState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps the flag to 1 or 0, then folds in the model and the error with factor 31. With
        // loading true, model hash h and error hash e, the result is e + (h + 31) * 31. Both
        // references must be non-null, as they are in every state ChatViewModel posts.
        boolean z = this.isLoading;
        int i = z ? 1 : z ? 1 : 0;
        int i2 = i * 31;
        return this.error.hashCode() + ((this.orderConfirm.hashCode() + i2) * 31);
    }
}

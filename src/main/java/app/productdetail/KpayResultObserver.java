/*
 * Handles the result of a transaction check held under the TransactionKpay preference key. Status
 * ordinal 0 clears that key, loads the message for the returned order id and opens the order
 * detail screen for the same id. Status ordinal 1 only clears the key, and any other status does
 * nothing. The preference store, view model, lifecycle owner and context are fixed at
 * construction.
 */
package app.productdetail;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import app.observers.CartObservers;
import app.order2.CheckoutViewModel;
import util.SharedPrefs;
import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.network.Resource;

public final class KpayResultObserver implements Observer {

    public final SharedPrefs sharedPreference;

    public final CheckoutViewModel cartViewModel;

    public final LifecycleOwner viewLifecycleOwner;

    public final Context context;

    @Override
    public final void onChanged(Object value) {
        SharedPrefs sharedPreference = this.sharedPreference;
        CheckoutViewModel cartViewModel = this.cartViewModel;
        LifecycleOwner viewLifecycleOwner = this.viewLifecycleOwner;
        Context context = this.context;
        Resource resource = (Resource) value;
        Intrinsics.checkNotNullParameter(sharedPreference, "$sharedPreference");
        Intrinsics.checkNotNullParameter(cartViewModel, "$cartViewModel");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "$viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Both handled branches overwrite TransactionKpay with an empty string, so the stored
        // transaction is gone after either outcome; any other status keeps it.
        int status = resource.getStatus().ordinal();
        if (status != 0) {
            if (status == 1) {
                sharedPreference.putString("TransactionKpay", "");
            }
        } else {
            sharedPreference.putString("TransactionKpay", "");
            Object data = resource.getData();
            // Throws if status ordinal 0 arrives without a payload; the key has already been
            // cleared by then, but no message load or navigation happens.
            Intrinsics.checkNotNull(data);
            cartViewModel.loadMessage(((CheckKBZPayResponse) data).getOrderId()).observe(viewLifecycleOwner, CartObservers.RESULT_OBSERVER);
            // The activity is resolved by its class name at run time, so renaming or moving that
            // class without updating this string makes startActivity throw
            // ActivityNotFoundException.
            Intent intent = new Intent().setClassName(context, "com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity");
            intent.putExtra("orderID", ((CheckKBZPayResponse) resource.getData()).getOrderId());
            context.startActivity(intent);
        }
    }

    public KpayResultObserver(SharedPrefs sharedPreferenceV5, CheckoutViewModel cartViewModel, LifecycleOwner viewLifecycleOwner, Context context) {
        super();
        this.sharedPreference = sharedPreferenceV5;
        this.cartViewModel = cartViewModel;
        this.viewLifecycleOwner = viewLifecycleOwner;
        this.context = context;
    }
}

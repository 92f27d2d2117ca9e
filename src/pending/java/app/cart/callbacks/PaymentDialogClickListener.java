/*
 * One click listener type serves four screens: action picks the branch, and each branch reads the
 * four Object fields as different types. Actions 0 and 1 apply the first gateway of a chosen
 * payment service to the RedeemCartFragment or PendingOrderDetailFragment view model, then route
 * by the gateway flag and the service id. Action 2 reports a variant choice from
 * VariantImageAdapter, and any other action sends a date-of-birth change for ProfileFragment. Each
 * branch casts the fields to the types it needs, so a listener built with the wrong objects for
 * its action fails with a ClassCastException on click.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.b1_2;

import app.api.ResourceCallback;
import app.date.DateUtils;
import app.order2.AccountViewModel;
import app.productdetail.VariantImageAdapter;
import app.repository.BuyerRepository;
import app.ui.handlers.ProfileMessageObserver;
import app.util.ToastUtils;
import com.jalroza.centrailized.model.request.ChangeDOB;
import com.jalroza.centrailized.model.response.CartResponseData;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.model.response.SkuValue;
import com.jalroza.centrailized.model.response.VariantValue;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.RedeemCartFragment;
import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;
import com.jalroza.centrailized.ui.profile.ProfileFragment;
import com.jalroza.futuremall.R;

import java.util.Objects;

/**
 * Click listener for payment method selection, variant selection and
 * date-of-birth change, chosen by action.
 */
public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner; // RedeemCartFragment, PendingOrderDetailFragment, VariantImageAdapter or DatePicker
    public final Object payload; // NewPaymentService, VariantValue or ProfileFragment
    public final Object bundle; // Bundle, SkuValue or AlertDialog
    public final Object extra; // dialog, VariantImageViewHolder or Context

    /**
     * General constructor; its arguments run owner, payload, bundle, extra, with action last.
     */
    public PaymentDialogClickListener(Object owner, Object payload, 
                                      Object bundle, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.bundle = bundle;
        this.extra = extra;
    }

    /**
     * Always builds action 1. Here the dialog comes before the Bundle, the reverse of the general
     * constructor's order.
     */
    public PaymentDialogClickListener(PendingOrderDetailFragment owner, CartResponseData.NewPaymentService payload,
                                      androidx.appcompat.app.b_2 extra, Bundle bundle) {
        this.action = 1;
        this.owner = owner;
        this.payload = payload;
        this.extra = extra;
        this.bundle = bundle;
    }

    @Override
    public void onClick(View v) {
        // Read up front because actions 0 and 1 both use it for their non-gateway route.
        int paymentFragmentId = R.id.paymentFragment;
        
        switch (action) {
            case 0: { // RedeemCartFragment payment selection
                RedeemCartFragment fragment = (RedeemCartFragment) owner;
                CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) payload;
                Bundle arguments = (Bundle) bundle;
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) extra;
                
                int i = RedeemCartFragment.NONE_ID;
                g3.b_2.i(fragment, "this$0");
                g3.b_2.i(service, "$service");
                g3.b_2.i(arguments, "$b");
                g3.b_2.i(dialog, "$dialog");
                
                // The service's gateway list must have at least one entry. Only the first entry is
                // stored, and its isPaymentGateWay flag decides the route.
                fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
                if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0)).isPaymentGateWay()) {
                    // With the flag set, service id 1 only shows "coming soon", id 2 takes the
                    // KPayFragment branch, and any other id does nothing except close the dialog.
                    int pos = service.getId();
                    if (pos == 1) {
                        ToastUtils.showToast(fragment.u1(), "coming soon");
                    } else if (pos == 2) {
                        // Only id 2 checks phone verification in this path; an unverified phone
                        // gets startOtpVerification(2, true) instead.
                        if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                            fragment.startOtpVerification(2, true);
                        } else {
                            a4.e_2.y(fragment).f(R.id.KPayFragment, arguments);
                        }
                    }
                } else if (!fragment.getViewModel().cartDetail.getDeliveryInfo().isPhoneNoVerified()) {
                    // Without the gateway flag, an unverified phone gets startOtpVerification(1,
                    // false), and a verified one uses paymentFragmentId with the same arguments.
                    fragment.startOtpVerification(1, false);
                } else {
                    a4.e_2.y(fragment).f(paymentFragmentId, arguments);
                }
                // The dialog closes after routing, on every path of this action.
                dialog.dismiss();
                break;
            }
            case 1: { // PendingOrderDetailFragment payment selection
                PendingOrderDetailFragment fragment = (PendingOrderDetailFragment) owner;
                CartResponseData.NewPaymentService service = (CartResponseData.NewPaymentService) payload;
                androidx.appcompat.app.b_2 dialog = (androidx.appcompat.app.b_2) extra;
                Bundle arguments = (Bundle) bundle;
                
                int i = PendingOrderDetailFragment.DEFAULT_VALUE;
                g3.b_2.i(fragment, "this$0");
                g3.b_2.i(service, "$service");
                g3.b_2.i(dialog, "$dialog");
                g3.b_2.i(arguments, "$b");
                
                fragment.getViewModel().setPaymentGateway((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0));
                // Unlike action 0, this action closes the dialog before routing and checks no
                // phone verification. The gateway and service-id rules are otherwise the same.
                dialog.dismiss();
                if (((CartResponseData.PaymentServiceGateWay) service.getPaymentServiceGateWay().get(0)).isPaymentGateWay()) {
                    int pos = service.getId();
                    if (pos == 1) {
                        ToastUtils.showToast(fragment.u1(), "coming soon");
                    } else if (pos == 2) {
                        a4.e_2.y(fragment).f(R.id.KPayFragment, arguments);
                    }
                } else {
                    a4.e_2.y(fragment).f(paymentFragmentId, arguments);
                }
                break;
            }
            case 2: { // VariantImageAdapter
                VariantImageAdapter adapter = (VariantImageAdapter) owner;
                VariantValue variantValue = (VariantValue) payload;
                SkuValue skuValue = (SkuValue) bundle;
                VariantImageAdapter.VariantImageViewHolder holder = (VariantImageAdapter.VariantImageViewHolder) extra;
                
                int viewType = VariantImageAdapter.VariantImageViewHolder.viewType;
                g3.b_2.i(adapter, "this$0");
                g3.b_2.i(variantValue, "$variantValue");
                g3.b_2.i(skuValue, "$skuValue");
                g3.b_2.i(holder, "this$1");
                
                // The listener gets the holder's e() value, matching indices and sku index.
                // selectedIndex takes that same e() value only afterwards, so while the listener
                // runs the adapter still holds its previous selection; adapter.f() is called last.
                adapter.listener.onVariantSelected(variantValue, skuValue, holder.e(), holder.matchingIndices, holder.skuIndex);
                adapter.selectedIndex = holder.e();
                adapter.f();
                break;
            }
            default: { // ProfileFragment date change
                DatePicker picker = (DatePicker) owner;
                ProfileFragment fragment = (ProfileFragment) payload;
                Dialog alertDialog = (AlertDialog) bundle;
                Context context = (Context) extra;
                
                we.g_2<Object>[] properties = ProfileFragment.propertyRefs;
                g3.b_2.i(fragment, "this$0");
                g3.b_2.i(context, "$requireContext");
                
                int year = picker.getYear();
                // Shifts the month from DatePicker's zero-based value: December arrives as 11 and
                // is sent as 12, so 31 December 1999 is built as "1999-12-31" before formatting
                // and the 'Z' suffix.
                int month = picker.getMonth() + 1;
                int day = picker.getDayOfMonth();
                
                String concat = b1_2.b(new StringBuilder(), DateUtils.formatDate(year + "-" + month + "-" + day), 'Z');
                ChangeDOB change = new ChangeDOB(fragment.userId, concat, 42);
                AccountViewModel accountViewModel = fragment.getAccountViewModel();
                Objects.requireNonNull(accountViewModel);
                BuyerRepository repository = accountViewModel.getRepository();
                Objects.requireNonNull(repository);
                xf.b_2<MessageResponse> call = repository.apiService.changeDob(change);
                ResourceCallback callback = f4.i0_2.a(call, "call");
                androidx.lifecycle.e0_2 liveData = callback.liveData;
                androidx.appcompat.widget.z.c(Resource.Companion, liveData, call, callback);
                // ProfileMessageObserver is built with the picked year, month, day and the
                // context, and the dialog is dismissed only after the observer is registered.
                callback.liveData.f(fragment.Q0(), 
                    new ProfileMessageObserver(fragment, year, month, day, context));
                alertDialog.dismiss();
                break;
            }
        }
    }
}

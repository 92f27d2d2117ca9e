/*
 * Handles the OK tap of a date-of-birth dialog. It reads the chosen date from a DatePicker, sends
 * it as a ChangeDOB request through the account view model's repository, watches the result with
 * ProfileMessageObserver and closes the dialog. The switch has only a default branch, so every
 * action value takes this path. The four Object fields must hold a DatePicker, a ProfileFragment,
 * an android.app.AlertDialog and a Context in that order, or the casts throw.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import app.api.ResourceCallback;
import app.date.DateUtils;
import app.order2.AccountViewModel;
import app.repository.BuyerRepository;
import app.timestamp.ApiCallHelper;
import app.ui.handlers.ProfileMessageObserver;
import com.jalroza.centrailized.model.request.ChangeDOB;
import com.jalroza.centrailized.model.response.MessageResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.profile.ProfileFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

/**
 * The profile area's case of the first-commit lambda group app.cart.callbacks.PaymentDialogClickListener,
 * which waits whole in src/pending/java (its other cases belong to the cart and order screens):
 * the default, the OK button of ProfileFragment's date-of-birth dialog.
 */
public final class PaymentDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner; // RedeemCartFragment, PendingOrderDetailFragment, VariantImageAdapter or DatePicker
    public final Object payload; // NewPaymentService, VariantValue or ProfileFragment
    public final Object bundle; // Bundle, SkuValue or AlertDialog
    public final Object extra; // dialog, VariantImageViewHolder or Context

    public PaymentDialogClickListener(Object owner, Object payload, 
                                      Object bundle, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
        this.bundle = bundle;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: { // ProfileFragment date change
                DatePicker picker = (DatePicker) owner;
                ProfileFragment fragment = (ProfileFragment) payload;
                Dialog alertDialog = (AlertDialog) bundle;
                Context context = (Context) extra;
                
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$requireContext");
                
                int year = picker.getYear();
                // DatePicker months are zero-based, so March arrives as 2 and is sent as 3.
                // Picking 5 March 2000 builds "2000-3-5", which goes through DateUtils.formatDate
                // before 'Z' is appended.
                int month = picker.getMonth() + 1;
                int day = picker.getDayOfMonth();
                
                String concat = DateUtils.formatDate(year + "-" + month + "-" + day) + 'Z';
                ChangeDOB change = new ChangeDOB(fragment.userId, concat, 42);
                AccountViewModel accountViewModel = fragment.getAccountViewModel();
                Objects.requireNonNull(accountViewModel);
                BuyerRepository repository = accountViewModel.getRepository();
                Objects.requireNonNull(repository);
                retrofit2.Call<MessageResponse> call = repository.authApi.changeDateOfBirth(change);
                ResourceCallback callback = ApiCallHelper.createCallback(call, "call");
                MutableLiveData liveData = callback.liveData;
                // Loading is posted before the call is enqueued, so the LiveData holds that state
                // until a later value replaces it. The observer is tied to the fragment's view
                // lifecycle.
                liveData.postValue(Resource.Companion.loading());
                call.enqueue(callback);
                callback.liveData.observe(fragment.getViewLifecycleOwner(), 
                    new ProfileMessageObserver(fragment, year, month, day, context));
                // The dialog closes right after the request starts. The result reaches the user
                // only through ProfileMessageObserver, which also gets the picked year, month and
                // day.
                alertDialog.dismiss();
                break;
            }
        }
    }
}

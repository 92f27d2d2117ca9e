/*
 * Reacts to the result of posting a bank-payment order for BankPaymentFragment. Each onChanged
 * call reads the Resource status. On an error it closes the loading dialog, re-enables the pay
 * button and shows the error text. On success it closes the loading dialog, starts observing the
 * order message for the returned order id, and opens a non-cancelable order-complete dialog. The
 * action chosen at construction decides only which click listeners go on that dialog's OK and
 * close controls; both branches otherwise run the same steps.
 */
package app.cart.callbacks;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import com.jalroza.futuremall.R;

import app.observers.ObserverFactory;
import app.util.ToastUtils;

public final class BankPaymentStatusObserver implements Observer {

    /**
     * Selects the listener pairing: 0 gives OK a BankPaymentConfirmListener and close a
     * MultiActionClickListener built with 0; any other value gives OK a DialogConfirmListener and
     * close a BankPaymentConfirmListener built with 1.
     */
    public final int action;
    public final BankPaymentFragment fragment;

    public BankPaymentStatusObserver(BankPaymentFragment bankPaymentFragment, int action) {
        this.action = action;
        this.fragment = bankPaymentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            case 0: {
                BankPaymentFragment bankPaymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int defaultIndex = BankPaymentFragment.defaultIndex;
                // Status ordinal 0 is the case whose data is read as a PostOrderResponse, and
                // ordinal 1 is the case that carries an error message; any other ordinal returns
                // without touching the UI, so the loading dialog stays up.
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // The pay button is enabled again so the order can be submitted once more
                        // after the failure.
                        bankPaymentFragment.loadingDialog.dismiss();
                        ((Button) bankPaymentFragment.binding.btnPay).setEnabled(true);
                        LinearLayout linearLayout = (LinearLayout) bankPaymentFragment.binding.getRoot();
                        // String.valueOf turns a null error message into the text null rather than
                        // throwing, so the toast always gets a string.
                        ToastUtils.showMessage(linearLayout, String.valueOf(resource.getErrorMsg()), bankPaymentFragment.requireContext());
                        return;
                    }
                    return;
                }
                bankPaymentFragment.loadingDialog.dismiss();
                Object data = resource.getData();
                // The order id read here goes to the message request and to both dialog listeners,
                // so all of them act on the same order.
                int orderId = ((PostOrderResponse) data).getOrderId();
                // The message LiveData is observed with the view lifecycle owner, so the shared
                // ORDER_STATUS_BANK observer stops receiving updates once the fragment's view is
                // destroyed.
                bankPaymentFragment.getCartViewModel().loadMessage(orderId).observe(bankPaymentFragment.getViewLifecycleOwner(), ObserverFactory.ORDER_STATUS_BANK);
                View view = LayoutInflater.from(bankPaymentFragment.getActivity()).inflate(R.layout.dialog_for_order_complete, null);
                // The layout is inflated without a parent because AlertDialog supplies its own
                // container through setView.
                AlertDialog dialog = new AlertDialog.Builder(bankPaymentFragment.getActivity()).setView(view).create();
                // The window's current attributes are copied first so that only width and height
                // change; both are in pixels, which gives a fixed 600 by 800 dialog whatever the
                // screen density.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                layoutParams.width = 600;
                layoutParams.height = 800;
                // Not cancelable, so back presses and outside touches are ignored and the dialog
                // closes only through the listeners attached below.
                dialog.setCancelable(false);
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                // Shown first: showing resets the window to wrap content, so the size is set after it.
                dialog.show();
                Window attributesWindow = dialog.getWindow();
                if (attributesWindow != null) {
                    attributesWindow.setAttributes(layoutParams);
                }
                // Only when English is enabled is the success text replaced with the English
                // string formatted with the store name; otherwise the layout's own text stays.
                if (bankPaymentFragment.englishEnabled) {
                    TextView textView = (TextView) view.findViewById(R.id.successTxt);
                    textView.setText(bankPaymentFragment.getString(R.string.successBuyingMessage_eng, "Example Store"));
                }
                ((RelativeLayout) view.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new BankPaymentConfirmListener(dialog, bankPaymentFragment, orderId, 0));
                ((ImageView) view.findViewById(R.id.dialogClose)).setOnClickListener(new MultiActionClickListener(dialog, bankPaymentFragment, orderId, 0));
                return;
            }
            // Same steps as action 0; only the listeners placed on the OK and close controls
            // differ.
            default: {
                BankPaymentFragment bankPaymentFragment = this.fragment;
                Resource resource = (Resource) obj;
                int defaultIndex = BankPaymentFragment.defaultIndex;
                int ordinal = resource.getStatus().ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        bankPaymentFragment.loadingDialog.dismiss();
                        ((Button) bankPaymentFragment.binding.btnPay).setEnabled(true);
                        LinearLayout linearLayout = (LinearLayout) bankPaymentFragment.binding.getRoot();
                        ToastUtils.showMessage(linearLayout, String.valueOf(resource.getErrorMsg()), bankPaymentFragment.requireContext());
                        return;
                    }
                    return;
                }
                bankPaymentFragment.loadingDialog.dismiss();
                Object data = resource.getData();
                int orderId = ((PostOrderResponse) data).getOrderId();
                bankPaymentFragment.getCartViewModel().loadMessage(orderId).observe(bankPaymentFragment.getViewLifecycleOwner(), ObserverFactory.ORDER_STATUS_BANK);
                View view = LayoutInflater.from(bankPaymentFragment.getActivity()).inflate(R.layout.dialog_for_order_complete, null);
                AlertDialog dialog = new AlertDialog.Builder(bankPaymentFragment.getActivity()).setView(view).create();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                layoutParams.copyFrom(window != null ? window.getAttributes() : null);
                layoutParams.width = 600;
                layoutParams.height = 800;
                dialog.setCancelable(false);
                Window backgroundWindow = dialog.getWindow();
                if (backgroundWindow != null) {
                    backgroundWindow.setBackgroundDrawableResource(R.drawable.dialog_margin);
                }
                // Shown first: showing resets the window to wrap content, so the size is set after it.
                dialog.show();
                Window attributesWindow = dialog.getWindow();
                if (attributesWindow != null) {
                    attributesWindow.setAttributes(layoutParams);
                }
                if (bankPaymentFragment.englishEnabled) {
                    TextView textView = (TextView) view.findViewById(R.id.successTxt);
                    textView.setText(bankPaymentFragment.getString(R.string.successBuyingMessage_eng, "Example Store"));
                }
                ((RelativeLayout) view.findViewById(R.id.tvOkDialogPaymentComplete)).setOnClickListener(new DialogConfirmListener(dialog, bankPaymentFragment, orderId, 0));
                ((ImageView) view.findViewById(R.id.dialogClose)).setOnClickListener(new BankPaymentConfirmListener(dialog, bankPaymentFragment, orderId, 1));
                return;
            }
        }
    }
}

package app.payment;

import androidx.lifecycle.Observer;

import app.util.ToastUtils;
import com.jalroza.centrailized.model.response.PostOrderResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.KpayFragment;
import com.torvivel.payment.KBZPay;

/**
 * The first commit names this observer (app.timestamp.DispatchingClickListener case 23) but does
 * not have it. Written with the kind it uses: 1, the reward redeemed for KBZPay (KpayFragment's pay
 * button, MemberPoint/RedeemOrderByKBZPay): the transaction is kept in the reward view model's
 * extraNote, which KpayFragment polls on resume once the model's isDeliveryEnabled is set (the
 * reward's counterpart of the cart model's isReady), and the KBZPay app is opened through its SDK,
 * as ResultObserver2 kind 17 does for the cart.
 */
public final class PaymentObserver implements Observer {
    public final KpayFragment fragment;
    public final int kind;

    public PaymentObserver(KpayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        if (resource.getStatus() == Resource.Status.LOADING) {
            fragment.loadingDialog.show();
            return;
        }
        fragment.loadingDialog.dismiss();
        if (resource.getStatus() == Resource.Status.ERROR) {
            ToastUtils.showToast(fragment.requireContext(), String.valueOf(resource.getErrorMsg()));
            return;
        }
        PostOrderResponse order = (PostOrderResponse) resource.getData();
        fragment.getRewardViewModel().extraNote = order.getTransactionId();
        fragment.getRewardViewModel().isDeliveryEnabled = true;
        KBZPay.startPay(fragment.requireActivity(), "prepay_id=" + order.getTransactionId() + "&merch_order_id=" + order.getOrderId()
                + "&nonce_str=" + order.getNonceStr() + "&timestamp=" + order.getTimestamp(), "", "SHA256");
    }
}

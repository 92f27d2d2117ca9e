/*
 * Observes a Resource and branches on the kind fixed at construction: kind 1 handles the answer to
 * the posted Wave order, and any other kind handles the status poll. Every status except ordinal 2
 * first dismisses the fragment's loading dialog.
 */
package observers;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jalroza.centrailized.model.response.CheckKBZPayResponse;
import com.jalroza.centrailized.model.response.WavePayResponse;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.centrailized.ui.payment.WavePayFragment;

/**
 * WavePayFragment's two answers, by kind: 1, the order posted by Wave (Order/PostOrderByWavePay),
 * whose waveUrl page opens in the screen's WebView; 0, the status poll on resume, which opens the
 * order screen once the payment is made.
 */
public final class WavePayStatusObserver implements Observer {
    public final WavePayFragment fragment;
    public final int kind;

    public WavePayStatusObserver(WavePayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        Resource resource = (Resource) obj;
        // The status is compared by ordinal: 2 shows the loading dialog and returns, 1 is treated
        // as an error for kind 1, and 0 is the only status that acts for other kinds.
        int ordinal = resource.getStatus().ordinal();
        if (ordinal == 2) {
            fragment.loadingDialog.show();
            return;
        }
        fragment.loadingDialog.dismiss();
        if (kind == 1) {
            // On ordinal 1 the message goes into the view bound as addressList and no page loads;
            // String.valueOf turns a null message into the text null.
            TextView errorText = (TextView) fragment.binding.addressList;
            if (ordinal == 1) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(String.valueOf(resource.getErrorMsg()));
                return;
            }
            WavePayResponse data = (WavePayResponse) resource.getData();
            fragment.getCartViewModel().transactionId = data.getTransaction_id();
            WebView webView = (WebView) fragment.binding.addAddressButton;
            webView.setWebViewClient(new WebViewClient());
            webView.loadUrl(data.getWaveUrl());
        } else if (ordinal == 0) {
            Intent intent = new Intent().setClassName(fragment.requireContext(), "com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity");
            intent.putExtra("orderID", ((CheckKBZPayResponse) resource.getData()).getOrderId());
            fragment.startActivity(intent);
            // Finishing the host activity keeps back from returning to the payment screen.
            fragment.requireActivity().finish();
        }
    }
}

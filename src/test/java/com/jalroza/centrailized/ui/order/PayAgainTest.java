/*
 * Drives the buyer's pay-again flow for orders whose payment failed. payAgainWith opens
 * OrderDetailActivity, presses pay again on the first payment row, taps a payment service and
 * returns whichever fragment the navigation host then shows. The wallet and bank tests fill in a
 * phone number and a slip image, pay, and then read the order from the backend to check that a
 * second payment was recorded with status 1; one test marks it paid and sees status 2. The third
 * service leads through a gateway picker to a screen that records no payment. The last test
 * reaches the bank screen from a browsable VIEW intent that the package manager resolves to
 * PayAgainActivity.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.repository.BuyerRepository;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.model.UserData;
import com.jalroza.centrailized.model.response.OrderDetailResponse;
import com.jalroza.centrailized.model.response.PaymentInfo;
import com.jalroza.centrailized.model.response.UserTokenResponse;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainActivity;
import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithBankPaymentFragment;
import com.jalroza.centrailized.ui.orderdetail.PayAgainWithKpayFragment;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import retrofit2.Response;
import util.SharedPrefs;

/**
 * A failed payment is made again from the order detail by a wallet (phone and slip), by bank, or by
 * KBZPay; or from PayAgainActivity's link (order/amount/service/name/logo).
 */
@RunWith(RobolectricTestRunner.class)
public class PayAgainTest extends OrdersTestBase {
    /**
     * Set by payAgainWith. The gateway test reads it again after the picker navigates.
     */
    private NavHostFragment host;

    /** Logged in as seed user 2, whose orders 213-215 have a failed payment. */
    @Override
    public void logIn() throws Exception {
        // Overrides the base login, so JUnit's @Before call runs this version. It stores the
        // access token and user id 2 directly.
        Application app = ApplicationProvider.getApplicationContext();
        Response<UserTokenResponse> answer = new BuyerRepository(app).authApi
                .login(new UserData("09420000002", "password2", "buyer", 42, 1)).execute();
        assertTrue(answer.isSuccessful());
        new SharedPrefs(app).putString("token", answer.body().getToken().getAccessToken());
        new SharedPrefs(app).putInt(app.getString(R.string.key_user_id), 2);
        app.getSharedPreferences("Language", 0).edit().putBoolean("english", true).commit();
    }

    /** Opens the order, asks to pay its failed payment again and taps the service at that position. */
    private Fragment payAgainWith(int orderId, int service) throws InterruptedException {
        // The orderID and OrderStatusID (1) extras choose the order and its detail screen.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class)
                .putExtra("orderID", orderId).putExtra("OrderStatusID", 1);
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        OrderDetailFragment detail = (OrderDetailFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> detail.binding.tvVoucherNo.getText().length() > 0);
        RecyclerView payments = detail.binding.rvPaymentInfo;
        // Lays out the payment list so that row 0 has a view holder to click.
        layout(payments);
        payments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnPayAgain).performClick();
        // The pay-again click changes row 0 to hold a nested list of services. Another layout pass
        // binds it, and the nested list is then laid out in turn.
        layout(payments);
        RecyclerView services = payments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rvPaymentTypePayAgain);
        layout(services);
        // service is the adapter position in that nested list: the tests use 0 for the wallet, 1
        // for the bank and 2 for the gateway choice.
        services.findViewHolderForAdapterPosition(service).itemView.performClick();
        // A condition that is already true still idles the main looper, so the navigation the tap
        // started finishes before the primary fragment is read.
        waitFor(() -> true);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void layout(View view) {
        // Measures at exactly 1000 px wide and at most 2000 px high, then lays out at the measured
        // height, which gives a RecyclerView room to bind its first rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1000, view.getMeasuredHeight());
    }

    private static Intent slip() throws Exception {
        // An empty temporary PNG file, given as the data URI of a result Intent, is the slip the
        // screens receive from a picker.
        File file = File.createTempFile("slip", ".png");
        return new Intent().setData(Uri.fromFile(file));
    }

    private static List<PaymentInfo> paymentsOf(int orderId) throws Exception {
        // Reads the order straight from the backend rather than from the screen, so the recorded
        // payment is checked apart from the UI.
        OrderDetailResponse order = new BuyerRepository(ApplicationProvider.getApplicationContext()).shopApi
                .getOrderDetail("GetOrderDetail", orderId).execute().body();
        return order.getPaymentInfo();
    }

    @Test
    public void byAWalletWithPhoneAndSlip() throws Exception {
        PayAgainFragment wallet = (PayAgainFragment) payAgainWith(214, 0);
        // The wallet screen loads the receiving account, and its number arrives asynchronously.
        waitFor(() -> wallet.binding.accountNumberText.getText().toString().startsWith("09420009999"));

        // Paying before a phone number and a slip are given is refused with a toast.
        wallet.binding.payButton.performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().length() > 0);
        wallet.binding.phoneInput.setText("09420000002");
        // onActivityResult is called directly with the slip, without opening a picker.
        wallet.onActivityResult(2404, Activity.RESULT_OK, slip());
        wallet.binding.payButton.performClick();
        // The wait needs both the AlertDialog type and isShowing, because an earlier dialog may
        // still be the latest one.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        // OK opens the main screen and closes the order
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        // OK starts MainActivity and finishes the detail activity.
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(wallet.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wallet.requireActivity().isFinishing());

        // recorded as checking (1): not paid until the shop checks the slip
        PaymentInfo made = paymentsOf(214).get(1);
        // The new payment sits at index 1, after the failed one at index 0, and status 1 means it
        // is still being checked.
        assertEquals(1, made.getPaymentStatus().getId());
        assertEquals("09420000002", made.getPhoneNo());
        // MarkPaymentPaid is posted with an empty body straight to the backend, as the shop would
        // do after checking the slip. The same payment then reads status 2.
        try (okhttp3.Response paid = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(backend.url() + "store/api/Order/MarkPaymentPaid?orderId=214").post(okhttp3.RequestBody.create(new byte[0])).build()).execute()) {
            assertTrue(paid.isSuccessful());
        }
        assertEquals(2, paymentsOf(214).get(1).getPaymentStatus().getId());
    }

    @Test
    public void byBankIntoTheChosenBank() throws Exception {
        PayAgainWithBankPaymentFragment bank = (PayAgainWithBankPaymentFragment) payAgainWith(213, 1);
        // Bank 1 is selected once the bank list loads, and its account name fills the label.
        waitFor(() -> bank.selectedBankId == 1);
        assertEquals("Sample Store Co.", bank.binding.tvBankAccountName.getText().toString());

        layout(bank.binding.rvBankList);
        // Choosing row 1 selects the second bank, which the recorded payment keeps as bank id 2.
        bank.binding.rvBankList.findViewHolderForAdapterPosition(1).itemView.performClick();
        ((android.widget.EditText) bank.binding.etPaymentPhone).setText("1234567890");
        // Here the receipt goes through the started picker: the shadow hands the slip back as the
        // result for that same Intent.
        bank.binding.ivPaymentReceipt.performClick();
        Intent picker = org.robolectric.Shadows.shadowOf(bank.requireActivity()).getNextStartedActivityForResult().intent;
        org.robolectric.Shadows.shadowOf(bank.requireActivity()).receiveResult(picker, Activity.RESULT_OK, slip());
        bank.binding.btnPay.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        PaymentInfo made = paymentsOf(213).get(1);
        assertEquals(1, made.getPaymentStatus().getId());
        assertEquals(2, made.getBankId());
    }

    @Test
    public void byKbzPayIsNotOfferedYet() throws Exception {
        // Service 2 opens a dialog that asks which of the two gateways to use.
        payAgainWith(215, 2);
        // two gateways: the picker asks which; the second is the KBZPay app
        ShadowDialog.getLatestDialog().findViewById(R.id.ivPayManualOrGateway2).performClick();
        // The second gateway's screen replaces the picker once navigation runs.
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PayAgainWithKpayFragment);
        PayAgainWithKpayFragment kpay = (PayAgainWithKpayFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

        kpay.binding.tvPaywithKbz.performClick();
        // Its pay button only shows this toast, and the backend still lists just the one failed
        // payment.
        assertEquals("coming soon.", ShadowToast.getTextOfLatestToast());
        // no payment is made: the failed one stays the last
        assertEquals(1, paymentsOf(215).size());
    }

    @Test
    public void byBankFromThePayAgainLink() throws Exception {
        // a link a browser opens: the system finds the pay-again screen by its intent-filter
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("futuremall://payagain/216/10000/5/Bank transfer/https:~~images.example~bank.png"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the VIEW action, the BROWSABLE category and the URI scheme
        // against the manifest, so this confirms a browser can reach PayAgainActivity.
        android.content.pm.ActivityInfo found = ApplicationProvider.getApplicationContext().getPackageManager().resolveActivity(link, 0).activityInfo;
        assertEquals(PayAgainActivity.class.getName(), found.name);
        // Setting the class makes the intent explicit, as the system does after resolving it, so
        // Robolectric can build the activity with the URI intact.
        link.setClassName(found.packageName, found.name);
        PayAgainActivity activity = Robolectric.buildActivity(PayAgainActivity.class, link).setup().get();
        NavHostFragment links = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The activity reads the order, amount and service from the URI path and navigates to the
        // bank screen.
        waitFor(() -> links.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PayAgainWithBankPaymentFragment);
        PayAgainWithBankPaymentFragment bank = (PayAgainWithBankPaymentFragment) links.getChildFragmentManager().getPrimaryNavigationFragment();
        // The amount from the URI, 10000, is shown with a Ks suffix.
        assertEquals("10000 Ks", ((android.widget.TextView) bank.binding.tvTotal).getText().toString());
        waitFor(() -> bank.selectedBankId == 1);

        ((android.widget.EditText) bank.binding.etPaymentPhone).setText("1234567890");
        // The slip is handed over directly, as in the wallet test.
        bank.onActivityResult(2404, Activity.RESULT_OK, slip());
        bank.binding.btnPay.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());

        PaymentInfo made = paymentsOf(216).get(1);
        assertEquals(1, made.getPaymentStatus().getId());
        // No other bank was chosen, so the default bank 1 is recorded.
        assertEquals(1, made.getBankId());
        // OK goes home: the main screen
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOkDialogPaymentComplete).performClick();
        // Here OK starts MainActivity from PayAgainActivity itself.
        assertEquals(MainActivity.class.getName(), org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}

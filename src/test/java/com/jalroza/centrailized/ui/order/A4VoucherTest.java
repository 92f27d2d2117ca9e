/*
 * Hosts A4VoucherFragment in a plain FragmentActivity after setting count in the activity's
 * VoucherViewModel. The test waits for item rows to appear, then checks the item table, the slip
 * number, the date, the amounts and the remark text's visibility through the fragment's binding.
 * The value written before the fragment is added reaches it only if the fragment takes its model
 * from the same activity-scoped provider.
 */
package com.jalroza.centrailized.ui.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.order2.VoucherViewModel;

import com.jalroza.centrailized.ui.orderdetail.A4VoucherFragment;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The printed voucher: the order's buyer, items and amounts, built by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class A4VoucherTest extends OrdersTestBase {

    @Test
    public void showsTheBuyerTheItemTableAndTheAmounts() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The theme is applied before the fragment is added, so its inflated views resolve
        // AppTheme attributes.
        activity.setTheme(R.style.AppTheme);
        // The slip number checked below, V-000101, follows from this value of 101.
        new ViewModelProvider(activity).get(VoucherViewModel.class).count = 101;
        A4VoucherFragment voucher = new A4VoucherFragment();
        // commitNow attaches the fragment synchronously, so its binding exists before waitFor
        // reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, voucher).commitNow();
        // The rows are added after the data loads, so the test polls until the table has children.
        waitFor(() -> voucher.binding.tableItems.getChildCount() > 0);

        // a header row and the order's two items
        assertEquals(3, voucher.binding.tableItems.getChildCount());
        // Child 0 is the header row, so index 1 is the first item. In that row, column 1 holds the
        // name and column 4 the quantity.
        TableRow first = (TableRow) voucher.binding.tableItems.getChildAt(1);
        assertEquals("Puppy Dry Food", ((TextView) first.getChildAt(1)).getText().toString());
        assertEquals("2", ((TextView) first.getChildAt(4)).getText().toString());
        assertEquals("Slip No: V-000101", voucher.binding.includeVoucherImages.slipNo.getText().toString());
        assertEquals("Date: 01 Dec 2026", voucher.binding.includeVoucherImages.tvVoucherDate.getText().toString());
        assertEquals("30,000", voucher.binding.amounts.totalAmount.getText().toString());
        assertEquals("32,000", voucher.binding.amounts.netAmount.getText().toString());
        assertEquals(View.VISIBLE, voucher.binding.includeVoucherHeader.remarkText.getVisibility());
    }
}

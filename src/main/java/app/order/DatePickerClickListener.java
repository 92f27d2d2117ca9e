/*
 * Applies a date chosen in a picker dialog as either the order-date or the payment-date filter of
 * the order screen. onClick reads the picker and writes the date into the matching header view and
 * the fragment's filter state. It then restarts paging at page 1, clears the shown orders and asks
 * the fragment to fetch again. The other date header is reset to its localized placeholder label,
 * and the two headers swap colors so the active filter stands out.
 */
package app.order;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.jalroza.centrailized.model.response.OrderHistoryItem;
import com.jalroza.centrailized.ui.order.OrderFragment;
import com.jalroza.futuremall.R;

import java.util.ArrayList;

import com.jalroza.futuremall.databinding.FragmentOrderBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerClickListener implements View.OnClickListener{
    public final DatePicker datePicker;
    /**
     * Selects the branch in onClick: only "order" or "payment" change anything, and any other
     * value just dismisses the dialog.
     */
    public final String dateType;
    public final OrderFragment fragment;
    /**
     * Receives the localized label for the chosen filter; which language string is used follows
     * the fragment's flags.
     */
    public final TextView dateLabel;
    public final AlertDialog dialog;

    public DatePickerClickListener(DatePicker datePicker, String dateType, OrderFragment fragment, TextView dateLabel, AlertDialog dialog){
        this.datePicker=datePicker;
        this.dateType=dateType;
        this.fragment=fragment;
        this.dateLabel=dateLabel;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View v) {
        /*
         * Applies the date picked in the dialog as order or payment date filter.
         * */
        DatePicker datePicker = this.datePicker;
        String dateType = this.dateType;
        OrderFragment fragment = this.fragment;
        TextView dateLabel = this.dateLabel;
        Dialog dialog = this.dialog;
        int year = datePicker.getYear();
        // DatePicker months are zero-based, so one is added; month index 2 with day 5 yields the
        // text year-3-5, with no zero padding.
        int month = datePicker.getMonth() + 1;
        int day = datePicker.getDayOfMonth();
        if (Intrinsics.areEqual(dateType, "order")) {
            // The language flags are tested in the order English, Unicode, Zawgyi; if none is set,
            // the label keeps its old text.
            if (fragment.isEnglish) {
                dateLabel.setText(fragment.getResources().getString(R.string.orderDate_eng));
            } else if (fragment.isUnicode) {
                dateLabel.setText(fragment.getResources().getString(R.string.orderDate_uni));
            } else if (fragment.isZawgyi) {
                dateLabel.setText(fragment.getResources().getString(R.string.orderDate_zg));
            }

            FragmentOrderBinding binding = fragment.binding;
            if (binding == null) {
                // The Kotlin helper throws UninitializedPropertyAccessException, so a fragment
                // whose binding is null ends the click here rather than failing later.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.text4.setText((CharSequence) (year + "-" + month + "-" + day));

            // Paging restarts at 1 and the list is cleared before fetching, so results for the new
            // date replace the old ones rather than being appended after them.
            fragment.setPageNumber(1);
            fragment.setOrderDate(year + "-" + month + "-" + day);
            ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;

            if (orderItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderItems");
            }

            orderItems.clear();

            // The fetch reads every filter back from the fragment, so it uses the date set just
            // above together with the current payment date, status indexes and voucher number.
            fragment.fetchOrders(
                    fragment.getUserId(),
                    fragment.getPaymentDate(),
                    fragment.getPaymentStatusIndex(),
                    fragment.getOrderStatusIndex(),
                    fragment.getOrderDate(),
                    fragment.getVoucherNo(),
                    fragment.getPageNumber(),
                    fragment.getPageSize()
            );

            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // The payment header goes back to the default color and the order header takes the
            // highlight color, marking order date as the active filter.
            binding.text6.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.text4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orderListCount));
            // Only the payment header's text is reset to its placeholder; the payment date stored
            // in the fragment is left as it was and was already passed to the fetch.
            if (fragment.isEnglish) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.text6.setText((CharSequence) fragment.getResources().getString(R.string.paymentDate_eng));
            } else if (fragment.isUnicode) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.text6.setText((CharSequence) fragment.getResources().getString(R.string.paymentDate_uni));
            } else if (fragment.isZawgyi) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                binding.text6.setText((CharSequence) fragment.getResources().getString(R.string.paymentDate_zg));
            }
        } else if (Intrinsics.areEqual(dateType, "payment")) {
            // Mirror of the order branch with the roles swapped: the date goes into the payment
            // header and the fragment's payment date.
            if (fragment.isEnglish) {
                dateLabel.setText(fragment.getResources().getString(R.string.paymentDate_eng));
            } else if (fragment.isUnicode) {
                dateLabel.setText(fragment.getResources().getString(R.string.paymentDate_uni));
            } else if (fragment.isZawgyi) {
                dateLabel.setText(fragment.getResources().getString(R.string.paymentDate_zg));
            }

            FragmentOrderBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            binding.text6.setText((CharSequence) (year + "-" + month + "-" + day));

            fragment.setPageNumber(1);
            fragment.setPaymentDate(year + "-" + month + "-" + day);
            ArrayList<OrderHistoryItem> orderItems = fragment.orderItems;
            if (orderItems == null) {
                Intrinsics.throwUninitializedPropertyAccessException("orderItems");
            }
            orderItems.clear();
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            // Here the colors are set before fetching, the reverse of the order branch; the fetch
            // still sees the new payment date because it was stored first.
            binding.text6.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.orderListCount));
            binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.text4.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.default_text_color));
            fragment.fetchOrders(
                    fragment.getUserId(),
                    fragment.getPaymentDate(),
                    fragment.getPaymentStatusIndex(),
                    fragment.getOrderStatusIndex(),
                    fragment.getOrderDate(),
                    fragment.getVoucherNo(),
                    fragment.getPageNumber(),
                    fragment.getPageSize()
            );

            // The order header text returns to its localized placeholder while the stored order
            // date remains in the fragment.
            if (fragment.isEnglish) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.text4.setText((CharSequence) fragment.getResources().getString(R.string.orderDate_eng));
            } else if (fragment.isUnicode) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.text4.setText((CharSequence) fragment.getResources().getString(R.string.orderDate_uni));
            } else if (fragment.isZawgyi) {
                binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.text4.setText((CharSequence) fragment.getResources().getString(R.string.orderDate_zg));
            }
        }
        // Dismissal runs for every date type, including values that matched neither branch.
        dialog.dismiss();
    }
}

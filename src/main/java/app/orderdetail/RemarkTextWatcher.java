/*
 * Copies the remark field into the view model's pre-order delivery info after each edit, trimmed
 * of surrounding whitespace.
 */
package app.orderdetail;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalroza.centrailized.ui.orderdetail.PendingOrderDetailFragment;

public final class RemarkTextWatcher implements TextWatcher {
    public final PendingOrderDetailFragment fragment;

    public RemarkTextWatcher(PendingOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        PendingOrderDetailFragment fragment = this.fragment;
        int marker = PendingOrderDetailFragment.COMPANION_MARKER;

        // Each edit overwrites the whole stored remark; for example, "  leave at door " is stored
        // as "leave at door".
        fragment.getViewModel().preOrderDetail.getDeliveryInfo().setRemark(kotlin.text.StringsKt.trim((CharSequence) String.valueOf(editable)).toString());
    }

    /**
     * Only afterTextChanged acts, because it sees the finished text; the two callbacks below are
     * empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

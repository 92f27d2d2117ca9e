/*
 * Closes the order-detail screen when a view is clicked. Unless skipMain is set, it first starts
 * MainActivity with a "from" extra of "orderDetail".
 */
package app.orderdetail;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ExitToMainListener implements View.OnClickListener {

    public final boolean skipMain;
    public final OrderDetailFragment fragment;

    public ExitToMainListener(final boolean skipMain, final OrderDetailFragment fragment) {
        this.skipMain = skipMain;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final boolean skipMain = this.skipMain;
        final OrderDetailFragment fragment = this.fragment;
        final int DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;
        // Throws if fragment is null, so a listener built without a fragment fails here before any
        // navigation starts.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!skipMain) {
            final Intent intent = new Intent(fragment.getContext(), MainActivity.class);
            intent.putExtra("from", "orderDetail");
            fragment.startActivity(intent);
        }
        // Runs in both cases, so when skipMain is true the host activity finishes without
        // launching anything.
        fragment.requireActivity().finish();
    }
}

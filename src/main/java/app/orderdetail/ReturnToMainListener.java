/*
 * On click, finishes the activity hosting the order-detail fragment. Unless skipMain is true, it
 * first starts MainActivity with "from" set to "orderDetail".
 */
package app.orderdetail;

import android.content.Intent;
import android.view.View;

import com.jalroza.centrailized.MainActivity;
import com.jalroza.centrailized.ui.orderdetail.OrderDetailFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnToMainListener implements View.OnClickListener {

    public final boolean skipMain;
    public final OrderDetailFragment fragment;

    public ReturnToMainListener(final boolean skipMain, final OrderDetailFragment fragment) {
        this.skipMain = skipMain;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {

        boolean skipMain;
        OrderDetailFragment fragment;
        int DEFAULT_VALUE;
        skipMain = this.skipMain;
        fragment = this.fragment;
        DEFAULT_VALUE = OrderDetailFragment.DEFAULT_VALUE;

        // Throws before any navigation if fragment is null.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!skipMain) {
            final Intent intent = new Intent(fragment.getContext(), MainActivity.class);
            intent.putExtra("from", "orderDetail");
            fragment.startActivity(intent);
        }
        // Runs whatever skipMain is. requireActivity throws IllegalStateException if the fragment
        // is no longer attached.
        fragment.requireActivity().finish();
    }
}

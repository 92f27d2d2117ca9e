/*
 * Closes the points dialog when invoked with the clicked view. It first hands the fragment's
 * current mode to the point listener, then dismisses the dialog if one is attached, and then hides
 * the soft keyboard for the activity.
 */
package app.cart.callbacks;

import android.app.Dialog;
import android.view.View;

import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickAction extends Lambda implements Function1 {
    public final PointDialogFragment fragment;

    public DismissClickAction(PointDialogFragment pointDialogFragment) {
        super(1);
        this.fragment = pointDialogFragment;
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        PointDialogFragment.PointSelectListener pointListener = fragment.listener;
        // mode holds the last in-range value that PointInputWatcher accepted. A null listener
        // makes this call throw NullPointerException.
        pointListener.onPointChanged(fragment.mode);
        Dialog dialog = fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
        ToastUtils.hideSoftKeyboard(fragment.requireActivity());
        return Unit.INSTANCE;
    }
}

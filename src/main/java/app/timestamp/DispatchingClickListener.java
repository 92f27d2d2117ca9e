package app.timestamp;

import android.app.Activity;
import android.view.View;

import com.jalroza.centrailized.ui.login.forgot.ForgotPasswordFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The login area's case of the first-commit lambda group app.timestamp.DispatchingClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 14, the back arrow of ForgotPasswordFragment, which finishes the activity.
 */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public DispatchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 14: { // ForgotPasswordFragment
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) target;
                int defaultCode = ForgotPasswordFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                // If getActivity() returns null there is nothing to finish and the click does nothing.
                if (activity == null) return;
                activity.finish();
                return;
            }
        }
    }
}

package app.callbacks2;

import android.view.View;

import app.callbacks.NavigationHelper;

import com.jalroza.centrailized.ui.login.OtpFragment;

/**
 * The joined cases of the first-commit lambda group app.callbacks2.ClickRouter, which waits whole
 * in src/pending/java (its other kinds belong to screens not joined yet):
 * 9, the OTP screen's back arrow, which goes back to the registration form.
 */
public final class ClickRouter implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 9: { OtpFragment self = (OtpFragment) target;
                int defaultCode = OtpFragment.defaultCode;
                NavigationHelper.findNavController(self).navigateUp();
                return;
            }
        }
    }
}

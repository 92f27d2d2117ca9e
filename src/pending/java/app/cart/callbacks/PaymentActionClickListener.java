/*
 * Routes three PaymentFragment clicks by mode. Mode 0 asks the fragment to check storage
 * permission. Mode 1 navigates to the slip preview when the fragment's isKbz flag is set. Any
 * other value opens this app's system app-details settings screen.
 */
package app.cart.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import app.callbacks.NavigationHelper;
import com.jalroza.centrailized.ui.cart.PaymentFragment;
import com.jalroza.futuremall.R;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PaymentFragment fragment;

    public PaymentActionClickListener(PaymentFragment paymentFragment, int i) {
        this.mode = i;
        this.fragment = paymentFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        switch (this.mode) {
            case 0:
                int i = PaymentFragment.UNSET_VALUE;
                // checkNotNullParameter throws if the captured fragment is null, before
                // checkStoragePermission is called on it.
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                ((PaymentFragment) obj).checkStoragePermission();
                return;
            case 1:
                int i2 = PaymentFragment.UNSET_VALUE;
                Intrinsics.checkNotNullParameter((PaymentFragment) obj, "this$0");
                Bundle bundle = new Bundle();
                // Only when isKbz is true does this branch navigate, sending "IsKbz" = true in the
                // bundle to action_paymentFragment_to_slipPreviewFragment.
                if (((PaymentFragment) obj).isKbz) {
                    bundle.putBoolean("IsKbz", true);
                    NavigationHelper.getNavController((PaymentFragment) obj).navigate(R.id.action_paymentFragment_to_slipPreviewFragment, bundle);
                    return;
                } else {
                    bundle.putBoolean("IsWave", true);
                    return;
                }
            default:
                int i3 = PaymentFragment.UNSET_VALUE;
                // Cast only to Fragment, since the settings intent needs just a context and
                // startActivity.
                Intrinsics.checkNotNullParameter((Fragment) obj, "this$0");
                // Opens this app's system settings page
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", ((Fragment) obj).requireContext().getPackageName(), (String) null));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK (0x10000000), so the settings screen
                // starts in its own task.
                intent.setFlags(268435456);
                ((Fragment) obj).startActivity(intent);
                return;
        }
    }
}

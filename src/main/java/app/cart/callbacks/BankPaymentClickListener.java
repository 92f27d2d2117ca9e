/*
 * Handles two clicks on BankPaymentFragment, chosen by the mode fixed at construction. Mode 0 asks
 * the fragment to request storage permission and pick an image. Any other mode opens the system
 * app-details settings screen for this app's package.
 */
package app.cart.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import com.jalroza.centrailized.ui.cart.BankPaymentFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BankPaymentClickListener implements View.OnClickListener {
    public final int mode;
    public final BankPaymentFragment fragment;

    public BankPaymentClickListener(BankPaymentFragment bankPaymentFragment, int i) {
        this.mode = i;
        this.fragment = bankPaymentFragment;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.fragment;
        switch (this.mode) {
            case 0:
                int i = BankPaymentFragment.defaultIndex;
                // checkNotNullParameter throws if the captured fragment is null, so nothing is
                // called on a missing fragment.
                Intrinsics.checkNotNullParameter((BankPaymentFragment) obj, "this$0");
                ((BankPaymentFragment) obj).requestStoragePermissionAndPickImage();
                return;
            default:
                int i2 = BankPaymentFragment.defaultIndex;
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

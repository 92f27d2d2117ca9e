/*
 * Handles three click actions on the pay-again screen, chosen by the kind given at construction.
 * Kind 0 leaves the screen, kind 1 opens the QR screen with the fragment's lastValue as its Url
 * argument, and any other kind opens the system settings page for this app. The view model's
 * isCodAllowed flag picks between finishing the activity and navigating up, and between two
 * navigation actions.
 */
package app.orderdetail;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.jalroza.centrailized.ui.orderdetail.PayAgainFragment;
import com.jalroza.futuremall.R;

import androidx.navigation.fragment.NavHostFragment;

public final class PayAgainNavigationListener implements View.OnClickListener {
    public final int kind;
    public final PayAgainFragment fragment;

    public PayAgainNavigationListener(PayAgainFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PayAgainFragment fragment = this.fragment;
                int defaultValue = PayAgainFragment.DEFAULT_VALUE;

                // With isCodAllowed the whole activity is finished; otherwise only the navigation
                // stack is popped, and shouldRefresh is set on the fragment.
                boolean isCodAllowed = fragment.getViewModel().isCodAllowed;
                if (isCodAllowed) {
                    fragment.requireActivity().finish();
                } else {
                    NavHostFragment.findNavController(fragment).navigateUp();
                    fragment.shouldRefresh = true;
                }
                break;
            case 1:
                fragment = this.fragment;
                defaultValue = PayAgainFragment.DEFAULT_VALUE;
                Bundle bundle = new Bundle();
                // lastValue is the QR code URL written by PaymentDetailObserver kind 0, or empty
                // text when the detail had none; if that observer has not run, the fragment's
                // current value is sent.
                bundle.putString("Url", fragment.lastValue);
                isCodAllowed = fragment.getViewModel().isCodAllowed;
                // Each flag value uses a different navigation action, and NavController.navigate
                // throws if the chosen action is not reachable from the current destination.
                if (isCodAllowed) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_payAgainFragment2_to_view_Kbz_QrFragment3, bundle);
                } else {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_payAgainFragment_to_view_Kbz_QrFragment2, bundle);
                }
                break;
            default:
                // opens the system app details settings screen
                fragment = this.fragment;
                defaultValue = PayAgainFragment.DEFAULT_VALUE;
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                String packageName = fragment.requireContext().getPackageName();
                // Builds a package: URI from the current package name; the settings action uses it
                // to open this app's page.
                Uri uri = Uri.fromParts("package", packageName, null);
                intent.setData(uri);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(268435456);
                fragment.startActivity(intent);
        }
    }
}

/*
 * Success callback for AppUpdateInfo tasks, with two modes chosen at construction. Mode 0 inspects
 * an update's install status and shows the activity's snackbar when a download has finished. This
 * lets a screen offer installation even when the download completed without a registered
 * InstallStateListener. Any other mode reports a version check. It hides the progress bar and
 * shows the refresh icon in both outcomes, then stores the info and shows the update button, or
 * shows the check-version layout and an up-to-date toast. No failure callback is provided, so a
 * failed task leaves the progress bar as it was.
 */
package app.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.ToastUtils;

import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckSuccessListener implements OnSuccessListener<Object> {
    public final int mode;
    public final AboutActivity activity;

    public UpdateCheckSuccessListener(AboutActivity aboutActivity, int mode) {
        this.mode = mode;
        this.activity = aboutActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.mode) {
            case 0:
                AboutActivity installActivity = this.activity;
                com.google.android.play.core.appupdate.AppUpdateInfo appUpdate = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int installFlag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(installActivity, "this$0");
                // 11 is InstallStatus.DOWNLOADED; any other status ends silently with no UI
                // change.
                if (appUpdate.installStatus() == 11) {
                    installActivity.showUpdateSnackbar();
                    return;
                }
                return;
            default:
                AboutActivity checkedActivity = this.activity;
                com.google.android.play.core.appupdate.AppUpdateInfo checkedUpdate = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                int checkFlag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkedActivity, "this$0");
                // 2 is UPDATE_AVAILABLE and 0 is FLEXIBLE. An update that allows only immediate
                // installs is treated as up to date.
                if (checkedUpdate.updateAvailability() == 2 && checkedUpdate.isUpdateTypeAllowed(0)) {
                    ProgressBar progressBar = (ProgressBar) checkedActivity.binding.llRoute;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                    progressBar.setVisibility(8);
                    ImageView refreshIcon = (ImageView) checkedActivity.binding.cbMonthly;
                    Intrinsics.checkNotNullExpressionValue(refreshIcon, "binding.tvRefresh");
                    refreshIcon.setVisibility(0);
                    // Kept for UpdateButtonListener mode 0, which throws if this is still unset.
                    checkedActivity.preferences = checkedUpdate;
                    ((TextView) checkedActivity.binding.storeRecycleView).setText("New Version is available.");
                    View updateButton = checkedActivity.binding.chkId;
                    Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
                    updateButton.setVisibility(0);
                    View checkVersionLayout = checkedActivity.binding.contentLayout;
                    Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
                    checkVersionLayout.setVisibility(8);
                    return;
                }
                // Fallback for every result except an available flexible update; the progress and
                // refresh steps repeat the available branch so the spinner stops in both outcomes.
                ProgressBar progressBar = (ProgressBar) checkedActivity.binding.llRoute;
                Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
                progressBar.setVisibility(8);
                ImageView refreshIcon = (ImageView) checkedActivity.binding.cbMonthly;
                Intrinsics.checkNotNullExpressionValue(refreshIcon, "binding.tvRefresh");
                refreshIcon.setVisibility(0);
                View updateButton = checkedActivity.binding.chkId;
                Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
                updateButton.setVisibility(8);
                View checkVersionLayout = checkedActivity.binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
                checkVersionLayout.setVisibility(0);
                ToastUtils.showToast(checkedActivity, "Your App is up to date.");
                return;
        }
    }
}

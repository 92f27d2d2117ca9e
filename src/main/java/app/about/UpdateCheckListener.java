/*
 * Serves as both the success and failure callback of an AppUpdateInfo task. On success it either
 * records the available update and shows the update button, or shows the check-version layout with
 * an up-to-date toast. On failure it shows a toast, logs the exception, shows the refresh icon and
 * hides the progress bar. Unlike UpdateCheckSuccessListener, its success path leaves the progress
 * bar and refresh icon unchanged.
 */
package app.about;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.util.ToastUtils;

import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import com.google.android.gms.tasks.OnSuccessListener;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateCheckListener implements OnSuccessListener<Object>, OnFailureListener {
    public final AboutActivity activity;

    public UpdateCheckListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onSuccess(Object obj) {
        AboutActivity checkedActivity = this.activity;
        // The cast assumes the task result is AppUpdateInfo; any other type throws
        // ClassCastException.
        com.google.android.play.core.appupdate.AppUpdateInfo appUpdate = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
        int checkFlag = AboutActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(checkedActivity, "this$0");
        Log.i("ImmediateUpdateActivity", "Success to check for update: " + appUpdate);
        // 2 is UpdateAvailability.UPDATE_AVAILABLE and 0 is AppUpdateType.FLEXIBLE. An update that
        // is available but allows only immediate installs falls into the up-to-date branch.
        if (appUpdate.updateAvailability() == 2 && appUpdate.isUpdateTypeAllowed(0)) {
            // Stored so that UpdateButtonListener mode 0 can start the flow with it. It is never
            // cleared here, so a later up-to-date result keeps the older value.
            checkedActivity.preferences = appUpdate;
            ((TextView) checkedActivity.binding.storeRecycleView).setText("New Version is available.");
            View updateButton = checkedActivity.binding.chkId;
            Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
            updateButton.setVisibility(0);
            View checkVersionLayout = checkedActivity.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
            checkVersionLayout.setVisibility(8);
        } else {
            // These two visibility changes are the exact reverse of the available branch, so
            // repeated checks always leave exactly one of the two views shown.
            View updateButton = checkedActivity.binding.chkId;
            Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
            updateButton.setVisibility(8);
            View checkVersionLayout = checkedActivity.binding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
            checkVersionLayout.setVisibility(0);
            ToastUtils.showToast(checkedActivity, "Your App is up to date.");
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        AboutActivity failedActivity = this.activity;
        int failFlag = AboutActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(failedActivity, "this$0");
        // A failed check tells the user that the check could not be made. The
        // exception goes only to the log.
        ToastUtils.showToast(failedActivity, "Unable to check for updates. Please try again later.");
        Log.i("ImmediateUpdateActivity", "Failed to check for update: " + exc);
        ImageView refreshIcon = (ImageView) failedActivity.binding.cbMonthly;
        Intrinsics.checkNotNullExpressionValue(refreshIcon, "binding.tvRefresh");
        refreshIcon.setVisibility(0);
        ProgressBar progressBar = (ProgressBar) failedActivity.binding.llRoute;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progress");
        progressBar.setVisibility(8);
    }
}

/*
 * Button handler for the update screen with two modes. Mode 0 shows the check-version layout and
 * hides the update button. It then starts a flexible update flow, using the AppUpdateInfo that a
 * successful check stored in the activity's preferences field and the activity's requestCode. Any
 * other mode calls completeUpdate, which installs a flexible update that has already been
 * downloaded. Both modes need the activity's appUpdateManager to be set. Mode 0 also needs a prior
 * successful check; otherwise it throws an uninitialized-property exception.
 */
package app.about;

import android.view.View;

import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateButtonListener implements View.OnClickListener {
    public final int mode;
    public final AboutActivity activity;

    public UpdateButtonListener(AboutActivity aboutActivity, int mode) {
        this.mode = mode;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AboutActivity updatingActivity = this.activity;
                int updateFlag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(updatingActivity, "this$0");
                View checkVersionLayout = updatingActivity.binding.contentLayout;
                Intrinsics.checkNotNullExpressionValue(checkVersionLayout, "binding.rlCheckVersion");
                // 0 is View.VISIBLE and 8 is View.GONE. These layout changes happen before the
                // manager check, so they stay in place even if the check that follows throws.
                checkVersionLayout.setVisibility(0);
                View updateButton = updatingActivity.binding.chkId;
                Intrinsics.checkNotNullExpressionValue(updateButton, "binding.btnUpdate");
                updateButton.setVisibility(8);
                com.google.android.play.core.appupdate.AppUpdateManager updateManager = updatingActivity.appUpdateManager;
                if (updateManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                    throw null;
                }
                // Set only by UpdateCheckListener or UpdateCheckSuccessListener when an allowed
                // update is found, so this is null until such a check succeeds.
                com.google.android.play.core.appupdate.AppUpdateInfo appUpdate = updatingActivity.preferences;
                if (appUpdate != null) {
                    // Update type 0 is AppUpdateType.FLEXIBLE. A SendIntentException is rethrown
                    // unchecked, so a failed launch escapes onClick rather than being reported to
                    // the user.
                    try { updateManager.startUpdateFlowForResult(appUpdate, 0, updatingActivity, updatingActivity.requestCode); } catch (android.content.IntentSender.SendIntentException e) { throw new RuntimeException(e); }
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdate");
                    throw null;
                }
            default:
                AboutActivity completingActivity = this.activity;
                int completeFlag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(completingActivity, "this$0");
                com.google.android.play.core.appupdate.AppUpdateManager completeManager = completingActivity.appUpdateManager;
                if (completeManager != null) {
                    // Meant for the state after InstallStateListener has seen a finished download;
                    // calling it earlier depends on the manager's own handling.
                    completeManager.completeUpdate();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                    throw null;
                }
        }
    }
}

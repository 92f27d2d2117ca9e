/*
 * Click handler for the about screen that either finishes the activity or starts a version check
 * through the activity's Play Core AppUpdateManager. The checking mode first swaps in a fresh
 * InstallStateListener on the manager. It then requests AppUpdateInfo and hands the task's success
 * and failure results to UpdateCheckListener. The activity's appUpdateManager must be set before
 * any click in that mode; a null manager throws instead of checking.
 */
package app.about;

import android.view.View;

import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AboutClickListener implements View.OnClickListener {
    public final int mode;
    public final AboutActivity activity;
    /**
     * The listener this instance registered last. A repeat click unregisters it before adding a
     * new one, so each instance keeps at most one listener registered with the manager.
     */
    private InstallStateListener registeredInstallListener;

    public AboutClickListener(AboutActivity aboutActivity, int mode) {
        this.mode = mode;
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 closes the screen; any other mode registers for install updates and checks for a new version.
        switch (this.mode) {
            case 0:
                AboutActivity closingActivity = this.activity;
                int closeFlag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(closingActivity, "this$0");
                closingActivity.finish();
                return;
            default:
                AboutActivity checkingActivity = this.activity;
                int checkFlag = AboutActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(checkingActivity, "this$0");
                com.google.android.play.core.appupdate.AppUpdateManager listenerManager = checkingActivity.appUpdateManager;
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached; it only ends the branch for the compiler.
                if (listenerManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                    throw null;
                }
                if (this.registeredInstallListener != null) {
                    listenerManager.unregisterListener(this.registeredInstallListener);
                }
                // A new listener is made on every click, so it always refers to the activity that
                // owns this handler.
                InstallStateListener stateUpdatedListener = new InstallStateListener(checkingActivity);
                this.registeredInstallListener = stateUpdatedListener;
                listenerManager.registerListener(stateUpdatedListener);
                com.google.android.play.core.appupdate.AppUpdateManager infoManager = checkingActivity.appUpdateManager;
                if (infoManager != null) {
                    // Two separate UpdateCheckListener instances serve the success and failure
                    // callbacks; each keeps only the activity.
                    infoManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckListener(checkingActivity)).addOnFailureListener(new UpdateCheckListener(checkingActivity));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
                    throw null;
                }
        }
    }
}

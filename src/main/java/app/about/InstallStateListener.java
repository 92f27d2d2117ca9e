/*
 * Receives install-state updates from the update manager and shows the activity's update snackbar
 * once the download has finished; it ignores every other status.
 */
package app.about;

import com.google.android.play.core.install.InstallState;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements com.google.android.play.core.install.InstallStateUpdatedListener {
    public final AboutActivity activity;

    public InstallStateListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onStateUpdate(InstallState obj) {
        AboutActivity installActivity = this.activity;
        InstallState state = (InstallState) obj;
        int installFlag = AboutActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(installActivity, "this$0");
        // 11 is the Play Core InstallStatus.DOWNLOADED value, reached when a flexible update is
        // ready to install.
        if (state.installStatus() == 11) {
            installActivity.showUpdateSnackbar();
        }
    }
}

package app.ui.listeners;

import android.net.Uri;
import android.content.pm.PackageManager;
import android.content.Intent;
import com.jalroza.centrailized.ui.brand.BrandDetailViewFragment;
import android.os.Vibrator;
import android.view.View;

import com.jalroza.centrailized.broadcastReceiver.AlarmReceiver;
import com.jalroza.centrailized.ui.alarm.RingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The reminder area's case of the first-commit lambda group app.ui.listeners.ViewClickListener,
 * which waits whole in src/pending/java (its other kinds belong to screens not joined yet):
 * 5, the Facebook button of BrandDetailViewFragment (the app, else its store page);
 * 4, RingActivity's dismiss button, which stops the sound and vibration and closes the screen.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 5: {
                BrandDetailViewFragment brandDetailViewFragment = (BrandDetailViewFragment) this.target;
                boolean flag = false;
                try {
                    String str = brandDetailViewFragment.brandLogoUrl;
                    // A null or empty page id opens the trimmed page URL (brandName) instead.
                    if (str == null || str.length() == 0) {
                        flag = true;
                    }
                    if (flag) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse(kotlin.text.StringsKt.trim((CharSequence) brandDetailViewFragment.brandName).toString()));
                        brandDetailViewFragment.startActivity(intent);
                        return;
                    }
                    PackageManager packageManager = brandDetailViewFragment.requireContext().getPackageManager();
                    try {
                        packageManager.getPackageInfo("com.facebook.katana", 0);
                        flag = true;
                    } catch (PackageManager.NameNotFoundException e) {
                        // Facebook app is not installed
                    }
                    if (flag) {
                        brandDetailViewFragment.openFacebookPage(brandDetailViewFragment.brandLogoUrl);
                        return;
                    }
                    brandDetailViewFragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.facebook.katana")));
                    return;
                } catch (Exception e) {
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(kotlin.text.StringsKt.trim((CharSequence) brandDetailViewFragment.brandName).toString()));
                    brandDetailViewFragment.startActivity(intent2);
                    return;
                }
            }
            case 4:
                RingActivity ringActivity = (RingActivity) this.target;
                RingActivity.IntentFactory intentFactory = RingActivity.factory;
                Intrinsics.checkNotNullParameter(ringActivity, "this$0");
                // The alarm is stopped before the vibrator is checked, so a null vibrator throws
                // only after the alarm has already stopped.
                AlarmReceiver.stopAlarm(ringActivity);
                Vibrator vibrator = ringActivity.vibrator;
                Intrinsics.checkNotNull(vibrator);
                vibrator.cancel();
                ringActivity.finish();
                return;
        }
    }

    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}

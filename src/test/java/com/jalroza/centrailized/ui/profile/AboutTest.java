/*
 * Opens AboutActivity with the app's version name passed in the "Version" extra and checks that
 * the screen shows it. It then checks that the update check leaves the screen open with an error
 * toast, and that the back image closes it.
 */
package com.jalroza.centrailized.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.jalroza.centrailized.BackendTest;
import com.jalroza.centrailized.ui.profile.about_app.AboutActivity;
import com.jalroza.futuremall.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutTest extends BackendTest {

    @Test
    public void aboutShowsTheVersionAndBackClosesIt() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The name the package manager reports for this build; the screen shows whatever the extra
        // carries.
        String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        assertEquals("1.0", versionName);
        Intent intent = new Intent(context, AboutActivity.class).putExtra("Version", versionName);
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("1.0", ((TextView) activity.findViewById(R.id.txt_ver)).getText().toString());
        // The update check: without Play it fails through its failure listener, the screen stays.
        activity.findViewById(R.id.rlCheckVersion).performClick();
        // Idling the main looper lets the update check's failure and its toast happen before the
        // checks.
        ShadowLooper.idleMainLooper();
        // The failed check does not close the screen.
        assertTrue(!activity.isFinishing());
        assertEquals("Unable to check for updates. Please try again later.", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.img_back).performClick();
        assertTrue(activity.isFinishing());
    }
}

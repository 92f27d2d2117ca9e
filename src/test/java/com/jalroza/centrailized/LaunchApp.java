package com.jalroza.centrailized;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import backend.Backend;

import com.jalroza.futuremall.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app the way a user does: the backend stand-in runs on a free port, the manifest's
 * LAUNCHER activity opens, and each Intent a screen starts is followed to the next screen. Every
 * screen's visible views are printed and a PNG is saved in target/screenshots. On the language
 * screen it taps Continue, as a first-time user keeping the preselected language would.
 * Not matched by surefire's default includes; run with:
 * mvn -B -q -pl stubs/backend,app test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Backend backend = Backend.start(0);
        System.setProperty("backend.url", backend.url());
        System.out.println("Backend stand-in: " + backend.url());
        try {
            Context ctx = ApplicationProvider.getApplicationContext();
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            ResolveInfo ri = ctx.getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(ctx, ri.activityInfo.name);
            for (int screen = 1; intent != null && screen <= 6; screen++) {
                intent = show(screen, intent);
            }
        } finally {
            backend.stop();
            System.clearProperty("backend.url");
        }
    }

    /** Opens the screen the Intent names, waits for what it starts next, prints it, saves a PNG. */
    private static Intent show(int screen, Intent intent) throws Exception {
        String cls = intent.getComponent().getClassName();
        Class<? extends Activity> c;
        try {
            c = Class.forName(cls).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("Next screen " + cls + " is not in this build; stopping.");
            return null;
        }
        System.out.println("== Screen " + screen + ": " + cls);
        Activity activity = Robolectric.buildActivity(c, intent).setup().get();
        Intent next = waitForNext(activity, 3_000);
        View tap = activity.findViewById(R.id.btnChangeLanguage);
        if (next == null && tap != null && !activity.isFinishing()) {
            print(screen, activity);
            System.out.println("-- tap Continue (the preselected language)");
            tap.performClick();
            return waitForNext(activity, 1_000);
        }
        print(screen, activity);
        if (next == null) System.out.println("-- this screen starts nothing further; done.");
        return next;
    }

    /** Runs the main looper (and real time, for the splash's 1 s delay thread) until an Intent is started. */
    private static Intent waitForNext(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                shadowOf(Looper.getMainLooper()).idle();
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(int screen, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        dump(root, 0);
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"),
                screen + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath() + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }

    private static void dump(View v, int depth) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
        }
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        sb.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
          .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }
}

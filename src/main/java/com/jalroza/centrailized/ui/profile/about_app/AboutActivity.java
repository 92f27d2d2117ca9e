package com.jalroza.centrailized.ui.profile.about_app;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.binding.ListScreenBinding;

import app.observers2.TextViewHelper;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.ui.handlers.ClickHandler2;

import app.about.AboutClickListener;
import app.about.UpdateButtonListener;
import app.about.UpdateCheckSuccessListener;

/**
 * Click handling lives in the listener classes from app.about and app.ui.handlers. Each receives
 * this activity and an int, and the same class appears here with different ints:
 * AboutClickListener with 0 and 1, and UpdateButtonListener with 0 and 1.
 */
public final class AboutActivity extends AppCompatActivity {

    // Static constants
    public static final int DEFAULT_FLAG = 0;

    // Regular fields
    public ListScreenBinding binding;
    /**
     * Set in onCreate and read in onResume; it stays null until onCreate has run.
     */
    public AppUpdateManager appUpdateManager;
    public com.google.android.play.core.appupdate.AppUpdateInfo preferences;
    /**
     * Request code checked in onActivityResult; that method's parameter shadows this field, hence
     * the this. prefix used there.
     */
    public final int requestCode = 22;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Root of the inflated layout; it is cast to ConstraintLayout when the binding is built,
        // so the layout's root must be that type or a ClassCastException follows.
        View view;
        super.onCreate(savedInstanceState);

        // Initialize binding
        view = getLayoutInflater().inflate(com.jalroza.futuremall.R.layout.activity_about, null, false);

        // Retrieve views
        int id_activateAppIcons = com.jalroza.futuremall.R.id.app_icons;
        // findChildViewById searches the whole tree under view. Every lookup is followed by a null
        // check that throws with the resource's full name, so a layout missing any listed id fails
        // here at startup rather than later when the view is used.
        ImageView activateAppIcons = (ImageView) ViewBindings.findChildViewById(view, id_activateAppIcons);
        if (activateAppIcons == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_activateAppIcons)));
        }
        int id_checkUpdateButton = com.jalroza.futuremall.R.id.btn_update;
        Button checkUpdateButton = (Button) ViewBindings.findChildViewById(view, id_checkUpdateButton);
        if (checkUpdateButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_checkUpdateButton)));
        }
        int id_backButton = com.jalroza.futuremall.R.id.img_back;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id_backButton);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_backButton)));
        }
        int id_separator1 = com.jalroza.futuremall.R.id.line1;
        View separator1 = ViewBindings.findChildViewById(view, id_separator1);
        if (separator1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_separator1)));
        }
        int id_separator2 = com.jalroza.futuremall.R.id.line2;
        View separator2 = ViewBindings.findChildViewById(view, id_separator2);
        if (separator2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_separator2)));
        }
        int id_separator3 = com.jalroza.futuremall.R.id.line3;
        View separator3 = ViewBindings.findChildViewById(view, id_separator3);
        if (separator3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_separator3)));
        }
        int id_separator4 = com.jalroza.futuremall.R.id.line4;
        View separator4 = ViewBindings.findChildViewById(view, id_separator4);
        if (separator4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_separator4)));
        }
        int id_progressBar = com.jalroza.futuremall.R.id.progress;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id_progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_progressBar)));
        }
        int id_contentLayout = com.jalroza.futuremall.R.id.rlCheckVersion;
        RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id_contentLayout);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_contentLayout)));
        }
        int id_tempCheckUpdate = com.jalroza.futuremall.R.id.temp_ck_update;
        View tempCheckUpdate = ViewBindings.findChildViewById(view, id_tempCheckUpdate);
        if (tempCheckUpdate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_tempCheckUpdate)));
        }
        int id_tempInfo = com.jalroza.futuremall.R.id.temp_info;
        TextView tempInfo = (TextView) ViewBindings.findChildViewById(view, id_tempInfo);
        if (tempInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_tempInfo)));
        }
        int id_tempVersion = com.jalroza.futuremall.R.id.temp_ver;
        View tempVersion = ViewBindings.findChildViewById(view, id_tempVersion);
        if (tempVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_tempVersion)));
        }
        int id_appName = com.jalroza.futuremall.R.id.tv_app_name;
        TextView appName = (TextView) ViewBindings.findChildViewById(view, id_appName);
        if (appName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_appName)));
        }
        int id_checkForUpdateText = com.jalroza.futuremall.R.id.tvCheckForUpdate;
        View checkForUpdateText = ViewBindings.findChildViewById(view, id_checkForUpdateText);
        if (checkForUpdateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_checkForUpdateText)));
        }
        int id_refreshButton = com.jalroza.futuremall.R.id.tv_refresh;
        ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(view, id_refreshButton);
        if (refreshButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_refreshButton)));
        }
        int id_infoText = com.jalroza.futuremall.R.id.txt_info;
        TextView infoText = (TextView) ViewBindings.findChildViewById(view, id_infoText);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_infoText)));
        }
        int id_lastUpdateText = com.jalroza.futuremall.R.id.txt_last_update;
        TextView lastUpdateText = (TextView) ViewBindings.findChildViewById(view, id_lastUpdateText);
        if (lastUpdateText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_lastUpdateText)));
        }
        int id_versionText = com.jalroza.futuremall.R.id.txt_ver;
        TextView versionText = (TextView) ViewBindings.findChildViewById(view, id_versionText);
        if (versionText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id_versionText)));
        }

        // Assign views to binding
        binding = (ListScreenBinding) new ListScreenBinding((ConstraintLayout) view, activateAppIcons, checkUpdateButton, backButton, separator1, separator2, separator3, separator4, progressBar, contentLayout, tempInfo, appName, refreshButton, infoText, lastUpdateText, versionText);
        // The same inflated root the binding was built from is shown, so the binding's references
        // point to the views on screen.
        setContentView(view);

        // Initialize AppUpdateManager
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        // Kotlin null guard that throws NullPointerException with the message "create(this)" if
        // the factory returned null.
        Intrinsics.checkNotNullExpressionValue(updateManager, "create(this)");
        this.appUpdateManager = updateManager;

        // Set app icons
        ((ImageView) binding.cbAsc).setImageResource(com.jalroza.futuremall.R.drawable.app_icon_shuya);

        // Set listeners
        ((ImageView) binding.cbDesc).setOnClickListener(new AboutClickListener(this, 0));
        // String.valueOf turns a missing "Version" extra into the text "null" rather than leaving
        // the view empty.
        String versionName = String.valueOf(getIntent().getStringExtra("Version"));
        ((TextView) binding.storeRecycleView).setText(versionName);
        ((TextView) binding.routeLayoutTarget).setText(getString(com.jalroza.futuremall.R.string.copyright, "Example Shop"));
        ((TextView) binding.llYear).setText("About " + getString(com.jalroza.futuremall.R.string.app_name));

        // Last update date, taken from the modification time of the installed APK
        TextView lastUpdateView = (TextView) binding.yearlyLayoutTarget;
        // The last-updated text comes from the modification time of the APK at sourceDir.
        PackageManager packageManager = getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "packageManager");
        String lastUpdateDate;
        try {
            // Flag 0 requests no extra metadata; NameNotFoundException arises only if the lookup
            // of this app's own package name fails.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplicationInfo(packageName, 0)");
            String sourceDir = applicationInfo.sourceDir;
            File apkFile = new File(sourceDir);
            // File.lastModified returns 0 when the file can't be read, which gives the epoch
            // instant instead of an exception.
            Date modifiedDate = new Date(apkFile.lastModified());
            // The time is written in a fixed ISO-like pattern in the device's default time zone,
            // only to be parsed back below. Both formatters must keep the same pattern for that
            // round trip to succeed.
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(modifiedDate.getTime());
            lastUpdateDate = isoFormat.format(calendar.getTime());
        } catch (PackageManager.NameNotFoundException e) {
            // Date.toString yields text that starts with the weekday name, which the leading yyyy
            // of the parse pattern below can't read, so this fallback always ends in the
            // ParseException branch.
            lastUpdateDate = (new Date(0L)).toString();
        }
        SimpleDateFormat parseFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US);
        // Output is a two-digit day, a three-letter English month and a four-digit year; Locale.US
        // keeps the month name in English whatever the device language.
        SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        String displayDate;
        try {
            Date parsedDate = parseFormat.parse(lastUpdateDate);
            displayDate = displayFormat.format(parsedDate);
        } catch (ParseException e) {
            e.printStackTrace();
            // displayDate stays null when parsing fails, and that null is what gets passed to
            // TextViewHelper below.
            displayDate = null;
        }
        // Passes a builder holding the prefix, the formatted date (possibly null) and the target
        // view to TextViewHelper.
        TextViewHelper.setText((new StringBuilder()).append("Last updated on "), displayDate, lastUpdateView);
        // UpdateButtonListener with 0 here; showUpdateSnackbar uses the same class with 1 for its
        // Install action.
        binding.chkId.setOnClickListener(new UpdateButtonListener(this, 0));
        ((ImageView) binding.cbMonthly).setOnClickListener(new ClickHandler2(this, 2));
        // contentLayout takes AboutClickListener with 1, while the view wired earlier in this
        // method uses 0.
        binding.contentLayout.setOnClickListener(new AboutClickListener(this, 1));
    }

    // Method to show the update snackbar
    public void showUpdateSnackbar() {
        // android.R.id.content is the activity's content frame; LENGTH_INDEFINITE keeps the
        // snackbar up until it is dismissed or its action is tapped.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), "Update downloaded!", BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", new UpdateButtonListener(this, 1));
        snackbar.show();
    }

    // Handle activity result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode 0 is Activity.RESULT_CANCELED; any other request code or result passes
        // through without a toast.
        if (requestCode == this.requestCode && resultCode == 0) {
            ToastUtils.show(this, "Cancel");
        }
        // Forwarded in every case so that the framework's own result dispatch still runs.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    // Handle activity destruction
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // Handle activity resume
    @Override
    public void onResume() {
        super.onResume();
        // A fresh AppUpdateInfo request goes out on every resume. Only success has a listener, so
        // a failed query shows nothing to the user.
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager != null) {
            updateManager.getAppUpdateInfo().addOnSuccessListener(new UpdateCheckSuccessListener(this, 0));
        } else {
            // This call always throws UninitializedPropertyAccessException, so the throw null
            // after it is never reached and only satisfies the compiler.
            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
            throw null;
        }
    }
}

/*
 * Sets up process-wide state when the app starts. It reads three language flags from preferences
 * into not-null delegates, starts WorkManager and the Facebook SDK directly, schedules the same
 * worker once and hourly under unique names, and opens the shared local buyer database. The static
 * block fills the property array before onCreate indexes into it.
 */
package com.jalroza.centrailized;

import android.app.Application;
import android.content.Context;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.service.MyWorker;
import com.facebook.FacebookSdk;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.startup.AppInitializer;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkManagerInitializer;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.LanguagePrefs;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import util.SharedPrefs;


public final class ITApplication extends Application {

    /**
     * Kotlin property references at index 0 unicode, 1 english and 2 zawgyi; onCreate passes them
     * to setValue by position, so reordering the static block would pair a flag with the wrong
     * property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public BuyerDatabase buyerDatabase;
    public SharedPrefs sharedPref;

    /**
     * Each state holds a boolean only after onCreate sets it; a notNull delegate throws
     * IllegalStateException if read before then.
     */
    public final ReadWriteProperty unicodeState = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty englishState = Delegates.INSTANCE.notNull();
    public final ReadWriteProperty zawgyiState = Delegates.INSTANCE.notNull();



    @Override
    public final void onCreate() {
        super.onCreate();

        SharedPrefs sharedPre = new SharedPrefs(getApplicationContext());
        sharedPref = sharedPre;

        // loading status of language from sharedpref
        LanguagePrefs languagePrefs = new LanguagePrefs(getApplicationContext());
        // Each flag falls back to false when its key was never stored, so a fresh install starts
        // with all three off.
        boolean b2 = languagePrefs.prefs.getBoolean("unicode", false);
        this.unicodeState.setValue(this, delegatedProperties[0], b2);

        boolean b3 = languagePrefs.prefs.getBoolean("english", false);
        this.englishState.setValue(this, delegatedProperties[1], b3);

        boolean b4 = languagePrefs.prefs.getBoolean("zawgyi", false);
        this.zawgyiState.setValue(this, delegatedProperties[2], b4);

        Context context = this.getApplicationContext();
        // WorkManager is initialized here so that the WorkManager.getInstance calls below find it
        // ready.
        AppInitializer.getInstance(context).initializeComponent(WorkManagerInitializer.class);
        // What the Facebook SDK's start-up provider (FacebookInitProvider) does; no provider runs here.
        FacebookSdk.sdkInitialize(context);

        LanguagePrefs.Companion.init(this, null);

        OneTimeWorkRequest myWorkRequest = (OneTimeWorkRequest) new
                OneTimeWorkRequest.Builder(MyWorker.class).build();

        WorkManager workManager = WorkManager.getInstance(getApplicationContext());

        List<OneTimeWorkRequest> myWorkRequestList = Collections.singletonList(myWorkRequest);
        // With KEEP under the unique name, a one-time run that is still pending or running is left
        // alone and this new request is dropped.
        workManager.beginUniqueWork("refreshToken", ExistingWorkPolicy.KEEP, myWorkRequestList).enqueue();

        TimeUnit unit = TimeUnit.HOURS;
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) new PeriodicWorkRequest.Builder(MyWorker.class, 1, unit)
                .build();

        // The hourly request has its own unique name with KEEP, so restarting the app does not
        // reset the existing period.
        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("refreshTokenPeriodic", ExistingPeriodicWorkPolicy.KEEP, periodicRequest) ;

        Context appContext = getApplicationContext();
        // the local buyer database is built once and shared
        if (BuyerDatabase.INSTANCE == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(appContext, BuyerDatabase.class, "localBuyer");
            // A schema change with no migration wipes and recreates the tables instead of failing,
            // and queries may also run on the main thread.
            builder.fallbackToDestructiveMigration();
            builder.allowMainThreadQueries();
            BuyerDatabase.INSTANCE = (BuyerDatabase) builder.build();
        }
        buyerDatabase = BuyerDatabase.INSTANCE;
    }

    static {

        // Built once per class load; each descriptor names a boolean getter, since Z is the JVM
        // boolean type.
        KProperty[] properties = new KProperty[3];
        MutablePropertyReference1Impl unicodeProperty = new MutablePropertyReference1Impl(ITApplication.class, "IS_UNICODE", "getIS_UNICODE()Z", 0);

        properties[0] = unicodeProperty;

        MutablePropertyReference1Impl englishProperty = new MutablePropertyReference1Impl(ITApplication.class, "IS_ENGLISH", "getIS_ENGLISH()Z", 0);
        properties[1] = englishProperty;

        MutablePropertyReference1Impl zawgyiProperty = new MutablePropertyReference1Impl(ITApplication.class, "IS_ZAWGYI", "getIS_ZAWGYI()Z", 0);

        properties[2] = zawgyiProperty;

        delegatedProperties = properties;
    }

}

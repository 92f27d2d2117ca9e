package com.jalroza.centrailized;

import android.app.Application;
import android.content.Context;

import com.jalroza.centrailized.data.localdb.BuyerDatabase;
import com.jalroza.centrailized.service.MyWorker;

import delegate.PropertyDelegate;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lang.LangSharedPreferences;

import reflect.KProperty;

import reflection.PropertyReference;

import room.Room;
import room.RoomDatabase;

import startup.AppInitializer;

import util.SharedPrefs;

import work.OneTimeWorkRequest;
import work.PeriodicWorkRequest;

import workmanager.WorkContinuation;
import workmanager.WorkManager;

/**
 * Holds the app-wide state: preferences, the three language flags and the shared buyer database.
 */
public final class ITApplication extends Application {

    /**
     * Slots 0, 1 and 2 hold the unicode, english and zawgyi references, in the order onCreate
     * reads them.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public BuyerDatabase buyerDatabase;
    public SharedPrefs sharedPref;

    public final PropertyDelegate unicodeState = new PropertyDelegate<>();
    public final PropertyDelegate englishState = new PropertyDelegate<>();
    public final PropertyDelegate zawgyiState = new PropertyDelegate<>();



    @Override
    public final void onCreate() {
        super.onCreate();

        // Preferences must exist before the language flags are read; a missing key reads as false.
        SharedPrefs sharedPre = new SharedPrefs(getApplicationContext());
        sharedPref = sharedPre;

        // loading status of language from sharedpref
        boolean b2 = sharedPre.prefs.getBoolean("unicode", false);
        // The index must match the reference set in the static block, or the flag is stored under
        // the wrong property.
        this.unicodeState.setValue(delegatedProperties[0], b2);

        boolean b3 = sharedPref.prefs.getBoolean("english", false);
        this.englishState.setValue(delegatedProperties[1], b3);

        boolean b4 = sharedPref.prefs.getBoolean("zawgyi", false);
        this.zawgyiState.setValue(delegatedProperties[2], b4);

        Context context = this.getApplicationContext();
        AppInitializer.initialize(context);

        LangSharedPreferences.Companion.init(this, null);

        OneTimeWorkRequest myWorkRequest = (OneTimeWorkRequest) new
                OneTimeWorkRequest.Builder(MyWorker.class).build();

        WorkManager workManager = WorkManager.getInstance(getApplicationContext());

        List<OneTimeWorkRequest> myWorkRequestList = Collections.singletonList(myWorkRequest);
        // Application.onCreate runs on every process start, so this one-time request is enqueued
        // again each time.
        new WorkContinuation(workManager, "refreshToken", myWorkRequestList).enqueue();

        TimeUnit unit = TimeUnit.HOURS;
        PeriodicWorkRequest periodicRequest = (PeriodicWorkRequest) new PeriodicWorkRequest.Builder()
                .build();

        WorkManager.getInstance(getApplicationContext()).enqueue(periodicRequest) ;

        Context appContext = getApplicationContext();
        // the local buyer database is built once and shared
        if (BuyerDatabase.INSTANCE == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(appContext, BuyerDatabase.class, "localBuyer");
            builder.requireMigration = false;
            builder.allowMainThreadQueries = true;
            BuyerDatabase.INSTANCE = (BuyerDatabase) builder.build();
        }
        buyerDatabase = BuyerDatabase.INSTANCE;
    }

    static {

        // The static initializer runs before any onCreate, so delegatedProperties is always filled
        // when the flags are set.
        KProperty[] properties = new KProperty[3];
        PropertyReference unicodeProperty = new PropertyReference(ITApplication.class, "IS_UNICODE", "getIS_UNICODE()Z");

        properties[0] = unicodeProperty;

        PropertyReference englishProperty = new PropertyReference(ITApplication.class, "IS_ENGLISH", "getIS_ENGLISH()Z");
        properties[1] = englishProperty;

        PropertyReference zawgyiProperty = new PropertyReference(ITApplication.class, "IS_ZAWGYI", "getIS_ZAWGYI()Z");

        properties[2] = zawgyiProperty;

        delegatedProperties = properties;
    }

}

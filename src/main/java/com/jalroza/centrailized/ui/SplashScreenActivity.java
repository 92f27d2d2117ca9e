/*
 * Shows the splash screen, loads two display settings from the server and checks for an app
 * update. onCreate sets up the layout and the AppUpdateManager. The first onResume enqueues the
 * sold-count and wish-list-count setting calls and then starts a SplashDelayThread. Each call goes
 * through a ResourceCallback whose LiveData moves from LOADING to the server outcome and feeds its
 * observer. Every onResume, including that first one, asks the update manager for update info
 * again, and the AccountViewModel that supplies the API is created lazily and kept in this
 * activity's ViewModelStore.
 */
package com.jalroza.centrailized.ui;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.api.ResourceCallback;

import com.jalroza.centrailized.model.response.SoldCountSettingVO;
import com.jalroza.centrailized.model.response.WishListCountSettingVO;
import com.jalroza.centrailized.network.Resource;
import com.jalroza.futuremall.R;

import app.timestamp.ApiCallHelper;

import kotlin.jvm.functions.Function0;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.splash.SplashDelayThread;
import app.splash.SplashSoldCountObserver;
import app.splash.SplashWishListCountObserver;

import util.SharedPrefs;
import app.util.ToastUtils;

import app.order2.AccountViewModel;

import observers.UpdateFailureListener;

public final class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public AppUpdateManager appUpdateManager;
    public SharedPrefs prefs;
    /**
     * This request code is compared in onActivityResult to pick out results from the update flow.
     */
    public final int updateRequestCode = 100;
    public final ViewModelLazy viewModel;
    /**
     * Guards the once-only setup in onResume. It is a plain instance field, so a recreated
     * activity starts with false again and repeats that setup.
     */
    private boolean settingsStarted;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_boeain);
        ConstraintLayout bg = (ConstraintLayout) findViewById(R.id.splashBgB);
        View viewImg = (View) ((ImageView) findViewById(R.id.imgLoad));
        TextView txtNote = (TextView) findViewById(R.id.txtNote);
        View viewLogo = (View) ((ImageView) findViewById(R.id.imgLogo));
        bg.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.wel_shuya));
        Intrinsics.checkNotNullExpressionValue(viewImg, "viewImg");
        // 8 is View.GONE, so the loading image is hidden and takes no space.
        viewImg.setVisibility(8);
        // -16777216 is 0xFF000000, which is opaque black.
        txtNote.setTextColor(-16777216);
        this.prefs = new SharedPrefs(this);
        AppUpdateManager r = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(r, "create(this)");
        // onResume reads this field and throws if it is still unset. onCreate runs before
        // onResume, so the field is set first.
        this.appUpdateManager = r;
        r.getAppUpdateInfo().addOnSuccessListener(new SplashSoldCountObserver(this)).addOnFailureListener(UpdateFailureListener.INSTANCE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (!this.settingsStarted) {
            this.settingsStarted = true;
            // getValue creates the AccountViewModel on first use through the ViewModelLazy built
            // in the constructor, and returns that same instance on later calls.
            retrofit2.Call<SoldCountSettingVO> soldCountCall = ((AccountViewModel) this.viewModel.getValue()).getRepository().authApi.getSoldCountSetting(42);
            ResourceCallback liveData = ApiCallHelper.createCallback(soldCountCall, "call");
            Resource.Factory factory = Resource.Companion;
            // LOADING is posted before the call is enqueued, so the LiveData has a loading state
            // to hand the observer attached below. LiveData delivers its latest value once the
            // activity is active.
            liveData.liveData.postValue(factory.loading());
            soldCountCall.enqueue(liveData);
            liveData.liveData.observe(this, new SplashSoldCountObserver(this));
            retrofit2.Call<WishListCountSettingVO> wishListCountCall = ((AccountViewModel) this.viewModel.getValue()).getRepository().authApi.getWishListCountSetting(42);
            ResourceCallback liveData2 = ApiCallHelper.createCallback(wishListCountCall, "call");
            liveData2.liveData.postValue(factory.loading());
            wishListCountCall.enqueue(liveData2);
            liveData2.liveData.observe(this, new SplashWishListCountObserver(this));
            // A SplashDelayThread starts on the first onResume only, so no return to this screen starts
            // another one.
            new SplashDelayThread(this).start();
        }
        AppUpdateManager updateManager = this.appUpdateManager;
        if (updateManager == null) {
            // Reached only if onCreate did not assign the update manager. The thrown error names
            // the property.
            Intrinsics.throwUninitializedPropertyAccessException("mAppUpdateManager");
            throw null;
        }
        updateManager.getAppUpdateInfo().addOnSuccessListener(new SplashWishListCountObserver(this));
    }

    public SplashScreenActivity() {
        Function0 factoryProducer = new Function0() {
            @Override
            public final Object invoke() {
                ViewModelProvider.Factory factory = SplashScreenActivity.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        };
        // ViewModelLazy takes the store, factory and creation-extras producers. None of them run
        // until the first getValue in onResume, when the activity is attached and
        // getViewModelStore can be called.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new Function0() {
            @Override
            public final Object invoke() {
                ViewModelStore store = SplashScreenActivity.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
        }, factoryProducer, new Function0() {
            @Override
            public final Object invoke() {
                return SplashScreenActivity.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK, so any other result for the update request, such as a user cancel,
        // shows the toast. Every result still reaches the superclass.
        if (requestCode == this.updateRequestCode && resultCode != -1) {
            ToastUtils.show(this, "Cancel");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

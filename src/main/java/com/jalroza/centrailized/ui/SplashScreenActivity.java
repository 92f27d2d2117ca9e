package com.jalroza.centrailized.ui;

import app.callbacks.e_2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.z;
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

import pe.a_2;

import q7.b_2;

import qe.t_2;

import app.splash.SplashDelayThread;
import app.splash.SplashSoldCountObserver;
import app.splash.SplashWishListCountObserver;

import utils.SharedPrefs;
import utils.ToastUtils;

import app.order2.AccountViewModel;

/**
 * Splash screen that fetches the sold-count and wish-list-count settings and starts
 * SplashDelayThread.
 */
public final class SplashScreenActivity extends AppCompatActivity {
    public static final int DEFAULT_CODE = 0;
    public b_2 appUpdateManager;
    public SharedPrefs prefs;
    public final int updateRequestCode = 100;
    public final ViewModelLazy viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen_boeain);
        ConstraintLayout bg = (ConstraintLayout) findViewById(R.id.splashBgB);
        View viewImg = (View) ((ImageView) findViewById(R.id.imgLoad));
        TextView txtNote = (TextView) findViewById(R.id.txtNote);
        View viewLogo = (View) ((ImageView) findViewById(R.id.imgLogo));
        Object sharedLock = d0.a_2.a;
        bg.setBackground(d0.a_2.c_2.b(this, R.drawable.wel_shuya));
        g3.b_2.g(viewImg, "viewImg");
        // 8 is View.GONE, so the loading image takes no layout space.
        viewImg.setVisibility(8);
        // -16777216 is 0xFF000000, opaque black.
        txtNote.setTextColor(-16777216);
        this.prefs = new SharedPrefs(this);
        b_2 r = e_2.r(this);
        g3.b_2.g(r, "create(this)");
        this.appUpdateManager = r;
        // appUpdateManager must be set here before onResume, whose null check throws otherwise.
        r.c().e(new SplashSoldCountObserver(this)).c(k1.d_2.K);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each settings call is wrapped in a ResourceCallback whose liveData is observed with this
        // activity as owner.
        xf.b_2<SoldCountSettingVO> soldCountCall = ((AccountViewModel) this.viewModel.getValue()).getRepository().apiService.getSoldCountSetting(42);
        ResourceCallback liveData = ApiCallHelper.create(soldCountCall, "call");
        Resource.Factory factory = Resource.Companion;
        z.c(factory, liveData.liveData, soldCountCall, liveData);
        liveData.liveData.f(this, new SplashSoldCountObserver(this));
        xf.b_2<WishListCountSettingVO> wishListCountCall = ((AccountViewModel) this.viewModel.getValue()).getRepository().apiService.getWishListCountSetting(42);
        ResourceCallback liveData2 = ApiCallHelper.create(wishListCountCall, "call");
        z.c(factory, liveData2.liveData, wishListCountCall, liveData2);
        liveData2.liveData.f(this, new SplashWishListCountObserver(this));
        // A new SplashDelayThread starts on every onResume, so each return to this screen starts
        // another one.
        new SplashDelayThread(this).start();
        b_2 updateManager = this.appUpdateManager;
        // Only reachable if onResume runs without onCreate having set the manager; the name passed
        // is reported before throwing.
        if (updateManager == null) {
            g3.b_2.q("mAppUpdateManager");
            throw null;
        }
        updateManager.c().e(new SplashWishListCountObserver(this));
    }

    /**
     * ViewModelLazy only stores these suppliers; AccountViewModel is created on the first getValue
     * in onResume, once the activity is attached.
     */
    public SplashScreenActivity() {
        a_2 factoryProducer = new a_2() {
            @Override
            public final Object d() {
                ViewModelProvider.Factory factory = SplashScreenActivity.this.getDefaultViewModelProviderFactory();
                g3.b_2.g(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        };
        this.viewModel = new ViewModelLazy(t_2.a(AccountViewModel.class), new a_2() {
            @Override
            public final Object d() {
                ViewModelStore store = SplashScreenActivity.this.getViewModelStore();
                g3.b_2.g(store, "viewModelStore");
                return store;
            }
        }, factoryProducer, new a_2() {
            @Override
            public final Object d() {
                return SplashScreenActivity.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; any other result for request code 100 shows "Cancel", including a back
        // press.
        if (requestCode == this.updateRequestCode && resultCode != -1) {
            ToastUtils.show(this, "Cancel");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}

package com.jalroza.centrailized.service;

import app.callbacks.e_2;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalroza.centrailized.model.RefreshTokenResponse;

import fe.i_2;

import g3.b_2;

import pe.a_2;

import refresh.RefreshTokenAction;

import app.repository.AuthRepository;

import utils.SharedPrefs;

import ze.j0_2;

public final class MyWorker extends Worker {
    public final SharedPrefs prefs;
    public final i_2 lazyDatabase;

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        Log.d("TASDDFASDFADFSA", "getRefreshTokenWorker:");
        // Without the stored login flag the worker reports Failure and starts no refresh.
        if (this.prefs.preferences.getBoolean("is_login_successful", false)) {
            // String.valueOf turns a missing preference into the four-letter text "null", not a
            // null reference.
            RefreshTokenResponse refreshTokenResponse = new RefreshTokenResponse(String.valueOf(this.prefs.preferences.getString("token", null)), String.valueOf(this.prefs.preferences.getString("refresh_token", null)), 42);
            // doWork returns Success right after this call and never looks at the refresh outcome.
            s3.a_2.s(e_2.b(j0_2.b), null, 0, new RefreshTokenAction(this, refreshTokenResponse, null), 3);
            result = new ListenableWorker.Result.Success();
        } else {
            result = new ListenableWorker.Result.Failure();
        }
        return result;
    }

    public MyWorker(final Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        b_2.i(context, "context");
        b_2.i(workerParameters, "workerParameters");
        this.prefs = new SharedPrefs(context);
        a_2 function0 = new a_2() {
            @Override
            public final Object d() {
                return new AuthRepository(context);
            }
        };
        // The factory handed to i_2 builds an AuthRepository from the worker's own context.
        this.lazyDatabase = new i_2(function0);
    }
}

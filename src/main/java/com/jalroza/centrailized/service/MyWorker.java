/*
 * Runs in the background through WorkManager and refreshes the login token. doWork reads the login
 * flag from SharedPrefs, and when the flag is unset the work fails. Otherwise the stored token and
 * refresh token are wrapped in a RefreshTokenResponse, and RefreshTokenAction runs on the IO
 * dispatcher while the worker thread blocks. The AuthRepository in lazyDatabase is built from the
 * constructor's context only when it is first read.
 */
package com.jalroza.centrailized.service;

import android.content.Context;
import android.util.Log;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.jalroza.centrailized.model.RefreshTokenResponse;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import refresh.RefreshTokenAction;

import app.repository.AuthRepository;

import util.SharedPrefs;

public final class MyWorker extends Worker {
    public final SharedPrefs prefs;
    /**
     * Kotlin's lazy runs the factory once, on the first read of its value, and returns the same
     * AuthRepository afterwards.
     */
    public final Lazy lazyDatabase;

    @Override
    public final ListenableWorker.Result doWork() {
        ListenableWorker.Result result;
        Log.d("TASDDFASDFADFSA", "getRefreshTokenWorker:");
        if (this.prefs.preferences.getBoolean("is_login_successful", false)) {
            // String.valueOf turns a missing preference into the text "null" rather than a null
            // reference, so the response is built from two non-null strings.
            RefreshTokenResponse refreshTokenResponse = new RefreshTokenResponse(String.valueOf(this.prefs.preferences.getString("token", null)), String.valueOf(this.prefs.preferences.getString("refresh_token", null)), 42);
            try {
                // runBlocking returns only after the action finishes. If the thread is interrupted
                // while waiting, the result is retry, so WorkManager schedules the work again.
                BuildersKt.runBlocking(Dispatchers.getIO(), new RefreshTokenAction(this, refreshTokenResponse, null));
            } catch (InterruptedException e) {
                return ListenableWorker.Result.retry();
            }
            // Success is reported once the blocking call returns, without reading any result from
            // the action.
            result = new ListenableWorker.Result.Success();
        } else {
            result = new ListenableWorker.Result.Failure();
        }
        return result;
    }

    public MyWorker(final Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        this.prefs = new SharedPrefs(context);
        Function0 function0 = new Function0() {
            @Override
            public final Object invoke() {
                return new AuthRepository(context);
            }
        };
        // The factory handed to lazy builds an AuthRepository from the worker's own context.
        this.lazyDatabase = LazyKt.lazy(function0);
    }
}

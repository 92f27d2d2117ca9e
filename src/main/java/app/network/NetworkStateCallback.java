/*
 * Relays platform connectivity callbacks to the listener: onAvailable posts true and onLost posts
 * false, each after an info log, so observers of the listener see the latest reachability as a
 * boolean.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reports network availability to the listener
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkStateLiveData listener;

    public NetworkStateCallback(NetworkStateLiveData listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void onAvailable(Network network) {
        // The Kotlin check throws a NullPointerException if the platform passes a null network.
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);

        Log.i("TASDFADFA","Win");
        listener.postValue(true);
    }

    @Override
    public void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);

        Log.i("TASDFADFA","onLosing");
        listener.postValue(false);
    }
}

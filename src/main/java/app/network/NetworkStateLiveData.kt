package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import androidx.lifecycle.MutableLiveData

class NetworkStateLiveData(application: Application) : MutableLiveData<Boolean>() {

    private val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * One callback instance is kept so onInactive unregisters exactly the object onActive
     * registered.
     */
    private val networkCallback = NetworkStateCallback(this)


    /** Called when the number of active observers change to 1 from 0.*/
    override fun onActive() {
        val builder = NetworkRequest.Builder()
        // Registered only while observed, with an unmodified builder's default request; onInactive
        // removes it again.
        connectivityManager.registerNetworkCallback(
            builder.build(),
            networkCallback
        )
    }

    /** Called when the number of active observers change from 1 to 0. */
    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}

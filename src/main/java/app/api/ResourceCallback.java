package app.api;

import android.util.Log;

import androidx.lifecycle.e0_2;

import com.jalroza.centrailized.network.Resource;

import app.coroutines2.y_2;

/** Network callback that publishes each result as a Resource into its live data. */
public final class ResourceCallback<T> implements xf.d_2<T> {

    public e0_2<Resource<T>> liveData = new e0_2<>();


    @Override
    public final void b(xf.b_2<T> call, y_2<T> response) {
        // These log lines read response.a before any check, so response.a must be non-null for
        // every reply, failed ones included.
        Log.i("Network onResponse", String.valueOf(response.a.w));
        Log.i("Network onResponse", String.valueOf(response.b));

        if (response.a()) {
            liveData.l(Resource.Companion.success(response.b));
        } else {

            Log.i("QWEQWE", "Fail: " + response.c + " " + response.a.y + " " + response.toString() );
            Log.i("NetworkOnResponse", "Fail" + response + " " + response.c + " "
                    + response.a.v);
            liveData.l(Resource.Companion.error(androidx.navigation.fragment.b_2.b(response)));
        }
    }

    @Override
    public final void a(xf.b_2<T> call, Throwable t) {
        Log.e("Network onFailure", String.valueOf(t.getMessage()));
        Log.i("QWEQWE", "onFailure: " + t.getMessage() + " " );
        // String.valueOf turns a null message into the text "null", so the error always carries a
        // string.
        liveData.l(Resource.Companion.error(String.valueOf(t.getLocalizedMessage())));
        t.printStackTrace();
    }
}

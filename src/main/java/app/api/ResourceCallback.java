package app.api;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.jalroza.centrailized.network.Resource;

import retrofit2.Call;
import retrofit2.Response;

/** Network callback that publishes each result as a Resource into its live data. */
public final class ResourceCallback<T> implements retrofit2.Callback<T> {

    public MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();


    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // These log lines read response.raw() before any check; raw() is non-null for
        // every reply, failed ones included.
        Log.i("Network onResponse", String.valueOf(response.raw().code()));
        Log.i("Network onResponse", String.valueOf(response.body()));

        if (response.isSuccessful()) {
            liveData.postValue(Resource.Companion.success(response.body()));
        } else {

            Log.i("QWEQWE", "Fail: " + response.errorBody() + " " + response.raw().body() + " " + response.toString() );
            Log.i("NetworkOnResponse", "Fail" + response + " " + response.errorBody() + " "
                    + response.raw().message());
            liveData.postValue(Resource.Companion.error(errorText(response)));
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        Log.e("Network onFailure", String.valueOf(t.getMessage()));
        Log.i("QWEQWE", "onFailure: " + t.getMessage() + " " );
        // String.valueOf turns a null message into the text "null", so the error always carries a
        // string.
        liveData.postValue(Resource.Companion.error(String.valueOf(t.getLocalizedMessage())));
        t.printStackTrace();
    }

    /** The server's error message: "message" of the JSON error body, else the HTTP status line. */
    private static String errorText(Response<?> response) {
        try {
            return com.google.gson.JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }
}

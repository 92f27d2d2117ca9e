package client

import android.content.Context
import app.api.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API clients. The system property `backend.url`, when set, replaces
 * `https://backend.example/` in the base URLs (tests and the start command point it at the
 * backend stand-in); unset, the code's URLs stand.
 */
object RetrofitClient {
    fun <T> create(api: Class<T>, baseUrl: String, context: Context): T = create(api, baseUrl, AuthInterceptor(context))

    /** The order module's client: the token comes from the launcher, not from the prefs. */
    fun <T> create(api: Class<T>, baseUrl: String, token: String): T = create(api, baseUrl, AuthInterceptor(token))

    private fun <T> create(api: Class<T>, baseUrl: String, auth: AuthInterceptor): T {
        val root = System.getProperty("backend.url")
        val url = if (root.isNullOrEmpty()) baseUrl else baseUrl.replace("https://backend.example/", root)
        val client = OkHttpClient.Builder().addInterceptor(auth).build()
        return Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(api)
    }
}

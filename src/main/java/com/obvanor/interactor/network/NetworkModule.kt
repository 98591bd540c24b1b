/*
 * Builds the HTTP stack. It makes an OkHttpClient that stamps each request with the stored session
 * token, a plain Gson, and a Retrofit on baseUrl that combines the two, so provideRetrofit needs
 * the results of the other two methods. Retrofit rejects a base URL without a trailing slash, and
 * the relative paths such as auth/guest are resolved against it.
 */
package com.obvanor.interactor.network

import android.content.Context
import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * baseUrl is the server's address, a setting (see App).
 */
class NetworkModule(private val baseUrl: String) {

    /** Adds the signed-in session's token, kept by the auth interactor, to every request. */
    fun provideOkHttpClient(context: Context): OkHttpClient {
        // The preferences object is fetched once, but the token is read inside the interceptor on
        // every request. A token saved or cleared later therefore takes effect on the next call
        // without rebuilding the client.
        val session = context.getSharedPreferences(SESSION, Context.MODE_PRIVATE)
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = session.getString(SESSION_TOKEN, null)
                // With no token stored, the request goes out without an Authorization header.
                chain.proceed(chain.request().newBuilder()
                    .apply { if (token != null) header("Authorization", "Bearer $token") }
                    .build())
            }
            .build()
    }

    fun provideGson(): Gson = Gson()

    fun provideRetrofit(okHttpClient: OkHttpClient, gson: Gson): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()

    companion object {
        // Harness writes the token under these same two names to make the app see a session.
        const val SESSION = "session"
        const val SESSION_TOKEN = "token"
    }
}

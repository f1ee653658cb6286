/*
 * Both getters share build and return a newly built Retrofit and OkHttpClient on every call, with
 * no caching.
 */
package com.renririo.themeiconpack.module

import android.content.Context
import com.renririo.themeiconpack.api.NoConnectivityException
import com.renririo.themeiconpack.ui.extension.encryptMd5
import com.renririo.themeiconpack.util.MainThreadExecutor
import com.renririo.themeiconpack.util.NetworkUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object RetrofitClient {
    fun getClientIcon(baseUrl: String, context: Context, secret: String): Retrofit =
        build(baseUrl, context, secret)

    fun getClientWallpaper(baseUrl: String, context: Context, secret: String): Retrofit? =
        build(baseUrl, context, secret)

    /**
     * Every request carries the md5 of the secret and fails with
     * NoConnectivityException when offline. Callbacks run on the main thread, as on Android.
     */
    private fun build(baseUrl: String, context: Context, secret: String): Retrofit {
        // Only the application context is captured by the interceptor.
        val appContext = context.applicationContext
        // Before each request the interceptor checks connectivity and, when offline, throws
        // NoConnectivityException without sending anything. Otherwise it adds a token header that
        // encryptMd5 computes from secret on every call.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            if (!NetworkUtils.isNetworkConnected(appContext)) throw NoConnectivityException()
            chain.proceed(chain.request().newBuilder().header("token", encryptMd5(secret)).build())
        }.build()
        // Scalars is registered before Gson, so String and primitive bodies are read as plain text
        // and only other types go through JSON.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .callbackExecutor(MainThreadExecutor())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}

/*
 * Builds Retrofit Endpoints for the icon and wallpaper services. The init block loads the native
 * shortcut library on first access to the object. The four external functions need it, and the
 * strings they return are passed to RetrofitClient.
 */
package com.renririo.themeiconpack.api

import android.content.Context

import com.renririo.themeiconpack.module.RetrofitClient

object ApiUtils {
    init {
        System.loadLibrary("shortcut")
    }

    fun getEndpoints(context: Context): Endpoints =
        RetrofitClient.getClientIcon(getAPIKey(), context, getSecretKey()).create(
            Endpoints::class.java
        )

    fun getEndpointsWallpaper(context: Context): Endpoints {
        return RetrofitClient.getClientWallpaper(
            getAPIWallpaper(),
            context,
            getSecretWallpaper()
        )!!.create(Endpoints::class.java)
    }

    external fun getAPIKey(): String

    external fun getSecretKey(): String

    external fun getAPIWallpaper(): String

    external fun getSecretWallpaper(): String
}

/*
 * Wraps the shared Firebase Remote Config instance behind RemoteConfigInterface. The typed getters
 * read whatever values are currently active. fetchConfig pulls and activates new values, then
 * emits one signal when the attempt ends. Until a fetch has activated, the getters keep returning
 * the previously active or default values.
 */
package com.norribex.firebase_module.config

import android.annotation.SuppressLint
import android.util.Log

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

class MyRemoteConfig: RemoteConfigInterface {
    val remoteConfig: FirebaseRemoteConfig by lazy {
        FirebaseRemoteConfig.getInstance()
    }

    override fun getString(key: String): String? {
        return remoteConfig.getString(key)
    }

    override fun getLong(key: String): Long? {
        return remoteConfig.getLong(key)
    }

    override fun getBoolean(key: String): Boolean? {
        return remoteConfig.getBoolean(key)
    }

    override fun getDouble(key: String): Double? {
        return remoteConfig.getDouble(key)
    }

    @SuppressLint("CheckResult")
    override fun fetchConfig(): Flow<Boolean> = callbackFlow {
        // Within one hour of the last successful fetch, Firebase serves cached values instead of
        // contacting the server.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600L)
            .build()

        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate()
            .addOnSuccessListener { updated: Boolean ->
                Log.d(TAG, "addOnSuccessListener: $updated")
                // Success and failure both emit true, so the signal means the fetch finished, not
                // that values changed; updated is only logged.
                trySend(true)
                channel.close()
            }
            .addOnFailureListener { ex: Exception ->
                Log.e(TAG, "addOnFailureListener: ${ex.message}")
                trySend(true)
                channel.close()
            }.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val updated = task.result
                    Log.e(TAG, "addOnCompleteListener $updated")
                }
                // Only the first send reaches the collector; once the channel is closed, later
                // trySend calls fail quietly without throwing.
                trySend(true)
                channel.close()
            }

        awaitClose({
            try {
                if (!isClosedForSend) channel.close()
            } catch (ex: Exception) {
                Log.e(TAG, "fetchConfig: ${ex.message}")
            }
        })
    }.flowOn(Dispatchers.IO)

    companion object {
        val TAG = "MyRemoteConfig"
    }
}

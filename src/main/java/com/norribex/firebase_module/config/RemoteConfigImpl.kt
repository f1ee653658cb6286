/*
 * Forwards every RemoteConfigInterface call unchanged to one MyRemoteConfig, created on first use
 * and reused after that.
 */
package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

class RemoteConfigImpl : RemoteConfigInterface {
    val firebaseConfig: MyRemoteConfig by lazy {
        MyRemoteConfig()
    }

    override fun getString(key: String): String? {
        return firebaseConfig.getString(key)
    }

    override fun getLong(key: String): Long? {
        return firebaseConfig.getLong(key)
    }

    override fun getBoolean(key: String): Boolean? {
        return firebaseConfig.getBoolean(key)
    }

    override fun getDouble(key: String): Double? {
        return firebaseConfig.getDouble(key)
    }

    /**
     * Each call returns a new cold flow; the fetch runs only when that flow is collected.
     */
    override fun fetchConfig(): Flow<Boolean> {
        return firebaseConfig.fetchConfig()
    }
}

package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

/**
 * Delegates every call to one lazily created MyRemoteConfig, so FirebaseRemoteConfig is first
 * touched on the first read or fetch.
 */
class RemoteConfigImpl : RemoteConfigInterface {
    val firebaseConfig: MyRemoteConfig by lazy {
        MyRemoteConfig()
    }

    override fun getString(value: String): String? {
        return firebaseConfig.getString(value)
    }

    override fun getLong(value: String): Long? {
        return firebaseConfig.getLong(value)
    }

    override fun getBoolean(value: String): Boolean? {
        return firebaseConfig.getBoolean(value)
    }

    override fun getDouble(value: String): Double? {
        return firebaseConfig.getDouble(value)
    }

    override fun fetchConfig(): Flow<Boolean> {
        return firebaseConfig.fetchConfig()
    }
}

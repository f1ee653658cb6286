/*
 * Typed nullable lookups of config values by key, plus a fetch whose result comes as a Boolean
 * Flow.
 */
package com.norribex.firebase_module.config

import kotlinx.coroutines.flow.Flow

interface RemoteConfigInterface {
    fun getString(key: String): String?
    fun getLong(key: String): Long?
    fun getBoolean(key: String): Boolean?
    fun getDouble(key: String): Double?
    fun fetchConfig(): Flow<Boolean>
}

/*
 * A native-type entry with an enable flag, id and network string.
 */
package com.renririo.themeiconpack.data.model.admob

data class ConfigNative(
    val enable: Boolean,
    val id_native: String,
    val network: String
)

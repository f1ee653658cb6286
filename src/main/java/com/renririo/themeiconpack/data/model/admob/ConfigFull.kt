/*
 * A full-type entry with an enable flag, id and network string.
 */
package com.renririo.themeiconpack.data.model.admob

data class ConfigFull(
    val enable: Boolean,
    val id_full: String,
    val network: String
)

/*
 * One banner entry: an on/off flag, its id, and network.
 */
package com.renririo.themeiconpack.data.model.admob

data class ConfigBanner(
    val enable: Boolean,
    val idBanner: String,
    val network: String
)

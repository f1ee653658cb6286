/*
 * An open-type entry; unlike the other three, it has no enable flag.
 */
package com.renririo.themeiconpack.data.model.admob

data class ConfigOpen(
    val id_open: String,
    val network: String
)

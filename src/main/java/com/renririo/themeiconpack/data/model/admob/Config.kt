/*
 * Bundles four lists of ad entries, one list per entry type.
 */
package com.renririo.themeiconpack.data.model.admob

data class Config(
    val config_full: List<ConfigFull>,
    val config_native: List<ConfigNative>,
    val config_banner: List<ConfigBanner>,
    val config_open: List<ConfigOpen>,
)

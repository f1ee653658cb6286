/*
 * Holds the config_more list of ConfigMore entries; MoreApp holds exactly one of these.
 */
package com.renririo.themeiconpack.data.model.more_app

data class MoreAppX(
    val config_more: List<ConfigMore>
)

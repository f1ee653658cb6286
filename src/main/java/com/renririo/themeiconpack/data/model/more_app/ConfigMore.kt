/*
 * One entry of the config_more list in MoreAppX, with text fields and the capacity, ordinalNumbers
 * and rate numbers.
 */
package com.renririo.themeiconpack.data.model.more_app

data class ConfigMore(
    val capacity: Int,
    val headline: String,
    val icon: String,
    val image: String,
    val linkStore: String,
    val name: String,
    val ordinalNumbers: Int,
    val rate: Double
)

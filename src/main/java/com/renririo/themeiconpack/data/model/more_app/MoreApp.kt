/*
 * Top of the more-app model: holds one non-null MoreAppX, which carries the ConfigMore list.
 */
package com.renririo.themeiconpack.data.model.more_app

data class MoreApp(
    val config: MoreAppX
)

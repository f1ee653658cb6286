/*
 * Bundles category, page and app id with a fixed ten-item count.
 */
package com.renririo.themeiconpack.data.request

data class CategoryRequest(
    val category:String,
    var page:Int,
    var appId:Int
) {
    val numberItem = 10
}

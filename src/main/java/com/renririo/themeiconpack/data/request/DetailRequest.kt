/*
 * Holds sort and mutable page; appId and item count four are fixed.
 */
package com.renririo.themeiconpack.data.request

data class DetailRequest(
    val sort:Int,
    var page:Int
)
{
    val appId = "1"
    val numberItem = 4
}

/*
 * Holds one wallpaper's fields, all nullable; pathWallpaper is a var, so it can be reassigned
 * after the object is built.
 */
package com.renririo.themeiconpack.data.model.wallpaper

import com.renririo.themeiconpack.data.model.BaseResponseModel

data class WallpaperDetailModel(
    val url: String?,
    val folder: String?,
    val genres: List<String>?,
    val _id: String?,
    val image: String?,
    val __v: Int?,
    var pathWallpaper: String?,
) : BaseResponseModel() {
    companion object {
        /**
         * The shared placeholder uses empty strings, an empty genre list and a __v of -1 instead
         * of nulls.
         */
        @JvmStatic
        val emptyWallpaper = WallpaperDetailModel(
            url = "", folder = "", genres = listOf(), _id = "", image = "", __v = -1, pathWallpaper = ""
        )
    }
}

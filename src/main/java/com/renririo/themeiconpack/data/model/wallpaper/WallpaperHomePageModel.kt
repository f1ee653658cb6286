/*
 * Describes a home-page section: a titled, ordered group holding nested wallpaper details and a
 * reassignable list of strings.
 */
package com.renririo.themeiconpack.data.model.wallpaper

import com.renririo.themeiconpack.data.model.BaseResponseModel

data class WallpaperHomePageModel(
    val _id: String,
    val image: String?,
    val order: Int,
    val title: String,
    val wallpapers: List<WallpaperDetailModel>,
    var listWallpaper: List<String>
) : BaseResponseModel() {
    companion object {
        /**
         * The placeholder has order -1 and empty collections; since listWallpaper is a var,
         * reassigning it here changes this single shared instance for every user.
         */
        @JvmStatic
        val emptyContent = WallpaperHomePageModel(
            _id = "", image = "", order = -1, title = "", wallpapers = listOf(), listWallpaper = listOf()
        )
    }
}

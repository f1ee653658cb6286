/*
 * Holds one content entry's identifiers, counts, flags and text, plus three nullable list fields
 * declared var so they can be filled in after the object is built. The companion object supplies
 * one shared placeholder instance.
 */
package com.renririo.themeiconpack.data.model.model_parse

import com.renririo.themeiconpack.data.model.BaseResponseModel
import com.renririo.themeiconpack.data.model.WidgetItem

data class ChildContent(
    val _id: String,
    val apps: List<String>,
    val createdAt: String,
    val downloads: Int,
    val folder: String,
    val genres: List<String>,
    val isFree: Boolean,
    val numberIcon: Int,
    val preview: Int,
    val previewIpad: Int,
    val sort: Int,
    val title: String,
    val url: String,
    val wallpaper: Int,
    val wallpaperIpad: Int,
    val widgetBig: Int,
    val widgetMedium: Int,
    val widgetSmall: Int,
    val textColor: String?,
    var listPreviewImage: List<String>?,
    var listWallpaper: List<String>?,
    var listWidget: List<WidgetItem>?
) : BaseResponseModel() {
    /**
     * emptyContent is created once, so every caller shares the same object. Its list fields are
     * var, so assigning one on it changes it for all users. Every Int field is -1, isFree is
     * false, and each string and list is empty, including the nullable textColor.
     */
    companion object {
        @JvmStatic
        val emptyContent = ChildContent(
            _id = "",
            apps = emptyList(),
            createdAt = "",
            downloads = -1,
            folder = "",
            genres = emptyList(),
            isFree = false,
            numberIcon = -1,
            preview = -1,
            previewIpad = -1,
            sort = -1,
            title = "",
            url = "",
            wallpaper = -1,
            wallpaperIpad = -1,
            widgetBig = -1,
            widgetMedium = -1,
            widgetSmall = -1,
            textColor = "",
            listPreviewImage = emptyList(),
            listWallpaper = emptyList(),
            listWidget = emptyList()
        )
    }
}

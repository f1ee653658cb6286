/*
 * Wraps a list of any element type as a response model, with one shared empty instance.
 */
package com.renririo.themeiconpack.data.model.wallpaper

import com.renririo.themeiconpack.data.model.BaseResponseModel

data class DataResponse<T>(val data: List<T>) : BaseResponseModel() {
    companion object {
        @JvmStatic
        val emptyWallpaper = DataResponse<Any>(data = listOf())
    }
}

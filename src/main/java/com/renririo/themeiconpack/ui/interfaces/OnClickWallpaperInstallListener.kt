/*
 * Callback receiving a clicked WallpaperModel and its position in the list.
 */
package com.renririo.themeiconpack.ui.interfaces

import com.renririo.themeiconpack.data.model.WallpaperModel

interface OnClickWallpaperInstallListener {
    fun onItemClick(item: WallpaperModel, position: Int)
}

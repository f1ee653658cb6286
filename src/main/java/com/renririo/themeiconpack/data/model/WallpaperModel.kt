/*
 * Wallpaper image string with a mutable checked flag that starts as false.
 */
package com.renririo.themeiconpack.data.model

class WallpaperModel(val image: String, var check: Boolean = false)

package com.renririo.themeiconpack.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory

object BitmapUtil {
    /**
     * Null when the file is missing or not a decodable image.
     */
    fun decodeBitmapFromFile(path: String): Bitmap? = BitmapFactory.decodeFile(path)
}

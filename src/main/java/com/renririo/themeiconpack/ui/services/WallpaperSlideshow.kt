/*
 * Draws a slideshow on the wallpaper surface: a main-thread Handler posts the next Runnable five
 * seconds after each frame, and each step advances the index and draws the next stored image
 * stretched over the whole surface. The path list is read again from App.dataStore each time the
 * wallpaper becomes visible, and each entry point cancels the pending step first, so only one
 * timer runs.
 */
package com.renririo.themeiconpack.ui.services

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.google.gson.Gson
import com.renririo.themeiconpack.App

/**
 * Live wallpaper showing the images saved under "key_list_path_wallpaper" in turn.
 */
class WallpaperSlideshow : WallpaperService() {
    override fun onCreateEngine(): Engine = SlideshowEngine()

    private inner class SlideshowEngine : Engine() {
        private val handler = Handler(Looper.getMainLooper())
        private var paths: Array<String> = emptyArray()
        private var index = 0
        private val next = Runnable {
            index++
            draw()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            handler.removeCallbacks(next)
            if (visible) {
                // A missing key parses as an empty JSON array, which makes draw return without
                // scheduling anything.
                paths = Gson().fromJson(App.dataStore.decodeString("key_list_path_wallpaper") ?: "[]", Array<String>::class.java)
                draw()
            }
        }

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            // Redraws the current image at the new size without advancing.
            if (isVisible) draw()
        }

        override fun onDestroy() {
            handler.removeCallbacks(next)
            super.onDestroy()
        }

        private fun draw() {
            handler.removeCallbacks(next)
            if (paths.isEmpty()) return
            // The modulo keeps the ever-growing index in range: index 7 over 3 paths shows
            // paths[1].
            val bitmap = BitmapFactory.decodeFile(paths[index % paths.size])
            // With no canvas there is no frame and no next step; drawing resumes on the next
            // visibility or surface change.
            val canvas = surfaceHolder.lockCanvas() ?: return
            try {
                // An unreadable file decodes to null: the frame is posted without an image and the
                // show still moves on.
                if (bitmap != null) canvas.drawBitmap(bitmap, null, Rect(0, 0, canvas.width, canvas.height), null)
            } finally {
                surfaceHolder.unlockCanvasAndPost(canvas)
                // Each bitmap serves one frame only, so it is freed right after posting.
                bitmap?.recycle()
            }
            handler.postDelayed(next, 5000)
        }
    }
}

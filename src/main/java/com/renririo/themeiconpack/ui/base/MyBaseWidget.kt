/*
 * Drives home-screen photo widgets in three sizes, with each concrete provider reporting its size
 * through getSize. onUpdate gives every new widget an empty layout, and tapping it opens
 * WidgetUseSetActivity with the widget's size and id. The static updateWidget later fills a widget
 * with an image file and falls back to a downsampled decode if the full decode throws. onEnabled
 * replays the widget id, image path and size flag kept in App.dataStore for each size, so saved
 * photos are redrawn through the same updateWidget path.
 */
package com.renririo.themeiconpack.ui.base

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import android.widget.Toast
import com.renririo.themeiconpack.App
import com.renririo.themeiconpack.R
import com.renririo.themeiconpack.enum_.SizeWidget
import com.renririo.themeiconpack.ui.activity.WidgetUseSetActivity
import com.renririo.themeiconpack.util.logInstance
import kotlin.math.ceil

abstract class MyBaseWidget : AppWidgetProvider() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        try {
            // Each size has its own id, path and currentSize keys; a currentSize of 0, which is
            // also the default when the key is missing, means nothing is saved for that size and
            // it is skipped.
            val idWidget2x2 = App.dataStore.getInt("idWidget2x2", 0)
            val idWidget4x2 = App.dataStore.getInt("idWidget4x2", 0)
            val idWidget4x4 = App.dataStore.getInt("idWidget4x4", 0)
            val path2x2 = App.dataStore.getString("path2x2", "").toString()
            val path4x2 = App.dataStore.getString("path4x2", "").toString()
            val path4x4 = App.dataStore.getString("path4x4", "").toString()
            val currentSize2x2 = App.dataStore.getInt("currentSize2x2", 0)
            val currentSize4x2 = App.dataStore.getInt("currentSize4x2", 0)
            val currentSize4x4 = App.dataStore.getInt("currentSize4x4", 0)
            if (currentSize2x2 != 0 && context != null) {
                updateWidget(context, idWidget2x2, path2x2, SizeWidget.SIZE_2X2)
            }
            if (currentSize4x2 != 0 && context != null) {
                updateWidget(context, idWidget4x2, path4x2, SizeWidget.SIZE_4X2)
            }
            if (currentSize4x4 != 0 && context != null) {
                updateWidget(context, idWidget4x4, path4x4, SizeWidget.SIZE_4X4)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Every id gets the same layout, because one provider subclass serves one size.
        appWidgetIds?.forEach { idWidget ->
            val sizeWidget = getSize()
            val layout = when (sizeWidget) {
                SizeWidget.SIZE_2X2 -> R.layout.mw_widget_layout_2x2_empty
                SizeWidget.SIZE_4X2 -> R.layout.mw_widget_layout_4x2_empty
                SizeWidget.SIZE_4X4 -> R.layout.mw_widget_layout_4x4_empty
            }

            val remoteViews = RemoteViews(context?.packageName, layout)

            // makeRestartActivityTask builds an intent that clears the task and starts the
            // activity at its root; the extras tell the activity which size and which widget to
            // fill.
            val launchIntent =
                Intent.makeRestartActivityTask(
                    ComponentName(context!!, WidgetUseSetActivity::class.java)
                )
            launchIntent.putExtra("key_widget_size", sizeWidget.ordinal)
            launchIntent.putExtra("key_widget_id", idWidget)

            // The widget id is used as the request code so each widget gets its own PendingIntent;
            // extras alone do not make intents distinct, so with one shared code every widget
            // would share one PendingIntent and its extras. From Android 12 a mutability flag must
            // be given.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(
                    context,
                    idWidget,
                    launchIntent,
                    PendingIntent.FLAG_MUTABLE
                )
            } else {
                PendingIntent.getActivity(
                    context,
                    idWidget,
                    launchIntent,
                    0
                )
            }

            logInstance.e("==============>>> " + idWidget)

            remoteViews.setOnClickPendingIntent(R.id.mw_widget_empty, pendingIntent)
            appWidgetManager?.updateAppWidget(idWidget, remoteViews)
        }
    }


    abstract fun getSize(): SizeWidget

    companion object {

        /**
         * Shows the photo, clears the background and hides the two hint texts, then pushes the
         * views to the given id; it reads nothing from dataStore, so callers pass the id, path and
         * size. The toast appears after either branch, as long as the fallback itself does not
         * throw.
         */
        fun updateWidget(
            context: Context,
            idWidget: Int, fileImage: String, sizeWidget: SizeWidget
        ) {
            val layout = when (sizeWidget) {
                SizeWidget.SIZE_2X2 -> R.layout.mw_widget_layout_2x2_empty
                SizeWidget.SIZE_4X2 -> R.layout.mw_widget_layout_4x2_empty
                SizeWidget.SIZE_4X4 -> R.layout.mw_widget_layout_4x4_empty
            }
            try {
                val remoteViews = RemoteViews(context.packageName, layout)
                logInstance.e("==============>>> " + idWidget)
                remoteViews.setViewVisibility(R.id.imvPhoto, View.VISIBLE)
                val bitmap = BitmapFactory.decodeFile(fileImage)
                remoteViews.setImageViewBitmap(R.id.imvPhoto, bitmap)
                remoteViews.setInt(
                    R.id.mw_widget_empty,
                    "setBackgroundColor",
                    Color.TRANSPARENT
                )
                remoteViews.setViewVisibility(R.id.txtToTap, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.txtSize, View.INVISIBLE)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.updateAppWidget(idWidget, remoteViews)
                bitmap?.recycle()
            } catch (e: Throwable) {
                // Fall back to a downsampled bitmap when the full-size decode fails, including
                // when it runs out of memory
                val remoteViews = RemoteViews(context.packageName, layout)
                logInstance.e("==============>>> " + idWidget)
                remoteViews.setViewVisibility(R.id.imvPhoto, View.VISIBLE)
                val bitmap = readBitmapAndScale(fileImage, 480f, 342f)
                remoteViews.setImageViewBitmap(R.id.imvPhoto, bitmap)
                remoteViews.setInt(
                    R.id.mw_widget_empty,
                    "setBackgroundColor",
                    Color.TRANSPARENT
                )
                remoteViews.setViewVisibility(R.id.txtToTap, View.INVISIBLE)
                remoteViews.setViewVisibility(R.id.txtSize, View.INVISIBLE)
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.updateAppWidget(idWidget, remoteViews)
                bitmap?.recycle()
            }
            Toast.makeText(context, "Set widget successfully", Toast.LENGTH_SHORT).show()
        }

        /**
         * Decodes in two passes: the first, with inJustDecodeBounds, only fills outWidth and
         * outHeight, and the second decodes the pixels with inSampleSize set so the result roughly
         * fits w by h.
         */
        private fun readBitmapAndScale(path: String, w: Float, h: Float): Bitmap? {
            var h = h
            var w = w
            var scale = 1
            val bitmapOptions = BitmapFactory.Options()
            bitmapOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bitmapOptions)
            // h and w are reused to hold the rounded-up ratios of the real size to the target,
            // e.g. a 4000 x 3000 photo against 480 x 342 gives w = ceil(8.33) = 9 and h =
            // ceil(8.77) = 9, so scale is 9, which the decoder rounds down to a power of two, here
            // 8.
            h = ceil((bitmapOptions.outHeight / h).toDouble()).toFloat()
            w = ceil((bitmapOptions.outWidth / w).toDouble()).toFloat()
            // A photo within both targets leaves both ratios at 1 or below and keeps scale 1;
            // otherwise the larger ratio wins, so both sides fit the targets before power-of-two
            // rounding.
            if (h > 1 || w > 1) {
                scale = if (h > w) {
                    h.toInt()
                } else {
                    w.toInt()
                }
            }
            // Must be reset, or the second decode would again return only the bounds and no
            // bitmap.
            bitmapOptions.inJustDecodeBounds = false
            bitmapOptions.inSampleSize = scale
            return BitmapFactory.decodeFile(path, bitmapOptions)
        }
    }
}

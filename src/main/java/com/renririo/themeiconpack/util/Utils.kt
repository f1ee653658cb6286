/*
 * Holds app-wide preference accessors and intent helpers in a companion object. Most properties
 * read and write a single key in App.dataStore with a fixed default, so the values persist across
 * launches. The VIP flag is read from App.vip but written under is_vip. The helpers also decode
 * Base64 images and open YouTube videos or store pages, trying an app scheme before a web URL.
 */
package com.renririo.themeiconpack.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.renririo.themeiconpack.App
import java.util.Calendar

class Utils {
    companion object {
        fun decodeBase64(input: String?): Bitmap? {
            // Malformed Base64 throws IllegalArgumentException, and bytes that are not an image
            // make decodeByteArray return null.
            val decodeBytes = Base64.decode(input, Base64.DEFAULT)
            return BitmapFactory.decodeByteArray(decodeBytes, 0,
                decodeBytes.size)
        }

        val LASTWIDGET_ICON = "last_icon"
        val LASTWIDGET_LABEL = "last_label"
        val LASTWIDGET_PKG = "last_pkg"
        val INTENT_PACKAGE = "intent_package"
        val INTENT_BITMAP = "intent_bitmap"
        val INTENT_LABEL = "intent_label"
        val isVip: Boolean
            get() = App.vip ?: false
        /**
         * The property getter compiles to isVip(), so this function needs a different JVM name to
         * avoid a signature clash.
         */
        @JvmName("isVipNow") fun isVip() = isVip
        fun setVip(vip: Boolean) {
            App.dataStore.putBoolean("is_vip", vip)
        }

        /**
         * When nothing is stored, the first read saves the next 8:30 and returns it.
         */
        var getDate: Long
            get() = App.dataStore.getLong("current_date", 0).takeIf { it > 0 } ?: timeMillis().also { getDate = it }
            set(value) {
                App.dataStore.putLong("current_date", value)
            }

        fun timeMillis(): Long {

            val millis = System.currentTimeMillis()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(millis)
            calendar.set(Calendar.HOUR_OF_DAY, 8)
            calendar.set(Calendar.MINUTE, 30)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // Today's date at 8:30:00.000 local time plus 24 hours, so the result is tomorrow's
            // 8:30 whether called at 07:00 or at 22:00.
            return calendar.getTimeInMillis() + 24 * 60 * 60 * 1000 // 8 giờ 30 sáng ngày hôm sau

        }

        /**
         * These string accessors read an empty string when the key is unset.
         */
        var getPath: String?
            get() = App.dataStore.getString("path_image",
                "")
            set(path) {
                App.dataStore.putString("path_image", path)
            }
        var getLabel: String?
            get() = App.dataStore.getString(
                "label",
                "")
            set(label) {
                App.dataStore.putString("label", label)
            }
        var getPkg: String?
            get() = App.dataStore.getString(
                "package_name",
                "")
            set(pkg) {
                App.dataStore.putString("package_name", pkg)
            }
        var moreIndex: Int
            get() = App.dataStore.getInt("moreIndex",
                0)
            set(index) {
                App.dataStore.putInt("moreIndex", index)
            }
        var isBack: Boolean
            get() = App.dataStore.getBoolean("onBack",
                false)
            set(value) {
                App.dataStore.putBoolean("onBack", value)
            }
        /**
         * Reads 86 when nothing is stored under version_app.
         */
        var version: Int
            get() = App.dataStore.getInt("version_app", 86)
            set(value) {
                App.dataStore.putInt("version_app", value)
            }

        /**
         * Read straight from App.country, not from dataStore.
         */
        val codeCountry: String?
            get() = App.country

        fun openYoutubeLink(context: Context, youtubeID: String) = with(context) {
            val intentApp = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + youtubeID))
            val intentBrowser = Intent(Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=" + youtubeID))
            try {
                // The vnd.youtube URI targets the YouTube app; with no handler, the same video
                // opens by its web URL.
                startActivity(intentApp)
            } catch (ex: ActivityNotFoundException) {
                startActivity(intentBrowser)
            }

        }

        fun openDownload(context: Context, applicationNameId: String) = with(context) {
            val uri = Uri.parse("market://details?id=" + applicationNameId)
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            // Same flags and web fallback as Context.rate, but for any package id.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            try {
                startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + applicationNameId)))
            }
        }
    }
}

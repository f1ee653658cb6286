/*
 * Top-level helpers for device memory and for leaving the app: reading total RAM from
 * /proc/meminfo, sharing or rating the store listing, emailing support through Gmail and opening a
 * TikTok profile. The Context extensions each build an implicit intent and start it. shareApp and
 * support swallow exceptions, while rate falls back from the market scheme to a web link.
 */
package com.renririo.themeiconpack.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import java.io.IOException
import java.io.RandomAccessFile
import java.text.DecimalFormat
import java.util.regex.Pattern

/**
 * This is a getter rather than a stored value, so each read reruns getTotalRam. The JvmName keeps
 * its JVM getter from clashing with getTotalRam().
 */
@get:JvmName("totalRamProperty") val totalRam: Double get() = getTotalRam()

private val SUBJECT = "Theme Kit"

/**
 * Takes the last run of digits on the first /proc/meminfo line, which is the MemTotal count in kB,
 * and divides it by 1024*1024 to give GB; for example, 3891234 / 1048576 ≈ 3.71. On IOException it
 * returns 0.0.
 */
fun getTotalRam(): Double {
    val dc = DecimalFormat("#.##")
    var ram = 0.0
    var ramGb = 0.0
    var GB = 1024 * 1024 * 1024.toDouble()
    var MB = (1024 * 1024).toDouble()
    var KB = (1024).toDouble()
    try {
        val reader = RandomAccessFile("/proc/meminfo", "r")
        val load = reader.readLine()
        val p = Pattern.compile("(\\d+)")
        val m = p.matcher(load)
        var value = ""
        while (m.find()) {
            value = m.group(1)
        }
        reader.close()
        ram = value.toDouble()
        ramGb = ram / MB
    } catch (ex: IOException) {
        ex.printStackTrace()
    }
    if (((ram / GB) > 1)) {
        ram /= GB
        dc.format(ram)
        return ramGb
    } else if (((ram / MB) > 1)) {
        ram /= MB
        dc.format(ram)
        return ramGb
    } else if (((ram / KB) > 1)) {
        ram /= KB
        dc.format(ram)
        return ramGb
    } else {
        dc.format(ram)
        return ramGb
    }
}

fun Context.shareApp() {
    try {
        val sharingIntent = Intent(Intent.ACTION_SEND)
        sharingIntent.type = "text/plain"
        val shareBody =
            "https://play.google.com/store/apps/details?id=" + "widget.iconchanger.themer.shortcut".trim { it <= ' ' }
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT)
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(sharingIntent, "Share to"))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun Context.support() {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "message/rfc822"
    intent.putExtra(Intent.EXTRA_EMAIL,
        arrayOf(
            "support@help.example"
        ))
    intent.putExtra(Intent.EXTRA_SUBJECT, SUBJECT)
    try {
        // Sends only through the Gmail package; without it, the user gets a toast and no intent is
        // started.
        if (checkAppInstall("com.google.android.gm")) {
            intent.setPackage("com.google.android.gm")
            startActivity(intent)
        } else {
            Toast.makeText(applicationContext, "You not installed Gmail", Toast.LENGTH_LONG).show()
        }

    } catch (ex: Exception) {

    }
}

fun Context.checkAppInstall(pkg: String): Boolean {
    val pm = packageManager
    return try {
        pm.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun Context.rate() {
    val uri = Uri.parse("market://details?id=" + "widget.iconchanger.themer.shortcut")
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // NO_HISTORY keeps the store page off the back stack, and NEW_DOCUMENT with MULTIPLE_TASK
    // opens it in its own task each time.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        // Reached when no app handles market: URIs, so the listing opens as a web page instead.
        startActivity(Intent(Intent.ACTION_VIEW,
            Uri.parse("http://play.google.com/store/apps/details?id="
                    + "widget.iconchanger.themer.shortcut")))
    }
}

fun Activity.openTiktok() {
    val uri = Uri.parse("https://www.tiktok.com/@demo_studio")
    val viewIntent = Intent(Intent.ACTION_VIEW, uri)
    startActivity(viewIntent)
}

/*
 * Opens the settings rows from MainActivity's bottom bar and taps each one, reading the intent it
 * started from the activity's shadow. Support mail is tried twice: first with no Gmail package,
 * when it must only show a toast, then after a fake Gmail install. The privacy and terms pages are
 * built from their intents and their text is compared with the string resources.
 */
package com.renririo.themeiconpack

import android.content.Intent
import android.content.pm.PackageInfo
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.ui.activity.PrivacyActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J19: the settings rows share, mail support (Gmail only), rate, show the privacy and terms pages and open the social page. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Test
    fun rowsStartWhatTheCodeBuilds() {
        Local.server()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom bar's third item brings up the rows tapped below.
        main.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(2).performClick()
        // Reading nextStartedActivity also removes that intent, so each tap sees only what its own
        // click started, or null if it started nothing.
        fun tap(id: Int): Intent? = main.findViewById<View>(id).performClick().let { shadowOf(main).nextStartedActivity }
        val store = "https://play.google.com/store/apps/details?id=widget.iconchanger.themer.shortcut"
        // Share starts a chooser, and the link being shared is inside the wrapped intent's text.
        assertEquals(store, tap(R.id.ll_share)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        assertNull(tap(R.id.ll_support)) // no Gmail
        assertEquals("You not installed Gmail", ShadowToast.getTextOfLatestToast())
        // Registering the Gmail package with the shadow package manager lets the support row find
        // it.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gm" })
        val mail = tap(R.id.ll_support)!!
        assertEquals("com.google.android.gm", mail.`package`)
        assertArrayEquals(arrayOf("support@help.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("market://details?id=widget.iconchanger.themer.shortcut", tap(R.id.ll_rate)!!.dataString)
        assertEquals("https://www.tiktok.com/@demo_studio", tap(R.id.ll_page_tiktok)!!.dataString)
        for ((row, text) in listOf(R.id.ll_privacy to R.string.privacy, R.id.ll_termuse to R.string.term)) {
            val page = Robolectric.buildActivity(PrivacyActivity::class.java, tap(row)).setup().get()
            // Html.fromHtml strips the markup from the resource, so the page must show the
            // rendered text rather than the raw HTML.
            assertEquals(Html.fromHtml(page.getString(text)).toString(), page.findViewById<TextView>(R.id.textView).text.toString())
        }
    }
}

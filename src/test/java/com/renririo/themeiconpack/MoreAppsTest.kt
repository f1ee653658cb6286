/*
 * Opens More apps from home, checks its three entries and that Download starts a market details
 * link. It then checks when MoreAppDialog appears on returning from a preview. The home controller
 * is kept so it can be paused and resumed around each preview. Utils.getDate is moved back two
 * days so the second return passes the day check. With no market app available, the dialog's
 * Download falls back to a web link that a registered browser resolves.
 */
package com.renririo.themeiconpack

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.ui.activity.MoreAppActivity
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.dialog.MoreAppDialog
import com.renririo.themeiconpack.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J20: More apps lists remote config's more_app and opens the store; back from a preview on a later day, MoreAppDialog shows the next app. */
@RunWith(RobolectricTestRunner::class)
class MoreAppsTest {
    @Test
    fun listAndDialog() {
        Local.server()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = home.get()
        Local.idle()
        main.findViewById<View>(R.id.imvOpen).performClick()
        val more = Robolectric.buildActivity(MoreAppActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle(500)
        val list = more.findViewById<RecyclerView>(R.id.rcvMore)
        assertEquals(3, list.adapter!!.itemCount)
        list.scrollToPosition(2)
        Local.idle(200)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.btnDownload).performClick()
        assertEquals("market://details?id=com.example.iconmaker", shadowOf(more).nextStartedActivity.dataString)

        // Pausing and resuming the same home activity around a preview's back press is the return
        // after which the dialog is looked up by its tag.
        fun backFromPreview(): MoreAppDialog? {
            home.pause()
            main.findViewById<RecyclerView>(R.id.rcvItem).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            Robolectric.buildActivity(PreviewThemeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().onBackPressed()
            home.resume()
            Local.idle(500)
            return main.supportFragmentManager.findFragmentByTag(MoreAppDialog.tag) as MoreAppDialog?
        }
        assertTrue(App.dataStore.getLong("current_date", 0) > System.currentTimeMillis()) // kept from the first start
        assertNull(backFromPreview()) // not before the next day's 8:30
        // Shifting Utils.getDate back two days lets the next return pass the check that kept the
        // dialog away above.
        Utils.getDate -= 2 * 86_400_000L
        val dialog = backFromPreview()!!
        assertEquals("Photo Widget", dialog.requireView().findViewById<TextView>(R.id.tvName).text)
        val web = "http://play.google.com/store/apps/details?id=com.example.photowidget" // no store app: the web page
        // checkActivities makes starting an activity fail when nothing resolves the intent, so
        // only the web link, which the browser entry resolves, can be started.
        shadowOf(main.application).checkActivities(true)
        shadowOf(main.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        dialog.requireView().findViewById<View>(R.id.btnDownload).performClick()
        assertEquals(web, shadowOf(main).nextStartedActivity.dataString)
        // After the dialog's entry is used, moreIndex stands at 1.
        assertEquals(1, Utils.moreIndex)
    }
}

/*
 * Opens help from the home toolbar and, for each help row, picks items from its popup menu. A
 * slide entry must show HowToUseDialog with the right number of pages, and a video entry must send
 * the matching view intent. The second video runs with activity checks on, so only the web URL
 * finds a handler.
 */
package com.renririo.themeiconpack

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import com.renririo.themeiconpack.ui.activity.HelpActivity
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.ui.dialog.HowToUseDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** J18: each help entry's menu shows its slides or opens its video, in the browser when there is no YouTube app. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    /**
     * Clicks the row to show its popup menu, then calls the menu's click listener directly with
     * the item of the given id.
     */
    private fun pick(help: Activity, row: Int, item: Int) {
        help.findViewById<View>(row).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
    }

    @Test
    fun slidesAndVideos() {
        Local.server()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.imvToolbarDone).performClick()
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Each row id is paired with its expected slide count.
        for ((row, slides) in listOf(R.id.ll_help_app to 4, R.id.ll_help_widget to 5, R.id.linearRemoveIcon to 5)) {
            pick(help, row, R.id.see_image)
            val dialog = ShadowDialog.getLatestDialog() as HowToUseDialog
            assertEquals(slides, dialog.binding!!.viewPaperTheme.adapter!!.itemCount)
            // Dismissed so that the next getLatestDialog returns the next row's dialog.
            dialog.dismiss()
        }
        pick(help, R.id.ll_help_app, R.id.watch_video)
        // With activity checks off, the first video leaves as a vnd.youtube uri.
        assertEquals("vnd.youtube:56xPtBupM5c", shadowOf(help).nextStartedActivity.dataString)
        val web = "http://www.youtube.com/watch?v=_xRu5BWXYBc" // no YouTube app: only a browser
        // From here, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so the vnd.youtube intent fails and the web URL is sent
        // instead.
        shadowOf(help.application).checkActivities(true)
        // Only the web URL has a handler, a browser activity registered just for this intent.
        shadowOf(help.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        pick(help, R.id.linearRemoveIcon, R.id.watch_video)
        assertEquals(web, shadowOf(help).nextStartedActivity.dataString)
    }
}

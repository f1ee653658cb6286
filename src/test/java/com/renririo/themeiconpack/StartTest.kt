/*
 * Builds the splash activity cold and lets it run for a second. It then checks that it started
 * MainActivity, called finish and left the user unpaid both in the billing manager and in
 * Utils.isVip.
 */
package com.renririo.themeiconpack

import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.ui.activity.LauncherScreenActivity
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.util.Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: App, then the splash; billing answers unpaid, the ads config is read, no ad loads, MainActivity opens. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashOpensMainUnpaid() {
        val splash = Robolectric.buildActivity(LauncherScreenActivity::class.java).setup().get()
        Local.idle(1000)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // isFinishing is true only once the splash has called finish, so it does not stay on the
        // back stack.
        assertTrue(splash.isFinishing)
        assertFalse(runBlocking { PurchaseManager.getInstance()!!.isRemovedAds(splash) })
        assertFalse(Utils.isVip)
    }
}

/*
 * Opens the install screen for a theme that is not free and tries the widget and wallpaper saves
 * in turn. Tapping install on each unlock sheet must close it, save nothing and leave every badge
 * showing.
 */
package com.renririo.themeiconpack

import android.view.View
import com.renririo.themeiconpack.ui.bottomsheet.ThemeVipInstallBottom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J16: a locked theme's widget and wallpaper saves open the unlock sheet; with no rewarded ad the theme stays locked. */
@RunWith(RobolectricTestRunner::class)
class RewardUnlockTest {
    @Test
    fun noRewardKeepsThemeLocked() {
        val screen = installScreen(2) // Forest Walk, not free
        for ((tab, save) in listOf(R.id.tabWidget to R.id.tvSaveWidget, R.id.tabWallpaper to R.id.tvSaveWallpaper)) {
            screen.findViewById<View>(tab).performClick()
            screen.findViewById<View>(save).performClick()
            // The cast fails if the save click showed any other dialog last.
            val sheet = ShadowDialog.getLatestDialog() as ThemeVipInstallBottom
            assertTrue(sheet.isShowing)
            sheet.binding!!.imvInstall.performClick()
            assertFalse(sheet.isShowing)
        }
        assertFalse(App.getDB().dataMainDao().isExist("Forest Walk", "t03"))
        // Only fragments whose view has an imvVip badge are counted, so the three-item list also
        // checks how many carry one.
        val badges = screen.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<View>(R.id.imvVip) }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), badges.map { it.visibility })
    }
}

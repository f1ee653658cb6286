package com.renririo.themeiconpack

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.norribex.admodule.manager.PurchaseManager
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.ui.bottomsheet.ThemeVipInstallBottom
import com.renririo.themeiconpack.util.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** J17: the unlock sheet, the settings VIP row and the purchase button start the purchase; unpaid unlocks nothing, paid makes the app VIP. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @Suppress("UNCHECKED_CAST")
    private val purchased = PurchaseManager::class.java.getDeclaredField("purchasedProductIds")
        .apply { isAccessible = true }.get(PurchaseManager.instance) as MutableSet<String>

    @After
    fun unpay() = purchased.clear()

    /** Taps [button]; while the store's answer is on its way the user pays if [pay]; returns the toast shown. */
    private fun buy(button: View, pay: Boolean = false): CharSequence? {
        button.performClick()
        for (i in 1..300) if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(10) else break
        if (pay) purchased.add("com.iconkit.premium1")
        Local.idle(300)
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun unpaidThenPaid() {
        val screen = installScreen(2) // Forest Walk, not free
        screen.findViewById<View>(R.id.tvSaveWidget).performClick()
        val sheet = ShadowDialog.getLatestDialog() as ThemeVipInstallBottom
        val fail = screen.getString(R.string.buy_premium_fail)
        assertEquals(fail, buy(sheet.binding!!.imvPremium))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(2).performClick()
        assertEquals(fail, buy(main.findViewById(R.id.layoutVip)))
        assertFalse(Utils.isVip)
        assertEquals(main.getString(R.string.buy_premium_success), buy(main.findViewById(R.id.btnInApp), pay = true))
        assertTrue(Utils.isVip)
        main.findViewById<View>(R.id.btnInApp).performClick() // already paid: no second purchase
        Local.idle(300)
        assertEquals(3, ShadowToast.shownToastCount())
        screen.findViewById<View>(R.id.tvSaveWidget).performClick() // no lock: no unlock sheet
        assertFalse(ShadowDialog.getLatestDialog().let { it is ThemeVipInstallBottom && it.isShowing })
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, again.findViewById<View>(R.id.btnInApp).visibility)
        assertEquals(View.GONE, again.findViewById<View>(R.id.layoutVip).visibility)
    }
}

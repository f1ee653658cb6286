package com.renririo.themeiconpack

import com.renririo.themeiconpack.ui.activity.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J22: MainActivity asks the Play review library for a review; with no Play Store it ends without a prompt or a crash. */
@RunWith(RobolectricTestRunner::class)
class ReviewPromptTest {
    @Test
    fun noStoreNoPrompt() {
        Local.server()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Local.idle(500)
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("Play Store app is either not installed") })
        assertNull(shadowOf(main).nextStartedActivity)
        assertFalse(main.isFinishing)
    }
}

package com.renririo.themeiconpack

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.renririo.themeiconpack.ui.activity.LauncherScreenActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start (README): the host's part of a phone's launcher. Starts the replacement server, then App and
 *  LauncherScreenActivity, follows each screen it opens and saves a picture of it under target/screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @Test
    fun start() {
        Local.server()
        var screen: Activity = Robolectric.buildActivity(LauncherScreenActivity::class.java).setup().get()
        for (i in 1..5) {
            Local.idle()
            snap(screen, "$i-${screen.javaClass.simpleName}")
            val next = shadowOf(screen).nextStartedActivity ?: break
            screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
        }
    }

    private fun snap(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

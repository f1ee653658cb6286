/*
 * Checks the wallpaper and widget tabs of a theme's install screen. The wallpaper tests cover
 * saving one chosen wallpaper, sending several (including colours picked in the preview) to the
 * slideshow live wallpaper, and rendering that slideshow. The widget tests cover saving images by
 * size and a download that fails because its server has closed. Each test reaches the screen
 * through installScreen and finds its tab by the ViewPager2 tag: f1 is widgets and f2 is
 * wallpapers. Saved paths are stored in App.dataStore as JSON string arrays and read back with
 * Gson.
 */
package com.renririo.themeiconpack

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renririo.themeiconpack.ui.fragment.WallpaperInstallFragment
import com.renririo.themeiconpack.ui.fragment.WidgetInstallFragment
import com.renririo.themeiconpack.ui.services.WallpaperSlideshow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import stubs.server.ThemeServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstallTabsTest {
    /** J11: one chosen wallpaper is set on the home screen; several go to the slideshow live wallpaper, which shows them. */
    @Test
    fun setWallpaper() {
        val screen = installScreen(0)
        screen.findViewById<View>(R.id.tabWallpaper).performClick()
        val walls = screen.supportFragmentManager.findFragmentByTag("f2") as WallpaperInstallFragment
        // Idles before each tap so the holder at position i exists.
        fun tap(i: Int) = Local.idle(100).let { walls.binding.rcvWallpaper.findViewHolderForAdapterPosition(i)!!.itemView.performClick() }
        val manager = shadowOf(WallpaperManager.getInstance(screen))
        assertEquals(View.GONE, walls.binding.animationApply.visibility) // the applying cover shows only while saving
        // After these two presses, saving is refused with a toast and no system wallpaper is set.
        walls.binding.layoutUnSelect.performClick()
        assertTrue("the list keeps its room", Local.idle(100).let { walls.binding.rcvWallpaper.height } > 0)
        walls.binding.layoutSelectAll.performClick()
        walls.binding.tvSaveWallpaper.performClick()
        assertEquals("Please select at lease one wallpaper!", ShadowToast.getTextOfLatestToast())
        assertNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // With one wallpaper chosen, saving sets the system wallpaper bitmap directly.
        tap(0)
        walls.binding.tvSaveWallpaper.performClick()
        Local.idle(1500)
        assertNotNull(manager.getBitmap(WallpaperManager.FLAG_SYSTEM))
        // A second choice makes two, so saving asks the system to change the live wallpaper to
        // WallpaperSlideshow and stores both paths.
        tap(1)
        walls.binding.tvSaveWallpaper.performClick()
        Local.idle(1500)
        val live = shadowOf(screen).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, live.action)
        assertEquals(ComponentName(screen, WallpaperSlideshow::class.java),
            live.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        val paths = Gson().fromJson(App.dataStore.decodeString("key_list_path_wallpaper"), Array<String>::class.java)
        assertEquals(2, paths.size)

        // The engine is driven by hand: it is created from the service, allowed to draw, made
        // visible, and the looper runs five seconds so it can draw.
        val engine = Robolectric.setupService(WallpaperSlideshow::class.java).onCreateEngine()
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true) // the system's part: the engine is attached to a surface
        engine.onVisibilityChanged(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Robolectric's canvas shadow records drawing calls as text, and every saved path has to
        // appear in that text.
        val canvas = engine.surfaceHolder.lockCanvas()
        val shown = shadowOf(canvas).description
        engine.surfaceHolder.unlockCanvasAndPost(canvas)
        paths.forEach { assertTrue(shown.contains(it)) }
    }

    /** J11: colours picked as wallpapers in the preview go to the slideshow as the theme's own do. */
    @Test
    fun slideshowOfPickedColours() {
        // The edit hook picks two colour drawables in the preview, passing each resource id as a
        // string to initImage and applying it, before the install screen opens.
        val screen = installScreen(0) { p -> listOf(R.drawable.color_1, R.drawable.color_2).forEach { p.initImage("$it"); p.findViewById<View>(R.id.layoutApply).performClick() } }
        screen.findViewById<View>(R.id.tabWallpaper).performClick()
        val walls = screen.supportFragmentManager.findFragmentByTag("f2") as WallpaperInstallFragment
        // The picked colours are taken to be the last two items, so the list scrolls there before
        // their holders are looked up.
        val last = walls.adapter!!.itemCount - 1
        walls.binding.layoutUnSelect.performClick()
        walls.binding.layoutSelectAll.performClick()
        walls.binding.rcvWallpaper.scrollToPosition(last)
        Local.idle(100)
        for (i in last - 1..last) walls.binding.rcvWallpaper.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        walls.binding.tvSaveWallpaper.performClick()
        Local.idle(1500)
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(screen).nextStartedActivity.action)
        val paths = Gson().fromJson(App.dataStore.decodeString("key_list_path_wallpaper"), Array<String>::class.java)
        assertEquals(2, paths.size)
        // Files that are not empty show the colours were written to disk rather than only
        // referenced.
        paths.forEach { assertTrue(File(it).length() > 0) }
    }

    /** J12: the checked widget images are downloaded and their paths kept under the small, medium and big keys. */
    @Test
    fun saveWidgets() {
        val screen = installScreen(0)
        screen.findViewById<View>(R.id.tabWidget).performClick()
        val widgets = screen.supportFragmentManager.findFragmentByTag("f1") as WidgetInstallFragment
        assertEquals(View.GONE, widgets.binding.animationApply.visibility)
        // After layoutSelectAll, saving shows an alert and stores no small widget paths.
        widgets.binding.layoutSelectAll.performClick()
        assertTrue("the list keeps its room", Local.idle(100).let { widgets.binding.rcvWidget.height } > 0)
        widgets.binding.tvSaveWidget.performClick()
        assertEquals("Please, choose widget to use!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        assertNull(App.dataStore.decodeString("key_list_small_widget"))
        // After layoutUnSelect and a tap on the first small widget, saving stores three, three and
        // two paths, and small1.png is left out of the small list.
        widgets.binding.layoutUnSelect.performClick()
        Local.idle(300)
        val small = widgets.binding.rcvWidget.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rcvSmallWidget)
        small.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        widgets.binding.tvSaveWidget.performClick()
        Local.idle(2000)
        val saved = listOf("small", "medium", "big").map { Gson().fromJson(App.dataStore.decodeString("key_list_${it}_widget"), Array<String>::class.java) }
        assertEquals(listOf(3, 3, 2), saved.map { it.size })
        assertTrue(saved[0].none { it.endsWith("small1.png") })
        saved.flatMap { it.toList() }.forEach { assertTrue(File(it).length() > 0) }
    }

    /** J12: a widget download that fails (its server gone) ends the wait and says so. */
    @Test
    fun widgetDownloadFails() {
        // A second server is started only for its port. The API points at it while installScreen
        // runs, and then points back at the shared server.
        val gone = Local.server().let { ThemeServer.start(0) }
        System.setProperty("shortcut.api", "http://127.0.0.1:${gone.port}/")
        val screen = installScreen(0).also { System.setProperty("shortcut.api", "http://127.0.0.1:${Local.server().port}/") }
        // With the theme's files deleted and the second server closed, saving the widgets has to
        // download again, and that download fails.
        Local.forget(screen.currentChildContent) // its widgets are not on the device yet
        gone.close()
        screen.findViewById<View>(R.id.tabWidget).performClick()
        val widgets = screen.supportFragmentManager.findFragmentByTag("f1") as WidgetInstallFragment
        widgets.binding.layoutUnSelect.performClick()
        widgets.binding.tvSaveWidget.performClick()
        Local.idle(1000)
        // On failure the applying cover is hidden again, a toast is shown and no small widget
        // paths are stored.
        assertEquals(View.GONE, widgets.binding.animationApply.visibility)
        assertEquals("Download fail , please download again", ShadowToast.getTextOfLatestToast())
        assertNull(App.dataStore.decodeString("key_list_small_widget"))
    }
}

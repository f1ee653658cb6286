/*
 * Drives the icon install screen from end to end. installScreen walks from home through a theme's
 * preview to its install activity. installApp registers launchable packages on the shadow package
 * manager, and withText and tap find and click views by the text they show. The tests pair icons
 * with apps, rename and re-pair them, pin shortcuts one at a time and all together, answer the
 * launcher's shortcut request and open apps through shortcuts. Apps are installed before the
 * screen opens, so the icon list can pair with them when it loads.
 */
package com.renririo.themeiconpack

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.ui.activity.IconInstallActivity
import com.renririo.themeiconpack.ui.activity.OpenAppActivity
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.activity.ShortCutIcon
import com.renririo.themeiconpack.ui.activity.SuccessActivity
import com.renririo.themeiconpack.ui.fragment.IconInstallFragment
import com.renririo.themeiconpack.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The user's way to a theme's install screen: home, the theme at [pos] in Discover, its preview (downloads the icons, then [edit]), Download. */
fun installScreen(pos: Int, edit: (PreviewThemeActivity) -> Unit = {}): IconInstallActivity {
    // Local.home starts the server if needed and waits for the feed, so the list is filled before
    // a row is tapped.
    val main = Local.home()
    main.findViewById<RecyclerView>(R.id.rcvItem).item(pos).performClick()
    // Robolectric only records the activities an app starts, so the intent queued by the tap is
    // read from the shadow and the preview is built by hand. The install screen below is reached
    // the same way.
    val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    // Waits for the icon download, so edit receives a preview that is ready.
    Local.idle()
    edit(preview)
    preview.findViewById<View>(R.id.layoutDownload).performClick()
    // The extra 1000 ms lets the install screen load its lists before callers look up its
    // fragments.
    return Robolectric.buildActivity(IconInstallActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get().also { Local.idle(1000) }
}

/** Registers an installed app with a launcher activity (and gives this app its icon, as a device does). */
fun installApp(pkg: String, label: String) {
    val app = ApplicationInfo().apply { packageName = pkg; processName = pkg; nonLocalizedLabel = label; enabled = true }
    val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    pm.setApplicationIcon(RuntimeEnvironment.getApplication().packageName, ColorDrawable(Color.BLUE))
    pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = app })
    pm.setApplicationIcon(pkg, ColorDrawable(Color.RED))
    // The MAIN/LAUNCHER resolve entry is what lets launcher-activity queries find the package. Its
    // activity name, pkg.Main, is what openApp expects to be started.
    pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = app } })
}

/** The first view under this one that shows [text]. */
fun View.withText(text: String): View? = if (this is TextView && this.text == text) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(text) } }

/** Taps the view that shows [text], as a finger does: the nearest clickable one around it takes the tap. */
fun View.tap(text: String) = generateSequence(withText(text)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

/**
 * Every test reaches the screen through iconTab, which also sets icons to the icon fragment of the
 * theme at position 0.
 */
@RunWith(RobolectricTestRunner::class)
class IconInstallTest {
    // Set by iconTab, and both row and the assertions read it, so iconTab must run first.
    private lateinit var icons: IconInstallFragment
    // Idles 100 ms so the list can lay out, then finds the row by adapter position. The !! fails
    // the test if that row was not laid out.
    private fun row(i: Int, id: Int) = Local.idle(100).let { icons.binding }.rcvIconPack.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(id)
    // ViewPager2's FragmentStateAdapter tags each page fragment with "f" followed by its item id,
    // so f0 is the first tab.
    private fun iconTab() = installScreen(0).also { icons = it.supportFragmentManager.findFragmentByTag("f0") as IconInstallFragment }

    /** J8: icons of a downloaded theme paired with installed apps, renamed, re-paired, pinned one by one and all at once. */
    @Test
    fun installIcons() {
        // Three apps are installed. The expected labels show the first two icons paired with apps
        // and the third left with an empty label.
        installApp("com.google.android.apps.maps", "Maps")
        installApp("com.spotify.music", "Spotify")
        installApp("org.example.notes", "Notes")
        val screen = iconTab()
        assertEquals(listOf("Maps", "Spotify", ""), icons.list.take(3).map { it.label })

        // Confirming with an empty name gives a toast. The same dialog is then filled in and
        // confirmed, and the pinned label "My Maps" checked at the end comes from this step.
        row(0, R.id.imvEditName).performClick()
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<View>(R.id.btnYes).performClick()
        assertEquals("Please input icon name", ShadowToast.getTextOfLatestToast())
        rename.findViewById<EditText>(R.id.editName).setText("My Maps")
        rename.findViewById<View>(R.id.btnYes).performClick()

        // Re-pairs the third icon. After the app list loads, tapping the Notes entry in the dialog
        // sets that row's package.
        row(2, R.id.cvEditIcon).performClick()
        Local.idle(500)
        // tap climbs from the label to its nearest ancestor that has a click listener, because the
        // text view itself may have none.
        ShadowDialog.getLatestDialog().window!!.decorView.tap("Notes")
        assertEquals("org.example.notes", icons.list[2].pkg)

        // The row's install button opens a confirm dialog, and that dialog's own btnInstall pins
        // the icon. The success screen follows.
        row(0, R.id.btnInstall).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnInstall).performClick()
        Local.idle(1500)
        assertEquals(SuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)

        // After layoutSelectAll the list must keep a height. layoutUnSelect is pressed before
        // tvInstallIcon, and the pinned set checked below holds all three apps.
        icons.binding.layoutSelectAll.performClick()
        assertTrue("the list keeps its room", Local.idle(100).let { icons.binding.rcvIconPack.height } > 0)
        icons.binding.layoutUnSelect.performClick()
        icons.binding.tvInstallIcon.performClick()
        // Pinning in bulk takes longer, so the looper runs for eight seconds.
        Local.idle(8000)
        assertEquals(SuccessActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // Pinned shortcuts are keyed by id, and the assertions show that the id is the app's
        // package name.
        val pinned = ShortcutManagerCompat.getShortcuts(screen, ShortcutManagerCompat.FLAG_MATCH_PINNED).associateBy { it.id }
        assertEquals(setOf("com.google.android.apps.maps", "com.spotify.music", "org.example.notes"), pinned.keys)
        assertEquals("My Maps", pinned.getValue("com.google.android.apps.maps").shortLabel)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(screen.packageName)
        val mains = screen.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        // Every shortcut must route through OpenAppActivity with its package as intent_package,
        // and must be owned by one of this app's launcher activities.
        pinned.values.forEach {
            assertEquals(OpenAppActivity::class.java.name, it.intent.component!!.className)
            assertEquals(it.id, it.intent.getStringExtra("intent_package"))
            assertTrue("the launcher takes only a main activity", it.activity!!.className in mains)
        }
    }

    /** J9: 'remove watermark' keeps an icon's label, path and package; the launcher's CREATE_SHORTCUT gets that shortcut, once. */
    @Test
    fun removeWatermark() {
        // Two apps are installed, so rows 0 and 1 are both paired with an app.
        installApp("com.google.android.apps.maps", "Maps")
        installApp("com.spotify.music", "Spotify")
        iconTab()
        for (i in 0..1) {
            row(i, R.id.btnInstall).performClick()
            // btnRemove prepares the shortcut that the next CREATE_SHORTCUT request returns.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRemove).performClick()
            // Stands in for the launcher's request. The result carries the shortcut name, the icon
            // bitmap and the launch intent as the EXTRA_SHORTCUT extras.
            val picker = Robolectric.buildActivity(ShortCutIcon::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
            Local.idle(1000)
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            val result = shadowOf(picker).resultIntent
            assertEquals(icons.list[i].label, result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME))
            assertNotNull(result.getParcelableExtra<Bitmap>(Intent.EXTRA_SHORTCUT_ICON))
            val open = result.getParcelableExtra<Intent>(Intent.EXTRA_SHORTCUT_INTENT)!!
            assertEquals(OpenAppActivity::class.java.name, open.component!!.className)
            assertEquals(icons.list[i].pkg, open.getStringExtra("intent_package"))
        }
        // A third request, with no shortcut prepared, shows a toast and finishes as canceled, so
        // each prepared shortcut is handed out only once.
        val again = Robolectric.buildActivity(ShortCutIcon::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        assertEquals("Please create icon before when install shortcut", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).resultCode)
        assertTrue(again.isFinishing)

        // Sets Utils' pending shortcut fields directly, with a path where no file exists, so the
        // picker has to finish even when the bitmap cannot load.
        Utils.getPkg = "com.spotify.music"; Utils.getLabel = "Spotify"; Utils.getPath = File(again.filesDir, "gone.png").path // its icon file is gone
        val gone = Robolectric.buildActivity(ShortCutIcon::class.java, Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get()
        Local.idle(1000)
        assertTrue("an icon that cannot load still ends the picker", gone.isFinishing)
    }

    /** J10: a themed shortcut opens its app; one whose app is gone only says so. */
    @Test
    fun openApp() {
        installApp("com.google.android.apps.maps", "Maps")
        installApp("com.spotify.music", "Spotify")
        // The third package is never installed, so its shortcut has nothing to start.
        for (pkg in listOf("com.google.android.apps.maps", "com.spotify.music", "com.removed.app")) {
            val shortcut = Intent(Intent.ACTION_VIEW).setClassName(RuntimeEnvironment.getApplication(), OpenAppActivity::class.java.name)
                .putExtra("intent_package", pkg)
            val open = Robolectric.buildActivity(OpenAppActivity::class.java, shortcut).setup().get()
            assertTrue(open.isFinishing)
            // Installed packages open the pkg.Main activity registered by installApp. The removed
            // package starts nothing, but its OpenAppActivity still finishes.
            assertEquals(if (pkg == "com.removed.app") null else "$pkg.Main", shadowOf(open).nextStartedActivity?.component?.className)
        }
        // The latest toast comes from the last package in the loop, the removed one.
        assertEquals("No package name not found", ShadowToast.getTextOfLatestToast())
    }
}

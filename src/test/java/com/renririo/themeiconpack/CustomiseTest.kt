/*
 * Walks the preview screen's customise panel through each editor sheet and checks the theme JSON
 * that the download button passes on, which is what the sheets finally change. Helper functions
 * local to the first test open sheets, click and wait, and read that JSON. The second test breaks
 * the wallpaper and icon-set requests, collects the reported failures and retries them.
 */
package com.renririo.themeiconpack

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renririo.themeiconpack.data.datasource.IconDataSource
import com.renririo.themeiconpack.data.datasource.WallpaperDetailDataSource
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.activity.MainActivity
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.bottomsheet.EditColorBottomSheetDialog
import com.renririo.themeiconpack.ui.bottomsheet.EditIconBottomSheetDialog
import com.renririo.themeiconpack.ui.bottomsheet.EditWallpaperBottomSheetDialog
import com.renririo.themeiconpack.ui.bottomsheet.EditWallpaperDetailBottomSheetDialog
import com.renririo.themeiconpack.ui.adapter.WallpaperDetailCategoryAdapter
import com.renririo.themeiconpack.ui.fragment.ColorGradientEditFragment
import com.renririo.themeiconpack.util.DataConfig
import com.renririo.themeiconpack.util.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import java.io.File

/** J7: from the preview, the wallpaper sheet (section, see all, gallery photo), the colour sheet and the icon-set sheet change what the theme installs. */
@RunWith(RobolectricTestRunner::class)
class CustomiseTest {
    @Test
    fun sheetsChangeWhatTheThemeInstalls() {
        val main = Local.home()
        // The first theme of the second home row; its click starts PreviewThemeActivity with the
        // theme as JSON under key_item_select.
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(1).findViewById<RecyclerView>(R.id.rcvItem).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val theme = Gson().fromJson(intent.getStringExtra("key_item_select"), ChildContent::class.java)
        Local.forget(theme.copy(folder = "mono-line"))
        val p = Robolectric.buildActivity(PreviewThemeActivity::class.java, intent).setup().get()
        Local.idle()
        // Waits 1000 ms after each click; a non-zero then id is looked up in p and clicked too, to
        // confirm a choice with layoutApply or dismiss it with layoutCancel.
        fun click(v: View, then: Int = 0) { v.performClick(); Local.idle(1000); if (then != 0) click(p.findViewById(then)) }
        // Takes the last matching fragment, so a sheet that was opened again is read from its
        // newest instance.
        fun sheet(c: Class<*>) = p.supportFragmentManager.fragments.last { c.isInstance(it) }.requireView()
        fun rows(c: Class<*>): RecyclerView = sheet(c).findViewById(R.id.rcView)
        // Each edit first opens the customise panel, then the given editor button.
        fun edit(button: Int) { click(p.findViewById(R.id.layoutCustom)); click(p.findViewById(button)) }
        // Opens the colour sheet on its gradient tab and taps item at of the first group, which is
        // why the expected list below uses DataConfig.dataGradient[0].
        fun gradient(at: Int, then: Int) { edit(R.id.btnColor); click(sheet(EditColorBottomSheetDialog::class.java).findViewById(R.id.tabGradient))
            val groups = rows(ColorGradientEditFragment::class.java)
            assertEquals(2, groups.adapter!!.itemCount) // Saturated, Pastel
            click(groups.getChildAt(0).findViewById<RecyclerView>(R.id.rcView).getChildAt(at), then) }
        // The download button starts the next screen with the theme, as changed by the sheets,
        // under key_item_select; installs returns that theme.
        fun installs(): ChildContent { click(p.findViewById(R.id.layoutDownload))
            return Gson().fromJson(shadowOf(p).nextStartedActivity.getStringExtra("key_item_select"), ChildContent::class.java) }

        edit(R.id.btnImageView)
        val sections = rows(EditWallpaperBottomSheetDialog::class.java)
        assertEquals(4, sections.adapter!!.itemCount) // the theme's own wallpapers, then Nature, Abstract, City
        // Section 1 is Nature, and its second image is nature/2.
        click(sections.getChildAt(1).findViewById<RecyclerView>(R.id.rcView).getChildAt(1), R.id.layoutApply)
        edit(R.id.btnImageView)
        assertEquals(4, rows(EditWallpaperBottomSheetDialog::class.java).adapter!!.itemCount) // opened again: the same sections, not added twice
        // See all on the Nature section opens its full list, whose fourth image is nature/4.
        click(rows(EditWallpaperBottomSheetDialog::class.java).getChildAt(1).findViewById(R.id.btnSeeAll))
        val nature = rows(EditWallpaperDetailBottomSheetDialog::class.java)
        assertEquals(4, nature.adapter!!.itemCount)
        click(nature.getChildAt(3).findViewById(R.id.imvImage), R.id.layoutApply)

        // The theme's first icon serves as a readable image file for the gallery pick.
        val photo = File(p.filesDir, "photo.png").apply { writeBytes(File(FileUtils.getDirectoryIcon(theme)!![0]).readBytes()) }
        val uri = Uri.parse("content://gallery/photo/7")
        // The content resolver answers the gallery uri with a cursor whose column 0 holds the
        // photo's path.
        shadowOf(p.contentResolver).setCursor(uri, object : BaseCursor() {
            override fun moveToFirst() = true
            override fun getColumnIndex(name: String) = 0
            override fun getString(column: Int) = photo.path
            override fun close() {}
        })
        // Storage permission is granted up front, so the gallery pick is not stopped by a
        // permission request.
        shadowOf(p.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        edit(R.id.btnImageView)
        // imvImage in the wallpaper sheet starts a picker for a result, which the next line
        // answers with the gallery uri.
        click(sheet(EditWallpaperBottomSheetDialog::class.java).findViewById(R.id.imvImage))
        shadowOf(p).receiveResult(shadowOf(p).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        click(p.findViewById(R.id.layoutApply))

        gradient(0, R.id.layoutCancel) // changed mind: nothing is added
        gradient(2, R.id.layoutApply)
        // Remote wallpapers are expected as full URLs on the local server's port.
        val base = "http://127.0.0.1:${Local.server().port}/"
        // The expected order is the order of adding: the theme's two wallpapers, two from Nature,
        // the gallery photo by file path, then the one applied gradient.
        assertEquals(listOf("files/candy-pop/wallpaper1-min.png", "files/candy-pop/wallpaper2-min.png", "wp/original/nature/2.png",
            "wp/original/nature/4.png").map { base + it } + listOf(photo.path, DataConfig.dataGradient[0].list[2]), installs().listWallpaper)

        edit(R.id.btnIcon)
        click(rows(EditIconBottomSheetDialog::class.java).getChildAt(1)) // the second most downloaded set
        // An extra wait after picking the set, before applying it.
        Local.idle()
        click(p.findViewById(R.id.layoutApply))
        val set = installs()
        // The chosen set replaces the theme's title.
        assertEquals("Mono Line", set.title)
        // The six wallpapers picked earlier are kept after the icon set changes.
        assertEquals(6, set.listWallpaper!!.size)
        // getDirectoryIcon lists 34 icons for the chosen set.
        assertEquals(34, FileUtils.getDirectoryIcon(set)!!.size)
    }

    @Test
    fun wallpapersAndIconSetsLostToAnErrorStatusOrOfflineLoadLater() {
        val main = Local.home()
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(1).findViewById<RecyclerView>(R.id.rcvItem).getChildAt(0).performClick()
        val p = Robolectric.buildActivity(PreviewThemeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle()
        fun click(v: View) { v.performClick(); Local.idle(1000) }
        fun sheet(c: Class<*>) = p.supportFragmentManager.fragments.last { c.isInstance(it) }.requireView()
        click(p.findViewById(R.id.layoutCustom))
        click(p.findViewById(R.id.btnImageView))
        // Keeps the wallpaper base from the system property so it can be restored; the added gone/
        // suffix sends the requests to a path the server answers with 404.
        val wallpaperApi = System.getProperty("shortcut.wallpaper")
        System.setProperty("shortcut.wallpaper", wallpaperApi + "gone/")
        click(sheet(EditWallpaperBottomSheetDialog::class.java).findViewById<RecyclerView>(R.id.rcView).getChildAt(1).findViewById(R.id.btnSeeAll))
        val nature = sheet(EditWallpaperDetailBottomSheetDialog::class.java).findViewById<RecyclerView>(R.id.rcView)
        val failures = mutableListOf<RequestFailure>()
        ((nature.adapter as WallpaperDetailCategoryAdapter).currentList!!.dataSource as WallpaperDetailDataSource).requestFailureLiveData.observeForever { failures += it }
        // Restored before the retry, so the retry reaches the real path.
        System.setProperty("shortcut.wallpaper", wallpaperApi)
        assertEquals(1, failures.size) // the 404 is reported with a retry
        // The reported failure carries the retry to call.
        failures.last().retryable!!.retry()
        Local.idle()
        assertEquals(4, nature.adapter!!.itemCount)

        val back = Local.apiGone() // the icon sets, as the next start of the app asks for them
        // A fresh MainActivity asks for the icon sets while the API is down.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Local.idle(1500)
        (App.customViewModel.iconLiveData.value!!.dataSource as IconDataSource).requestFailureLiveData.observeForever { failures += it }
        back()
        assertEquals(2, failures.size)
        Local.retryOffline(failures) // offline: reported once, then sent again after a pause
        // All four icon sets arrive after the offline retry.
        assertEquals(4, App.customViewModel.iconLiveData.value!!.size)
    }
}

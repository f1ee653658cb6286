/*
 * Opens the first theme of Home's second section, deletes its files and checks that the preview
 * downloads and unpacks them. The checks are the name, the icon count on disk, three pages with
 * their grid sizes, and a download count one higher on the server. It then relaunches the theme
 * with fewer widgets, with a folder the server lacks and with a pack that is not a zip. These
 * check which tiles are widgets and that each failure finishes the preview with a toast.
 */
package com.renririo.themeiconpack

import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.Gson
import com.renririo.themeiconpack.api.ApiUtils
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.search.SearchRequest
import com.renririo.themeiconpack.ui.activity.PreviewThemeActivity
import com.renririo.themeiconpack.ui.fragment.FragmentPreviewOne
import com.renririo.themeiconpack.ui.fragment.FragmentPreviewThree
import com.renririo.themeiconpack.ui.fragment.FragmentPreviewTwo
import com.renririo.themeiconpack.util.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J6: a theme on Home opens PreviewThemeActivity: theme/download is posted, icons.zip unpacks with the native password, three pages show icons and widgets. */
@RunWith(RobolectricTestRunner::class)
class PreviewTest {
    @Test
    fun previewUnpacksIconsIntoThreePagesAndAMissingOrCorruptPackCloses() {
        val main = Local.home()
        // The tap makes home start the preview with the theme as JSON under key_item_select, and
        // that JSON is read back below.
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(1).findViewById<RecyclerView>(R.id.rcvItem).getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val theme = Gson().fromJson(intent.getStringExtra("key_item_select"), ChildContent::class.java)
        // Deleting the files forces a fresh download.
        Local.forget(theme)
        val preview = Robolectric.buildActivity(PreviewThemeActivity::class.java, intent).setup().get()
        Local.idle()
        assertEquals("Candy Pop", preview.findViewById<TextView>(R.id.txtNameDetail).text)
        assertEquals(34, FileUtils.getDirectoryIcon(theme)!!.size)
        assertEquals(3, preview.findViewById<ViewPager2>(R.id.vpTheme).adapter!!.itemCount)
        val pages = listOf(FragmentPreviewOne::class.java, FragmentPreviewTwo::class.java, FragmentPreviewThree::class.java)
            .map { c -> preview.supportFragmentManager.fragments.first { c.isInstance(it) } }
        assertEquals(listOf(15, 15, 18), pages.map { it.requireView().findViewById<RecyclerView>(R.id.rcvImage).adapter!!.itemCount })
        // Searching the server directly reads back the stored count, one more than the count the
        // list had before the preview opened.
        val served = ApiUtils.getEndpoints(preview).getSearch(SearchRequest("candy", 1)).execute().body()!!.data[0]
        assertEquals(theme.downloads + 1, served.downloads)

        PreviewThemeActivity.launch(main, theme.copy(widgetSmall = 2, widgetMedium = 0)) // too few widgets for every widget tile
        val few = Robolectric.buildActivity(PreviewThemeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle()
        // On the first two pages, tiles wider than the narrowest child are taken as widget tiles,
        // and each must be labelled Widget.
        for (c in pages.take(2).map { it.javaClass }) {
            val grid = few.supportFragmentManager.fragments.first { c.isInstance(it) }.requireView().findViewById<RecyclerView>(R.id.rcvImage)
            val icon = grid.children.minOf { it.width }
            assertEquals(setOf("Widget"), grid.children.filter { it.width > icon }.map { it.findViewById<TextView>(R.id.tvName).text.toString() }.toSet())
        }

        PreviewThemeActivity.launch(main, theme.copy(folder = "missing")) // the server has no pack for it
        val broken = Robolectric.buildActivity(PreviewThemeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle()
        assertTrue(broken.isFinishing)
        assertEquals("Please download again", ShadowToast.getTextOfLatestToast())

        // The reset clears the earlier toast, so the last assertion can only match a toast caused
        // by the corrupt pack.
        ShadowToast.reset()
        PreviewThemeActivity.launch(main, theme.copy(folder = "corrupt", url = "${theme.url}${theme.folder}/theme1-min.png?")) // its pack is no zip
        val corrupt = Robolectric.buildActivity(PreviewThemeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle()
        assertTrue(corrupt.isFinishing)
        assertEquals("Please download again", ShadowToast.getTextOfLatestToast())
    }
}

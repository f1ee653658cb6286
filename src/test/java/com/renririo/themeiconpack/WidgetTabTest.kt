/*
 * Drives the home widget tab. Category tabs come from WidgetFragment's view model, and each page
 * is a fragment tagged by ViewPager2 that lists themes with nested widget lists. The tests set
 * widgets through the preview dialog and read back the stored JSON. They open related themes in a
 * bottom sheet and push replacement data into the view models' LiveData to check the views follow
 * it. They also detach and reattach the tab to check that its view is rebuilt.
 */
package com.renririo.themeiconpack

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.renririo.themeiconpack.data.model.WidgetItem
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.bottomsheet.RelatedThemeBottom
import com.renririo.themeiconpack.ui.fragment.OtherChildWidgetFragment
import com.renririo.themeiconpack.ui.fragment.RecycleViewTabWidget
import com.renririo.themeiconpack.ui.fragment.WidgetFragment
import com.renririo.themeiconpack.ui.viewmodel.WidgetViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * findViewHolderForAdapterPosition gives null for a position that is not laid out, so the !! fails
 * the test when the item is off screen or not yet bound.
 */
fun RecyclerView.item(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

@RunWith(RobolectricTestRunner::class)
class WidgetTabTest {
    /** J13: widget categories as tabs, each listing its themes; a theme's widgets are set; related themes open a preview. */
    @Test
    fun widgetTab() {
        val main = Local.home()
        main.findViewById<View>(R.id.bottomNavigationView).tap(main.getString(R.string.title_widget))
        Local.idle()
        val tabs = main.findViewById<TabLayout>(R.id.tabMenu)
        // Each category becomes one tab, in the order it was served.
        assertEquals(listOf("Aesthetic", "Pastel", "Neon"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val pages = main.supportFragmentManager.fragments.filterIsInstance<WidgetFragment>().single().childFragmentManager
        // FragmentStateAdapter tags each page f plus its item id, which by default is the
        // position, so f0 is the first tab's page.
        fun themes(i: Int) = pages.findFragmentByTag("f$i")!!.requireView().findViewById<RecycleViewTabWidget>(R.id.rcvWidget)
        assertEquals(listOf("Forest Walk", "Paper White", "Autumn Leaves", "Kitty Cafe"), themes(0).customAdapter.mListData.map { it.title })
        // The four themes are the whole category, so no further page is expected.
        assertFalse(themes(0).customAdapter.hasNext)
        tabs.getTabAt(1)!!.select()
        Local.idle()
        assertEquals(listOf("Candy Pop", "Bunny Dreams", "Ocean Breeze", "Lavender Field"), themes(1).customAdapter.mListData.map { it.title })

        val row = themes(1).item(0)
        // Taps the second small widget in the first widget group of the first theme row.
        fun tapWidget() = row.findViewById<RecyclerView>(R.id.rcvWidget).item(0).findViewById<RecyclerView>(R.id.rcvSmallWidget).item(1).performClick()
        tapWidget()
        // Closing the dialog through textView must save nothing, so the small-widget key stays
        // unset.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.textView).performClick()
        Local.idle(500)
        assertNull(App.dataStore.decodeString("key_list_small_widget"))
        tapWidget()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_setWidget).performClick()
        Local.idle(2000)
        assertEquals("Set widget successful", ShadowToast.getTextOfLatestToast())
        // Setting saves each size as a JSON string array. Here that means four small, three medium
        // and two big widgets for this theme.
        assertEquals(listOf(4, 3, 2), listOf("small", "medium", "big").map {
            Gson().fromJson(App.dataStore.decodeString("key_list_${it}_widget"), Array<String>::class.java).size })

        row.findViewById<View>(R.id.tvRelated).performClick()
        Local.idle()
        val related = main.supportFragmentManager.fragments.filterIsInstance<RelatedThemeBottom>().single().requireView().findViewById<RecyclerView>(R.id.rcView)
        assertEquals(5, related.adapter!!.itemCount)
        related.item(1).performClick()
        val preview = shadowOf(main).nextStartedActivity
        // The preview gets the chosen theme as JSON in key_item_select. Item 1 of the related list
        // is Bunny Dreams.
        assertEquals("Bunny Dreams", Gson().fromJson(preview.getStringExtra("key_item_select"), ChildContent::class.java).title)

        // Setting the LiveData on the test's main thread updates observers at once, so the tabs
        // must clear without an idle.
        main.supportFragmentManager.fragments.filterIsInstance<WidgetFragment>().single().viewModel!!.categoryLiveData.value = emptyList() // no widget categories
        assertEquals(0, tabs.tabCount)
    }

    /** J13: a theme with one widget of each size, a related list without the theme itself, and the tab's view made anew. */
    @Test
    fun widgetTabFewWidgetsAndNewView() {
        val main = Local.home()
        main.findViewById<View>(R.id.bottomNavigationView).tap(main.getString(R.string.title_widget))
        Local.idle()
        val widget = main.supportFragmentManager.fragments.filterIsInstance<WidgetFragment>().single()
        val page = widget.childFragmentManager.findFragmentByTag("f0") as OtherChildWidgetFragment
        val theme = page.viewModel!!.listDataList.value!![0]
        // Keeping the first widget of each size group gives a theme with exactly one widget per
        // size; copy leaves its other fields as they were.
        page.viewModel!!.listDataList.value = arrayListOf(theme.copy(listWidget = theme.listWidget!!.map { WidgetItem(it.nameCat, it.widgets.take(1)) }))
        Local.idle(500)
        val row = page.requireView().findViewById<RecycleViewTabWidget>(R.id.rcvWidget).item(0)
        assertEquals(1, row.findViewById<RecyclerView>(R.id.rcvWidget).item(0).findViewById<RecyclerView>(R.id.rcvSmallWidget).adapter!!.itemCount)

        row.findViewById<View>(R.id.tvRelated).performClick()
        Local.idle()
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<RelatedThemeBottom>().single()
        // A provider scoped to the sheet returns the view model held in the sheet's own store, so
        // changing its LiveData drives the sheet's list.
        val related = ViewModelProvider(sheet)[WidgetViewModel::class.java].themeLiveData
        related.value = related.value!!.filter { it._id != theme._id }
        Local.idle(500)
        assertEquals(related.value!!.size, sheet.requireView().findViewById<RecyclerView>(R.id.rcView).adapter!!.itemCount)

        // the tab's view is torn down and made again on the same fragment, as on a return from the back stack
        main.supportFragmentManager.beginTransaction().detach(widget).commitNow()
        // Reattaching builds a new view on the same fragment. Exactly three tabs afterwards means
        // the categories were shown again, neither lost nor added twice.
        main.supportFragmentManager.beginTransaction().attach(widget).commitNow()
        Local.idle()
        assertEquals(3, main.findViewById<TabLayout>(R.id.tabMenu).tabCount)
    }
}

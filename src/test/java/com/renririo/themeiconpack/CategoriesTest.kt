/*
 * Drives the categories journey in Robolectric with the shared Local helpers: from the home list
 * to the category grid, into one category's themes, and through a theme load that fails and then
 * loads. themesOf turns the CategoryThemeDetail started last into its list of theme titles.
 */
package com.renririo.themeiconpack

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.data.datasource.CategoryDataSource
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.activity.CategoriesDetailActivity
import com.renririo.themeiconpack.ui.activity.CategoryThemeDetail
import com.renririo.themeiconpack.ui.adapter.ChildAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J4: Home's categories "see more" opens CategoriesDetailActivity; a category opens CategoryThemeDetail, paged through theme/category. */
@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @Test
    fun categoryListsItsThemesAndAnEmptyOneNone() {
        val main = Local.home()
        // Row 2 of the home list is the categories section; its see-more starts the categories
        // screen, read back as the next started activity.
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(2).findViewById<TextView>(R.id.txtSeeMore).performClick()
        val categories = Robolectric.buildActivity(CategoriesDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits so the category request has settled before the grid is read.
        Local.idle(500)
        val grid = categories.findViewById<RecyclerView>(R.id.rcvDetail)
        // Reads only the children already laid out, which here covers all four categories.
        val names = (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.txtName).text.toString() }
        assertEquals(listOf("Cute", "Dark", "Nature", "Minimal"), names)
        grid.getChildAt(names.indexOf("Nature")).performClick()
        assertEquals(listOf("Forest Walk", "Ocean Breeze", "Autumn Leaves", "Lavender Field"), themesOf(categories))

        // themesOf reads the activity that this launch started, not the Nature one opened earlier.
        CategoryThemeDetail.launch(categories, "Space") // a category with no themes
        assertEquals(emptyList<String>(), themesOf(categories))
    }

    @Test
    fun themesLostToAnErrorStatusAndThenOfflineLoadLater() {
        val main = Local.home()
        // apiGone hands back a function, held as back, which the test calls later.
        val back = Local.apiGone()
        CategoryThemeDetail.launch(main, "Nature")
        val detail = Robolectric.buildActivity(CategoryThemeDetail::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle(1500)
        val adapter = detail.findViewById<RecyclerView>(R.id.rcvDetail).adapter as ChildAdapter
        val failures = mutableListOf<RequestFailure>()
        (adapter.currentList!!.dataSource as CategoryDataSource).requestFailureLiveData.observeForever { failures += it }
        back()
        assertEquals(1, failures.size) // the 404 is reported with a retry
        val toasts = ShadowToast.shownToastCount()
        Local.retryOffline(failures) // offline: reported and toasted once, then sent again after a pause
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(listOf("Forest Walk", "Ocean Breeze", "Autumn Leaves", "Lavender Field"), adapter.currentList!!.filterIsInstance<ChildContent>().map { it.title })
    }

    /**
     * Builds whatever CategoryThemeDetail the given activity started last, waits, and keeps only
     * the ChildContent entries of the paged list, in order.
     */
    private fun themesOf(from: CategoriesDetailActivity): List<String> {
        val detail = Robolectric.buildActivity(CategoryThemeDetail::class.java, shadowOf(from).nextStartedActivity).setup().get()
        Local.idle()
        val adapter = detail.findViewById<RecyclerView>(R.id.rcvDetail).adapter as ChildAdapter
        return adapter.currentList!!.filterIsInstance<ChildContent>().map { it.title }
    }
}

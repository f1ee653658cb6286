/*
 * Opens the Discover gallery from the home screen's see-more link. It scrolls to the end until the
 * paged list stops growing, then checks the titles, which mix themes with a NativeModel entry. The
 * second test cuts the API while the second page is requested and checks that the retries still
 * fill the same list.
 */
package com.renririo.themeiconpack

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.data.datasource.DetailDataSource
import com.renririo.themeiconpack.data.model.NativeModel
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.ui.activity.GalleryDetailActivity
import com.renririo.themeiconpack.ui.adapter.ChildAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J3: Home's "see more" on Discover opens GalleryDetailActivity, paged through theme/getlist as the user scrolls. */
@RunWith(RobolectricTestRunner::class)
class SeeAllTest {
    @Test
    fun discoverPagesInAsTheUserScrollsAndStopsAtTheEnd() {
        val main = Local.home()
        // The second row of the home list is the Discover section.
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(1).findViewById<TextView>(R.id.txtSeeMore).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // The gallery picks its source from this extra, so the intent must carry discover.
        assertEquals("discover", intent.getStringExtra("type_of_detail"))
        val gallery = Robolectric.buildActivity(GalleryDetailActivity::class.java, intent).setup().get()
        Local.idle()
        val list = gallery.findViewById<RecyclerView>(R.id.rcvDetail)
        val adapter = list.adapter as ChildAdapter
        assertTrue(adapter.itemCount in 4..9) // the first page of 4, perhaps the prefetched second
        repeat(3) { // past the last page: an empty page ends the list
            list.scrollToPosition(adapter.itemCount - 1)
            Local.idle(1500)
        }
        val items = adapter.currentList!!
        // A NativeModel sits at index 6 among the themes. The title checks filter for ChildContent
        // so that it is left out.
        assertTrue(items[6] is NativeModel)
        // Twelve titles are expected across all pages in server order, so a page loaded twice or
        // skipped would fail here.
        assertEquals(listOf("Candy Pop", "Midnight", "Forest Walk", "Paper White", "Neon Nights", "Bunny Dreams", "Ocean Breeze",
            "Mono Line", "Autumn Leaves", "Kitty Cafe", "Cyber Grid", "Lavender Field"), items.filterIsInstance<ChildContent>().map { it.title })
    }

    @Test
    fun aPageLostToAnErrorStatusAndThenOfflineLoadsLater() {
        val main = Local.home()
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(1).findViewById<TextView>(R.id.txtSeeMore).performClick()
        val gallery = Robolectric.buildActivity(GalleryDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Local.idle()
        val list = gallery.findViewById<RecyclerView>(R.id.rcvDetail)
        val adapter = list.adapter as ChildAdapter
        val failures = mutableListOf<RequestFailure>()
        (adapter.currentList!!.dataSource as DetailDataSource).requestFailureLiveData.observeForever { failures += it }
        val back = Local.apiGone()
        // Scrolling to the last item during the outage is what requests the next page, so that
        // request is the one that fails.
        list.scrollToPosition(adapter.itemCount - 1)
        Local.idle(1500)
        back()
        assertEquals(1, failures.size) // the next page's 404 is reported with a retry
        Local.retryOffline(failures) // offline: reported once, then sent again after a pause, for the same page
        repeat(3) {
            list.scrollToPosition(adapter.itemCount - 1)
            Local.idle(1500)
        }
        // The list matches the undisturbed run exactly, so the retried page landed once and in its
        // place.
        assertEquals(listOf("Candy Pop", "Midnight", "Forest Walk", "Paper White", "Neon Nights", "Bunny Dreams", "Ocean Breeze",
            "Mono Line", "Autumn Leaves", "Kitty Cafe", "Cyber Grid", "Lavender Field"), adapter.currentList!!.filterIsInstance<ChildContent>().map { it.title })
    }
}

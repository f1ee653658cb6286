/*
 * Reaches SearchActivity through the home search bar and runs searches by firing the keyboard's
 * search action. It then scrolls to the end to pull the next page and reads the themes in the
 * gallery adapter's paged list. A second test starts the search while the API is gone and checks
 * that the retries still end with the full result.
 */
package com.renririo.themeiconpack

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.data.model.RequestFailure
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.renririo.themeiconpack.data.model.search.SearchDataSource
import com.renririo.themeiconpack.ui.activity.SearchActivity
import com.renririo.themeiconpack.ui.adapter.GalleryAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J5: the home search bar opens SearchActivity; a keyword lists matching themes from theme/search, paged; no match shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * The first row of the home list holds the search bar, and the started intent is replayed to
     * build the activity that the click asked for.
     */
    private fun open(): SearchActivity = Local.home().let { main ->
        main.findViewById<RecyclerView>(R.id.rcvContent).getChildAt(0).findViewById<View>(R.id.edt_search_text).performClick()
        Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    @Test
    fun keywordListsThemesAndNoMatchShowsEmpty() {
        val search = open()
        val list = search.findViewById<RecyclerView>(R.id.recycvleViewSearch)
        val empty = search.findViewById<View>(R.id.textSearch)
        fun search(keyword: String) = search.findViewById<EditText>(R.id.edt_search_text).run {
            setText(keyword)
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            Local.idle()
            // Binding the last item makes the paged list load around it, which requests the next
            // page. The second idle lets that page arrive.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Local.idle()
            (list.adapter as GalleryAdapter).currentList!!.filterIsInstance<ChildContent>().map { it.title }
        }

        // Eight titles come back from the padded keyword, so the spaces around it do not stop the
        // match.
        assertEquals(listOf("Candy Pop", "Forest Walk", "Paper White", "Bunny Dreams", "Ocean Breeze", // page 1 of 5
            "Autumn Leaves", "Kitty Cafe", "Lavender Field"), search(" ST "))
        assertEquals(View.GONE, empty.visibility)
        // With no match, the list is empty, the empty-state text shows and the list itself is
        // hidden.
        assertEquals(emptyList<String>(), search("zebra"))
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun resultsLostToAnErrorStatusAndThenOfflineLoadLater() {
        val search = open()
        val list = search.findViewById<RecyclerView>(R.id.recycvleViewSearch)
        // The returned function restores the API. It is called once the failing request has been
        // made.
        val back = Local.apiGone()
        search.findViewById<EditText>(R.id.edt_search_text).run { setText("ST"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        Local.idle(1500)
        val adapter = list.adapter as GalleryAdapter
        val failures = mutableListOf<RequestFailure>()
        (adapter.currentList!!.dataSource as SearchDataSource).requestFailureLiveData.observeForever { failures += it }
        back()
        assertEquals(1, failures.size) // the 404 is reported with a retry
        Local.retryOffline(failures) // offline: reported once, then sent again after a pause
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        Local.idle()
        // The same eight titles as an undisturbed search show that the retried request and the
        // later page neither lost nor repeated themes.
        assertEquals(listOf("Candy Pop", "Forest Walk", "Paper White", "Bunny Dreams", "Ocean Breeze", "Autumn Leaves", "Kitty Cafe",
            "Lavender Field"), adapter.currentList!!.filterIsInstance<ChildContent>().map { it.title })
    }
}

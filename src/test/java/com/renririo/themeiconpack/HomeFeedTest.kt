/*
 * Starts the home screen against the local theme server and checks its feed of five sections. It
 * then reads back what the first launch stored in the database, cuts the network and checks that a
 * second home screen shows the same feed. assertFeed holds the checks both launches share, so the
 * online and offline screens are judged by the same counts and the same first category name.
 */
package com.renririo.themeiconpack

import android.content.Context
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renririo.themeiconpack.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J2: the Home tab lists search, discover, categories, top downloads and newest from theme/homepage; offline, the Room cache shows. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Test
    fun homeFeedIsCachedAndShownOffline() {
        // Starts the server and sets the API base properties before any activity is built, so the
        // first launch loads from it.
        Local.server()
        assertFeed(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        val cached = App.getDB().dataMainDao().getAllDataResponse()!!
        assertEquals(listOf("Paper White", "Mono Line", "Midnight"), cached.downloads!!.take(3).map { it.title })
        assertEquals(6, cached.newlest!!.size)

        val network = App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the second launch see no connection, so its feed can only
        // come from what the first launch cached.
        shadowOf(network).setActiveNetworkInfo(null)
        assertFeed(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    }

    private fun assertFeed(main: MainActivity) {
        // Waits for background loading, so the view counts below are read after the lists are
        // filled.
        Local.idle()
        val rows = main.findViewById<RecyclerView>(R.id.rcvContent)
        assertEquals(5, rows.adapter!!.itemCount)
        assertEquals(6, rows.getChildAt(1).findViewById<RecyclerView>(R.id.rcvItem).adapter!!.itemCount)
        val categories = rows.getChildAt(2).findViewById<RecyclerView>(R.id.rcvItem)
        assertEquals(4, categories.adapter!!.itemCount)
        assertEquals("Cute", categories.getChildAt(0).findViewById<TextView>(R.id.txtName).text)
    }
}

/*
 * Creates the three photo widget sizes with Robolectric's app widget shadow, opens the image
 * picker from each empty tile and checks that the picked image reaches each widget. It then clears
 * the widgets with onUpdate and checks that the picks come back after ACTION_APPWIDGET_ENABLED and
 * after LauncherScreenActivity starts with version_app stored. Each image is identified by the
 * path its bitmap was decoded from.
 */
package com.renririo.themeiconpack

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renririo.themeiconpack.appwidget.MWWidget2x2Provider
import com.renririo.themeiconpack.appwidget.MWWidget4x4Provider
import com.renririo.themeiconpack.appwidget.Widget4x2Provider
import com.renririo.themeiconpack.ui.activity.LauncherScreenActivity
import com.renririo.themeiconpack.ui.activity.WidgetUseSetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoWidgetTest {
    /** J14, J15: each photo widget's empty tile opens the picker for its size; the picked image is shown, and shown
     *  again when the provider is enabled anew and when the app starts after an update. */
    @Test
    fun photoWidgets() {
        val app = RuntimeEnvironment.getApplication()
        val manager = AppWidgetManager.getInstance(app)
        // alwaysRecreateViewsDuringUpdate rebuilds each view from its RemoteViews on every update,
        // so getViewFor shows the latest layout.
        val widgets = shadowOf(manager).apply { alwaysRecreateViewsDuringUpdate = true }
        val ids = listOf(MWWidget2x2Provider::class.java to R.layout.mw_widget_layout_2x2_empty, Widget4x2Provider::class.java to R.layout.mw_widget_layout_4x2_empty,
            MWWidget4x4Provider::class.java to R.layout.mw_widget_layout_4x4_empty).map { (provider, layout) -> widgets.createWidget(provider, layout) }
        fun pick(id: Int): WidgetUseSetActivity {
            widgets.getViewFor(id).findViewById<View>(R.id.mw_widget_empty).performClick()
            val tap = shadowOf(app).nextStartedActivity
            // The picker is told which widget it serves through key_widget_id.
            assertEquals(id, tap.getIntExtra("key_widget_id", -1))
            return Robolectric.buildActivity(WidgetUseSetActivity::class.java, tap).setup().get()
        }
        fun shown(id: Int) = widgets.getViewFor(id).findViewById<ImageView>(R.id.imvPhoto).takeIf { it.visibility == View.VISIBLE }
            ?.let { shadowOf((it.drawable as BitmapDrawable).bitmap).createdFromPath }
        fun reset() = ids.forEach { widgets.getAppWidgetProviderFor(it).onUpdate(app, manager, intArrayOf(it)) }

        // Before any images are saved, the picker's list has no adapter.
        assertNull(pick(ids[0]).findViewById<RecyclerView>(R.id.rcvImage).adapter)
        // Writes two 8x8 PNGs for each size and stores their paths as JSON under that size's key.
        // Index 1 of each list is picked below.
        val saved = listOf("small", "medium", "big").map { size ->
            List(2) { i -> File(app.filesDir, "$size$i.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.path }
                .also { App.dataStore.encode("key_list_${size}_widget", Gson().toJson(it)) }
        }
        ids.forEach { id -> pick(id).findViewById<RecyclerView>(R.id.rcvImage).item(1).performClick() }
        val chosen = saved.map { it[1] }
        assertEquals(chosen, ids.map { shown(it) })

        reset()
        // onUpdate alone leaves the photo hidden on all three widgets.
        assertEquals(listOf(null, null, null), ids.map { shown(it) })
        MWWidget4x4Provider().onReceive(app, Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED))
        assertEquals(chosen, ids.map { shown(it) })

        reset()
        // version_app is stored before the launcher starts, and the picks come back through that
        // start.
        App.dataStore.putInt("version_app", 85)
        Robolectric.buildActivity(LauncherScreenActivity::class.java).setup()
        assertEquals(chosen, ids.map { shown(it) })
    }
}

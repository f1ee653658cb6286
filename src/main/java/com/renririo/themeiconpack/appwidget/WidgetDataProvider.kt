/*
 * Supplies a widget collection that always has zero rows; the lifecycle hooks do nothing, and
 * getViewAt would return a blank row_widget layout.
 */
package com.renririo.themeiconpack.appwidget

import android.content.Context
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.renririo.themeiconpack.R

/**
 * No widget binds a collection to WidgetSerivce, so the list is empty.
 */
class WidgetDataProvider(private val context: Context) : RemoteViewsService.RemoteViewsFactory {
    override fun onCreate() {}
    override fun onDataSetChanged() {}
    override fun onDestroy() {}
    override fun getCount(): Int = 0
    override fun getViewAt(position: Int): RemoteViews = RemoteViews(context.packageName, R.layout.row_widget)
    /**
     * Null lets the host show its default loading view.
     */
    override fun getLoadingView(): RemoteViews? = null
    /**
     * One type matches the single layout that getViewAt returns.
     */
    override fun getViewTypeCount(): Int = 1
    override fun getItemId(position: Int): Long = position.toLong()
    override fun hasStableIds(): Boolean = true
}

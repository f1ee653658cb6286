/*
 * Supplies widget list views by creating a new WidgetDataProvider, bound to this service, on every
 * factory request.
 */
package com.renririo.themeiconpack.appwidget

import android.content.Intent
import android.widget.RemoteViewsService

class WidgetSerivce : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return WidgetDataProvider(this)
    }
}

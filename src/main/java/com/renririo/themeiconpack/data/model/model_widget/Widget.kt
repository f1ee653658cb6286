/*
 * Top of the widget model: a Widget holds WidgetX groups, which hold WidgetXX entries.
 */
package com.renririo.themeiconpack.data.model.model_widget

data class Widget(
    val widgets: List<WidgetX>
)

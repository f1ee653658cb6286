/*
 * Puts a list of WidgetXX entries under one title; Widget holds a list of these groups.
 */
package com.renririo.themeiconpack.data.model.model_widget

data class WidgetX(
    val title: String,
    val widget: List<WidgetXX>
)

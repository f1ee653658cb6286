/*
 * Widget name with a URL that starts empty and a checked flag that starts as true.
 */
package com.renririo.themeiconpack.data.model

class WidgetModel(val name: String, var url: String = "", var check: Boolean = true)

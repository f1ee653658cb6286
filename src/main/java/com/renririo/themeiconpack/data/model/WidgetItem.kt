/*
 * Groups a fixed list of WidgetModel entries under one category name.
 */
package com.renririo.themeiconpack.data.model

class WidgetItem(val nameCat: String, val widgets: List<WidgetModel>)

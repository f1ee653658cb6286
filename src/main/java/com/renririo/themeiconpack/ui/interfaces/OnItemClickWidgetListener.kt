/*
 * Callback given a WidgetModel plus two separate Int indices, position and pos.
 */
package com.renririo.themeiconpack.ui.interfaces

import com.renririo.themeiconpack.data.model.WidgetModel

interface OnItemClickWidgetListener {
    fun onItemClick(item: WidgetModel, position: Int, pos: Int)
}

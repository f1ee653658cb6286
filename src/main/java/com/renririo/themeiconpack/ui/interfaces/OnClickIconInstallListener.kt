/*
 * Callback set for AppIcon rows: install gets only the item, while add-icon, edit-name and plain
 * clicks also get the row position.
 */
package com.renririo.themeiconpack.ui.interfaces

import com.renririo.themeiconpack.data.model.AppIcon

interface OnClickIconInstallListener {
    fun onInstallClick(item: AppIcon)
    fun onAddIconClick(item: AppIcon, position: Int)
    fun onEditNameClick(item: AppIcon, position: Int)
    fun onItemClick(item: AppIcon, position: Int)
}

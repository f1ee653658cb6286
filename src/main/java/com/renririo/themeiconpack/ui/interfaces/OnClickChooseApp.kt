/*
 * Callback that receives a tapped InstalledApp together with its list position.
 */
package com.renririo.themeiconpack.ui.interfaces

import com.renririo.themeiconpack.data.model.InstalledApp

interface OnClickChooseApp {
    fun onItemClick(item: InstalledApp, position: Int)
}

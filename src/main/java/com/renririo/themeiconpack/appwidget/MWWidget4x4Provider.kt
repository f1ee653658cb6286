/*
 * Declares an app widget provider whose size, given to MyBaseWidget through getSize, is SIZE_4X4.
 */
package com.renririo.themeiconpack.appwidget

import com.renririo.themeiconpack.enum_.SizeWidget
import com.renririo.themeiconpack.ui.base.MyBaseWidget

class MWWidget4x4Provider: MyBaseWidget() {
    override fun getSize(): SizeWidget =  SizeWidget.SIZE_4X4
}

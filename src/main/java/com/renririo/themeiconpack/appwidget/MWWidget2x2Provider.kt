/*
 * Declares an app widget provider whose size, given to MyBaseWidget through getSize, is SIZE_2X2.
 */
package com.renririo.themeiconpack.appwidget

import com.renririo.themeiconpack.enum_.SizeWidget
import com.renririo.themeiconpack.ui.base.MyBaseWidget

class MWWidget2x2Provider: MyBaseWidget() {
    override fun getSize(): SizeWidget =  SizeWidget.SIZE_2X2
}

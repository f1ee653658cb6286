/*
 * Callback handed the clicked ChildContent item, with no position passed.
 */
package com.renririo.themeiconpack.ui.interfaces

import com.renririo.themeiconpack.data.model.model_parse.ChildContent

interface OnClickGalleryListener {
    fun onItemClick(item: ChildContent)
}

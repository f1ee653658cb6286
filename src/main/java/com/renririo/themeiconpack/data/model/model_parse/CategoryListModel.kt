/*
 * Adds a category list to BaseResponseModel; the list may be null as well as empty.
 */
package com.renririo.themeiconpack.data.model.model_parse

import com.renririo.themeiconpack.data.model.BaseResponseModel
import com.renririo.themeiconpack.data.model.Category

data class CategoryListModel(
    val category: List<Category>?,
) : BaseResponseModel()

/*
 * Wraps an optional list of ChildContent entries held in the newLest field.
 */
package com.renririo.themeiconpack.data.model.model_parse

import com.renririo.themeiconpack.data.model.BaseResponseModel

data class NewestListModel(
    val newLest: List<ChildContent>?
)  : BaseResponseModel()

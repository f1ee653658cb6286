/*
 * Response shape holding a status string and a list of parsed ChildContent items.
 */
package com.renririo.themeiconpack.data.model.search

import com.renririo.themeiconpack.data.model.BaseResponseModel
import com.renririo.themeiconpack.data.model.model_parse.ChildContent

data class SearchListModel(
    val status: String,
    val data: MutableList<ChildContent>
) : BaseResponseModel()

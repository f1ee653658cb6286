/*
 * Pairs a list of ChildContent items with a status string.
 */
package com.renririo.themeiconpack.data.request

import com.renririo.themeiconpack.data.model.model_parse.ChildContent

data class DetailResponse(
    val data:List<ChildContent>,
    val status:String
)

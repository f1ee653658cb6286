/*
 * Body of a search call; SearchDataSource reads data and fills in image lists.
 */
package com.renririo.themeiconpack.data.model.search

import com.renririo.themeiconpack.data.model.model_parse.ChildContent

data class SearchResponse(var data: MutableList<ChildContent>, val status: String)

/*
 * Search query: the keyword plus a mutable page that paging advances.
 */
package com.renririo.themeiconpack.data.model.search

data class SearchRequest(val keyword: String, var page: Int) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    val numberItem = 5
    var appId = 1
}

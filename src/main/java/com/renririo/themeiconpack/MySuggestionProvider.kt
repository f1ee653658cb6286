/*
 * Provider for recent-search suggestions. Its init block registers the authority and a mode that
 * saves queries before the framework uses it.
 */
package com.renririo.themeiconpack

import android.content.SearchRecentSuggestionsProvider

class MySuggestionProvider : SearchRecentSuggestionsProvider() {

    init {
        setupSuggestions(AUTHORITY, MODE)
    }

    companion object {
        const val AUTHORITY = "com.renririo.themeiconpack.MySuggestionProvider"
        const val MODE: Int = DATABASE_MODE_QUERIES
    }
}

/*
 * A page that can be handed a new search query.
 */
package com.garnolia.android.ui.screen.search.tabs.resources

interface ISearchResultsPage {
    fun updateQuery(query: String)
}

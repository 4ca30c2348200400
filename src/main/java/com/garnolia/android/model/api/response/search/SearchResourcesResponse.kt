/*
 * Holds a page of search results as items plus a Meta carrying the next page URL, and supplies its
 * JSON adapter through a Moshi factory.
 */
package com.garnolia.android.model.api.response.search

import com.garnolia.android.model.adapter.SearchResourcesResponseJsonAdapter
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithItems
import com.squareup.moshi.JsonAdapter

data class SearchResourcesResponse(
        override val items: List<Resource>,
        val meta: Meta
) : ResourceWithItems {
    data class Meta(val nextUrl: String?)

    companion object {
        /**
         * Matches only the exact SearchResourcesResponse class; returning null lets Moshi try its
         * other factories, and nullSafe turns a JSON null into null.
         */
        val ADAPTER_FACTORY = JsonAdapter.Factory { type, _, moshi ->
            if (type == SearchResourcesResponse::class.java) {
                SearchResourcesResponseJsonAdapter(moshi).nullSafe()
            } else {
                null
            }
        }
    }
}

/*
 * Plugs into Moshi so that one bad element does not fail the whole list.
 */
package com.garnolia.android.network.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Gives every unqualified List a SkipBadElementsListAdapter, so an element that fails to decode
 * is logged and left out instead of failing the whole response.
 */
class SkipBadElementsListAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null passes annotated lists and other types to the next factory; the raw type
        // must be List itself, so a declared ArrayList does not match.
        if (annotations.isNotEmpty() || Types.getRawType(type) != List::class.java) return null
        val elementType = Types.collectionElementType(type, Collection::class.java)
        val elementAdapter = moshi.adapter<Any>(elementType)
        return SkipBadElementsListAdapter(elementAdapter).nullSafe()
    }
}

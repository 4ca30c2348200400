package com.garnolia.android.network.json.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Gives every unqualified List a SkipBadElementsListAdapter, so an element that fails to decode
 * is logged and left out instead of failing the whole response.
 */
class SkipBadElementsListAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (annotations.isNotEmpty() || Types.getRawType(type) != List::class.java) return null
        // A raw List (as Object values read) has no element type: its variable E stands for Any.
        val elementType = Types.collectionElementType(type, List::class.java).takeIf { it !is TypeVariable<*> } ?: Any::class.java
        val elementAdapter = moshi.adapter<Any>(elementType)
        return SkipBadElementsListAdapter(elementAdapter).nullSafe()
    }
}

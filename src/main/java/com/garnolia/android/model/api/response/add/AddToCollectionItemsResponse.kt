/*
 * Holds the initial item and existing items, and presentationList puts initial first, then
 * existing in order.
 */
package com.garnolia.android.model.api.response.add

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddToCollectionItemsResponse(
    val initial: AddToCollectionItem,
    val existing: List<AddToCollectionItem>
) {
    val presentationList = arrayListOf(initial).apply { addAll(existing) }
}

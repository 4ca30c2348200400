/*
 * Types a home section by its resource item class and derives, from the section key, whether it is
 * shown vertically and which item layout to use in each orientation.
 */
package com.garnolia.android.model.api.response.home

import android.os.Parcelable
import com.garnolia.android.R
import com.garnolia.android.model.core.capability.Resource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.lang.reflect.Type

@Parcelize
@JsonClass(generateAdapter = true)
data class HomeSection<T : Resource>(override val meta: Meta, override val items: List<T>) : GenericHomeSection, Parcelable {
    @Parcelize
    data class Meta(val key: Key,
                    val name: String,
                    val nextUrl: String?,
                    @Json(name = "sort_index") val sortIndex: Int) : Parcelable {
        enum class Key {
            interests,
            mixes,
            people,
            suggestedMixes,
            suggestedPeople,
            suggestedInterests,
            posts,
        }
    }

    /**
     * Runtime class of the first item, not T; throws NoSuchElementException when items is empty.
     */
    val type: Type
        get() = items.first().javaClass

    /**
     * Only suggestedMixes and suggestedPeople sections count as vertical.
     */
    val isVertical: Boolean
        get() = when (meta.key) {
            Meta.Key.suggestedMixes, Meta.Key.suggestedPeople -> true
            else -> false
        }

    val itemLayoutResId: Int
        get() = when (meta.key) {
            Meta.Key.interests, Meta.Key.suggestedInterests -> R.layout.view_interest_tile_item
            Meta.Key.people -> R.layout.view_user_tile_item
            Meta.Key.mixes -> R.layout.view_mix_tile_item
            Meta.Key.suggestedMixes -> R.layout.view_mix_item
            Meta.Key.suggestedPeople -> R.layout.view_user_item
            Meta.Key.posts -> R.layout.view_article_item
        }

    val itemLayoutResIdVertical: Int
        get() = when (meta.key) {
            Meta.Key.interests, Meta.Key.suggestedInterests -> R.layout.view_interest_item
            Meta.Key.people, Meta.Key.suggestedPeople -> R.layout.view_user_item
            Meta.Key.mixes, Meta.Key.suggestedMixes -> R.layout.view_mix_item
            Meta.Key.posts -> R.layout.view_article_item
        }
}

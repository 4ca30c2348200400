/*
 * Models a page of home resources with an optional next-page URL, and offers a Moshi factory that
 * hands out a dedicated adapter for this class.
 */
package com.garnolia.android.model.api.response.home

import android.os.Parcelable
import com.garnolia.android.model.adapter.HomeResourcesJsonAdapter
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ResourceWithItems
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.android.parcel.Parcelize
import java.lang.reflect.Type

@Parcelize
data class HomeResources(val meta: Meta, override val items: List<Resource>) : Parcelable, ResourceWithItems {
    @Parcelize
    data class Meta(val nextUrl: String?) : Parcelable

    companion object {
        val ADAPTER_FACTORY = object : JsonAdapter.Factory {
            override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
                // Matches only the exact HomeResources class; returning null lets Moshi try its
                // other factories, and nullSafe makes a JSON null decode to null.
                return when (type) {
                    HomeResources::class.java -> HomeResourcesJsonAdapter(moshi).nullSafe()
                    else -> null
                }
            }
        }
    }
}

/*
 * Describes a home-screen section as metadata plus an untyped item list, and exposes a Moshi
 * adapter factory built from a map pairing each section key with its item model class.
 */
package com.garnolia.android.model.api.response.home

import com.garnolia.android.model.core.model.Article
import com.garnolia.android.model.core.model.Interest
import com.garnolia.android.model.core.model.Mix
import com.garnolia.android.model.core.model.User
import com.garnolia.android.network.json.adapter.GenericHomeSectionJsonAdapterFactory
import com.squareup.moshi.JsonAdapter

interface GenericHomeSection {
    val meta: HomeSection.Meta
    val items: List<Any>

    companion object {
        // Declared var, so it can be reassigned; every Key value has an entry, and each suggested
        // key shares its plain counterpart's class.
        var ADAPTER_FACTORY: JsonAdapter.Factory = GenericHomeSectionJsonAdapterFactory(hashMapOf(
                HomeSection.Meta.Key.interests to Interest::class.java,
                HomeSection.Meta.Key.suggestedInterests to Interest::class.java,
                HomeSection.Meta.Key.mixes to Mix::class.java,
                HomeSection.Meta.Key.suggestedMixes to Mix::class.java,
                HomeSection.Meta.Key.people to User::class.java,
                HomeSection.Meta.Key.suggestedPeople to User::class.java,
                HomeSection.Meta.Key.posts to Article::class.java
        ))
    }
}

/*
 * Builds the friend-suggestions request from a filter and an optional command context. The filter
 * holds a sort string and a user-type number. The context's JSON form is chosen by the adapter
 * registered for the JsonCommandContext qualifier.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.network.json.annotations.JsonCommandContext
import com.squareup.moshi.JsonClass
import mix.data.commands.Common

@JsonClass(generateAdapter = true)
data class FriendSuggestionsRequest(
        val filter: Filter,
        @JsonCommandContext val context: Common.CommandContext? = null,
) {
    data class Filter(
            val sort: String = "none",
            val type: TypeUser
    )

    data class TypeUser(
            val user: Int
    )

    companion object {
        /**
         * create fixes the user type to 20 and leaves sort at its default value, none.
         */
        fun create(context: Common.CommandContext): FriendSuggestionsRequest {
            return FriendSuggestionsRequest(
                    filter = Filter(
                            type = TypeUser(20)
                    ),
                    context = context
            )
        }
    }
}

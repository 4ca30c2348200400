/*
 * Lists stream kinds, each tied to a wire string and a protobuf Constants.StreamType value.
 * fromStringValue maps plain strings, and the companion factory maps JSON read through a Moshi
 * instance that registers it; both turn unmatched input into UNKNOWN.
 */
package com.garnolia.android.model.api.request.pageContext

import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter

import mix.data.globals.Constants

enum class StreamType(val stringValue: String, val protobufValue: Constants.StreamType) {
    @Json(name = "unknown")
    UNKNOWN("unknown", Constants.StreamType.UNKNOWN_STREAM_TYPE),
    @Json(name = "top-for-you")
    FOR_YOU("top-for-you", Constants.StreamType.TOP_FOR_YOU_STREAM),
    @Json(name = "topic")
    INTEREST("topic", Constants.StreamType.TOPIC_STREAM),
    @Json(name = "mix")
    MIX("mix", Constants.StreamType.MIX_STREAM),
    @Json(name = "share")
    SHARE("share", Constants.StreamType.SHARE_STREAM),
    @Json(name = "user-mixed")
    USER_MIXED("user-mixed", Constants.StreamType.USER_MIXED_STREAM),
    @Json(name = "mix-digest")
    MIX_DIGEST("mix-digest", Constants.StreamType.MIX_DIGEST_STREAM),
    @Json(name = "search-posts")
    SEARCH_POSTS_STREAM("search-posts", Constants.StreamType.SEARCH_POSTS_STREAM),
    ;

    /**
     * This makes the string form the wire value, so SEARCH_POSTS_STREAM prints as search-posts.
     */
    override fun toString(): String {
        return stringValue
    }

    companion object {
        /**
         * The match is exact and case-sensitive, so "mix" returns MIX while "MIX" returns UNKNOWN.
         */
        fun fromStringValue(stringValue: String): StreamType {
            return values().find { it.stringValue == stringValue } ?: UNKNOWN
        }

        // Falls back to UNKNOWN when the JSON value doesn't match any entry
        val ADAPTER_FACTORY: JsonAdapter.Factory = DefaultOnDataMismatchAdapter.newFactory(StreamType::class.java, UNKNOWN)
    }

}

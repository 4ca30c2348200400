/*
 * Describes a block-list request body whose fields Moshi writes under lowercase JSON keys; only
 * requestedAction is required.
 */
package com.garnolia.android.model.api.request

import com.squareup.moshi.Json

class BlackListRequest(

        @Json(name = "requestedaction")
        val requestedAction: String,

        @Json(name = "additionalcomments")
        val additionalComments: String? = null,

        @Json(name = "nsfwreasons")
        val nsfwReasons: String? = null,

        @Json(name = "spamreasons")
        val spamReasons: String? = null
)

package com.garnolia.android.model.api.request

import com.squareup.moshi.JsonClass

/**
 * Body of a private reply to a share: the reply text.
 */
@JsonClass(generateAdapter = true)
data class ShareReplyRequest(val text: String)

package com.garnolia.android.model.api.request

import com.squareup.moshi.JsonClass

/**
 * Body of an extract call: the url whose content is to be extracted.
 */
@JsonClass(generateAdapter = true)
data class ExtractRequest(val url: String)

package com.garnolia.android.model.api.response

import com.squareup.moshi.JsonClass

/**
 * Counters of one url; comments is updated in place as comments are added and removed.
 */
@JsonClass(generateAdapter = true)
data class Counts(var comments: Int)

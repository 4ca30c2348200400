/*
 * Device registration payload whose appid and platform fall back to defaults when omitted.
 */
package com.garnolia.android.model.api.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Device(
  val deviceToken : String,
  val appid : String = "com.garnolia.android",
  val platform : String = "GCM"
)

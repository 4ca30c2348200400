/*
 * Email login request body; pageContext is written and read under the page_context key.
 */
package com.garnolia.android.model.api.request

import com.garnolia.android.model.api.request.pageContext.PageContext
import com.squareup.moshi.Json

data class EmailLoginRequest(
    val email: String,
    val recaptchaV2Token: String,
    @Json(name = "page_context")
    val pageContext : PageContext
)

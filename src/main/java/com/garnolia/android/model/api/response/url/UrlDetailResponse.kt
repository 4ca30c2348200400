/*
 * Pairs a list of Url items with a home Node, and is parcelable so it can pass between Android
 * components.
 */
package com.garnolia.android.model.api.response.url

import android.os.Parcelable
import com.garnolia.android.model.core.model.Node
import com.garnolia.android.model.core.model.Url
import kotlinx.parcelize.Parcelize

@Parcelize
data class UrlDetailResponse(
    val url: List<Url>,
    val home: Node
): Parcelable

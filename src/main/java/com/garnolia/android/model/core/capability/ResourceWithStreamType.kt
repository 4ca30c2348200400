/*
 * Requires a type to expose a StreamType value.
 */
package com.garnolia.android.model.core.capability

import com.garnolia.android.model.api.request.pageContext.StreamType

interface ResourceWithStreamType {

    val streamType: StreamType
}

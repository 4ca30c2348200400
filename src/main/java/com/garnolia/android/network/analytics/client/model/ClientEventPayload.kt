/*
 * Wraps a ClientEvent as an EventPayload; extraProperties, when a Map, become Firebase event
 * parameters.
 */
package com.garnolia.android.network.analytics.client.model

import com.garnolia.android.network.analytics.base.model.EventPayload
import com.garnolia.android.network.analytics.client.ClientEvent

data class ClientEventPayload(
    val event: ClientEvent,
    override var extraProperties: Any? = null
) : EventPayload(extraProperties)

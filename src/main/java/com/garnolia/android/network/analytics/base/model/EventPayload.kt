/*
 * Abstract base class that holds one mutable, overridable extraProperties value, which is null by
 * default.
 */
package com.garnolia.android.network.analytics.base.model

abstract class EventPayload constructor(open var extraProperties: Any? = null)

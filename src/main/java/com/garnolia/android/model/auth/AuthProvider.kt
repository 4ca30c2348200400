/*
 * Describes a sign-in provider as an AnalyticsObject whose type defaults to PROVIDER, so only its
 * id must be given.
 */
package com.garnolia.android.model.auth

import com.garnolia.android.model.core.capability.AnalyticsObject
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

data class AuthProvider(
    override val analyticsObjectId: Any,
    override val analyticsObjectType: AnalyticsObjectType = AnalyticsObjectType.PROVIDER
): AnalyticsObject

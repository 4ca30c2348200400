/*
 * Contract that answers whether a given share destination is available.
 */
package com.garnolia.android.ui.screen.share.outgoing

import com.garnolia.android.network.analytics.external.general.destination.ShareDestination

interface ExternalShareChecker {
	fun isPlatformAvailable(destination: ShareDestination): Boolean
}

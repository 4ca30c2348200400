/*
 * Callback contract for a request to share to an external destination.
 */
package com.garnolia.android.ui.screen.share.outgoing

import com.garnolia.android.network.analytics.external.general.destination.ShareDestination

interface OnClickExternalShare {
	fun shareExternal(destination: ShareDestination)
}

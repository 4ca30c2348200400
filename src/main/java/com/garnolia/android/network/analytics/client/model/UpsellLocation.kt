/*
 * Lists upsell locations; their names appear in completeProfile analytics values.
 */
package com.garnolia.android.network.analytics.client.model

enum class UpsellLocation {
    completeProfileInXray,
    completeProfileInLeaderboard
}

/*
 * UTM source values; ShareDestination maps each destination to one of them.
 */
package com.garnolia.android.network.analytics.external.general.utm

enum class UTMSource{
    sharesheet,
    message,
    mail,
    twitter,
    facebook,
    whatsapp
}

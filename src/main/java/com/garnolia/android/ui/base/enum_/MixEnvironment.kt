package com.garnolia.android.ui.base.enum_

/**
 * Identifiers of the different environments of the app
 *
 */
enum class MixEnvironment(val value: Int) {
    PRODUCTION(10001),
    CANARY(10002),
    STAGING(10003)
}

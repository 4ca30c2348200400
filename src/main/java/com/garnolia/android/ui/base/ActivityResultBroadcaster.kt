/*
 * Exposes a settable relay that emits two integers and an optional Intent for each activity
 * result.
 */
package com.garnolia.android.ui.base

import android.content.Intent

import com.jakewharton.rxrelay2.PublishRelay

import kotlin.Triple

interface ActivityResultBroadcaster {
    var activityResultsRelay: PublishRelay<Triple<Int, Int, Intent?>>
}

package com.garnolia.android.ui.base.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxrelay2.PublishRelay
import com.garnolia.android.ui.base.ActivityResultBroadcaster
import kotlin.Triple

/**
 * Base activity that publishes activity results through [ActivityResultBroadcaster]
 */
abstract class BaseResultsActivity : AppCompatActivity(), ActivityResultBroadcaster {

    /**
     * Emits activity results as (request code, result code, data)
     */
    override var activityResultsRelay: PublishRelay<Triple<Int, Int, Intent?>> = PublishRelay.create()

    /**
     * Registered as a field initializer because launchers must be registered before the activity
     * reaches STARTED. Every result is published under the fixed request code 43256.
     */
    private val settingsIntentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            activityResultsRelay.accept(
                Triple(
                    43256,
                    result.resultCode,
                    result.data
                )
            )
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the relay on each creation, so subscribers attached to the field's initial
        // relay receive no further results.
        activityResultsRelay = PublishRelay.create()
    }

    /**
     * Launches the given intent and publishes its result to [activityResultsRelay]
     */
    fun openSettings(intent: Intent) {
        settingsIntentLauncher.launch(intent)
    }

}

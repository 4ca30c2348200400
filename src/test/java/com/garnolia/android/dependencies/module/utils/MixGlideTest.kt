/*
 * Checks that MixGlide.with returns the generated request manager, and that its chained calls keep
 * the GlideRequest type at run time. Glide must find the app's module, or the casts in those
 * methods fail.
 */
package com.garnolia.android.dependencies.module.utils

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Glide finds the app's module by name and builds the generated request managers, so the casts of
 * MixGlide.with and the GlideRequest chain hold at run time.
 */
@RunWith(RobolectricTestRunner::class)
class MixGlideTest {

    @Test
    fun requestsAreTheGeneratedTypes() {
        // The application context is used, so no activity or fragment lifecycle is involved.
        val requests = MixGlide.with(RuntimeEnvironment.getApplication())
        // Only builds the request: nothing calls into or submit, so no load starts.
        val request = requests.asBitmap().load("http://127.0.0.1/image.png").centerCrop().skipMemoryCache(true)
        // The test fails if any call in the chain gives a plain RequestBuilder rather than the
        // generated type.
        assertTrue(request is GlideRequest<*>)
    }
}

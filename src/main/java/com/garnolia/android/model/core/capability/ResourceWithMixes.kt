/*
 * Requires a resource to expose the API path of its mixes.
 */
package com.garnolia.android.model.core.capability

interface ResourceWithMixes : Resource {

    val mixesUrl: String
}

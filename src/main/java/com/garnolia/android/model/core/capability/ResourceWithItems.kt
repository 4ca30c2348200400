package com.garnolia.android.model.core.capability

/**
 * Represents a container type resource capable of containing other resources
 */
interface ResourceWithItems {

    /**
     * A list of resources contained by this resource
     */
    val items: List<Resource>
}

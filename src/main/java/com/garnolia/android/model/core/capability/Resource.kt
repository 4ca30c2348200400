package com.garnolia.android.model.core.capability

import android.os.Parcelable

interface Resource : Parcelable {

    /** Type name of the resource, used in API paths. */
    val resourceType: String
    /**
     * Interpolated with string templates in URL paths, so its toString must match the API form.
     */
    val resourceIdentifier: Any
    val resourceTitle: String
}

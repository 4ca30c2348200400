package com.garnolia.android.model.core.capability

import android.os.Parcelable
import com.garnolia.android.model.api.response.add.ExtractInfo
import com.garnolia.android.model.core.model.Article
import com.garnolia.android.network.analytics.internal.model.trackingproperties.AnalyticsObjectType

/**
 * Represents an object which could be added to a mix
 */
interface Mixable : Parcelable, AnalyticsObject, ShareableObject {
    /**
     * The title of the resource
     */
    val title: String

    /**
     * The hostname of the resource
     */
    val hostname: String

    /**
     * A md5 hash of the resource's image
     */
    val md5Image: String

    /**
     * The id of the resource's url
     */
    val urlId: String

    /**
     * A hash used to locate this resource on the website
     */
    val hash: String

    /**
     * The url to the profile for this object.
     * @see ShareableObject
     */
    override val profileUrl: String
        get() = "https://share.example/!$hash"

    /**
     * The api path to the first page of this resource's history
     */
    val historyUrl: String
        get() = "api/v0.1/url/mixes/{url_id}/history/{page}"
                .replace(
                        oldValue = "{url_id}",
                        newValue = urlId
                )
                .replace(
                        oldValue = "{page}",
                        newValue = "1"
                )

    /**
     * A flag indicating if this resource can be unmixed
     */
    val canUnmix: Boolean
        get() = this is Article && isUnmixable || this is ExtractInfo

    /**
     * Analytics keys urls by urlId, not by hash or title, so items sharing a urlId are tracked as
     * one object.
     */
    override val analyticsObjectId: Any
        get() = urlId

    /**
     * Reported as URL_ID even for articles, matching the urlId used as the id.
     */
    override val analyticsObjectType: AnalyticsObjectType
        get() = AnalyticsObjectType.URL_ID
}

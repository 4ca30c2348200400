/*
 * Defines the contract shared by feed and server resources: a type label, a key, display and
 * sharing fields, plus analytics and page-context hooks. The type label drives serialization in
 * both directions. The Moshi factory picks the concrete class from the JSON "type" field when
 * decoding. writeToParcel picks the class to write from the same property. A concrete class's type
 * value must therefore match the labels each path checks.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.notification.InboxNotification
import com.garnolia.android.model.core.model.notification.NotificationType
import com.garnolia.android.network.analytics.client.model.AnyFeedItem
import com.garnolia.android.ui.base.PageContextInterface
import com.garnolia.android.ui.base.recyclerview.filterable.FilterableItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

interface APIResource : Parcelable, PageContextInterface, FilterableItem, Argument {

    /**
     * Discriminator label; it must agree with the concrete class because the adapter factory and
     * writeToParcel both branch on it.
     */
    val type: String
    val key: String
    val name: String
    val shareUrl: String?
    val isLiked: Boolean
    val isSkipTitlePresent: Boolean
    var deeplink: Uri?

    fun anyFeedItem(): AnyFeedItem = this.let {
        // Users are identified by userId rather than key; every other resource uses key, so a Url
        // with key "abc" becomes AnyFeedItem("url", "abc").
        when (it) {
            is User -> {
                AnyFeedItem(it.type, it.userId)
            }
            else -> AnyFeedItem(it.type, it.key)
        }
    }

    companion object {
        const val TYPE = "type"

        const val TYPE_COMMENT = "comment"
        const val TYPE_FEED_PIVOT = "feed_pivot"
        const val TYPE_LOGIN = "login"
        const val TYPE_NODE = "node"
        const val TYPE_URL = "url"
        const val TYPE_USER = "user"
        const val TYPE_DUMMY = "dummy"
        const val TYPE_SEARCH_HEADER = "search-header"
        const val TYPE_NODE_PROFILE = "node-profile"
        const val TYPE_CURATOR_PROFILE = "curator_profile"
        const val TYPE_URL_INFO = "url_info"
        const val TYPE_FEED_VIEW_STATE = "feed_view_state"

        /**
         * Decodes JSON into the subtype named by its "type" field. Six notification labels all map
         * to InboxNotification. Any label not registered here, including dummy, node-profile or
         * url_info, decodes to null instead of throwing.
         */
        val ADAPTER_FACTORY: JsonAdapter.Factory = PolymorphicJsonAdapterFactory.of(APIResource::class.java, TYPE)
            .withSubtype(Comment::class.java, TYPE_COMMENT)
            .withSubtype(FeedPivot::class.java, TYPE_FEED_PIVOT)
            .withSubtype(LoginPrompt::class.java, TYPE_LOGIN)
            .withSubtype(InboxNotification::class.java, NotificationType.share.value)
            .withSubtype(InboxNotification::class.java, NotificationType.shareComment.value)
            .withSubtype(InboxNotification::class.java, NotificationType.shareReaction.value)
            .withSubtype(InboxNotification::class.java, NotificationType.commentMention.value)
            .withSubtype(InboxNotification::class.java, NotificationType.commentReply.value)
            .withSubtype(InboxNotification::class.java, NotificationType.userFollow.value)
            .withSubtype(Node::class.java, TYPE_NODE)
            .withSubtype(Url::class.java, TYPE_URL)
            .withSubtype(User::class.java, TYPE_USER)
            .withDefaultValue(null)
    }

    /**
     * Writes the resource as a nested parcelable of its concrete class; the cast throws
     * ClassCastException if type names a class the object is not.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        when (type) {
            TYPE_USER -> parcel.writeParcelable(this as User, flags)
            TYPE_NODE -> parcel.writeParcelable(this as Node, flags)
            TYPE_URL -> parcel.writeParcelable(this as Url, flags)
            TYPE_LOGIN -> parcel.writeParcelable(this as LoginPrompt, flags)
            TYPE_FEED_PIVOT -> parcel.writeParcelable(this as FeedPivot, flags)
            TYPE_FEED_VIEW_STATE -> parcel.writeParcelable(this as FeedViewState, flags)
            TYPE_NODE_PROFILE -> {
                parcel.writeParcelable(this as NodeProfile, flags)
            }
            TYPE_COMMENT -> parcel.writeParcelable(this as Comment, flags)
            else -> writeInboxNotificationToParcel(parcel, flags)
        }
    }

    /**
     * Writing InboxNotification to parcel.
     */
    private fun writeInboxNotificationToParcel(parcel: Parcel, flags: Int) {
        // Only the six notification labels write anything; any other type leaves the parcel
        // untouched.
        when (type) {
            NotificationType.commentMention.value,
            NotificationType.commentReply.value,
            NotificationType.share.value,
            NotificationType.shareComment.value,
            NotificationType.shareReaction.value,
            NotificationType.userFollow.value -> parcel.writeParcelable(this as InboxNotification, flags)
        }
    }

    /**
     * Implementers return analytics key-value pairs, merging in additionalItems where they choose
     * to.
     */
    fun analyticsExtra(additionalItems: Map<String, Any>? = null): Map<String, Any>
}

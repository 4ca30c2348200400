/*
 * Node models a feed topic that can be passed between Android components as a Parcelable and
 * serves as a FeedParent for feeds. Its slug drives its identity: key, share URL, stream type and
 * page context all derive from it. Equality and hashing ignore follow state, meta, thumbnails and
 * rank, so toggling isFollowing does not change how a node matches in sets or maps. The companion
 * object holds built-in pseudo-nodes, each a copy of forYou with its own slug and name.
 */
package com.garnolia.android.model.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.protobuf.StringValue
import com.garnolia.android.ui.base.model.AppConstants
import com.garnolia.android.ui.base.model.BlockedTopic
import com.garnolia.android.util.extension.streamType
import com.squareup.moshi.Json
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import mix.data.globals.Types

@Keep
@Parcelize
data class Node(
  override val type: String,

  override val name: String,

  /**
   * Identifies the node; used as its key and in its share URL.
   */
  val slug: String,
  var isFollowing: Boolean,
  val meta: Meta?,
  override val isFollowable: Boolean,
  val thumbnailURL: String?,
  val thumbnails: List<Thumbnail>? = null,
  var searchResultRank: Int = 0
) : Parcelable, FeedParent {

  /**
   * Excluded from the parcel, so a node rebuilt from a Parcel has a null deeplink.
   */
  @IgnoredOnParcel
  @Transient
  override var deeplink: Uri? = null
  @IgnoredOnParcel
  override val isSkipTitlePresent: Boolean = true
  /**
   * Computed once at construction; copy(slug = ...) builds a new instance, so the key follows the
   * new slug.
   */
  @IgnoredOnParcel
  override val key = slug
  @IgnoredOnParcel
  override val argKey: String = "node"
  /**
   * Fixed at construction: a followable slug "science" gives "<mixBaseUrl>/topic/science", while
   * any non-followable node, including every companion node, gets null.
   */
  @IgnoredOnParcel
  override val shareUrl =
      if (isFollowable) "${AppConstants.mixBaseUrl}/topic/$slug"
      else null
  /**
   * A getter rather than a stored value, so it reflects later writes to the mutable isFollowing.
   */
  @IgnoredOnParcel
  override val isLiked: Boolean
    get() = isFollowing
  /**
   * Both null and an empty list give false.
   */
  @IgnoredOnParcel
  val hasThumbnails = !thumbnails.isNullOrEmpty()

  /**
   * Only type, key, name and isFollowable are compared, so two nodes that differ only in
   * isFollowing, meta, thumbnails or rank are equal.
   */
  override fun equals(other: Any?): Boolean = other is Node && type == other.type
      && key == other.key && name == other.name && isFollowable == other.isFollowable

  /**
   * Hashes the same four fields as equals; keep the two in step so that equal nodes always hash
   * alike.
   */
  override fun hashCode(): Int {
    var result = 31 + type.hashCode()
    result = 31 * result + key.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + isFollowable.hashCode()
    return result
  }

  override fun toString(): String = "Node(" +
      "type=$type, name=$name, slug=$slug, " +
      "isFollowing=$isFollowing, meta=$meta, " +
      "isFollowable=$isFollowable, " +
      "thumbnailURL=$thumbnailURL, thumbnails=$thumbnails, " +
      "searchResultRank=$searchResultRank)"

  /**
   * A missing meta or a null isBlocked both count as not blocked.
   */
  fun createBlockedTopic() = BlockedTopic(name, slug, meta?.isBlocked == true, this)

  /**
   * Only the name is trimmed; slug and the follow flags are passed as they are.
   */
  fun nodeProfile(urlId: String? = null) =
      NodeProfile(APIResource.TYPE_NODE_PROFILE, slug, name.trim(), isFollowable, isFollowing, this, false, null, urlId)

  /**
   * The args map is ignored, and each call returns a fresh map.
   */
  override fun analyticsExtra(args: Map<String, Any>?): Map<String, Any> =
      mutableMapOf<String, Any>().apply {
        put("is_following", isFollowing)
        put("is_blocked", meta?.isBlocked == true)
      }

  override fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext =
      Types.PageContext.newBuilder().apply {
        setPage(page)
        streamType = key.streamType()
        categorySlugKey = StringValue.of(key)
        // The parent's key is recorded only when a parent is given.
        if (parent != null) node = StringValue.of(parent.key)
        // Smart casts on meta work because meta is a val.
        if (meta?.recId != null) recId = StringValue.of(meta.recId)
        if (meta?.recBatchId != null) recBatchId = StringValue.of(meta.recBatchId)
      }.build()

  @Keep
  @Parcelize
  data class Meta(
    var isBlocked: Boolean? = false,

    val recBatchId: String?,

    val recId: String?,

    val group: String?,
    val isChannel: Boolean = false,
    val isPreviewSupported: Boolean = false,
  ) : Parcelable

  @Keep
  @Parcelize
  data class Thumbnail(
          val thumbnail: String,
          @Json(name = "tiny_thumbnail") val tinyThumbnail: String
  ) : Parcelable

  companion object {

    /**
     * The copies below share this single Meta instance, so changing isBlocked on one of them
     * changes it for all of them.
     */
    val forYou = Node("node", NAME_FOR_YOU, SLUG_FOR_YOU, false,
        Meta(false, null, null, null), false, null)

    val saved = forYou.copy(slug = SLUG_SAVED, name = NAME_SAVED)

    val inbox = forYou.copy(slug = SLUG_INBOX, name = NAME_INBOX)

    val related = forYou.copy(slug = SLUG_RELATED, name = NAME_RELATED)

    val dailyMix = forYou.copy(slug = SLUG_FOR_YOU_DAILY, name = NAME_FOR_YOU_DAILY)

    val notifications = forYou.copy(slug = SLUG_NOTIFICATIONS, name = NAME_NOTIFICATIONS)

    val recentlySeen = forYou.copy(slug = SLUG_RECENTLY_SEEN, name = NAME_RECENTLY_SEEN)

    const val SLUG_FOR_YOU = "for-you"

    const val SLUG_FOR_YOU_DAILY = "for-you-daily-mix"

    const val SLUG_SAVED = "saved"

    const val SLUG_INBOX = "shared"

    const val SLUG_RELATED = "related"

    const val SLUG_NOTIFICATIONS = "notifications"

    const val SLUG_RECENTLY_SEEN = "recently-seen"

    const val NAME_FOR_YOU = "For You"

    const val NAME_NOTIFICATIONS = "Notifications"

    const val NAME_RECENTLY_SEEN = "Recently Seen"

    const val NAME_FOR_YOU_DAILY = "Daily Mix"

    const val NAME_SAVED = "Saved"

    const val NAME_INBOX = "Inbox"

    const val NAME_RELATED = "Related"
  }
}

/*
 * Holds a notification that someone reacted to a share, with fields read from JSON under the
 * snake_case names in the Json annotations and passed between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor must stay in step: each field is written and
 * read back in the same fixed order, with the User and Url objects embedded inline. Title
 * skipping, share URL, page context, analytics extras and name are fixed empty or off values; only
 * key and isLiked depend on the data.
 */
package com.garnolia.android.model.core.model.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import com.garnolia.android.model.core.model.User
import com.squareup.moshi.Json
import mix.data.globals.Types
import kotlin.jvm.Transient

data class ShareReactionNotificationContent(
  @Json(name = "reaction_id") val reactionId: Int,
  @Json(name = "reaction_creator") val reactionCreator: User,
  @Json(name = "created_at") override val createdAt: String,
  @Json(name = "share_id") val shareId: String,
  val status: String,
  override val type: String,
  val url: Url) : NotificationContent, Parcelable {

  /**
   * Not written to the parcel, so an unparceled copy always starts with a null deeplink.
   */
  @Transient override var deeplink: Uri? = null
  override val isSkipTitlePresent: Boolean = false
  override val shareUrl: String? = null
  /**
   * Read from url on every access rather than stored, so it follows any change in the Url object.
   */
  override val isLiked: Boolean
    get() = url.isLiked

  override fun buildPageContext(page: Types.PageContext.PageType, pageParentModel: FeedParent?): Types.PageContext {
    return Types.PageContext.newBuilder().build()
  }

  override fun analyticsExtra(extras: Map<String, Any>?): MutableMap<String, Any> {
    return mutableMapOf()
  }

  /**
   * Keyed by share alone, so two reactions on the same share produce equal keys.
   */
  override val key: String
    get() = shareId

  override val argKey: String
    get() = "shareReactionNotificationContent"

  override val name: String
    get() = ""

  override fun describeContents() = 0

  /**
   * Order must match the Parcel constructor exactly; User and Url write their fields inline with
   * no null marker, which the non-null types here rely on.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(reactionId)
    reactionCreator.writeToParcel(parcel, flags)
    parcel.writeString(createdAt)
    parcel.writeString(shareId)
    parcel.writeString(status)
    parcel.writeString(type)
    url.writeToParcel(parcel, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<ShareReactionNotificationContent> = object : Parcelable.Creator<ShareReactionNotificationContent> {
      override fun newArray(size: Int): Array<ShareReactionNotificationContent?> {
        return arrayOfNulls(size)
      }

      override fun createFromParcel(parcel: Parcel): ShareReactionNotificationContent {
        return ShareReactionNotificationContent(parcel)
      }
    }
  }

  /**
   * Reads fields in the same order writeToParcel wrote them; the !! calls would throw if a string
   * came back null, which cannot happen for values written from these non-null fields.
   */
  private constructor(parcel: Parcel) : this(
        reactionId = parcel.readInt(),
        reactionCreator = User.CREATOR.createFromParcel(parcel),
        createdAt = parcel.readString()!!,
        shareId = parcel.readString()!!,
        status = parcel.readString()!!,
        type = parcel.readString()!!,
        url = Url.CREATOR.createFromParcel(parcel))
}

/*
 * Holds a notification that a user gained a follower, parsed from JSON and passed between
 * components as a Parcelable. writeToParcel and the private Parcel constructor share one field
 * order, so a change to either must be made in both. createdAt and status may be null and survive
 * the round trip as null.
 */
package com.garnolia.android.model.core.model.notification

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.User
import com.squareup.moshi.Json
import mix.data.globals.Types
import kotlin.jvm.Transient

data class UserFollowNotificationContent(
  @Json(name = "created_at") override val createdAt: String?,
  val follower: User,
  val status: String?,
  override val type: String) : NotificationContent, Parcelable {

  /**
   * Not parceled, so it is null after unparceling.
   */
  @Transient override var deeplink: Uri? = null
  override val isSkipTitlePresent = false
  override val shareUrl: String? = null
  override val isLiked: Boolean = false

  override fun buildPageContext(page: Types.PageContext.PageType, pageParentModel: FeedParent?): Types.PageContext {
    return Types.PageContext.newBuilder().build()
  }

  override fun analyticsExtra(extras: Map<String, Any>?): MutableMap<String, Any> {
    return mutableMapOf()
  }

  /**
   * Joins createdAt and the follower's userId with a dash; for createdAt "t1" and userId 42 the
   * key is "t1-42", and a null createdAt renders as "null-42".
   */
  override val key: String
    get() = "$createdAt-${follower.userId}"

  override val argKey: String
    get() = "userFollowNotificationContent"

  override val name: String
    get() = ""

  override fun describeContents() = 0

  /**
   * Must follow the same order as the Parcel constructor; writeString accepts null, so the
   * nullable createdAt and status are kept as null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(createdAt)
    follower.writeToParcel(parcel, flags)
    parcel.writeString(status)
    parcel.writeString(type)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<UserFollowNotificationContent> = object : Parcelable.Creator<UserFollowNotificationContent> {
      override fun newArray(size: Int): Array<UserFollowNotificationContent?> {
        return arrayOfNulls(size)
      }

      override fun createFromParcel(parcel: Parcel): UserFollowNotificationContent {
        return UserFollowNotificationContent(parcel)
      }
    }
  }

  /**
   * type is non-null when written, so the !! on its read does not fail for parcels produced by
   * writeToParcel.
   */
  private constructor(parcel: Parcel) : this(
        createdAt = parcel.readString(),
        follower = User.CREATOR.createFromParcel(parcel),
        status = parcel.readString(),
        type = parcel.readString()!!)
}

/*
 * List entry for the shared article, created by getFlattened and by CREATOR. Its layout is chosen
 * once from isIncoming when the object is constructed. writeToParcel writes userId, caption and
 * article in the order CREATOR reads them back.
 */
package com.garnolia.android.model.core.model.share

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.R
import com.garnolia.android.model.core.model.Article

data class UrlShareUrlItem(
    override val userId: Int,
    val caption: String?,
    val article: Article
) : UrlShareItem {
  /**
   * Captions that are null, empty or only whitespace are hidden.
   */
  val showCaption: Boolean
      get() = caption != null && caption.isNotBlank()

  /**
   * Fixed at construction, so a later change of the current user does not update it.
   */
  override val itemLayoutResId: Int = if (isIncoming()) {
    R.layout.view_url_share_url_incoming_item
  } else {
    R.layout.view_url_share_url_outgoing_item
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(userId)
    parcel.writeString(caption)
    article.writeToParcel(parcel, 0)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UrlShareUrlItem> {
      override fun createFromParcel(parcel: Parcel) = UrlShareUrlItem(
          parcel.readInt(), parcel.readString(), Article.CREATOR.createFromParcel(parcel))

      override fun newArray(size: Int): Array<UrlShareUrlItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}

/*
 * Holds one shared URL with its caption, article and comments, read from JSON by Moshi and passed
 * around as a Parcelable. getFlattened turns it into a single list of UrlShareItem entries.
 * writeToParcel and CREATOR must write and read the fields in the same order.
 */
package com.garnolia.android.model.core.model.share

import android.os.Parcel
import android.os.Parcelable

import com.garnolia.android.model.core.model.Article
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlShareRootItem(
    val id: Int,
    @Json(name = "user_id") val userId: Int,
    val caption: String?,
    val url: Article?,
    val comments: List<UrlShareCommentItem> = emptyList()
) : Parcelable {

  /**
   * The article entry, if there is one, comes first, followed by the comments in their original
   * order. With no article, the list holds only the comments.
   */
  fun getFlattened() = mutableListOf<UrlShareItem>().apply {
    url?.let {
      add(UrlShareUrlItem(userId, caption, it))
    }
    addAll(comments)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeInt(userId)
    parcel.writeString(caption)
    // A 1 or 0 flag comes before the article, so createFromParcel knows whether to read one.
    if (url != null) {
      parcel.writeInt(1)
      url!!.writeToParcel(parcel, 0)
    } else {
      parcel.writeInt(0)
    }
    // The count goes first so the reader repeats the comment read exactly that many times.
    parcel.writeInt(comments.size)
    comments.forEach {
      it.writeToParcel(parcel, 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UrlShareRootItem> {
      override fun createFromParcel(parcel: Parcel): UrlShareRootItem {
        val id = parcel.readInt()
        val userId = parcel.readInt()
        val caption = parcel.readString()
        val article = if (parcel.readInt() != 0) Article.CREATOR.createFromParcel(parcel) else null

        val numOfComments = parcel.readInt()
        val comments = mutableListOf<UrlShareCommentItem>().apply {
          repeat(numOfComments) {
            add(UrlShareCommentItem.CREATOR.createFromParcel(parcel))
          }
        }

        return UrlShareRootItem(id, userId, caption, article, comments)
      }

      override fun newArray(size: Int): Array<UrlShareRootItem?> {
        return arrayOfNulls(size)
      }
    }
  }
}

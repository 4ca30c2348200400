/*
 * Lists the five tabs of a user profile, each with a display title and a page type. Parcelling
 * writes only the constant's name, and createFromParcel turns that name back into the constant
 * with valueOf.
 */
package com.garnolia.android.ui.screen.profile.tab

import android.os.Parcel
import android.os.Parcelable
import mix.data.globals.Types

enum class IntoTabId : Parcelable {
    following,
    followers,
    likes,
    saved,
    posts;

    val title: String
        get() = when (this) {
            following -> FOLLOWING
            followers -> FOLLOWERS
            saved -> SAVED
            likes -> LIKES
            posts -> POSTS
        }

    val pageType: Types.PageContext.PageType
        get() = when (this) {
            following -> Types.PageContext.PageType.USER_PROFILE_FOLLOWING
            followers -> Types.PageContext.PageType.USER_PROFILE_FOLLOWERS
            // Saved, likes and posts all map to USER_PROFILE_PAGES.
            saved -> Types.PageContext.PageType.USER_PROFILE_PAGES
            else -> Types.PageContext.PageType.USER_PROFILE_PAGES
        }

    companion object CREATOR : Parcelable.Creator<IntoTabId> {
        const val FOLLOWERS = "Followers"
        const val LIKES = "Likes"
        const val SAVED = "Saved"
        const val POSTS = "Posts"
        const val FOLLOWING = "Following"

        override fun createFromParcel(parcel: Parcel): IntoTabId {
            // Throws if the string is null or is not a constant name, so parcels written before a
            // constant is renamed cannot be read.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<IntoTabId?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) { writeString(name) }
    }
}

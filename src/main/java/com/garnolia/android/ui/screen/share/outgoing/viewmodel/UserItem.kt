/*
 * Pairs a User with a checked flag for selection lists. It is Parcelable: the user is written
 * first, then the flag as 1 or 0, and both are read back in that order.
 */
package com.garnolia.android.ui.screen.share.outgoing.viewmodel

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.User

data class UserItem(
		val user: User,
		var isChecked: Boolean
) : Parcelable {
	constructor(user: User) : this(
			user,
			false
	)

	/**
	 * Returns a new copy with the flag flipped and leaves this instance unchanged.
	 */
	val toggled: UserItem get() = copy(isChecked = !isChecked)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		user.writeToParcel(parcel, 0)
		parcel.writeInt(if (isChecked) {
			1
		} else {
			0
		})
	}

	companion object CREATOR : Parcelable.Creator<UserItem> {
		override fun createFromParcel(parcel: Parcel): UserItem {
			// The read order must match writeToParcel: the user comes first, and any non-zero int
			// counts as checked.
			return UserItem(User.CREATOR.createFromParcel(parcel) as User, parcel.readInt() != 0)
		}

		override fun newArray(size: Int): Array<UserItem?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Flattens a menu (title, optional icon, optional option list) and its nested MenuOption entries
 * into an Android Parcel and rebuilds them from it. Each nullable field is written as an int flag
 * followed by the value only when present. The Parcel constructors read fields in exactly the
 * order writeToParcel writes them, so both sides must change together. Options are written as a
 * count followed by each MenuOption inline.
 */
package com.garnolia.android.ui.base.bottomsheet.model

import android.os.Parcel
import android.os.Parcelable

class MixMenu(val icon: Int?, val title: String, val options: ArrayList<MenuOption>?) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() != 0) ArrayList<MenuOption>()
            .apply {
                val size = parcel.readInt()
                for (i in 0 until size)
                    this.add(MenuOption.CREATOR.createFromParcel(parcel))
            }
        else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        icon?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(title)
        options?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (value in it)
                value.writeToParcel(parcel, flags)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    class MenuOption(
        val id: Int,
        val name: String,
        val icon: Int?,
        val selected: Boolean = false,
        val caption: String? = null
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            if (parcel.readInt() == OPTION_NONE) null else parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readString()
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            parcel.writeString(name)
            icon?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: run {
                parcel.writeInt(OPTION_NONE)
            }
            // Read back as true for any nonzero int.
            parcel.writeInt(if (selected) 1 else 0)
            parcel.writeString(caption)
        }

        companion object {
            const val OPTION_NONE = 0
            @JvmField
            val CREATOR = object : Parcelable.Creator<MenuOption> {
                override fun createFromParcel(parcel: Parcel): MenuOption {
                    return MenuOption(parcel)
                }

                override fun newArray(size: Int): Array<MenuOption?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MixMenu> {
            override fun createFromParcel(parcel: Parcel): MixMenu {
                return MixMenu(parcel)
            }

            override fun newArray(size: Int): Array<MixMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}

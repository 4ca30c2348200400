/*
 * Pairs a profile tab id with its user and makes the pair Parcelable: the id is written before the
 * user and read back in the same order.
 */
package com.garnolia.android.ui.screen.profile.tab

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.databinding.ViewUserTabTitleBinding
import com.garnolia.android.model.core.model.User
import java.lang.ref.WeakReference

data class IntoProfileTab(
    val tabId: IntoTabId,
    val user: User,
) : Parcelable {
    val title = tabId.title
    /**
     * Held weakly so the tab does not keep the bound title view alive; it is not parceled, so a
     * restored tab starts with null.
     */
    var titleView : WeakReference<ViewUserTabTitleBinding>? = null

    companion object CREATOR : Parcelable.Creator<IntoProfileTab> {
        override fun createFromParcel(parcel: Parcel): IntoProfileTab {
            return IntoProfileTab(IntoTabId.createFromParcel(parcel), User.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<IntoProfileTab?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            tabId.writeToParcel(parcel, flags)
            user.writeToParcel(parcel, flags)
        }
    }

}

/*
 * Holds one entry among the share and action items as a parcelable resource: an id naming the
 * action, a label, a drawable resource and, for external targets, an optional share type, launch
 * Intent, resolved activity, request code and Url. The APIResource members are fixed or derived
 * from the id, so the item carries no page context or analytics data. Parceling writes fields in a
 * fixed order, and createFromParcel reads them back in that same order, with an int flag ahead of
 * each nullable custom field. The deeplink is not parceled.
 */
package com.garnolia.android.ui.screen.share.model

import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.FeedParent
import com.garnolia.android.model.core.model.Url
import mix.data.globals.Constants.ShareType
import mix.data.globals.Types

data class ActionShareItem(
        val id: Int,
        override val name: String,
        var drawable: Int,
        val shareType: ShareType? = null,
        val intent: Intent? = null,
        val resolveInfo: ResolveInfo? = null,
        val requestCode: ShareRequestCode = ShareRequestCode.UNKNOWN_SHARE_TYPE,
        val url: Url? = null
) : APIResource, Parcelable {
    companion object {
        const val ACTION_SHARE = 1
        const val ACTION_COPY = 2
        const val ACTION_SAVE = 3
        const val ACTION_OPEN_IN_BROWSER = 4
        const val ACTION_REPORT = 5
        const val ACTION_CONTACT_SUPPORT = 6
        const val ACTION_FIND_FRIENDS = 7
        const val ACTION_BLOCK = 8
        /**
         * ACTION_CLEAR (9) and ACTION_INTERNAL (10) fall outside the 1..8 range that
         * isSpecialAction accepts.
         */
        const val ACTION_CLEAR = 9
        const val ACTION_INTERNAL = 10

        @JvmField
        val CREATOR: Parcelable.Creator<ActionShareItem> = object : Parcelable.Creator<ActionShareItem> {
            override fun createFromParcel(source: Parcel): ActionShareItem {
                // Reads in exactly the order writeToParcel writes. A 0 flag means the nullable
                // field was absent; otherwise the ShareType name or the Url body follows. valueOf
                // throws if a written enum name no longer exists.
                return ActionShareItem(source.readInt(),
                        source.readString()!!,
                        source.readInt(),
                        if (source.readInt() == 0) null else ShareType.valueOf(source.readString()!!),
                        source.readParcelable(ActionShareItem::class.java.classLoader),
                        source.readParcelable(ActionShareItem::class.java.classLoader),
                        ShareRequestCode.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else Url.CREATOR.createFromParcel(source))
            }

            override fun newArray(size: Int): Array<ActionShareItem?> {
                return arrayOfNulls(size)
            }

        }
    }

    override val type: String = "user"
    /**
     * Derived from id, so id 3 gives key "3".
     */
    override val key: String = id.toString()
    override val argKey: String = "share-item-action"
    /**
     * writeToParcel skips this field, so a copy rebuilt from a parcel always has a null deeplink.
     */
    @Transient
    override var deeplink: Uri? = null
    override val isLiked: Boolean = false
    override val isSkipTitlePresent: Boolean = false

    // Ids ACTION_SHARE through ACTION_BLOCK are special actions
    fun isSpecialAction(): Boolean = id >= 1 && id <= 8

    override fun buildPageContext(page: Types.PageContext.PageType, parent: FeedParent?): Types.PageContext {
        // Ignores page and parent and returns an empty context.
        return Types.PageContext.newBuilder().build()
    }

    override fun describeContents(): Int {
        return 0
    }

    override val shareUrl: String? = null

    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        // Ignores extra and always returns a new empty map.
        return mutableMapOf<String, Any>()
    }

    /**
     * Field order must match createFromParcel. shareType and requestCode travel as enum names, and
     * url as a 1 flag followed by its own parcel data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeInt(drawable)
        if (shareType == null) writeInt(0) else {
            writeInt(1)
            writeString(shareType.name)
        }
        writeParcelable(intent, flags)
        writeParcelable(resolveInfo, flags)
        writeString(requestCode.name)
        if (url == null) writeInt(0) else {
            writeInt(1)
            url.writeToParcel(dest, flags)
        }
    }
}

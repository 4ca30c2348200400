/*
 * Describes a login prompt as a parcelable API resource with an id, a title, a style, an optional
 * skip title, image URLs and an optional user display name. buildPageContext turns the page and an
 * optional parent into a page context, and analyticsExtra reports the prompt's style and titles.
 * showLogin closes the node followers sheet through its relay and opens the auth page with this
 * prompt. writeToParcel and createFromParcel must keep the same field order.
 */
package com.garnolia.android.model.core.model

import android.content.Context
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import com.google.protobuf.StringValue
import com.garnolia.android.ui.base.activity.BaseFragmentActivity
import com.garnolia.android.ui.screen.auth.AuthFragment
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersBottomSheet
import com.garnolia.android.util.extension.getActivity
import com.garnolia.android.util.extension.streamType

import mix.data.globals.Constants
import mix.data.globals.Types

class LoginPrompt(
    val id: String,
    override val type: String,
    val title: String,
    val style: String,
    val skipTitle: String?,
    val images: List<String>,
    val userDisplayName: String?
) : APIResource, Parcelable {

    @Transient
    override var deeplink: Uri? = null
    override val key: String
        get() = id
    override val name: String
        get() = title
    override val shareUrl: String? = null
    /**
     * True whenever skipTitle is non-null, even if it is an empty string.
     */
    override val isSkipTitlePresent: Boolean
        get() = skipTitle !== null

    override fun buildPageContext(
        page: Types.PageContext.PageType,
        parent: FeedParent?
    ): Types.PageContext {
        // Starts with the node stream type. A parent replaces it with the stream type derived from
        // its key, and every parent key except "related" also sets the category slug and the node.
        // For example, a parent keyed "sports" sets both to "sports", while "related" changes only
        // the stream type.
        val builder = Types.PageContext.newBuilder()
        builder.page = page
        builder.streamType = Constants.StreamType.NODE_STREAM
        parent?.let { category ->
            builder.streamType = category.key.streamType()
            if (category.key != "related") {
                builder.categorySlugKey = StringValue.of(category.key)
                builder.node = StringValue.of(category.key)
            }
        }
        return builder.build()
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LoginPrompt) return false
        // Compares every constructor field, since key reads id and name reads title.
        return (type == other.type
            && key == other.key
            && name == other.name
            && style == other.style
            && images == other.images
            && skipTitle == other.skipTitle
            && userDisplayName == other.userDisplayName)
    }

    override fun hashCode(): Int {
        var result = 31 + type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + images.hashCode()
        // A null skip title or display name adds 0, so nulls still hash consistently with equals.
        result = 31 * result + (skipTitle?.hashCode() ?: 0)
        result = 31 * result + (userDisplayName?.hashCode() ?: 0)
        return result
    }

    /**
     * Ignores the passed extra and returns a new map with two entries, or three when a skip title
     * is present.
     */
    override fun analyticsExtra(extra: Map<String, Any>?): Map<String, Any> {
        val result = mutableMapOf<String, Any>()
        result["prompt_style"] = style
        result["prompt_title"] = title
        if (skipTitle !== null) result["prompt_skip_title"] = skipTitle
        return result
    }

    override val isLiked: Boolean
        get() = false
    override val argKey: String
        get() = "loginPrompt"

    /**
     * Does nothing unless the context resolves to a BaseFragmentActivity. The "Close" signal goes
     * out before the auth page is shown.
     */
    fun showLogin(ctx: Context) {
        val activity = ctx.getActivity()
        if (activity is BaseFragmentActivity) {
            NodeFollowersBottomSheet.nodeFollowersRelay.accept("Close")
            activity.showPage(
                AuthFragment.newInstance(true, prompt = this)
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(type)
            writeString(title)
            writeString(style)
            writeString(skipTitle)
            writeStringList(images)
            writeString(userDisplayName)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginPrompt> {
        override fun createFromParcel(parcel: Parcel): LoginPrompt {
            // Reads the fields in the order writeToParcel writes them: id, type, title, style,
            // skipTitle, images, then userDisplayName.
            return LoginPrompt(
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString() as String,
                parcel.readString(),
                parcel.createStringArrayList() as List<String>,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LoginPrompt?> {
            return arrayOfNulls(size)
        }
    }


}

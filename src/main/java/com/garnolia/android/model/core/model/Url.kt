/*
 * Holds one link item parsed from JSON by a Moshi-generated adapter, along with its metadata, its
 * nodes and any shares and comments. At construction it derives display strings and YouTube fields
 * from the metadata and the link string. It also builds a PageContext protobuf from its ids and an
 * optional parent, and a flag map from its metadata. Url and each nested type write themselves to
 * a Parcel by hand and read back through a CREATOR that must consume values in exactly the order
 * they were written. A nullable list or non-string value is preceded by an int flag, 0 for null
 * and 1 for present.
 */
package com.garnolia.android.model.core.model

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.protobuf.StringValue
import com.google.protobuf.UInt64Value
import com.garnolia.android.util.extension.getAbsoluteUriValue
import com.garnolia.android.util.extension.streamType
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.regex.Pattern
import mix.data.globals.Constants
import mix.data.globals.Types.PageContext
import mix.data.globals.Types.PageContext.PageType

@JsonClass(generateAdapter = true)
data class Url(
    override val type: String,
    @Json(name = "url_id") val urlId: String,
    @Json(name = "url") val urlString: String,
    val title: String,
    val thumbnail: String?,

    @Json(name = "tiny_thumbnail")
    val tinyThumbnail: String?,

    val meta: Meta,
    val hostname: String,
    val nodes: List<Node>,
    val shares: List<IntoShare>?,

    var parentStreamUrlId: String? = null,
    var comments: List<ShareComment>? = null
) : Parcelable, APIResource {
    /**
     * Not written by writeToParcel, so a Url rebuilt from a Parcel always has a null deeplink.
     */
    @Transient
    override var deeplink: Uri? = null

    /**
     * Returns urlId, the same value name returns.
     */
    override val key: String
        get() = urlId

    /**
     * These body vals sit outside the primary constructor, so the data-class equals, hashCode and
     * copy ignore them; copy reruns init and derives them again.
     */
    val streamTitle: String
    val openButtonTitle: String
    val mobileYoutubeUrl: String?
    val youtubeUrlVideoId: String?
    val isYoutubeUrl: Boolean

    /**
     * When the provider gives no stream title, streamTitle falls back to the hostname, and
     * openButtonTitle falls back to the literal "Open".
     */
    init {
        streamTitle = meta.provider?.streamTitle ?: hostname
        openButtonTitle = meta.provider?.openButtonTitle ?: "Open"
        mobileYoutubeUrl = urlString.getAbsoluteUriValue()?.let {
            if (it.host != null && it.host!!.endsWith("youtube.com")) {
                it.getQueryParameter("v")?.let { id ->
                    "https://m.youtube.com/watch?v=$id"
                }
            } else
                null
        }

        // Parses the link string a second time with the same host test and returns the raw v value
        // instead of a built link.
        youtubeUrlVideoId = urlString.getAbsoluteUriValue()?.let {
            if (it.host != null && it.host!!.endsWith("youtube.com")) {
                it.getQueryParameter("v")
            } else
                null
        }

        // True only when both the host test passed and a v parameter was present.
        isYoutubeUrl = youtubeUrlVideoId != null
    }

    override val name: String
        get() = urlId

    override val shareUrl: String?
        get() = meta.shareURL

    override val isLiked: Boolean
        get() = meta.isInto

    /**
     * Both conditions must hold: more than one media entry with an image, and gallery support
     * switched on in the current config.
     */
    fun hasMediaGallery(): Boolean {
        val hasMultipleImages = run {
            // Counts only entries whose imageUrl is non-null; null media counts as 0. Three
            // entries with one missing image give 2, which passes the > 1 test.
            val size = meta.media?.count { it.imageUrl != null } ?: 0
            size > 1
        }

        // A config that is null, or that has no display options, makes displayGalleryEnabled
        // false, so the method returns false.
        val config = IntoConfigService.config
        val displayGalleryEnabled = config?.displayOptions?.supportGallery == true

        return hasMultipleImages && displayGalleryEnabled
    }

    fun isDailyMixUrl() = meta.isDailyMix

    /**
     * Fixed for every Url instance; it is not read from JSON.
     */
    override val isSkipTitlePresent: Boolean = true

    override val argKey: String = "url"

    /**
     * Fields are set in layers: first defaults from this Url, then overrides chosen by the
     * parent's kind, then recommendation ids. A later assignment replaces an earlier one. urlId
     * and any user or parent stream id are converted with toLong, which throws
     * NumberFormatException if the string is not numeric.
     */
    override fun buildPageContext(page: PageType, parent: FeedParent?): PageContext {
        return PageContext.newBuilder().apply {
            this.page = page
            streamType = Constants.StreamType.NODE_STREAM
            urlId = UInt64Value.of(this@Url.urlId.toLong())

            parent?.let {
                // The parent's key decides the stream type first. The daily-mix and User branches
                // below can overwrite it again.
                streamType = it.key.streamType()

                when {
                    // This key test is checked before the type tests, so a Node or User whose key
                    // is "related" takes this branch instead of its own.
                    it.key == "related" -> {
                        parentStreamUrlId?.let {
                            // Only the related case copies parentStreamUrlId; if it is null,
                            // streamUrlId stays unset.
                            streamUrlId = UInt64Value.of(parentStreamUrlId!!.toLong())
                        }
                    }
                    it is Node -> {
                        if (this@Url.meta.isDailyMix) {
                            categorySlugKey = StringValue.of("for-you-daily-mix")
                            node = StringValue.of("for-you-daily-mix")
                            streamType = Constants.StreamType.NODE_STREAM
                        } else {
                            categorySlugKey = StringValue.of(it.key)
                            node = StringValue.of(it.key)
                        }
                    }
                    it is User -> {
                        // A user parent always gets USER_MIXED_STREAM, whatever its key mapped to.
                        // pageSection is set only when the user has one.
                        streamType = Constants.StreamType.USER_MIXED_STREAM
                        userId = UInt64Value.of(it.userId.toLong())
                        it.pageSection?.let {
                            pageSection = StringValue.of(it)
                        }
                    }
                }
            }

            // Recommendation ids are added for every parent kind and also when there is no parent;
            // a null id leaves the field unset.
            meta.recId?.let {
                recId = StringValue.of(it)
            }

            meta.recBatchId?.let {
                recBatchId = StringValue.of(it)
            }

        }.build()
    }

    // Drops nodes whose slug contains a '*'
    fun filterNodes() = nodes.filterNot { it.slug.contains(Pattern.compile("""[*]""").toRegex()) }

    /**
     * Copies the caller's map, so the input is never modified. The three flag keys overwrite any
     * same-named entries in extra.
     */
    override fun analyticsExtra(extra: Map<String, Any>?): MutableMap<String, Any> {
        val map: MutableMap<String, Any> = extra?.toMutableMap() ?: mutableMapOf()
        map.put("is_liked", meta.isInto)
        map.put("is_disliked", meta.isDisliked)
        map.put("is_saved", meta.isSaved)

        // Only the first share's id is added. A null or empty shares list, or a first share with a
        // null id, adds no shareID key.
        shares?.let {
            it.firstOrNull()?.shareID?.let {
                map.put("shareID", it)
            }
        }

        return map
    }

    override fun describeContents() = 0

    /**
     * Write order must match CREATOR.createFromParcel field for field. Nullable strings go through
     * writeString, which handles null itself. Lists and nullable objects use a presence flag
     * instead. For example, null shares write a single 0, while two shares write 1, then 2, then
     * both entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type)
            writeString(urlId)
            writeString(urlString)
            writeString(title)
            writeString(thumbnail)
            writeString(tinyThumbnail)
            meta.writeToParcel(this, flags)
            writeString(hostname)
            // nodes is non-null, so only its count precedes the entries, with no presence flag.
            writeInt(nodes.size)
            nodes.forEach { node ->
                node.writeToParcel(this, flags)
            }

            // shares is a val, so Kotlin smart-casts it to non-null in the else branch.
            if (shares == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(shares.size)
                shares.forEach {
                    it.writeToParcel(this, flags)
                }
            }

            // parentStreamUrlId survives a parcel round trip, unlike deeplink, even though it is a
            // mutable var.
            writeString(parentStreamUrlId)
            if (comments == null)
                writeInt(0)
            else {
                writeInt(1)
                // comments is a var, which Kotlin cannot smart-cast, so each access needs !!.
                writeInt(comments!!.size)
                comments!!.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Holds the item's per-user state and recommendation data. Booleans are parcelled as 1 or 0
     * ints. Nullable Booleans take a presence flag plus a value.
     */
    data class Meta(
        var isInto: Boolean,

        var isDisliked: Boolean = false,

        val isWebsite: Boolean,

        val shareURL: String?,

        val media: List<Media>?,

        val provider: Provider?,

        val recId: String?,
        val recBatchId: String?,
        val recReason: String?,
        val isSampledRec: Boolean? = false,
        val isContextualRec: Boolean? = false,

        var isSaved: Boolean = false,

        var debugInfo: String?,

        var isDailyMix: Boolean = false,

        var isPassiveUserPromptEligible: Boolean? = false,

        var playVideoWhenReady: Boolean = true,
        var lastPlaybackPosition: Long = 0,

        // The recommendation id the entry first came with, kept when a source replaces it.
        val originalRecId: String? = null
    ) : Parcelable {

        override fun describeContents() = 0

        /**
         * isDailyMix under the name the daily mix sources set it by; not a JSON field of its own.
         */
        @Json(ignore = true)
        @set:JvmName("setDailyMixFlag")
        var dailyMix: Boolean
            get() = isDailyMix
            set(value) {
                // Writes straight through to isDailyMix, so isDailyMixUrl and buildPageContext see
                // the change. From Java the setter is called setDailyMixFlag.
                isDailyMix = value
            }

        /**
         * Each value written here must be read at the same position in CREATOR.createFromParcel
         * below. A field added in only one of the two shifts every later read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(if (isInto) 1 else 0)
                writeInt(if (isDisliked) 1 else 0)
                writeInt(if (isWebsite) 1 else 0)
                writeString(shareURL)

                if (media == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    writeInt(media.size)
                    media.forEach {
                        it.writeToParcel(this, flags)
                    }
                }

                if (provider == null)
                    writeInt(0)
                else {
                    writeInt(1)
                    provider.writeToParcel(this, flags)
                }

                writeString(recId)
                writeString(recBatchId)
                writeString(recReason)

                // A nullable Boolean takes one int when null and two when present: null writes 0,
                // false writes 1 then 0, and true writes 1 then 1.
                if (isSampledRec == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isSampledRec) 1 else 0)
                }

                if (isContextualRec == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(if (isContextualRec) 1 else 0)
                }
                
                writeInt(if (isSaved) 1 else 0)
                writeString(debugInfo)
                writeInt(if (isDailyMix) 1 else 0)

                if (isPassiveUserPromptEligible == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    // This property is a var, so the null check above does not smart-cast it and
                    // !! is required.
                    writeInt(if (isPassiveUserPromptEligible!!) 1 else 0)
                }

                writeInt(if (playVideoWhenReady) 1 else 0)
                writeLong(lastPlaybackPosition)
                writeString(originalRecId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return with(parcel) {
                    val isInto: Boolean = readInt() != 0
                    val isDisliked: Boolean = readInt() != 0
                    val isWebsite: Boolean = readInt() != 0
                    val shareUrl = readString()

                    // A nonzero flag is followed by the count, then that many Media entries.
                    val media: List<Media>? = when (readInt()) {
                        0 -> null
                        else -> List(readInt()) {
                            Media.createFromParcel(parcel)
                        }
                    }

                    val provider: Provider? = when (readInt()) {
                        0 -> null
                        else -> Provider.createFromParcel(parcel)
                    }

                    val recId: String? = readString()
                    val recBatchId: String? = readString()
                    val recReason: String? = readString()

                    val isSampledRec: Boolean? = when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }

                    val isContextualRec: Boolean? = when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }

                    val isSaved: Boolean = readInt() != 0
                    val debugInfo: String? = readString()

                    val isDailyMix: Boolean = readInt() != 0
                    val isPassiveUserPromptEligible: Boolean? = when (readInt()) {
                        0 -> null
                        else -> readInt() != 0
                    }
                    val playVideoWhenReady: Boolean = readInt() != 0
                    val lastPlaybackPosition: Long = readLong()
                    val originalRecId: String? = readString()

                    // Arguments are positional and must follow Meta's declaration order.
                    // isDisliked and isSaved sit between fields that have no defaults, so named
                    // arguments are not used here.
                    Meta(
                        isInto, isDisliked, isWebsite, shareUrl, media,
                        provider, recId, recBatchId, recReason, isSampledRec, isContextualRec,
                        isSaved, debugInfo, isDailyMix, isPassiveUserPromptEligible, playVideoWhenReady,
                        lastPlaybackPosition, originalRecId
                    )
                }
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Image and video links for one media entry; a null width or height is carried through the
         * parcel with a presence flag.
         */
        data class Media(
            @Json(name = "original_image_url")
            val originalImageUrl: String?,
            @Json(name = "image_url")
            val imageUrl: String?,
            @Json(name = "mp4_url")
            val mp4Url: String?,
            @Json(name = "hls_url")
            val hlsUrl: String?,
            val width: Int?,
            val height: Int?
        ) : Parcelable {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                with(dest) {
                    writeString(originalImageUrl)
                    writeString(imageUrl)
                    writeString(mp4Url)
                    writeString(hlsUrl)

                    if (width == null)
                        writeInt(0)
                    else {
                        writeInt(1)
                        writeInt(width)
                    }

                    if (height == null)
                        writeInt(0)
                    else {
                        writeInt(1)
                        writeInt(height)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<Media> {
                override fun createFromParcel(parcel: Parcel): Media {
                    return with(parcel) {
                        val originalImageUrl: String? = readString()
                        val imageUrl: String? = readString()
                        val mp4Url: String? = readString()
                        val hlsUrl: String? = readString()
                        // The flag is read first and decides whether a second int follows.
                        val width: Int? = when (readInt()) {
                            0 -> null
                            else -> readInt()
                        }
                        val height: Int? = when (readInt()) {
                            0 -> null
                            else -> readInt()
                        }

                        Media(originalImageUrl, imageUrl, mp4Url, hlsUrl, width, height)
                    }
                }

                override fun newArray(size: Int): Array<Media?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * All seven fields are nullable strings, so they need no flags. They are read back
         * positionally in declaration order.
         */
        data class Provider(
            val streamId: String?,
            val streamTitle: String?,
            val openButtonTitle: String?,
            val openButtonTitleLong: String?,
            val faviconURL: String?,
            val sourceURL: String?,
            val sourceFaviconURL: String?
        ) : Parcelable {

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.apply {
                    writeString(streamId)
                    writeString(streamTitle)
                    writeString(openButtonTitle)
                    writeString(openButtonTitleLong)
                    writeString(faviconURL)
                    writeString(sourceURL)
                    writeString(sourceFaviconURL)
                }
            }

            companion object CREATOR : Parcelable.Creator<Provider> {
                override fun createFromParcel(parcel: Parcel): Provider {
                    return with(parcel) {
                        Provider(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString()
                        )
                    }
                }

                override fun newArray(size: Int): Array<Provider?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * The sender is written through User's own writeToParcel and read back with User.CREATOR, so
     * its layout is defined there.
     */
    data class IntoShare(
            val shareID: String?,
            var status: String?,
            val createdAt: String?,
            val caption: String?,
            val sender: User) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeString(shareID)
                writeString(status)
                writeString(createdAt)
                writeString(caption)
                sender.writeToParcel(this, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<IntoShare> {
            override fun createFromParcel(parcel: Parcel): IntoShare {
                return with(parcel) {
                    IntoShare(readString(), readString(), readString(), readString(),
                            User.CREATOR.createFromParcel(parcel))
                }
            }

            override fun newArray(size: Int): Array<IntoShare?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The ids are plain Ints written directly; the creator is parcelled after the strings, through
     * User's own methods.
     */
    data class ShareComment(val shareID: Int, val commentID: Int,
                            var status: String?,
                            val createdAt: String?, val comment: String?,
                            val creator: User) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(shareID)
                writeInt(commentID)
                writeString(status)
                writeString(createdAt)
                writeString(comment)
                creator.writeToParcel(this, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<ShareComment> {
            override fun createFromParcel(parcel: Parcel): ShareComment {
                return with(parcel) {
                    // The three readString calls fill status, createdAt and comment in that order,
                    // matching the writes.
                    ShareComment(readInt(), readInt(), readString(), readString(),
                            readString(), User.CREATOR.createFromParcel(parcel))
                }
            }

            override fun newArray(size: Int): Array<ShareComment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The !! reads for type, urlId, urlString, title and hostname throw NullPointerException if a
     * null was written at those positions.
     */
    companion object CREATOR : Parcelable.Creator<Url> {
        override fun createFromParcel(parcel: Parcel): Url {
            return with(parcel) {
                val type = readString()!!
                val urlId = readString()!!
                val urlString = readString()!!
                val title = readString()!!
                val thumbnail = readString()
                val tinyThumbnail = readString()
                val meta = Meta.createFromParcel(parcel)
                val hostname = readString()!!
                // Node's creator is obtained through parcelableCreator at run time. Each entry was
                // written by node.writeToParcel.
                val nodes = List(readInt()) {
                    parcelableCreator<Node>().createFromParcel(parcel)
                }
                val shares: List<IntoShare>? = when (readInt()) {
                    0 -> null
                    else -> List(readInt()) {
                        IntoShare.createFromParcel(parcel)
                    }
                }

                val parentStreamUrlId: String? = readString()
                // Same flag-then-count layout as shares, written as if/else instead of when.
                val comments: List<ShareComment>? = if (readInt() != 0)
                    List(readInt()) {
                        ShareComment.createFromParcel(parcel)
                    }
                else null

                // Building through the constructor runs init, so streamTitle and the YouTube
                // fields are derived again, while deeplink starts as null.
                Url(type, urlId, urlString, title, thumbnail, tinyThumbnail,
                        meta, hostname, nodes, shares, parentStreamUrlId, comments)
            }
        }

        override fun newArray(size: Int): Array<Url?> {
            return arrayOfNulls(size)
        }
    }
}

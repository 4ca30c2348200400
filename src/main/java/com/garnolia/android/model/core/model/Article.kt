/*
 * Models an article resource that Moshi decodes from JSON and that Android passes between
 * components as a Parcelable. Moshi maps snake_case keys to the properties through the @Json
 * names. The derived properties webUri, youTubeVideoID and interestsCount are computed once, when
 * each instance is built. Equality rests on urlId alone. The hand-written Parcel constructor and
 * writeToParcel share one field order, with each nullable object or list preceded by a 1/0
 * presence flag, so the two must change together.
 */
package com.garnolia.android.model.core.model

import kotlinx.parcelize.parcelableCreator
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.core.capability.Mixable
import com.garnolia.android.model.core.capability.Resource
import com.garnolia.android.model.core.capability.ShareableObject
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.garnolia.android.util.extension.getAbsoluteUriValue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every parameter has a default, so missing JSON keys fall back to empty strings, zero, false or
 * null, and resourceType falls back to "article".
 */
@JsonClass(generateAdapter = true)
data class Article(
	override val title: String = "",
	val description: String = "",
	override val hostname: String = "",
	override @Json(name = "url_id") val urlId: String = "",
	override val hash: String = "",
	val url: String = "",
	@Json(name = "amp_url") val ampUrl: String? = null,
	val image: String = "",
	@Json(name = "md5image") override val md5Image: String = "",
	@Json(name = "count") val mixCount: Int = 0,
	@JavascriptBoolean val isMixed: Boolean = false,
	@JavascriptBoolean val isCurated: Boolean = false,
	@JavascriptBoolean val isUnmixable: Boolean = false,
	val curator: User? = null,
	val timestamp: Long = 0,
	val topics: List<Interest>? = null,
	val categories: List<Interest>? = null,
	val meta: Meta? = null,
	@Json(name = "type") override val resourceType: String = "article"
) : Parcelable, Mixable, Resource, ShareableObject {

	/**
	 * ampUrl wins when it yields a Uri; if ampUrl is null or getAbsoluteUriValue returns null for
	 * it, url is tried instead.
	 */
	val webUri: Uri? = ampUrl?.getAbsoluteUriValue() ?: url.getAbsoluteUriValue()
	/**
	 * Takes the "v" query parameter of url; it is null when url gives no Uri or has no such
	 * parameter, and then isYouTubeVideo is false.
	 */
	val youTubeVideoID: String? = url.getAbsoluteUriValue()?.getQueryParameter("v")
	val isYouTubeVideo: Boolean = youTubeVideoID != null
	/**
	 * Stored once from the interests getter below, while the getter itself recomputes on each
	 * access.
	 */
	val interestsCount: Int = interests.size

	override val resourceIdentifier: String = urlId
	override val resourceTitle: String = title
	/**
	 * Topics come before categories, a null list counts as empty and duplicates are kept, so 2
	 * topics and 1 category give 3 entries.
	 */
	val interests: List<Interest> get() = (topics ?: emptyList()) + (categories ?: emptyList())

	val recReason: TemplateWithResources? get() = meta?.recReason
	/**
	 * Returns the first Interest among the reason's items, or null.
	 */
	val recInterest: Interest? get() = recReason?.items?.find { it is Interest } as? Interest

	/**
	 * Keeps every field of this article and takes only the three flags from other.
	 */
	fun copyMixedState(other: Article) = copy(
		isMixed = other.isMixed,
		isCurated = other.isCurated,
		isUnmixable = other.isUnmixable
	)

	/**
	 * Only urlId counts, so articles that differ in title or flags are equal and collide in sets
	 * and maps; hashCode uses the same key.
	 */
	override fun equals(other: Any?) = other is Article && other.urlId == urlId

	override fun hashCode() = urlId.hashCode()

	override fun describeContents(): Int = 0

	data class Meta(@Json(name = "rec_reason") val recReason: TemplateWithResources?) : Parcelable {
		/**
		 * Reads the presence flag written by writeToParcel before reading the payload.
		 */
		constructor(`in`: Parcel) : this(
			`in`.run { if (readInt() != 0) parcelableCreator<TemplateWithResources>().createFromParcel(this) else null })

		override fun describeContents(): Int {
			return 0
		}

		override fun writeToParcel(dest: Parcel, flags: Int) {
			recReason?.let { dest.writeInt(1); it.writeToParcel(dest, 0) } ?: dest.writeInt(0)
		}

		companion object {
			@JvmField
			val CREATOR = object : Parcelable.Creator<Meta> {
				override fun createFromParcel(`in`: Parcel): Meta {
					return Meta(`in`)
				}

				override fun newArray(size: Int): Array<Meta?> {
					return arrayOfNulls(size)
				}
			}
		}
	}

	/**
	 * Reads in exactly the order writeToParcel writes; each !! read throws if a null string was
	 * written there. A list arrives as flag, count, then items: two topics read 1, 2 and then two
	 * Interests, while a null list reads just 0.
	 */
	constructor(`in`: Parcel) : this(
		`in`.readString()!!,
		`in`.readString()!!,
		`in`.readString()!!,
		`in`.readString()!!,
		`in`.readString()!!,
		`in`.readString()!!,
		`in`.readString(),
		`in`.readString()!!,
		`in`.readString()!!,
		`in`.readInt(),
		`in`.readInt() != 0,
		`in`.readInt() != 0,
		`in`.readInt() != 0,
		`in`.run { if (readInt() != 0) User.CREATOR.createFromParcel(this) else null },
		`in`.readLong(),
		`in`.run { if (readInt() != 0) readInt().let { count -> ArrayList<Interest>(count).apply { repeat(count) { add(parcelableCreator<Interest>().createFromParcel(`in`)) } } } else null },
		`in`.run { if (readInt() != 0) readInt().let { count -> ArrayList<Interest>(count).apply { repeat(count) { add(parcelableCreator<Interest>().createFromParcel(`in`)) } } } else null },
		`in`.run { if (readInt() != 0) Meta(`in`) else null },
		`in`.readString()!!
	)

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeString(description)
		dest.writeString(hostname)
		dest.writeString(urlId)
		dest.writeString(hash)
		dest.writeString(url)
		dest.writeString(ampUrl)
		dest.writeString(image)
		dest.writeString(md5Image)
		dest.writeInt(mixCount)
		dest.writeInt(if (isMixed) 1 else 0)
		dest.writeInt(if (isCurated) 1 else 0)
		dest.writeInt(if (isUnmixable) 1 else 0)
		// A 0 flag stands for a null curator; a 1 flag is followed by the User's own parcel data.
		curator?.let { dest.writeInt(1); it.writeToParcel(dest, 0) } ?: dest.writeInt(0)
		dest.writeLong(timestamp)
		topics?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { interest -> interest.writeToParcel(dest, 0) } } ?: dest.writeInt(0)
		categories?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { interest -> interest.writeToParcel(dest, 0) } } ?: dest.writeInt(0)
		meta?.let { dest.writeInt(1); it.writeToParcel(dest, 0) } ?: dest.writeInt(0)
		dest.writeString(resourceType)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Article> {
			override fun createFromParcel(`in`: Parcel): Article
					= Article(`in`)

			override fun newArray(size: Int): Array<Article?>
					= arrayOfNulls(size)
		}
	}

}

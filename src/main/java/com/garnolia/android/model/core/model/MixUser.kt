/*
 * MixUser is a user profile that a generated Moshi adapter builds from JSON and that Android
 * components pass to each other through a hand-written Parcel format. Constructor defaults fill in
 * any JSON key that is absent. The nested Settings, Notifications, Providers, ProviderInfo, Stats
 * and Config types each write themselves inline into the same parcel from MixUser.writeToParcel,
 * and MixUser.createFromParcel reads them back by calling their CREATORs at the matching position.
 * The stream carries no field names or tags, so reads consume values strictly in the order they
 * were written, and every writeToParcel must be changed together with its createFromParcel. The
 * derived properties fill the UserResource contract from displayName, photoUrl and username, and
 * the notification checks read the nested settings maps.
 */
package com.garnolia.android.model.core.model

import android.os.Parcel
import android.os.Parcelable
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.base.UserResource
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.garnolia.android.ui.base.model.AppConstants
import com.serjltt.moshi.adapters.DefaultOnDataMismatchAdapter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import java.util.Locale

/**
 * Moshi generates this class's adapter at build time, and a JSON key that is absent keeps its
 * constructor default, so most strings come out as "" rather than null. The parameter order also
 * fixes the order in which CREATOR.createFromParcel passes its positional arguments.
 */
@JsonClass(generateAdapter = true)
data class MixUser(
        override val id: Int = 0,
        val username: String = "",
        @Json(name = "display_name") val displayName: String = "",
        val email: String = "",
        @JavascriptBoolean val active: Boolean = false,
        @Json(name = "phone_number") val phoneNumber: String = "",
        val birthday: Int? = null,
        val bio: String? = null,
        @Json(name = "custom_url") val customUrl: String = "",
        val mixesBio: String = "",
        val gender: Gender = Gender.OTHER,
        @Json(name = "photo_url") val photoUrl: String = "",
        @Json(name = "header_image_url") val headerImageUrl: String = "",
        @Json(name = "is_default_username") val isDefaultUsername: Boolean = false,
        @Json(name = "is_default_photo") val isDefaultPhoto: Boolean = false,
        @Json(name = "signup_context") val signupContext: String = "",
        @Json(name = "created_at") val createdAt: String = "",
        @Json(name = "user_type") val userType: String = "",
        @Json(name = "access_granted_at") val accessGrantedAt: String = "",
        @JavascriptBoolean val hasAccess: Boolean = false,
        @JavascriptBoolean val isFirstTimeUser: Boolean = false,
        @Json(name = "category") val category: String = "general",
        @Json(name = "verified") @JavascriptBoolean val isVerified: Boolean = false,
        @JavascriptBoolean val isVerifiedCurator: Boolean = false,
        val settings: Settings? = null,
        val rollouts: Map<String, Boolean>? = null,
        val experiments: Map<String, String>? = null,
        val config: Config? = null,
        val providers: Providers? = null,
        @Json(name = "provider_info") val providerInfo: List<ProviderInfo>? = null,
        val stats: Stats? = null,
        val csrf: String? = null,
        val authToken: String? = null,
        @JavascriptBoolean override val isFollowing : Boolean = false,
        @JavascriptBoolean override val isFollowingYou : Boolean = false,
        @Json(name="type") override val resourceType: String = "user",
        val isNewUser : Boolean = false
): UserResource, Parcelable {

        // Parsed from the lowercase JSON names below. The parcel stores the constant name and
        // restores it with valueOf, so renaming a constant makes any parcel written under the old
        // name fail to read.
        enum class Gender {
                @Json(name = "male") MALE,
                @Json(name = "female") FEMALE,
                @Json(name = "other") OTHER;

                companion object {
                        /**
                         * Factory that substitutes OTHER when the JSON gender value cannot be
                         * mapped to a constant, instead of failing the whole user parse. It only
                         * takes effect in a Moshi instance that registers this factory.
                         */
                        val ADAPTER_FACTORY: JsonAdapter.Factory = DefaultOnDataMismatchAdapter.newFactory(
                                Gender::class.java,
                                OTHER
                        )
                }
        }

        // The UserResource title and image map straight to displayName and photoUrl, and both are
        // "" when the JSON omitted them.
        override val resourceTitle: String
                get() = displayName

        override val primaryImageUrl: String get() = photoUrl

        // Users offer no fallback image, so callers get null here and have to rely on
        // primaryImageUrl.
        override val fallbackImageUrl: String? get() = null

        // Every user reports the USER_MIXED stream type, whatever its fields hold.
        override val streamType: StreamType
                get() = StreamType.USER_MIXED

        // Built from the base URL plus the raw username with no encoding, so username "dj_kay"
        // gives "<mixBaseUrl>/dj_kay", and the empty default username gives a URL ending in a
        // slash.
        override val profileUrl: String get() = "${AppConstants.mixBaseUrl}/$username"

        // Compares the signed-in id held by SessionService with this id. With no session,
        // currentUserId is null and the elvis returns false, so even a user with the default id 0
        // does not match.
        fun isCurrentUser(): Boolean = SessionService.currentUserId?.let { it == id }
                ?: false

        fun isEmployee(): Boolean = category.lowercase(Locale.ENGLISH) == "mix_employee"

        // True when any email toggle is on, so {"digest": false, "follows": true} gives true. An
        // empty map gives false, but a null settings, notifications or email map gives true, which
        // treats unknown preferences as enabled.
        val areEmailsEnabled: Boolean
                get() = settings?.notifications?.email?.values?.contains(true)
                        ?: true

        // Applies the areEmailsEnabled rule to the sns map: any true value enables it, an empty
        // map disables it, and a null anywhere along the chain gives true.
        fun isSNSEnabled(): Boolean {
                return settings?.notifications?.sns?.values?.contains(true)
                        ?: true
        }

        // Flags for linked sign-in providers, parcelled as six 0/1 ints in declaration order.
        data class Providers(
                @JavascriptBoolean val facebook: Boolean = false,
                @JavascriptBoolean val twitter: Boolean = false,
                @JavascriptBoolean val google: Boolean = false,
                @JavascriptBoolean val stumbleupon: Boolean = false,
                @JavascriptBoolean val email: Boolean = false,
                @JavascriptBoolean val apple: Boolean = false
        ): Parcelable {
                /**
                 * The ints carry no names, so this order must match the positional arguments in
                 * createFromParcel; swapping two lines would silently swap two providers.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(if (facebook) 1 else 0)
                        parcel.writeInt(if (twitter) 1 else 0)
                        parcel.writeInt(if (google) 1 else 0)
                        parcel.writeInt(if (stumbleupon) 1 else 0)
                        parcel.writeInt(if (email) 1 else 0)
                        parcel.writeInt(if (apple) 1 else 0)
                }

                /**
                 * Returns 0 because nothing written here is a file descriptor, as in every other
                 * describeContents in this class.
                 */
                override fun describeContents(): Int {
                        return 0
                }

                /**
                 * Naming the companion CREATOR exposes it as the static field Android looks up
                 * when unparcelling. MixUser.createFromParcel also calls it directly for the
                 * inline Providers block.
                 */
                companion object CREATOR : Parcelable.Creator<Providers> {
                        override fun createFromParcel(parcel: Parcel): Providers {
                                // Reads facebook, twitter, google, stumbleupon, email and apple in
                                // write order, and any nonzero int reads as true.
                                return Providers(
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0,
                                        parcel.readInt() != 0
                                )
                        }

                        /**
                         * Parcelable.Creator needs this for array unparcelling; it returns an
                         * array of nulls for the caller to fill.
                         */
                        override fun newArray(size: Int): Array<Providers?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // Profile counters with no presence flags of their own, so reading a Stats always consumes
        // exactly five ints. Only the nullable reference in MixUser carries a flag.
        data class Stats(
                val followers: Int = 0,
                val mixes: Int = 0,
                val posts: Int = 0,
                val friends: Int = 0,
                @Json(name = "followed_mixes") val followedMixes: Int = 0
        ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(followers)
                        parcel.writeInt(mixes)
                        parcel.writeInt(posts)
                        parcel.writeInt(friends)
                        parcel.writeInt(followedMixes)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Stats> {
                        override fun createFromParcel(parcel: Parcel): Stats {
                                // Positional arguments in constructor order (followers, mixes,
                                // posts, friends, followedMixes), which matches the write order
                                // above.
                                return Stats(
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readInt(),
                                        parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<Stats?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // provider and username are var, so holders can change them after parsing. Both are
        // non-null when written, which keeps the !! on read valid for parcels produced here.
        data class ProviderInfo(
                val id: Int,
                var provider: String,
                var username: String = "",
                val showDelete: Boolean = false
        ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(id)
                        parcel.writeString(provider)
                        parcel.writeString(username)
                        parcel.writeInt(if (showDelete) 1 else 0)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<ProviderInfo> {
                        /**
                         * Reads id, provider, username and then the showDelete flag, matching
                         * writeToParcel. MixUser.createFromParcel calls this once per list element
                         * after it has read the list size.
                         */
                        override fun createFromParcel(parcel: Parcel): ProviderInfo {
                                return ProviderInfo(
                                        parcel.readInt(),
                                        parcel.readString()!!,
                                        parcel.readString()!!,
                                        parcel.readInt() != 0
                                )
                        }

                        override fun newArray(size: Int): Array<ProviderInfo?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // A single version number parcelled as one int; MixUser writes the presence flag for the
        // nullable reference.
        data class Config(
                val dbVersion: Int = 0
        ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(dbVersion)
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Config> {
                        override fun createFromParcel(parcel: Parcel): Config {
                                return Config(
                                        parcel.readInt()
                                )
                        }

                        override fun newArray(size: Int): Array<Config?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // Both fields are nullable, so each gets a presence flag. nsfwEnabled takes three forms on
        // the wire: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        data class Settings(
                val notifications: Notifications?,
                @Json(name = "nsfw_enabled") var nsfwEnabled: Boolean?
        ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(if (notifications == null) 0 else 1)
                        // Notifications writes its values inline right after the flag, with no
                        // class name, so the reader must call Notifications.createFromParcel
                        // directly instead of readParcelable.
                        notifications?.writeToParcel(parcel, flags)
                        parcel.writeInt(if (nsfwEnabled == null) 0 else 1)
                        // run executes only when nsfwEnabled is non-null, so the value int follows
                        // the flag exactly when the flag is 1.
                        nsfwEnabled?.run { parcel.writeInt(if (this) 1 else 0) }
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Settings> {
                        override fun createFromParcel(parcel: Parcel): Settings {
                                // Kotlin evaluates arguments left to right, so the notifications
                                // block is consumed before the nsfw flag is read. takeIf turns a 0
                                // flag into null and skips the nested read.
                                return Settings(
                                        parcel.readInt().takeIf { it != 0 }?.let { Notifications.createFromParcel(parcel) },
                                        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                                )
                        }

                        override fun newArray(size: Int): Array<Settings?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // One sound flag plus three optional maps from toggle name to enabled state. sns and email
        // back isSNSEnabled and areEmailsEnabled, and because they are var they can be replaced in
        // place.
        data class Notifications(
                @JavascriptBoolean @Json(name = "sound_notification") val soundNotification: Boolean = false,
                val sms: Map<String, Boolean>?,
                var sns: Map<String, Boolean>?,
                var email: Map<String, Boolean>?
        ): Parcelable {
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(if (soundNotification) 1 else 0)
                        // Each map is written as a presence flag, an entry count, then key and 0/1
                        // pairs, so {"push": true} writes 1, 1, "push", 1. An empty map writes 1,
                        // 0 and reads back as empty rather than null, which keeps the enabled
                        // check false.
                        parcel.writeInt(if (sms == null) 0 else 1)
                        sms?.run {
                                parcel.writeInt(this.size)

                                this.entries.forEach { (tp, enabled) ->
                                        parcel.writeString(tp)
                                        parcel.writeInt(if (enabled) 1 else 0)
                                }
                        }
                        parcel.writeInt(if (sns == null) 0 else 1)
                        sns?.run {
                                parcel.writeInt(this.size)

                                this.entries.forEach { (tp, enabled) ->
                                        parcel.writeString(tp)
                                        parcel.writeInt(if (enabled) 1 else 0)
                                }
                        }
                        // email comes last, after sms and sns, and the reader relies on that
                        // order.
                        parcel.writeInt(if (email == null) 0 else 1)
                        email?.run {
                                parcel.writeInt(this.size)

                                this.entries.forEach { (tp, enabled) ->
                                        parcel.writeString(tp)
                                        parcel.writeInt(if (enabled) 1 else 0)
                                }
                        }
                }

                override fun describeContents(): Int {
                        return 0
                }

                companion object CREATOR : Parcelable.Creator<Notifications> {
                        /**
                         * Reads sound, sms, sns and email in write order. Left-to-right argument
                         * evaluation keeps the three identical-looking blocks aligned with the
                         * stream.
                         */
                        override fun createFromParcel(parcel: Parcel): Notifications {
                                return Notifications(
                                        parcel.readInt() != 0,
                                        parcel.readInt().takeIf { it != 0 }?.let {
                                                // The count is read only after a nonzero flag, so a
                                                // null map consumes exactly one int. mutableMapOf
                                                // keeps insertion order, so entries come back in the
                                                // order they were written.
                                                mutableMapOf<String, Boolean>().also { map ->
                                                        repeat(parcel.readInt()) {
                                                                map[parcel.readString()!!] = parcel.readInt() != 0
                                                        }
                                                }
                                        },
                                        parcel.readInt().takeIf { it != 0 }?.let {
                                                mutableMapOf<String, Boolean>().also { map ->
                                                        repeat(parcel.readInt()) {
                                                                map[parcel.readString()!!] = parcel.readInt() != 0
                                                        }
                                                }
                                        },
                                        parcel.readInt().takeIf { it != 0 }?.let {
                                                mutableMapOf<String, Boolean>().also { map ->
                                                        repeat(parcel.readInt()) {
                                                                map[parcel.readString()!!] = parcel.readInt() != 0
                                                        }
                                                }
                                        }
                                )
                        }

                        override fun newArray(size: Int): Array<Notifications?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        // Writes every field in constructor order, with nested objects inline after their flags.
        // createFromParcel depends on this exact sequence, so a new field must go at the same
        // position in both methods.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Nullable values are preceded by a presence flag (0 = null, 1 = present).
                parcel.writeInt(id)
                parcel.writeString(username)
                parcel.writeString(displayName)
                parcel.writeString(email)
                parcel.writeInt(if (active) 1 else 0)
                parcel.writeString(phoneNumber)
                // An Int has no null form on the wire, hence the flag: null writes 0, and a value
                // n writes 1 then n.
                parcel.writeInt(if (birthday == null) 0 else 1)
                birthday?.let {
                        parcel.writeInt(it)
                }
                // bio is a nullable String, and writeString and readString carry null themselves,
                // so it needs no separate flag and is read back without !!.
                parcel.writeString(bio)
                parcel.writeString(customUrl)
                parcel.writeString(mixesBio)
                parcel.writeString(gender.name)
                parcel.writeString(photoUrl)
                parcel.writeString(headerImageUrl)
                parcel.writeInt(if (isDefaultUsername) 1 else 0)
                parcel.writeInt(if (isDefaultPhoto) 1 else 0)
                parcel.writeString(signupContext)
                parcel.writeString(createdAt)
                parcel.writeString(userType)
                parcel.writeString(accessGrantedAt)
                parcel.writeInt(if (hasAccess) 1 else 0)
                parcel.writeInt(if (isFirstTimeUser) 1 else 0)
                parcel.writeString(category)
                parcel.writeInt(if (isVerified) 1 else 0)
                parcel.writeInt(if (isVerifiedCurator) 1 else 0)
                // Settings, Config, Providers and Stats follow their flags with no class name, so
                // each one must be read back with its own CREATOR at this same position.
                parcel.writeInt(if (settings == null) 0 else 1)
                settings?.writeToParcel(parcel, flags)
                parcel.writeInt(if (rollouts == null) 0 else 1)
                // rollouts is written as flag, count, then key and 0/1 per entry; experiments
                // below uses the same layout with string values.
                rollouts?.run {
                        parcel.writeInt(size)
                        entries.forEach {
                                parcel.writeString(it.key)
                                parcel.writeInt(if (it.value) 1 else 0)
                        }
                }
                parcel.writeInt(if (experiments == null) 0 else 1)
                experiments?.run {
                        parcel.writeInt(size)
                        entries.forEach {
                                parcel.writeString(it.key)
                                parcel.writeString(it.value)
                        }
                }
                parcel.writeInt(if (config == null) 0 else 1)
                config?.writeToParcel(parcel, flags)
                parcel.writeInt(if (providers == null) 0 else 1)
                providers?.writeToParcel(parcel, flags)
                parcel.writeInt(if (providerInfo == null) 0 else 1)
                // Writes the list size, then each ProviderInfo's fields back to back; two linked
                // accounts write 1, 2, then two id/provider/username/showDelete groups.
                providerInfo?.run {
                        parcel.writeInt(this.size)
                        forEach {
                                it.writeToParcel(parcel, flags)
                        }
                }
                parcel.writeInt(if (stats == null) 0 else 1)
                stats?.writeToParcel(parcel, flags)
                // csrf and authToken are nullable and, like bio, rely on writeString to carry
                // null.
                parcel.writeString(csrf)
                parcel.writeString(authToken)
                parcel.writeInt(if (isFollowing) 1 else 0)
                parcel.writeInt(if (isFollowingYou) 1 else 0)
                // Written as read, so a value other than the "user" default survives a round trip.
                parcel.writeString(resourceType)
                parcel.writeInt(if (isNewUser) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<MixUser> {
                override fun createFromParcel(parcel: Parcel): MixUser {
                        // Positional arguments must line up with both the write order and the
                        // parameter order. The seventh expression, for example, reads birthday's
                        // flag and reads the birthday int only when that flag is nonzero.
                        return MixUser(
                                parcel.readInt(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                Gender.valueOf(parcel.readString()!!),
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readInt().takeIf { it != 0 }?.let { Settings.createFromParcel(parcel) },
                                if (parcel.readInt() == 0) null else mutableMapOf<String, Boolean>().apply {
                                        // size is read inside apply, after the flag check, so a
                                        // null map consumes only its flag.
                                        val size = parcel.readInt()
                                        repeat(size) {
                                                this[parcel.readString()!!] = parcel.readInt() != 0
                                        }
                                },
                                if (parcel.readInt() == 0) null else mutableMapOf<String, String>().apply {
                                        val size = parcel.readInt()
                                        repeat(size) {
                                                // Keys and values are read with !! because the map's
                                                // types are non-null, and keys cannot repeat because
                                                // they came from a map.
                                                this[parcel.readString()!!] = parcel.readString()!!
                                        }
                                },
                                parcel.readInt().takeIf { it != 0 }?.let { Config.createFromParcel(parcel) },
                                parcel.readInt().takeIf { it != 0 }?.let { Providers.createFromParcel(parcel) },
                                if (parcel.readInt() == 0) null else mutableListOf<ProviderInfo>().apply {
                                        // A mutable list filled in stream order, so ProviderInfo
                                        // entries keep their original order.
                                        val size = parcel.readInt()

                                        repeat(size) {
                                                // ProviderInfo.createFromParcel is called directly
                                                // because the writer stored each element without a
                                                // class name.
                                                this += ProviderInfo.createFromParcel(parcel)
                                        }
                                },
                                parcel.readInt().takeIf { it != 0 }?.let { Stats.createFromParcel(parcel) },
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readInt() != 0,
                                parcel.readInt() != 0,
                                parcel.readString()!!,
                                parcel.readInt() != 0
                        )
                }

                override fun newArray(size: Int): Array<MixUser?> {
                        return arrayOfNulls(size)
                }
        }
}

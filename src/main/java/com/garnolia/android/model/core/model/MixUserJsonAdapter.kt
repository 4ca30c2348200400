/*
 * Converts MixUser objects to and from JSON objects for Moshi, using one delegate adapter per
 * property type, each resolved from the Moshi instance at construction. fromJson matches each
 * incoming name against a fixed list of names, decodes the value with the matching delegate and
 * clears that property's bit in one of two Int masks, so the masks record which of the 37
 * properties appeared. When every bit is cleared the primary constructor is called directly.
 * Otherwise the Kotlin synthetic defaults constructor is looked up once, cached, and invoked
 * reflectively with the masks, so that absent properties take their declared defaults. toJson
 * writes all 37 properties back under the same JSON names and in the same order.
 */
package com.garnolia.android.model.core.model

import com.garnolia.android.network.json.annotations.JavascriptBoolean
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor, no state outlives a single fromJson or toJson call, so one
 * instance serves many reads and writes. Every delegate adapter is resolved once, here, from the
 * supplied Moshi instance.
 */
class MixUserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MixUser>() {
    /**
     * Caches the synthetic defaults constructor after its first reflective lookup in fromJson, and
     * starts as null. A thread that reads null does the lookup itself and stores the result. The
     * volatile write makes a stored constructor visible to later reads on other threads.
     */
    @Volatile
    private var constructorRef: Constructor<MixUser>? = null

    /**
     * JSON names in the order selectName indexes them: index 0 is id, 35 is type and 36 is
     * isNewUser. The when branches in fromJson, and the bit each branch clears, depend on this
     * order, so adding, removing or moving a name means renumbering those branches. Several JSON
     * names differ from the property they fill, such as display_name for displayName, verified for
     * isVerified and type for resourceType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "username",
            "display_name", "email", "active", "phone_number", "birthday", "bio", "custom_url",
            "mixesBio", "gender", "photo_url", "header_image_url", "is_default_username",
            "is_default_photo", "signup_context", "created_at", "user_type", "access_granted_at",
            "hasAccess", "isFirstTimeUser", "category", "verified", "isVerifiedCurator", "settings",
            "rollouts", "experiments", "config", "providers", "provider_info", "stats", "csrf",
            "authToken", "isFollowing", "isFollowingYou", "type", "isNewUser")

    /**
     * Non-null Int adapter, used only for id. The last argument only names the property in lookup
     * error messages.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * One non-null String adapter is shared by every required String property, not only username.
     * Each call site passes its own property and JSON names to unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "username")

    /**
     * The JavascriptBoolean qualifier makes Moshi return whatever adapter is registered for that
     * annotation rather than the plain Boolean one. It is used for active, hasAccess,
     * isFirstTimeUser, verified, isVerifiedCurator, isFollowing and isFollowingYou.
     */
    private val booleanAtJavascriptBooleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.java,
            setOf(JavascriptBoolean()), "active")

    /**
     * Uses the boxed Integer type so that a JSON null for birthday decodes to null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "birthday")

    /**
     * Shared by the String properties that accept null: bio, csrf and authToken.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "bio")

    /**
     * Non-null enum adapter; a JSON null for gender is rejected in fromJson, so gender is either
     * read from the input or left to its default.
     */
    private val genderAdapter: JsonAdapter<MixUser.Gender> = moshi.adapter(MixUser.Gender::class.java,
            emptySet(), "gender")

    /**
     * Plain Boolean adapter without the qualifier. It is used for is_default_username,
     * is_default_photo and isNewUser, both when reading and when writing.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDefaultUsername")

    private val nullableSettingsAdapter: JsonAdapter<MixUser.Settings?> =
            moshi.adapter(MixUser.Settings::class.java, emptySet(), "settings")

    /**
     * The map type is built from java.util.Map with boxed Boolean values, because a primitive
     * cannot be a type argument. The whole map may be null.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            Boolean::class.javaObjectType), emptySet(), "rollouts")

    /**
     * Same construction as the rollouts adapter, but with String values.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
            moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            String::class.java), emptySet(), "experiments")

    private val nullableConfigAdapter: JsonAdapter<MixUser.Config?> =
            moshi.adapter(MixUser.Config::class.java, emptySet(), "config")

    private val nullableProvidersAdapter: JsonAdapter<MixUser.Providers?> =
            moshi.adapter(MixUser.Providers::class.java, emptySet(), "providers")

    /**
     * Parameterized List of ProviderInfo; the list itself may be null.
     */
    private val nullableListOfProviderInfoAdapter: JsonAdapter<List<MixUser.ProviderInfo>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                MixUser.ProviderInfo::class.java), emptySet(), "providerInfo")

    private val nullableStatsAdapter: JsonAdapter<MixUser.Stats?> =
            moshi.adapter(MixUser.Stats::class.java, emptySet(), "stats")

    /**
     * A capacity of 29 is exact: 21 characters for the prefix, 7 for MixUser and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("MixUser").append(')')
    }

    /**
     * Reads exactly one JSON object and returns a MixUser, or throws when a non-null property
     * receives a JSON null. Primitive locals start at 0 or false and object locals at null. For
     * absent properties these placeholders still reach the constructor, but they are ignored
     * there, because the mask bit left set selects the parameter's default. A repeated name
     * overwrites the earlier value, and its bit stays cleared.
     */
    override fun fromJson(reader: JsonReader): MixUser {
        var id = 0
        var username: String? = null
        var displayName: String? = null
        var email: String? = null
        var active = false
        var phoneNumber: String? = null
        var birthday: Int? = null
        var bio: String? = null
        var customUrl: String? = null
        var mixesBio: String? = null
        var gender: MixUser.Gender? = null
        var photoUrl: String? = null
        var headerImageUrl: String? = null
        var isDefaultUsername = false
        var isDefaultPhoto = false
        var signupContext: String? = null
        var createdAt: String? = null
        var userType: String? = null
        var accessGrantedAt: String? = null
        var hasAccess = false
        var isFirstTimeUser = false
        var category: String? = null
        var isVerified = false
        var isVerifiedCurator = false
        var settings: MixUser.Settings? = null
        var rollouts: Map<String, Boolean>? = null
        var experiments: Map<String, String>? = null
        var config: MixUser.Config? = null
        var providers: MixUser.Providers? = null
        var providerInfo: List<MixUser.ProviderInfo>? = null
        var stats: MixUser.Stats? = null
        var csrf: String? = null
        var authToken: String? = null
        var isFollowing = false
        var isFollowingYou = false
        var resourceType: String? = null
        var isNewUser = false
        // -1 has all 32 bits set, meaning no property has been seen yet; bit i of mask0 stands for
        // options index i, from 0 to 31. For example, after id is read, mask0 = -1 and 1.inv() =
        // -2, which leaves only bit 0 cleared.
        var mask0 = -1
        // Bits 0 to 4 of mask1 stand for options indices 32 to 36, authToken through isNewUser.
        // Its upper 27 bits are never cleared.
        var mask1 = -1
        // Consumes the opening brace; a top-level value that is not an object makes the reader
        // throw before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the next name in options, or -1 when that name is
            // not listed.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name. Otherwise the next selectName
                    // would land on this value instead of on a name.
                    reader.skipValue()
                }
                0 -> {
                    // The elvis throw turns an explicit JSON null into a JsonDataException that
                    // names both the property and its JSON name. The bit is cleared only after a
                    // non-null value has been stored.
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    username = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("username", "username", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    displayName = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("displayName", "display_name", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    email = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("email", "email", reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    active = booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("active", "active", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("phoneNumber", "phone_number", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // Nullable properties accept a JSON null. An explicit null still clears the
                    // bit, so null reaches the constructor instead of the parameter's default.
                    birthday = this.nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    bio = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    customUrl = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("customUrl", "custom_url", reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    mixesBio = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("mixesBio", "mixesBio", reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    gender = this.genderAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("gender", "gender", reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    photoUrl = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("photoUrl", "photo_url", reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    headerImageUrl = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("headerImageUrl", "header_image_url", reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    isDefaultUsername = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDefaultUsername", "is_default_username", reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    isDefaultPhoto = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDefaultPhoto", "is_default_photo", reader)
                    mask0 = mask0 and 16384.inv()
                }
                15 -> {
                    signupContext = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("signupContext", "signup_context", reader)
                    mask0 = mask0 and 32768.inv()
                }
                16 -> {
                    createdAt = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("createdAt", "created_at", reader)
                    mask0 = mask0 and 65536.inv()
                }
                17 -> {
                    userType = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userType", "user_type", reader)
                    mask0 = mask0 and 131072.inv()
                }
                18 -> {
                    accessGrantedAt = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("accessGrantedAt", "access_granted_at", reader)
                    mask0 = mask0 and 262144.inv()
                }
                19 -> {
                    hasAccess = this.booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("hasAccess", "hasAccess", reader)
                    mask0 = mask0 and 524288.inv()
                }
                20 -> {
                    isFirstTimeUser = this.booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFirstTimeUser", "isFirstTimeUser", reader)
                    mask0 = mask0 and 1048576.inv()
                }
                21 -> {
                    category = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("category", "category", reader)
                    mask0 = mask0 and 2097152.inv()
                }
                22 -> {
                    isVerified = this.booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVerified", "verified", reader)
                    mask0 = mask0 and 4194304.inv()
                }
                23 -> {
                    isVerifiedCurator = this.booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isVerifiedCurator", "isVerifiedCurator", reader)
                    mask0 = mask0 and 8388608.inv()
                }
                24 -> {
                    // Nested objects are decoded entirely by their own adapters; this adapter only
                    // stores the result and records that the name appeared.
                    settings = this.nullableSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 16777216.inv()
                }
                25 -> {
                    rollouts = this.nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 33554432.inv()
                }
                26 -> {
                    experiments = this.nullableMapOfStringStringAdapter.fromJson(reader)
                    mask0 = mask0 and 67108864.inv()
                }
                27 -> {
                    config = this.nullableConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 134217728.inv()
                }
                28 -> {
                    providers = this.nullableProvidersAdapter.fromJson(reader)
                    mask0 = mask0 and 268435456.inv()
                }
                29 -> {
                    providerInfo = this.nullableListOfProviderInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 536870912.inv()
                }
                30 -> {
                    stats = this.nullableStatsAdapter.fromJson(reader)
                    mask0 = mask0 and 1073741824.inv()
                }
                31 -> {
                    csrf = this.nullableStringAdapter.fromJson(reader)
                    // Int.MAX_VALUE has every bit set except bit 31, so this clears bit 31, the
                    // same as (1 shl 31).inv().
                    mask0 = mask0 and Int.MAX_VALUE
                }
                32 -> {
                    authToken = this.nullableStringAdapter.fromJson(reader)
                    // Index 32 does not fit in mask0, so numbering restarts at bit 0 of mask1.
                    mask1 = mask1 and 1.inv()
                }
                33 -> {
                    isFollowing = this.booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFollowing", "isFollowing", reader)
                    mask1 = mask1 and 2.inv()
                }
                34 -> {
                    isFollowingYou = this.booleanAtJavascriptBooleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isFollowingYou", "isFollowingYou", reader)
                    mask1 = mask1 and 4.inv()
                }
                35 -> {
                    // resourceType is required to be non-null when present, even though its
                    // neighbours authToken and csrf accept null.
                    resourceType = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("resourceType", "type", reader)
                    mask1 = mask1 and 8.inv()
                }
                36 -> {
                    isNewUser = this.booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isNewUser", "isNewUser", reader)
                    mask1 = mask1 and 16.inv()
                }
            }
        }
        reader.endObject()
        // mask0 == 0 means bits 0 to 31 were all cleared. -32 is -1 with its low five bits
        // cleared, meaning indices 32 to 36 were all read. For example, if only isNewUser is
        // missing, mask1 stays at -16 and the reflective branch is taken. In the direct branch
        // every non-null local was assigned by an adapter that throws on null, so the !!
        // assertions hold.
        if (mask0 == 0 && mask1 == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            return MixUser(
                id = id,
                username = username!!,
                displayName = displayName!!,
                email = email!!,
                active = active,
                phoneNumber = phoneNumber!!,
                birthday = birthday,
                bio = bio,
                customUrl = customUrl!!,
                mixesBio = mixesBio!!,
                gender = gender!!,
                photoUrl = photoUrl!!,
                headerImageUrl = headerImageUrl!!,
                isDefaultUsername = isDefaultUsername,
                isDefaultPhoto = isDefaultPhoto,
                signupContext = signupContext!!,
                createdAt = createdAt!!,
                userType = userType!!,
                accessGrantedAt = accessGrantedAt!!,
                hasAccess = hasAccess,
                isFirstTimeUser = isFirstTimeUser,
                category = category!!,
                isVerified = isVerified,
                isVerifiedCurator = isVerifiedCurator,
                settings = settings,
                rollouts = rollouts,
                experiments = experiments,
                config = config,
                providers = providers,
                providerInfo = providerInfo,
                stats = stats,
                csrf = csrf,
                authToken = authToken,
                isFollowing = isFollowing,
                isFollowingYou = isFollowingYou,
                resourceType = resourceType!!,
                isNewUser = isNewUser
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MixUser> = this.constructorRef ?: run {
                // Parameter types must match the synthetic constructor's signature exactly. That
                // means primitive int for id and for both mask arguments, and primitive boolean
                // for the Boolean properties.
                val localInt = Int::class.javaPrimitiveType
                val localString = String::class.java
                val localBoolean = Boolean::class.javaPrimitiveType
                // birthday is a nullable Int, which compiles to the boxed Integer, unlike the
                // primitive used for id.
                val localInt1 = Int::class.javaObjectType
                val localGender = MixUser.Gender::class.java
                val localSettings = MixUser.Settings::class.java
                // Generic arguments are erased in the constructor signature, so the lookup must
                // use the raw Map and List classes.
                val localMap = Map::class.java
                val localConfig = MixUser.Config::class.java
                val localProviders = MixUser.Providers::class.java
                val localList = List::class.java
                val localStats = MixUser.Stats::class.java
                // The list holds the 37 property types in declaration order, then two Int masks,
                // then the DefaultConstructorMarker type. Kotlin uses one mask per 32 parameters,
                // which is why there are two. getDeclaredConstructor throws NoSuchMethodException
                // if the MixUser parameters stop matching this list.
                constructorRef = MixUser::class.java.getDeclaredConstructor(localInt,
                    localString, localString, localString, localBoolean, localString,
                    localInt1, localString, localString, localString, localGender,
                    localString, localString, localBoolean, localBoolean, localString,
                    localString, localString, localString, localBoolean, localBoolean,
                    localString, localBoolean, localBoolean, localSettings, localMap,
                    localMap, localConfig, localProviders, localList, localStats,
                    localString, localString, localBoolean, localBoolean, localString,
                    localBoolean, localInt, localInt,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Reads back the field just written, so that the run block yields a non-null
                // Constructor.
                constructorRef as Constructor<MixUser>
            }
            // Arguments follow the constructor's parameter order, which here matches the options
            // order. For each set mask bit the constructor ignores the passed placeholder and
            // evaluates that parameter's default. The trailing null fills the marker parameter. An
            // exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException.
            return localConstructor.newInstance(
                id, // 0
                username, // 1
                displayName, // 2
                email, // 3
                active, // 4
                phoneNumber, // 5
                birthday, // 6
                bio, // 7
                customUrl, // 8
                mixesBio, // 9
                gender, // 10
                photoUrl, // 11
                headerImageUrl, // 12
                isDefaultUsername, // 13
                isDefaultPhoto, // 14
                signupContext, // 15
                createdAt, // 16
                userType, // 17
                accessGrantedAt, // 18
                hasAccess, // 19
                isFirstTimeUser, // 20
                category, // 21
                isVerified, // 22
                isVerifiedCurator, // 23
                settings, // 24
                rollouts, // 25
                experiments, // 26
                config, // 27
                providers, // 28
                providerInfo, // 29
                stats, // 30
                csrf, // 31
                authToken, // 32
                isFollowing, // 33
                isFollowingYou, // 34
                resourceType, // 35
                isNewUser, // 36
                mask0, // mask0
                mask1, // mask1
                null // DefaultConstructorMarker
            )
        }
    }

    /**
     * Writes every property in the order and under the JSON names that fromJson reads, so each
     * name written here is one that fromJson recognizes.
     */
    override fun toJson(writer: JsonWriter, value_: MixUser?) {
        // This adapter handles only non-null values; support for null comes from wrapping it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name call below is followed by exactly one value write, which keeps the writer's
        // name and value alternation valid until endObject.
        writer.beginObject()
        writer.name("id")
        this.intAdapter.toJson(writer, value_.id)
        writer.name("username")
        this.stringAdapter.toJson(writer, value_.username)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, value_.displayName)
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("active")
        // active goes through the qualified adapter, matching how fromJson reads it.
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.active)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("birthday")
        this.nullableIntAdapter.toJson(writer, value_.birthday)
        writer.name("bio")
        this.nullableStringAdapter.toJson(writer, value_.bio)
        writer.name("custom_url")
        this.stringAdapter.toJson(writer, value_.customUrl)
        writer.name("mixesBio")
        this.stringAdapter.toJson(writer, value_.mixesBio)
        writer.name("gender")
        this.genderAdapter.toJson(writer, value_.gender)
        writer.name("photo_url")
        this.stringAdapter.toJson(writer, value_.photoUrl)
        writer.name("header_image_url")
        this.stringAdapter.toJson(writer, value_.headerImageUrl)
        writer.name("is_default_username")
        // The two is_default flags use the plain Boolean adapter, matching how fromJson reads
        // them.
        booleanAdapter.toJson(writer, value_.isDefaultUsername)
        writer.name("is_default_photo")
        booleanAdapter.toJson(writer, value_.isDefaultPhoto)
        writer.name("signup_context")
        this.stringAdapter.toJson(writer, value_.signupContext)
        writer.name("created_at")
        this.stringAdapter.toJson(writer, value_.createdAt)
        writer.name("user_type")
        this.stringAdapter.toJson(writer, value_.userType)
        writer.name("access_granted_at")
        this.stringAdapter.toJson(writer, value_.accessGrantedAt)
        writer.name("hasAccess")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.hasAccess)
        writer.name("isFirstTimeUser")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.isFirstTimeUser)
        writer.name("category")
        this.stringAdapter.toJson(writer, value_.category)
        writer.name("verified")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.isVerified)
        writer.name("isVerifiedCurator")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.isVerifiedCurator)
        writer.name("settings")
        this.nullableSettingsAdapter.toJson(writer, value_.settings)
        writer.name("rollouts")
        this.nullableMapOfStringBooleanAdapter.toJson(writer, value_.rollouts)
        writer.name("experiments")
        this.nullableMapOfStringStringAdapter.toJson(writer, value_.experiments)
        writer.name("config")
        this.nullableConfigAdapter.toJson(writer, value_.config)
        writer.name("providers")
        this.nullableProvidersAdapter.toJson(writer, value_.providers)
        writer.name("provider_info")
        // The property providerInfo is written under provider_info, the name at index 29 in
        // options.
        this.nullableListOfProviderInfoAdapter.toJson(writer, value_.providerInfo)
        writer.name("stats")
        this.nullableStatsAdapter.toJson(writer, value_.stats)
        writer.name("csrf")
        this.nullableStringAdapter.toJson(writer, value_.csrf)
        writer.name("authToken")
        this.nullableStringAdapter.toJson(writer, value_.authToken)
        writer.name("isFollowing")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.isFollowing)
        writer.name("isFollowingYou")
        this.booleanAtJavascriptBooleanAdapter.toJson(writer, value_.isFollowingYou)
        writer.name("type")
        // resourceType is written under the JSON name type, the name that fromJson maps to index
        // 35.
        this.stringAdapter.toJson(writer, value_.resourceType)
        writer.name("isNewUser")
        this.booleanAdapter.toJson(writer, value_.isNewUser)
        // Closes the object opened at the start; leaving it open would leave the writer mid-object
        // for whatever the caller writes next.
        writer.endObject()
    }
}

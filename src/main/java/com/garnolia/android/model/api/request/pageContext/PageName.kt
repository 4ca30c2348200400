/*
 * Lists the app's page types, each tied to a JSON name and a protobuf PageType so a page can be
 * reported in either format. Moshi reads and writes the @Json names, while stringValue holds the
 * same text for code that builds or parses strings by hand. In every entry shown, the @Json name
 * equals stringValue, so both paths agree on the wire string. A new entry needs all three values
 * kept in step.
 */
package com.garnolia.android.model.api.request.pageContext

import com.squareup.moshi.Json

import mix.data.globals.Types

/**
 * protobufValue is picked per entry and is not derived from the constant's name, so the two can
 * differ.
 */
enum class PageName(val stringValue: String, val protobufValue: Types.PageContext.PageType) {
    @Json(name = "unknown")
    UNKNOWN_PAGE("unknown", Types.PageContext.PageType.UNKNOWN_PAGE),
    @Json(name = "feed.list")
    STREAMS_PAGE("feed.list", Types.PageContext.PageType.STREAMS_PAGE),
    @Json(name = "inbox.sent")
    INBOX_SENT("inbox.sent", Types.PageContext.PageType.INBOX_SENT),
    @Json(name = "inbox.received")
    INBOX_RECEIVED("inbox.received", Types.PageContext.PageType.INBOX_RECEIVED),
    @Json(name = "article.card")
    CARD_VIEW("article.card", Types.PageContext.PageType.CARD_VIEW),
    @Json(name = "article.webview")
    CONTENT_VIEW("article.webview", Types.PageContext.PageType.CONTENT_VIEW),
    @Json(name = "share.dialog")
    IN_APP_SHARE("share.dialog", Types.PageContext.PageType.IN_APP_SHARE),
    @Json(name = "extension.share")
    SHARE_EXTENSION("extension.share", Types.PageContext.PageType.SHARE_EXTENSION),
    @Json(name = "user.posts")
    USER_PROFILE_PAGES("user.posts", Types.PageContext.PageType.USER_PROFILE_PAGES),
    /**
     * The Kotlin name and the protobuf name differ here (MIXES versus CREATED_COLLECTIONS), so
     * match entries by protobufValue, not by name.
     */
    @Json(name = "user.collections.created")
    USER_PROFILE_MIXES("user.collections.created", Types.PageContext.PageType.USER_PROFILE_CREATED_COLLECTIONS),
    @Json(name = "user.collections.subscribed")
    USER_PROFILE_FOLLOWED_MIXES("user.collections.subscribed", Types.PageContext.PageType.USER_PROFILE_SUBSCRIBED_COLLECTIONS),
    @Json(name = "user.followers")
    USER_PROFILE_FOLLOWERS("user.followers", Types.PageContext.PageType.USER_PROFILE_FOLLOWERS),
    @Json(name = "user.following")
    USER_PROFILE_FOLLOWING("user.following", Types.PageContext.PageType.USER_PROFILE_FOLLOWING),
    @Json(name = "user.seen")
    USER_PROFILE_SEEN("user.seen", Types.PageContext.PageType.USER_PROFILE_SEEN),
    @Json(name = "mix.posts")
    MIX_PROFILE_PAGES("mix.posts", Types.PageContext.PageType.MIX_PROFILE_PAGES),
    @Json(name = "mix.followers")
    MIX_PROFILE_FOLLOWERS("mix.followers", Types.PageContext.PageType.MIX_PROFILE_FOLLOWERS),
    @Json(name = "topic.posts")
    TOPIC_PROFILE_PAGES("topic.posts", Types.PageContext.PageType.TOPIC_PROFILE_PAGES),
    @Json(name = "topic.followers")
    TOPIC_PROFILE_FOLLOWERS("topic.followers", Types.PageContext.PageType.TOPIC_PROFILE_FOLLOWERS),
    /**
     * ONBOARDING_LOGGED_OUT maps to LOGGED_OUT_HOME; this is another entry where the Kotlin and
     * protobuf names do not line up.
     */
    @Json(name = "home.logged-out")
    ONBOARDING_LOGGED_OUT("home.logged-out", Types.PageContext.PageType.LOGGED_OUT_HOME),
    @Json(name = "setup.topics")
    ONBOARDING_CATEGORY_FOLLOW("setup.topics", Types.PageContext.PageType.ONBOARDING_CATEGORY_FOLLOW),
    @Json(name = "setup-v2.friends")
    ONBOARDING_USER_FOLLOW("setup-v2.friends", Types.PageContext.PageType.ONBOARDING_USER_FOLLOW),
    @Json(name = "share.thread")
    SHARE_CONVERSATION("share.thread", Types.PageContext.PageType.SHARE_CONVERSATION),
    @Json(name = "feed.end")
    END_OF_STREAM("feed.end", Types.PageContext.PageType.END_OF_STREAM),
    @Json(name = "search")
    SEARCH_PAGE("search", Types.PageContext.PageType.SEARCH_PAGE),
    @Json(name = "setup-v2.collections")
    ONBOARDING_MIX_FOLLOW("setup-v2.collections", Types.PageContext.PageType.ONBOARDING_MIX_FOLLOW),
    @Json(name = "onboarding.interests")
    ONBOARDING_INTEREST_FOLLOW("onboarding.interests", Types.PageContext.PageType.ONBOARDING_INTEREST_FOLLOW),
    @Json(name = "find.friends")
    FIND_FRIENDS("find.friends", Types.PageContext.PageType.FIND_FRIENDS),
    @Json(name = "setup-v2.profile")
    ONBOARDING_PROFILE("setup-v2.profile", Types.PageContext.PageType.ONBOARDING_PROFILE),
    /**
     * The three email auth entries use the uppercase constant name itself as the wire string,
     * unlike the dotted lowercase strings of the other entries.
     */
    @Json(name = "EMAIL_AUTH_LOGIN_PAGE")
    EMAIL_AUTH_LOGIN_PAGE("EMAIL_AUTH_LOGIN_PAGE", Types.PageContext.PageType.EMAIL_AUTH_LOGIN_PAGE),
    @Json(name = "EMAIL_AUTH_SENT_PAGE")
    EMAIL_AUTH_SENT_PAGE("EMAIL_AUTH_SENT_PAGE", Types.PageContext.PageType.EMAIL_AUTH_SENT_PAGE),
    @Json(name = "EMAIL_AUTH_ERROR_PAGE")
    EMAIL_AUTH_ERROR_PAGE("EMAIL_AUTH_ERROR_PAGE", Types.PageContext.PageType.EMAIL_AUTH_ERROR_PAGE),
    @Json(name = "mix.add")
    MIX_ADD("mix.add", Types.PageContext.PageType.MIXIT_LINK),
    @Json(name = "deeplink")
    DEEPLINK("deeplink", Types.PageContext.PageType.DEEP_LINK),
    @Json(name = "push")
    PUSH_NOTIFICATION("push", Types.PageContext.PageType.PUSH_NOTIFICATION)
    ;

    /**
     * String templates and concatenation therefore yield the wire string, so "$STREAMS_PAGE" gives
     * feed.list, while name still gives STREAMS_PAGE.
     */
    override fun toString(): String {
        return stringValue
    }

    companion object {
        fun fromStringValue(stringValue: String) : PageName {
            // The match is an exact, case-sensitive comparison over every entry, so "Feed.List" or
            // an empty string returns UNKNOWN_PAGE and this never returns null.
            return values().find { it.stringValue == stringValue } ?: UNKNOWN_PAGE
        }
    }
}

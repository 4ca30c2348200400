/*
 * Lists the analytics event names. Every constant carries the same wire string twice: once in
 * Moshi's @Json annotation, which Moshi's enum adapter reads and writes in JSON, and once in
 * stringValue, which toString returns. Code that serializes an event and code that formats one as
 * text therefore produce the same name.
 */
package com.garnolia.android.network.analytics.base.model

import com.squareup.moshi.Json

enum class AnalyticsEvent(val stringValue: String) {

    @Json(name = "add-url-to-mix")
    ADD_URL_TO_MIX("add-url-to-mix"),

    @Json(name = "auth")
    AUTH("auth"),

    @Json(name = "click")
    CLICK("click"),

    @Json(name = "create-mix")
    CREATE_MIX("create-mix"),

    @Json(name = "deeplink-handled")
    DEEPLINK_HANDLED("deeplink-handled"),

    @Json(name = "empty-state-view")
    EMPTY_STATE_VIEW("empty-state-view"),

    @Json(name = "follow-mix")
    FOLLOW_MIX("follow-mix"),

    @Json(name = "follow-multiple-people")
    FOLLOW_MULTIPLE_PEOPLE("follow-multiple-people"),

    @Json(name = "follow-person")
    FOLLOW_PERSON("follow-person"),

    @Json(name = "follow-topic")
    FOLLOW_TOPIC("follow-topic"),

    @Json(name = "hide-web-content")
    HIDE_WEB_CONTENT("hide-web-content"),

    @Json(name = "pageview")
    PAGE_VIEW("pageview"),

    @Json(name = "push-notification-handled")
    PUSH_NOTIFICATION_HANDLED("push-notification-handled"),

    @Json(name = "remove-url-from-mix")
    REMOVE_URL_FROM_MIX("remove-url-from-mix"),

    @Json(name = "search-results")
    SEARCH_RESULTS("search-results"),

    @Json(name = "session-changed")
    SESSION_CHANGED("session-changed"),

    @Json(name = "session-update")
    SESSION_UPDATE("session-update"),

    @Json(name = "share-external")
    SHARE_EXTERNAL("share-external"),

    @Json(name = "share-internal")
    SHARE_INTERNAL("share-internal"),

    @Json(name = "share-invite")
    SHARE_INVITE("share-invite"),

    @Json(name = "show-web-content")
    SHOW_WEB_CONTENT("show-web-content"),

    @Json(name = "signup-back")
    SIGNUP_BACK("signup-back"),

    @Json(name = "signup-complete")
    SIGNUP_COMPLETE("signup-complete"),

    @Json(name = "signup-continue")
    SIGNUP_CONTINUE("signup-continue"),

    @Json(name = "skip")
    SKIP("skip"),

    @Json(name = "unfollow-mix")
    UNFOLLOW_MIX("unfollow-mix"),

    @Json(name = "unfollow-person")
    UNFOLLOW_PERSON("unfollow-person"),

    @Json(name = "unfollow-topic")
    UNFOLLOW_TOPIC("unfollow-topic"),

    @Json(name = "view-card")
    VIEW_CARD("view-card"),

    @Json(name = "view-grid")
    VIEW_GRID("view-grid"),

    @Json(name = "logout")
    LOG_OUT("logout");

    /**
     * Returns stringValue instead of the constant name, so PAGE_VIEW prints as pageview and
     * LOG_OUT prints as logout in string templates and concatenation.
     */
    override fun toString(): String = stringValue

}

/*
 * Names sections within a page by lowercase wire strings; toString returns that string and
 * fromStringValue finds the matching entry.
 */
package com.garnolia.android.model.api.request.pageContext

enum class PageSection(val stringValue: String) {
    UNKNOWN("unknown"),
    INTERESTS("interests"),
    MIXES("mixes"),
    PEOPLE("people"),
    SUGGESTED_INTERESTS("suggested_interests"),
    SUGGESTED_PEOPLE("suggested_people"),
    SUGGESTED_MIXES("suggested_mixes"),
    VIEW_ALL_INTERESTS("view_all_interests"),
    VIEW_ALL_MIXES("view_all_mixes"),
    VIEW_ALL_PEOPLE("view_all_people"),
    VIEW_ALL_SUGGESTED_INTERESTS("view_all_suggested_interests"),
    VIEW_ALL_SUGGESTED_PEOPLE("view_all_suggested_people"),
    VIEW_ALL_SUGGESTED_MIXES("view_all_suggested_mixes"),
    FOLLOWING("following"),
    FOLLOWERS("followers"),
    POSTS("posts"),
    SOCIAL_CONNECT("social_connect"),
    REC_REASON("rec_reason")
    ;

    override fun toString(): String {
        return stringValue
    }

    companion object {

        /**
         * Unlike PageName and StreamType, this returns null rather than UNKNOWN when nothing
         * matches, so "Posts" gives null and callers must handle it.
         */
        fun fromStringValue(stringValue: String) : PageSection? {
            return values().find { it.stringValue == stringValue }
        }
    }
}

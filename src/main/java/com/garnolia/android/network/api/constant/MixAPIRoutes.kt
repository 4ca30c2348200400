/*
 * Groups the relative paths of the Mix API by resource, as compile-time constants usable in
 * Retrofit annotations. Curly-brace segments are placeholders that a @Path parameter of the same
 * name fills, so a placeholder and its @Path name must stay identical. Most paths carry a version
 * segment such as v0.1 or v0.2. Only some start with a slash, which changes how Retrofit resolves
 * them against the base URL.
 */
package com.garnolia.android.network.api.constant

object MixAPIRoutes {
  object Auth {
    /**
     * {platform} selects the token endpoint, while anonymous, email and apple tokens have fixed
     * paths of their own.
     */
    const val token = "auth/{platform}/token"

    const val anonymous = "auth/anonymous/token"

    const val emailToken = "auth/email/token"

    const val appleToken = "auth/apple/token"

    const val emailLogin = "api/v0.1/auth/email/login"

    const val deleteLinkedAccount = "api/v0.1/auth/{id}"
  }

  object User {
    const val detailsByUsername = "api/v0.1/user/username/{username}"

    const val contacts = "api/v0.1/user/contacts"

    const val visitorDetails = "api/v0.1/visitor"

    const val detailsById = "api/v0.1/user/{id}"

    /**
     * The user lists here page through a {page} path segment rather than a query parameter. For
     * example, page 2 of mixes for id 7 is api/v0.1/user/7/mixes/2.
     */
    const val mixes = "api/v0.1/user/{id}/mixes/{page}"

    const val followingMixes = "api/v0.1/user/{id}/mixes/following/{page}"

    const val friends = "api/v0.1/user/{id}/friends/{page}"

    const val followers = "api/v0.1/user/{id}/followers/{page}"

    const val posts = "api/v0.1/user/{id}/posts/{page}"

    const val uploadPhoto = "api/v0.1/user/upload-photo"

    /**
     * currentUserDetails and update share the path api/v0.1/user, so the HTTP method on the call
     * decides which one runs.
     */
    const val currentUserDetails = "api/v0.1/user"

    const val delete = "api/v0.1/user/delete"

    const val update = "api/v0.1/user"

    const val verifyEmail = "api/v0.1/user/verify-email"
  }

  object Mix {
    const val details = "api/v0.1/mix/{id}"

    const val detailsBySlugAndUsername = "api/v0.1/mix/{slug}"

    const val create = "api/v0.1/mixes"

    const val addUrl = "api/v0.1/mix/url/{id}?"

    const val removeUrl = "api/v0.1/mix/url/{id_delete}?"

    const val mixedUrl = "api/v0.1/mix/url/mixed"

    /**
     * Delete is on v0.2, while the other Mix routes are on v0.1.
     */
    const val delete = "api/v0.2/mix/{id}"

    /**
     * Uses the placeholder id_update, which is likewise distinct from id.
     */
    const val edit = "api/v0.1/mix/{id_update}"

    const val uploadImage = "api/v0.1/mix/{id}/upload-image"

    const val moveUrl = "api/v0.1/mixes/url/move"

    const val getUserMixesWithUrl = "api/v0.1/mixes/all"

    const val removeUrlFromAllMixes = "api/v0.1/mixes/url"
  }

  object Url {
    /**
     * Looks up by {url_hash}, while mixesHistory below takes {url_id} plus {page}.
     */
    const val detailsByHash = "api/v0.2/url/{url_hash}"

    const val extract = "api/v0.1/extract"

    /**
     * Has no version segment, unlike the other extract routes.
     */
    const val extractMeta = "api/extract/meta"

    const val extractUpload = "api/v0.1/extract/upload"

    const val findUsersWhoMixedUrl = "api/v0.1/url/mixers"

    const val mixesHistory = "api/v0.1/url/mixes/{url_id}/history/{page}"
  }

  object UrlShare {
    const val create = "api/v0.1/share-with"

    const val inbox = "api/v0.1/shares"

    const val shareableFriends = "api/v0.1/user/{user_id}/shareable-friends/{page}"

    const val thread = "api/v0.1/share/participant/{participant_user_id}"

    /**
     * read is on v0.2, and reactionsRead below has no version segment, unlike the rest of
     * UrlShare.
     */
    const val read = "api/v0.2/share/{share_id}/read"

    const val setReadStatus = "api/v0.1/share/participant/{participant_user_id}/read"

    const val reactionsRead = "api/share/{share_id}/reactions/read"

    const val reply = "api/v0.1/share/{share_id}/comment"
  }

  object Feedback {
    const val trackSignup = "api/v0.1/track/signup"
  }

  object Comments {
    /**
     * The leading slash makes Retrofit resolve these comment paths from the host root and drop any
     * path in the base URL. Paths without a slash are appended to the base URL's path.
     */
    const val comments = "/api/v0.1/url/comments"

    const val postComment = "/api/v0.1/comment"

    const val deleteComment = "/api/v0.1/comment/{commentID}"

    const val reportComment = "/api/v0.1/reports/comment"
  }

  object Home {
    const val socialHome = "api/v0.2/home"
  }

  object Search {
    /**
     * These search paths end in a fixed page of 1, while findByHostname takes its page as a {page}
     * placeholder.
     */
    const val users = "api/v0.1/users/search/1"

    const val mixes = "api/v0.1/mixes/search/1"

    const val posts = "api/v0.1/find/1"

    const val interests = "api/v0.1/interests/search/1"

    const val findByHostname = "api/v0.1/find-host/{page}"

    const val all = "api/v0.1/search"
  }

  object Interest {
    const val forYou = "api/v0.1/articles/top-for-you"

    const val details = "api/v0.1/interest/{key}"
  }

  object Config {
    const val resource = "api/v0.1/config"
  }

  object Setup {
    const val setupInterests = "api/v0.1/setup/interests"

    /**
     * Referencing either deprecated constant produces a compiler warning with this message.
     */
    @Deprecated("Mix follow experience has been deprecated")
    const val setupMixes = "api/v0.1/setup/mixes"

    const val setupFollowInterests = "api/v0.1/setup/follow-interests"

    @Deprecated("Mix follow experience has been deprecated")
    const val setupFollowMixes = "api/v0.1/setup/follow-mixes"

    const val people = "api/v0.1/setup/people"

    const val update = "api/v0.1/setup"
  }

  object Commands {
    const val trackUserSession = "api/v0.1/commands/track-user-session"

    const val trackUserProfileEvent = "api/v0.1/commands/track-user-profile-event"

    const val trackContentView = "api/v0.1/commands/track-content-view"

    const val rateUrl = "api/v0.1/commands/rate-url"

    const val reportUrlMiscat = "api/v0.1/commands/report-url-miscat"

    const val trackUserProfileView = "api/v0.1/commands/track-user-profile-view"

    const val trackStreamProfileView = "api/v0.1/commands/track-stream-profile-view"

    const val trackMixProfileView = "api/v0.1/commands/track-mix-profile-view"

    const val trackTopicProfileView = "api/v0.1/commands/track-topic-profile-view"

    const val trackGridViews = "api/v0.1/commands/track-grid-views"

    const val trackContentInfoView = "api/v0.1/commands/track-content-info-view"

    /**
     * Some command paths start with a slash and resolve from the host root, while the rest resolve
     * from the base URL path.
     */
    const val trackContentSelection = "/api/v0.1/commands/track-content-selection"

    const val trackContentZoom = "api/v0.1/commands/track-content-zoom"

    const val trackContentPlay = "/api/v0.1/commands/track-content-play"

    const val trackContentPause = "/api/v0.1/commands/track-content-pause"

    const val trackContentSeek = "/api/v0.1/commands/track-content-seek"

    const val trackContentTimePlayed = "/api/v0.1/commands/track-content-time-played"

    const val trackContentEnded = "/api/v0.1/commands/track-content-ended"

    const val trackContentLoadError = "/api/v0.1/commands/track-content-load-error"

    const val trackContentMute = "/api/v0.1/commands/track-content-mute"

    const val trackContentPlayError = "/api/v0.1/commands/track-content-play-error"

    const val trackContentDwell = "api/v0.1/commands/track-content-dwell"

    const val trackExternalUserShareEvent = "api/v0.1/commands/track-external-user-share-event"

    const val trackExternalMixShareEvent = "api/v0.1/commands/track-external-mix-share-event"

    const val trackExternalUrlPrivateShareEvent = "api/v0.1/commands/track-external-url-private-share-event"
  }

  object Admin {
    const val blackList = "api/v0.1/admin/url/{urlId}/blacklist"
  }

  object Device {
    const val register = "api/v0.1/devices"

    const val unregister = "api/v0.1/devices/unregister"
  }

  object Resource {
    /**
     * FollowableApi fills {resource} and {id}. followers also needs {page}, which FollowableApi
     * defaults to 1.
     */
    const val followers = "api/v0.1/{resource}/{id}/followers/{page}"

    const val mixes = "api/v0.1/{resource}/{id}/mixes/"

    /**
     * follow, unfollow and mixes end in a trailing slash, which stays part of the request path.
     */
    const val follow = "api/v0.1/{resource}/{id}/follow/"

    const val unfollow = "api/v0.1/{resource}/{id}/unfollow/"

    const val friends = "api/v0.1/{resource}/{id}/friends/{page}"
  }

  object Report {
    const val listBlockedDomains = "api/v0.1/reports/domains/{page}"

    const val deleteDomainReports = "api/v0.1/reports/domains"

    const val createDomainReport = "api/v0.1/reports/domain"

    const val createUrlReport = "api/v0.1/reports/url"

    const val createUserReport = "api/v0.1/reports/user"
  }

  object FriendAPI {
    const val followMulti = "api/v0.1/friends/follow-multi"
  }
}

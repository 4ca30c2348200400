/*
 * Groups the relative paths of the IntoApi and IntoConfigApi endpoints by area. They are const val
 * so Retrofit annotations can take them. None starts with a slash, so each one resolves against
 * the full base URL, including its path.
 */
package com.garnolia.android.network.api.constant

object IntoAPIRoutes {
  object Recommend {
    const val recommend = "api/v1/recommend"

    const val recommendForSlug = "api/v1/recommend/slug"
  }

  object Notifications {
    const val notifications = "api/notifications"

    const val unreadMeta = "api/unread/meta"

    const val readAll = "api/notifications/read"

    const val readNotification = "api/notification/{notificationID}/read"
  }

  object User {
    const val details = "api/user/details"

    const val like = "api/user/like"

    const val recommendedLikers = "api/v1/user/recommended-likers"

    const val curated = "api/user/curated"

    const val likes = "api/v1/user/likes"

    const val likers = "api/v1/user/likers"

    const val urls = "api/v1/user/urls"
  }

  object Url {
    const val details = "api/url/details"

    const val counts = "api/url/{urlId}/counts"

    const val intoUsers = "api/url/into/users"

    const val into = "api/url/into"

    const val save = "api/url/save"

    const val seen = "api/url/seen"
  }

  object Node {
    const val block = "api/node/block"

    const val blocks = "api/node/blocks"

    const val follow = "api/node/follow"

    const val details = "api/node/details"

    const val followers = "api/node/followers"
  }

  object Discover {
    const val discover = "api/v1/discover"

    const val connections = "api/user/connections"

    /**
     * Same string as Recommend.recommend, so both names reach one endpoint.
     */
    const val friendSuggestions = "api/v1/recommend"

    const val usersSearch = "api/users/search"

    const val nodesSearch = "api/nodes/search"
  }

  object Config {
    const val config = "api/config"

    const val daily = "api/daily/config"
  }

  object Onboarding {
    const val nodes = "api/onboarding/nodes"

    const val config = "api/onboarding/config"
  }
}

/*
 * Enumerates button identifiers for click tracking, grouped by screen area in the comments. The
 * constants use lower camel case because ClientAnalyticsAction writes button.toString() into the
 * "button" property. Each constant's name is therefore the reported value as-is.
 */
package com.garnolia.android.network.analytics.client

/**
 * Renaming a constant changes the value recorded for that button. Adding one only adds a new
 * possible value.
 */
enum class AnalyticsButton {
    // Navigation
    home,
    search,
    add,
    feedbackForum,
    contactSupport,
    logout,
    userProfileMenu,
    dismiss,
    findFriends,
    signupNavigationItem,
    sidebar,
    urlInfo,
    notifications,
    saved,
    yourProfile,
    curators,
    submitLink,

    // Feed
    forYou,
    feedFilter,

    // Url
    urlItem,
    urlDoubleTap,
    urlLike,
    urlRemoveLike,
    urlDislike,
    urlRemoveDislike,
    urlMoreActions,
    urlLongPress,
    urlInto,
    urlOpen,
    urlSave,
    urlRemoveSaved,
    urlOpenExternal,
    urlShare,
    urlShareExternal,
    urlUpload,

    // User
    userFollow,
    userUnfollow,
    userSettings,
    userMoreActions,
    userItem,
    userShareExternal,
    pickNewAvatar,

    // Node
    nodeItem,
    nodeFollow,
    nodeUnFollow,
    nodeShare,
    moreFollowers,
    nodeMoreActions,

    // Auth
    authScreen,
    facebookAuth,
    twitterAuth,
    appleAuth,
    googleAuth,
    stumbleUponAuth,
    moreAuthServices,
    termsOfServices,
    privacyPolicy,

    // Onboarding
    onboardingAnonymous,
    onboardingLogin,
    onboardingSignup,
    onboardingSkip,
    onboardingSkipAbort,
    onboardingSkipConfirm,

    // Stay Informed
    report,
    upsellUserProfileAction,
    upsellUserProfileDismiss,
    removeComment,
    reportComment,
    hate,
    misinformation,
    spam,
    unknown
}

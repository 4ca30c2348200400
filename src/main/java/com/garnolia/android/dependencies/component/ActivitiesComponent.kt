/*
 * Declares the Dagger component that injects fields into screens, sheets, views, workers and a
 * scheduler. It draws objects from its two modules plus whatever AppComponent exposes.
 * AppComponent is a component dependency, so Dagger can reach only the bindings listed as
 * provision methods on CommonDependencies. The generated builder must be given an AppComponent
 * instance before build(). Each inject overload takes an object that already exists and sets its
 * injected members, so the call has to happen before those members are read.
 */
package com.garnolia.android.dependencies.component

import com.garnolia.android.dailymix.DailyMixNotificationWorker
import com.garnolia.android.dailymix.DailyMixScheduler
import com.garnolia.android.dependencies.module.ViewModelFactoryModule
import com.garnolia.android.dependencies.module.ViewModelModule
import com.garnolia.android.dependencies.scope.ActivityScope
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker
import com.garnolia.android.ui.screen.add.addlink.AddLinkFragment
import com.garnolia.android.ui.screen.add.addlink.AddLinkSheet
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadFragment
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkSheet
import com.garnolia.android.ui.screen.auth.AuthActivity
import com.garnolia.android.ui.screen.auth.AuthFragment
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet
import com.garnolia.android.ui.screen.cropimage.CropImageFragment
import com.garnolia.android.ui.screen.curators.CuratorsFragment
import com.garnolia.android.ui.screen.feed.FeedFragment
import com.garnolia.android.ui.screen.feed.header.NodeProfileHeader
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateFragment
import com.garnolia.android.ui.screen.feed.viewstate.ViewFeedLoading
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment
import com.garnolia.android.ui.screen.feedpivot.FeedPivotPage
import com.garnolia.android.ui.screen.filters.FiltersBottomSheet
import com.garnolia.android.ui.screen.findfriends.FindFriendsFragment
import com.garnolia.android.ui.screen.footer.AppFooter
import com.garnolia.android.ui.screen.home.HomeActivity
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionFragment
import com.garnolia.android.ui.screen.image.ImageFragment
import com.garnolia.android.ui.screen.inbox.InboxFragment
import com.garnolia.android.ui.screen.share.incoming.tab.SharedTabFragment
import com.garnolia.android.ui.screen.share.incoming.thread.SharedThreadFragment
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity
import com.garnolia.android.ui.screen.intro.fragment.IntroFragment
import com.garnolia.android.ui.screen.intro.fragment.IntroHeaderFragment
import com.garnolia.android.ui.screen.intro.fragment.IntroItemFragment
import com.garnolia.android.ui.screen.intro.fragment.IntroTailFragment
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersBottomSheet
import com.garnolia.android.ui.screen.notifications.NotificationsFragment
import com.garnolia.android.ui.screen.notifications.view.HeaderView
import com.garnolia.android.ui.screen.notifications.view.InAppDailyMixView
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment
import com.garnolia.android.ui.screen.profile.header.UserProfileHeader
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabFragment
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptPage
import com.garnolia.android.ui.screen.report.ReportBottomSheet
import com.garnolia.android.ui.screen.search.SearchFragment
import com.garnolia.android.ui.screen.settings.SettingsFragment
import com.garnolia.android.ui.screen.settings.views.AccountActionsView
import com.garnolia.android.ui.screen.settings.views.EmployeeActionsView
import com.garnolia.android.ui.screen.settings.views.NotificationSettingsView
import com.garnolia.android.ui.screen.settings.views.OtherOptionsView
import com.garnolia.android.ui.screen.share.ShareBottomSheet
import com.garnolia.android.ui.screen.splash.SplashActivity
import com.garnolia.android.ui.screen.toolbar.AppToolbar
import com.garnolia.android.ui.screen.tooltips.AppTooltip
import com.garnolia.android.ui.screen.tooltips.view.NotificationRating
import com.garnolia.android.ui.screen.tooltips.view.TooltipShare
import com.garnolia.android.ui.screen.tooltips.view.TooltipThumbUpDown
import com.garnolia.android.ui.screen.tooltips.view.TooltipUrlInfo
import com.garnolia.android.ui.screen.topics.TopicsSelectionFragment
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsFragment
import com.garnolia.android.ui.screen.topics.view.NodesChipGroup
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment
import com.garnolia.android.ui.screen.urlpage.ExoUrlPage
import com.garnolia.android.ui.screen.urlpage.MediaGalleryPage
import com.garnolia.android.ui.screen.urlpage.MediaImageFragment
import com.garnolia.android.ui.screen.urlpage.YouTubeUrlPage
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView
import com.garnolia.android.ui.screen.website.WebsiteFragment
import com.garnolia.android.ui.shared.player.MixPlayer
import com.garnolia.android.ui.view.AppNotification

import dagger.Component
import com.garnolia.android.ui.shared.social.SocialConnectFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ArticlesTabFragment
import com.garnolia.android.ui.screen.profile.shared.tabs.mixes.MixesTabFragment
import com.garnolia.android.ui.screen.profile.resource.mix.MixProfileFragment
import com.garnolia.android.ui.screen.profile.resource.interest.InterestProfileFragment
import com.garnolia.android.ui.screen.profile.base.ProfileActivity
import com.garnolia.android.ui.screen.add.AddUrlDialog
import com.garnolia.android.ui.screen.add.extension.MinimalMixActivity
import com.garnolia.android.ui.screen.add.extension.AddToCollectionActivity
import com.garnolia.android.ui.screen.add.AddToCollectionFragment
import com.garnolia.android.ui.screen.search.tabs.resources.InterestsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.PostsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.UsersSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.resources.CollectionsSearchResultsPage
import com.garnolia.android.ui.screen.search.tabs.all.MultiSectionSearchResultsPage
import com.garnolia.android.ui.screen.settings.SettingsActivity
import com.garnolia.android.ui.screen.explore.ExploreFragment
import com.garnolia.android.ui.screen.explore.VerticalResourcesFragment
import com.garnolia.android.ui.screen.feed.tablet.TabletFeedFragment
import com.garnolia.android.ui.screen.feed.activity.FeedActivity
import com.garnolia.android.ui.screen.feed.tabs.interests.UrlInterestsTabFragment
import com.garnolia.android.ui.screen.feed.tabs.mixers.UrlMixersTabFragment
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity
import com.garnolia.android.ui.screen.feed.viewpager.pages.article.ArticleFragment

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ViewModelModule::class, ViewModelFactoryModule::class])
interface ActivitiesComponent :
        CommonDependencies {
    /**
     * Dagger matches a members-injection method by the parameter's declared type. Passing a
     * subclass instance injects only the members declared on this type and its supertypes, not
     * those added by the subclass. Every concrete class that declares injected members therefore
     * needs an overload of its own.
     */
    fun inject(feedFragment: FeedFragment)
    fun inject(authFragment: AuthFragment)
    fun inject(addFromGalleryFragment: ImageUploadFragment)
    fun inject(introFragment: IntroFragment)
    fun inject(introTailFragment: IntroTailFragment)
    fun inject(shareBottomSheet: ShareBottomSheet)
    fun inject(commentsBottomSheet: CommentsBottomSheet)
    fun inject(cropImageFragment: CropImageFragment)
    fun inject(appToolbar: AppToolbar)
    fun inject(viewFeedLoading: ViewFeedLoading)
    fun inject(feedViewStateFragment: FeedViewStateFragment)
    fun inject(appFooter: AppFooter)
    fun inject(imageFragment: ImageFragment)
    fun inject(addLinkFragment: AddLinkFragment)
    /**
     * UserProfileFragment here is the imported class from the profile.fragment package. A
     * different class with the same simple name gets its own overload at the end of this
     * interface, written with its full package name.
     */
    fun inject(profileFragment: UserProfileFragment)
    fun inject(userProfileHeader: UserProfileHeader)
    fun inject(feedInfoFragment: FeedInfoFragment)
    fun inject(nodeProfileHeader: NodeProfileHeader)
    fun inject(editProfileFragment: EditProfileFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(filtersBottomSheet: FiltersBottomSheet)
    fun inject(nodesChipGroup: NodesChipGroup)
    fun inject(topicsSelectionFragment: TopicsSelectionFragment)
    fun inject(appTooltip: AppTooltip)
    fun inject(notificationSettingsView: NotificationSettingsView)
    fun inject(blockedTopicsFragment: BlockedTopicsFragment)
    /**
     * The order of these overloads carries no meaning; Dagger generates one implementation per
     * parameter type, and Kotlin rejects two overloads with the same parameter type.
     */
    fun inject(splashActivity: SplashActivity)
    fun inject(urlInfoFragment: UrlInfoFragment)
    fun inject(shareCommentView: ShareCommentView)
    fun inject(exoUrlPage: ExoUrlPage)
    fun inject(youtubeUrlPage: YouTubeUrlPage)
    fun inject(mediaGalleryPage: MediaGalleryPage)
    fun inject(feedPivotPage: FeedPivotPage)
    fun inject(ratingPromptPage: RatingPromptPage)
    fun inject(tooltipUrlInfo: TooltipUrlInfo)
    fun inject(homeActivity: HomeActivity)
    fun inject(notificationRating: NotificationRating)
    fun inject(userProfileTabFragment: UserProfileTabFragment)
    fun inject(tooltipThumbUpDown: TooltipThumbUpDown)
    fun inject(tooltipShare: TooltipShare)
    /**
     * Each call re-runs injection, so calling inject twice on one object replaces its fields with
     * what the graph provides at that moment. Scoped bindings come back as the same instance from
     * the same component, while unscoped ones come back as new instances.
     */
    fun inject(mixPlayer: MixPlayer)
    fun inject(inAppDailyMixView: InAppDailyMixView)
    fun inject(inboxFragment: InboxFragment)
    fun inject(authActivity: AuthActivity)
    fun inject(authEmailActivity: AuthEmailActivity)
    fun inject(internalShareActivity: InternalShareActivity)
    fun inject(sharedTabFragment: SharedTabFragment)
    fun inject(sharedThreadFragment: SharedThreadFragment)
    fun inject(headerView: HeaderView)
    fun inject(accountActionsView: AccountActionsView)
    fun inject(mediaImageFragment: MediaImageFragment)
    fun inject(videoExtractionFragment: VideoExtractionFragment)
    fun inject(introItemFragment: IntroItemFragment)
    fun inject(reportBottomSheet: ReportBottomSheet)
    fun inject(websiteFragment: WebsiteFragment)
    fun inject(addLinkSheet: AddLinkSheet)
    fun inject(submitLinkSheet: SubmitLinkSheet)
    fun inject(appNotification: AppNotification)
    fun inject(nodeFollowersBottomSheet: NodeFollowersBottomSheet)
    fun inject(introHeaderFragment: IntroHeaderFragment)
    fun inject(notificationsFragment: NotificationsFragment)
    fun inject(curatorsFragment: CuratorsFragment)
    fun inject(employeeActionsView: EmployeeActionsView)
    fun inject(otherOptionsView: OtherOptionsView)
    fun inject(settingsFragment: SettingsFragment)
    fun inject(findFriendsFragment: FindFriendsFragment)
    fun inject(dailyMixWorker: DailyMixNotificationWorker)
    fun inject(dailyMixScheduler: DailyMixScheduler)
    fun inject(externalShareResultWorker: ExternalShareResultWorker)
    /**
     * Screens that reach their services through the field injectors of their own classes.
     */
    fun inject(socialConnectFragment: SocialConnectFragment)
    fun inject(usersTabFragment: UsersTabFragment)
    fun inject(articlesTabFragment: ArticlesTabFragment)
    fun inject(mixesTabFragment: MixesTabFragment)
    fun inject(mixProfileFragment: MixProfileFragment)
    fun inject(interestProfileFragment: InterestProfileFragment)
    fun inject(profileActivity: ProfileActivity)
    fun inject(addUrlDialog: AddUrlDialog)
    fun inject(minimalMixActivity: MinimalMixActivity)
    fun inject(addToCollectionActivity: AddToCollectionActivity)
    fun inject(addToCollectionFragment: AddToCollectionFragment)
    fun inject(interestsSearchResultsPage: InterestsSearchResultsPage)
    fun inject(postsSearchResultsPage: PostsSearchResultsPage)
    fun inject(usersSearchResultsPage: UsersSearchResultsPage)
    fun inject(collectionsSearchResultsPage: CollectionsSearchResultsPage)
    fun inject(multiSectionSearchResultsPage: MultiSectionSearchResultsPage)
    fun inject(settingsActivity: SettingsActivity)
    fun inject(exploreFragment: ExploreFragment)
    fun inject(verticalResourcesFragment: VerticalResourcesFragment)
    /**
     * The bare name FeedFragment refers to the imported class from the feed package, so this phone
     * variant is written with its full package name. Kotlin picks the overload by the argument's
     * static type. A call made through a supertype reference would therefore not reach this
     * overload.
     */
    fun inject(feedFragment: com.garnolia.android.ui.screen.feed.phone.FeedFragment)
    fun inject(tabletFeedFragment: TabletFeedFragment)
    fun inject(feedActivity: FeedActivity)
    fun inject(urlInterestsTabFragment: UrlInterestsTabFragment)
    fun inject(urlMixersTabFragment: UrlMixersTabFragment)
    fun inject(articleContentActivity: ArticleContentActivity)
    fun inject(articleFragment: ArticleFragment)
    /**
     * Overloads with the same simple name but different packages compile fine. Importing the wrong
     * UserProfileFragment at a call site routes the call to the other overload, or fails to
     * compile if the two types are unrelated.
     */
    fun inject(userProfileFragment: com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment)
}

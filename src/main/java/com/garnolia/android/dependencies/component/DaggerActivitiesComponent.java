/*
 * Builds an activity-level dependency graph on top of an AppComponent and uses it to fill the
 * fields of screens, views, bottom sheets and background workers. The Builder takes the one
 * required AppComponent and hands it to ActivitiesComponentImpl, whose constructor runs initialize
 * to wire the service providers and the ViewModel factories that depend on them. Every service
 * getter and every nested Provider class forwards to AppComponent at call time and rejects a null
 * result, so this component holds no service instances of its own. Each inject overload routes to
 * a private helper that calls MembersInjector setters, base types first, and many of those helpers
 * hand over a freshly built ViewModelFactory backed by the shared provider map.
 */
package com.garnolia.android.dependencies.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.garnolia.android.dailymix.DailyMixNotificationWorker;
import com.garnolia.android.dailymix.DailyMixNotificationWorker_MembersInjector;
import com.garnolia.android.dailymix.DailyMixScheduler;
import com.garnolia.android.dailymix.DailyMixScheduler_MembersInjector;
import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.deeplink.branch.BranchService;
import com.garnolia.android.dependencies.module.ViewModelFactory;
import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker;
import com.garnolia.android.network.analytics.internal.worker.ExternalShareResultWorker_MembersInjector;
import com.garnolia.android.network.api.service.AdminService;
import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.CommentsApiService;
import com.garnolia.android.network.api.service.ConfigService;
import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.ReportService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.UrlService;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.network.notifications.PushNotificationService;
import com.garnolia.android.service.ResourcesService;
import com.garnolia.android.service.add.AddLinkService;
import com.garnolia.android.service.admin.UrlAdminService;
import com.garnolia.android.service.comments.CommentsService;
import com.garnolia.android.service.cookie.CookieService;
import com.garnolia.android.service.counts.CountsService;
import com.garnolia.android.service.curators.CuratorsService;
import com.garnolia.android.service.discover.DiscoverService;
import com.garnolia.android.service.discover.FindFriendsService;
import com.garnolia.android.service.discover.UrlRelatedLikersService;
import com.garnolia.android.service.likes.UrlLikesService;
import com.garnolia.android.service.likes.UserLikesService;
import com.garnolia.android.service.media.PreLoadMediaService;
import com.garnolia.android.service.notifications.NotificationsService;
import com.garnolia.android.service.other.ExternalShareService_Factory;
import com.garnolia.android.service.other.UserColorsService;
import com.garnolia.android.service.preferences.PreferencesService;
import com.garnolia.android.service.save.UrlSaveService;
import com.garnolia.android.service.share.ShareUrlService;
import com.garnolia.android.service.topics.BlockedTopicsService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.service.video.VideoExtractionService;
import com.garnolia.android.ui.base.activity.BaseFragmentActivity_MembersInjector;
import com.garnolia.android.ui.base.activity.BasePermissionsActivity_MembersInjector;
import com.garnolia.android.ui.base.activity.ExtraUrlsActivity_MembersInjector;
import com.garnolia.android.ui.base.bottomsheet.BaseBottomDialog_MembersInjector;
import com.garnolia.android.ui.base.bottomsheet.BaseFragmentPageBottomDialog_MembersInjector;
import com.garnolia.android.ui.base.fragment.BaseAuthFragment_MembersInjector;
import com.garnolia.android.ui.base.fragment.BaseFragment_MembersInjector;
import com.garnolia.android.ui.base.fragment.BaseGridFragment_MembersInjector;
import com.garnolia.android.ui.base.fragment.BaseImagePickerFragment_MembersInjector;
import com.garnolia.android.ui.screen.add.addlink.AddLinkFragment;
import com.garnolia.android.ui.screen.add.addlink.AddLinkFragment_MembersInjector;
import com.garnolia.android.ui.screen.add.addlink.AddLinkSheet;
import com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel;
import com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel_Factory;
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadFragment;
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadFragment_MembersInjector;
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadViewModel;
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadViewModel_Factory;
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkSheet;
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel;
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel_Factory;
import com.garnolia.android.ui.screen.auth.AuthActivity;
import com.garnolia.android.ui.screen.auth.AuthActivity_MembersInjector;
import com.garnolia.android.ui.screen.auth.AuthFragment;
import com.garnolia.android.ui.screen.auth.AuthFragment_MembersInjector;
import com.garnolia.android.ui.screen.auth.AuthViewModel;
import com.garnolia.android.ui.screen.auth.AuthViewModel_Factory;
import com.garnolia.android.ui.screen.auth.MoreServicesViewModel;
import com.garnolia.android.ui.screen.auth.MoreServicesViewModel_Factory;
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity;
import com.garnolia.android.ui.screen.auth.email.AuthEmailActivity_MembersInjector;
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet;
import com.garnolia.android.ui.screen.comments.CommentsBottomSheet_MembersInjector;
import com.garnolia.android.ui.screen.comments.CommentsViewModel;
import com.garnolia.android.ui.screen.comments.CommentsViewModel_Factory;
import com.garnolia.android.ui.screen.cropimage.CropImageFragment;
import com.garnolia.android.ui.screen.cropimage.CropImageFragment_MembersInjector;
import com.garnolia.android.ui.screen.cropimage.CropImageViewModel;
import com.garnolia.android.ui.screen.cropimage.CropImageViewModel_Factory;
import com.garnolia.android.ui.screen.curators.CuratorsFragment;
import com.garnolia.android.ui.screen.curators.CuratorsFragment_MembersInjector;
import com.garnolia.android.ui.screen.curators.CuratorsViewModel;
import com.garnolia.android.ui.screen.curators.CuratorsViewModel_Factory;
import com.garnolia.android.ui.screen.feed.FeedFragment;
import com.garnolia.android.ui.screen.feed.FeedFragment_MembersInjector;
import com.garnolia.android.ui.screen.feed.FeedViewModel;
import com.garnolia.android.ui.screen.feed.FeedViewModel_Factory;
import com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel;
import com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel_Factory;
import com.garnolia.android.ui.screen.feed.header.NodeProfileHeader;
import com.garnolia.android.ui.screen.feed.header.NodeProfileHeader_MembersInjector;
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateFragment;
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateFragment_MembersInjector;
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateViewModel;
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateViewModel_Factory;
import com.garnolia.android.ui.screen.feed.viewstate.ViewFeedLoading;
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment;
import com.garnolia.android.ui.screen.feedinfo.FeedInfoFragment_MembersInjector;
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel;
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel_Factory;
import com.garnolia.android.ui.screen.feedpivot.FeedPivotPage;
import com.garnolia.android.ui.screen.feedpivot.FeedPivotPage_MembersInjector;
import com.garnolia.android.ui.screen.feedpivot.FeedPivotViewModel;
import com.garnolia.android.ui.screen.feedpivot.FeedPivotViewModel_Factory;
import com.garnolia.android.ui.screen.filters.FiltersBottomSheet;
import com.garnolia.android.ui.screen.filters.FiltersViewModel;
import com.garnolia.android.ui.screen.filters.FiltersViewModel_Factory;
import com.garnolia.android.ui.screen.findfriends.FindFriendsFragment;
import com.garnolia.android.ui.screen.findfriends.FindFriendsFragment_MembersInjector;
import com.garnolia.android.ui.screen.findfriends.FindFriendsViewModel;
import com.garnolia.android.ui.screen.findfriends.FindFriendsViewModel_Factory;
import com.garnolia.android.ui.screen.footer.AppFooter;
import com.garnolia.android.ui.screen.footer.AppFooter_MembersInjector;
import com.garnolia.android.ui.screen.footer.FooterViewModel;
import com.garnolia.android.ui.screen.footer.FooterViewModel_Factory;
import com.garnolia.android.ui.screen.home.HomeActivity;
import com.garnolia.android.ui.screen.home.HomeActivity_MembersInjector;
import com.garnolia.android.ui.screen.home.HomeViewModel;
import com.garnolia.android.ui.screen.home.HomeViewModel_Factory;
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionFragment;
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionFragment_MembersInjector;
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionViewModel;
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionViewModel_Factory;
import com.garnolia.android.ui.screen.image.ImageFragment;
import com.garnolia.android.ui.screen.image.ImageFragment_MembersInjector;
import com.garnolia.android.ui.screen.image.ImageViewModel;
import com.garnolia.android.ui.screen.image.ImageViewModel_Factory;
import com.garnolia.android.ui.screen.inbox.InboxFragment;
import com.garnolia.android.ui.screen.inbox.InboxViewModel;
import com.garnolia.android.ui.screen.inbox.InboxViewModel_Factory;
import com.garnolia.android.ui.screen.share.incoming.tab.SharedTabFragment;
import com.garnolia.android.ui.screen.share.incoming.tab.SharedTabFragment_MembersInjector;
import com.garnolia.android.ui.screen.share.incoming.thread.SharedThreadFragment;
import com.garnolia.android.ui.screen.share.incoming.thread.SharedThreadFragment_MembersInjector;
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity;
import com.garnolia.android.ui.screen.share.outgoing.InternalShareActivity_MembersInjector;
import com.garnolia.android.ui.screen.intro.fragment.IntroFragment;
import com.garnolia.android.ui.screen.intro.fragment.IntroFragment_MembersInjector;
import com.garnolia.android.ui.screen.intro.fragment.IntroHeaderFragment;
import com.garnolia.android.ui.screen.intro.fragment.IntroHeaderFragment_MembersInjector;
import com.garnolia.android.ui.screen.intro.fragment.IntroItemFragment;
import com.garnolia.android.ui.screen.intro.fragment.IntroItemFragment_MembersInjector;
import com.garnolia.android.ui.screen.intro.fragment.IntroTailFragment;
import com.garnolia.android.ui.screen.intro.fragment.IntroTailFragment_MembersInjector;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel_Factory;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel;
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel_Factory;
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersBottomSheet;
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersViewModel;
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersViewModel_Factory;
import com.garnolia.android.ui.screen.notifications.NotificationsFragment;
import com.garnolia.android.ui.screen.notifications.NotificationsFragment_MembersInjector;
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel;
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel_Factory;
import com.garnolia.android.ui.screen.notifications.view.HeaderView;
import com.garnolia.android.ui.screen.notifications.view.HeaderView_MembersInjector;
import com.garnolia.android.ui.screen.notifications.view.InAppDailyMixView;
import com.garnolia.android.ui.screen.notifications.view.InAppDailyMixView_MembersInjector;
import com.garnolia.android.ui.screen.profile.fragment.EditProfileFragment;
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment;
import com.garnolia.android.ui.screen.profile.fragment.UserProfileFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.header.UserProfileHeader;
import com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel;
import com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel_Factory;
import com.garnolia.android.ui.screen.profile.header.UserProfileHeader_MembersInjector;
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabFragment;
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabViewModel;
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabViewModel_Factory;
import com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel;
import com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel_Factory;
import com.garnolia.android.ui.screen.profile.viewmodel.UserProfileViewModel;
import com.garnolia.android.ui.screen.profile.viewmodel.UserProfileViewModel_Factory;
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptPage;
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptPage_MembersInjector;
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptViewModel;
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptViewModel_Factory;
import com.garnolia.android.ui.screen.report.ReportBottomSheet;
import com.garnolia.android.ui.screen.report.ReportBottomSheet_MembersInjector;
import com.garnolia.android.ui.screen.report.ReportViewModel;
import com.garnolia.android.ui.screen.report.ReportViewModel_Factory;
import com.garnolia.android.ui.screen.search.SearchFragment;
import com.garnolia.android.ui.screen.search.SearchFragment_MembersInjector;
import com.garnolia.android.ui.screen.search.SearchViewModel;
import com.garnolia.android.ui.screen.search.SearchViewModel_Factory;
import com.garnolia.android.ui.screen.settings.SettingsFragment;
import com.garnolia.android.ui.screen.settings.SettingsFragment_MembersInjector;
import com.garnolia.android.ui.screen.settings.SettingsViewModel;
import com.garnolia.android.ui.screen.settings.SettingsViewModel_Factory;
import com.garnolia.android.ui.screen.settings.views.AccountActionsView;
import com.garnolia.android.ui.screen.settings.views.AccountActionsView_MembersInjector;
import com.garnolia.android.ui.screen.settings.views.EmployeeActionsView;
import com.garnolia.android.ui.screen.settings.views.EmployeeActionsView_MembersInjector;
import com.garnolia.android.ui.screen.settings.views.NotificationSettingsView;
import com.garnolia.android.ui.screen.settings.views.NotificationSettingsView_MembersInjector;
import com.garnolia.android.ui.screen.settings.views.OtherOptionsView;
import com.garnolia.android.ui.screen.settings.views.OtherOptionsView_MembersInjector;
import com.garnolia.android.ui.screen.share.ShareBottomSheet;
import com.garnolia.android.ui.screen.share.ShareBottomSheet_MembersInjector;
import com.garnolia.android.ui.screen.share.ShareViewModel;
import com.garnolia.android.ui.screen.share.ShareViewModel_Factory;
import com.garnolia.android.ui.screen.splash.SplashActivity;
import com.garnolia.android.ui.screen.splash.SplashActivity_MembersInjector;
import com.garnolia.android.ui.screen.toolbar.AppToolbar;
import com.garnolia.android.ui.screen.toolbar.AppToolbar_MembersInjector;
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel;
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel_Factory;
import com.garnolia.android.ui.screen.tooltips.AppTooltip;
import com.garnolia.android.ui.screen.tooltips.AppTooltip_MembersInjector;
import com.garnolia.android.ui.screen.tooltips.view.NotificationRating;
import com.garnolia.android.ui.screen.tooltips.view.NotificationRating_MembersInjector;
import com.garnolia.android.ui.screen.tooltips.view.TooltipShare;
import com.garnolia.android.ui.screen.tooltips.view.TooltipShare_MembersInjector;
import com.garnolia.android.ui.screen.tooltips.view.TooltipThumbUpDown;
import com.garnolia.android.ui.screen.tooltips.view.TooltipThumbUpDown_MembersInjector;
import com.garnolia.android.ui.screen.tooltips.view.TooltipUrlInfo;
import com.garnolia.android.ui.screen.tooltips.view.TooltipUrlInfo_MembersInjector;
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel;
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel_Factory;
import com.garnolia.android.ui.screen.topics.TopicsSelectionFragment;
import com.garnolia.android.ui.screen.topics.TopicsSelectionFragment_MembersInjector;
import com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel;
import com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel_Factory;
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsFragment;
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsViewModel;
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsViewModel_Factory;
import com.garnolia.android.ui.screen.topics.view.NodesChipGroup;
import com.garnolia.android.ui.screen.topics.view.NodesChipGroup_MembersInjector;
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment;
import com.garnolia.android.ui.screen.urlinfo.UrlInfoFragment_MembersInjector;
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel;
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel_Factory;
import com.garnolia.android.ui.screen.urlpage.BaseGestureFragment_MembersInjector;
import com.garnolia.android.ui.screen.urlpage.BaseUrlPage_MembersInjector;
import com.garnolia.android.ui.screen.urlpage.ExoUrlPage;
import com.garnolia.android.ui.screen.urlpage.MediaGalleryPage;
import com.garnolia.android.ui.screen.urlpage.MediaImageFragment;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel;
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel_Factory;
import com.garnolia.android.ui.screen.urlpage.YouTubeUrlPage;
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel;
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel_Factory;
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView;
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentViewModel;
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentViewModel_Factory;
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentView_MembersInjector;
import com.garnolia.android.ui.screen.website.WebsiteFragment;
import com.garnolia.android.ui.screen.website.WebsiteFragment_MembersInjector;
import com.garnolia.android.ui.screen.website.WebsiteViewModel;
import com.garnolia.android.ui.screen.website.WebsiteViewModel_Factory;
import com.garnolia.android.ui.shared.player.MixPlayer;
import com.garnolia.android.ui.shared.player.MixPlayer_MembersInjector;
import com.garnolia.android.ui.view.AppNotification;
import com.garnolia.android.util.permissions.PermissionHelper;
import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.capability.FollowableService;
import com.garnolia.android.network.api.service.HomeService;
import com.garnolia.android.network.api.service.PostsService;
import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.network.api.service.UrlInfoService;
import com.garnolia.android.service.other.ExternalShareService;
import com.garnolia.android.ui.shared.social.SocialConnectFragment;
import com.garnolia.android.ui.shared.social.SocialConnectFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment;
import com.garnolia.android.ui.screen.profile.shared.tabs.users.UsersTabFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ArticlesTabFragment;
import com.garnolia.android.ui.screen.profile.shared.tabs.posts.ArticlesTabFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.shared.tabs.mixes.MixesTabFragment;
import com.garnolia.android.ui.screen.profile.shared.tabs.mixes.MixesTabFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.resource.mix.MixProfileFragment;
import com.garnolia.android.ui.screen.profile.resource.mix.MixProfileFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.resource.interest.InterestProfileFragment;
import com.garnolia.android.ui.screen.profile.resource.interest.InterestProfileFragment_MembersInjector;
import com.garnolia.android.ui.screen.profile.base.ProfileActivity;
import com.garnolia.android.ui.screen.profile.base.ProfileActivity_MembersInjector;
import com.garnolia.android.ui.screen.add.AddUrlDialog;
import com.garnolia.android.ui.screen.add.AddUrlDialog_MembersInjector;
import com.garnolia.android.ui.screen.add.extension.MinimalMixActivity;
import com.garnolia.android.ui.screen.add.extension.MinimalMixActivity_MembersInjector;
import com.garnolia.android.ui.screen.add.extension.AddToCollectionActivity;
import com.garnolia.android.ui.screen.add.extension.AddToCollectionActivity_MembersInjector;
import com.garnolia.android.ui.screen.add.AddToCollectionFragment;
import com.garnolia.android.ui.screen.add.AddToCollectionFragment_MembersInjector;
import com.garnolia.android.ui.screen.search.tabs.resources.InterestsSearchResultsPage;
import com.garnolia.android.ui.screen.search.tabs.resources.InterestsSearchResultsPage_MembersInjector;
import com.garnolia.android.ui.screen.search.tabs.resources.PostsSearchResultsPage;
import com.garnolia.android.ui.screen.search.tabs.resources.PostsSearchResultsPage_MembersInjector;
import com.garnolia.android.ui.screen.search.tabs.resources.UsersSearchResultsPage;
import com.garnolia.android.ui.screen.search.tabs.resources.UsersSearchResultsPage_MembersInjector;
import com.garnolia.android.ui.screen.search.tabs.resources.CollectionsSearchResultsPage;
import com.garnolia.android.ui.screen.search.tabs.resources.CollectionsSearchResultsPage_MembersInjector;
import com.garnolia.android.ui.screen.search.tabs.all.MultiSectionSearchResultsPage;
import com.garnolia.android.ui.screen.search.tabs.all.MultiSectionSearchResultsPage_MembersInjector;
import com.garnolia.android.ui.screen.settings.SettingsActivity;
import com.garnolia.android.ui.screen.settings.SettingsActivity_MembersInjector;
import com.garnolia.android.ui.screen.explore.ExploreFragment;
import com.garnolia.android.ui.screen.explore.ExploreFragment_MembersInjector;
import com.garnolia.android.ui.screen.explore.VerticalResourcesFragment;
import com.garnolia.android.ui.screen.explore.VerticalResourcesFragment_MembersInjector;
import com.garnolia.android.ui.screen.feed.tablet.TabletFeedFragment;
import com.garnolia.android.ui.screen.feed.tablet.TabletFeedFragment_MembersInjector;
import com.garnolia.android.ui.screen.feed.activity.FeedActivity;
import com.garnolia.android.ui.screen.feed.activity.FeedActivity_MembersInjector;
import com.garnolia.android.ui.screen.feed.tabs.interests.UrlInterestsTabFragment;
import com.garnolia.android.ui.screen.feed.tabs.interests.UrlInterestsTabFragment_MembersInjector;
import com.garnolia.android.ui.screen.feed.tabs.mixers.UrlMixersTabFragment;
import com.garnolia.android.ui.screen.feed.tabs.mixers.UrlMixersTabFragment_MembersInjector;
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity;
import com.garnolia.android.ui.screen.feed.viewpager.pages.content.ArticleContentActivity_MembersInjector;
import com.garnolia.android.ui.screen.feed.viewpager.pages.article.ArticleFragment;
import com.garnolia.android.ui.screen.feed.viewpager.pages.article.ArticleFragment_MembersInjector;

/**
 * Holds only a private constructor and the builder() entry point, so the only way to get an
 * ActivitiesComponent from this class is builder().appComponent(...).build().
 */
public final class DaggerActivitiesComponent {
  /**
   * Private so the holder class is never instantiated; callers go through builder().
   */
  private DaggerActivitiesComponent() {
  }

  /**
   * Returns a new, empty Builder on each call; builders are never shared, so separate callers can
   * configure separate components without interfering.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single dependency the component needs. build() fails fast if that dependency was
   * never supplied, so a half-configured builder can never yield a component.
   */
  public static final class Builder {
    /**
     * Stays null until appComponent(...) is called; build() checks this before constructing
     * anything.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Stores the parent component and returns this for chaining. A null argument throws
     * NullPointerException here rather than at build time, and calling the method twice keeps only
     * the last value passed.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Verifies the parent was set, then constructs a new implementation. Each build() call yields
     * a separate component with its own provider objects and wiring, even when the same
     * AppComponent is passed again.
     */
    public ActivitiesComponent build() {
      // Throws IllegalStateException when appComponent(...) was skipped, so the constructor below
      // never receives null.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ActivitiesComponentImpl(appComponent);
    }
  }

  /**
   * Implements every ActivitiesComponent method. Getters re-expose AppComponent services one by
   * one, and each inject overload sets fields on the instance it is given. The provider fields are
   * written once in initialize during construction and only read afterwards, so after the
   * constructor returns the wiring never changes.
   */
  private static final class ActivitiesComponentImpl implements ActivitiesComponent {
    /**
     * Parent graph; every service this component returns or injects is fetched from it on demand
     * and never cached in this class.
     */
    private final AppComponent appComponent;

    private final ActivitiesComponentImpl activitiesComponentImpl = this;

    /**
     * Wraps AppComponent.intoService(); this single object is handed to many of the ViewModel
     * factories, from HomeViewModel through FooterViewModel.
     */
    private Provider<IntoService> intoServiceProvider;

    /**
     * Shared session provider; a large share of the ViewModel factories, including Toolbar,
     * EditProfile, MoreServices and CropImage, receive this same object.
     */
    private Provider<SessionService> sessionServiceProvider;

    /**
     * Shared resources provider; it goes to more ViewModel factories than almost any other input,
     * from HomeViewModel and FeedViewStateViewModel to TooltipViewModel and FooterViewModel.
     */
    private Provider<ResourcesService> resourcesServiceProvider;

    /**
     * First of the 42 ViewModel provider fields. Each is registered in
     * mapOfClassOfAndProviderOfViewModel under its own ViewModel class, which is how a
     * ViewModelFactory finds the right provider for a requested class.
     */
    private Provider<HomeViewModel> homeViewModelProvider;

    /**
     * Used by exactly one factory, VideoExtractionViewModel's; no inject helper reads the preload
     * service directly.
     */
    private Provider<PreLoadMediaService> preLoadMediaServiceProvider;

    private Provider<VideoExtractionViewModel> videoExtractionViewModelProvider;

    /**
     * Shared by FeedViewModel and BlockedTopicsViewModel, the two factories that need the
     * blocked-topics service.
     */
    private Provider<BlockedTopicsService> blockedTopicsServiceProvider;

    private Provider<FeedViewModel> feedViewModelProvider;

    /**
     * Passed to the FeedInfo and Share ViewModel factories; the share screens that take
     * ShareService as a field fetch it directly from AppComponent instead.
     */
    private Provider<ShareService> shareServiceProvider;

    /**
     * Given to the FeedInfo, UrlPage, Toolbar, Intro and Notifications ViewModel factories.
     */
    private Provider<NotificationsService> notificationsServiceProvider;

    /**
     * Consumed by the FeedInfo, LikeDislike and UrlInfo ViewModel factories.
     */
    private Provider<UrlRelatedLikersService> urlRelatedLikersServiceProvider;

    private Provider<FeedInfoViewModel> feedInfoViewModelProvider;

    private Provider<FeedViewStateViewModel> feedViewStateViewModelProvider;

    /**
     * Only UrlPageViewModel's factory takes this provider.
     */
    private Provider<VideoExtractionService> videoExtractionServiceProvider;

    /**
     * Only UrlPageViewModel's factory takes this provider.
     */
    private Provider<UrlAdminService> urlAdminServiceProvider;

    /**
     * Shared by the UrlPage and UrlInfo ViewModel factories; HomeActivity gets its cookie service
     * directly through its base-activity injector.
     */
    private Provider<CookieService> cookieServiceProvider;

    private Provider<UrlPageViewModel> urlPageViewModelProvider;

    private Provider<LikeDislikeViewModel> likeDislikeViewModelProvider;

    /**
     * Given to the Comments, EditProfile, Settings and Notifications ViewModel factories.
     */
    private Provider<UserService> userServiceProvider;

    /**
     * Shared by CommentsViewModel and ReportViewModel; the URL page helpers read the same service
     * straight from AppComponent.
     */
    private Provider<CommentsService> commentsServiceProvider;

    private Provider<CommentsViewModel> commentsViewModelProvider;

    /**
     * Distinct from commentsServiceProvider; only ShareCommentViewModel's factory takes it.
     */
    private Provider<CommentsApiService> commentsApiServiceProvider;

    private Provider<ShareCommentViewModel> shareCommentViewModelProvider;

    /**
     * Feeds the RatingPrompt, UrlInfo, Search and FeedPivot ViewModel factories.
     */
    private Provider<DiscoverService> discoverServiceProvider;

    private Provider<RatingPromptViewModel> ratingPromptViewModelProvider;

    private Provider<UserProfileHeaderViewModel> userProfileHeaderViewModelProvider;

    private Provider<FeedHeaderViewModel> feedHeaderViewModelProvider;

    /**
     * Used by the Toolbar and Intro ViewModel factories; many views and fragments take
     * IntoConfigService directly instead.
     */
    private Provider<IntoConfigService> intoConfigServiceProvider;

    private Provider<ToolbarViewModel> toolbarViewModelProvider;

    private Provider<WebsiteViewModel> websiteViewModelProvider;

    private Provider<UrlInfoViewModel> urlInfoViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<UserProfileTabViewModel> userProfileTabViewModelProvider;

    /**
     * The base AnalyticsService, not the client variant; EditProfileViewModel's factory is its
     * only consumer among the providers.
     */
    private Provider<AnalyticsService> analyticsServiceProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    /**
     * Given to the Auth, IntroItem, Intro, Image, FindFriends and Settings ViewModel factories.
     */
    private Provider<AuthService> authServiceProvider;

    /**
     * Feeds the Auth, IntroItem, Intro and TopicsSelection ViewModel factories; no inject helper
     * injects OnboardingService directly.
     */
    private Provider<OnboardingService> onboardingServiceProvider;

    private Provider<AuthViewModel> authViewModelProvider;

    private Provider<MoreServicesViewModel> moreServicesViewModelProvider;

    private Provider<IntroItemViewModel> introItemViewModelProvider;

    private Provider<IntroViewModel> introViewModelProvider;

    /**
     * Shared by the Tooltip and Filters ViewModel factories.
     */
    private Provider<TrackingService> trackingServiceProvider;

    private Provider<TooltipViewModel> tooltipViewModelProvider;

    private Provider<NodeFollowersViewModel> nodeFollowersViewModelProvider;

    private Provider<FiltersViewModel> filtersViewModelProvider;

    /**
     * Only ShareViewModel's factory takes this provider.
     */
    private Provider<ShareUrlService> shareUrlServiceProvider;

    private Provider<ShareViewModel> shareViewModelProvider;

    /**
     * Only ReportViewModel's factory takes this provider; the feed and article screens read
     * ReportService directly.
     */
    private Provider<ReportService> reportServiceProvider;

    private Provider<ReportViewModel> reportViewModelProvider;

    private Provider<InboxViewModel> inboxViewModelProvider;

    private Provider<FeedPivotViewModel> feedPivotViewModelProvider;

    private Provider<ImageViewModel> imageViewModelProvider;

    /**
     * Only FindFriendsViewModel's factory takes this provider.
     */
    private Provider<FindFriendsService> findFriendsServiceProvider;

    private Provider<FindFriendsViewModel> findFriendsViewModelProvider;

    private Provider<CropImageViewModel> cropImageViewModelProvider;

    private Provider<TopicsSelectionViewModel> topicsSelectionViewModelProvider;

    private Provider<BlockedTopicsViewModel> blockedTopicsViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Only CuratorsViewModel's factory takes this provider.
     */
    private Provider<CuratorsService> curatorsServiceProvider;

    private Provider<CuratorsViewModel> curatorsViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    /**
     * Supplies the Application to the SubmitLink, AddLink and ImageUpload ViewModel factories,
     * each as its first argument.
     */
    private Provider<Application> appProvider;

    /**
     * Shared by the same three link and upload ViewModel factories that take appProvider.
     */
    private Provider<AddLinkService> addLinkServiceProvider;

    private Provider<SubmitLinkViewModel> submitLinkViewModelProvider;

    /**
     * Only AddLinkViewModel's factory takes this provider; many screens inject CommandsService
     * directly.
     */
    private Provider<CommandsService> commandsServiceProvider;

    /**
     * Only AddLinkViewModel's factory takes this provider; SplashActivity and HomeActivity fetch
     * the service directly.
     */
    private Provider<LinkHandlingService> linkHandlingServiceProvider;

    private Provider<AddLinkViewModel> addLinkViewModelProvider;

    private Provider<ImageUploadViewModel> imageUploadViewModelProvider;

    private Provider<FooterViewModel> footerViewModelProvider;

    /**
     * Keeps the parent for the getters and inject helpers, then wires the providers. initialize
     * must finish inside the constructor: mapOfClassOfAndProviderOfViewModel reads every ViewModel
     * provider field, and ImmutableMap rejects null values with NullPointerException, so building
     * a factory before wiring would fail.
     */
    private ActivitiesComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
      initialize(appComponentParam);

    }

    /**
     * Builds a fresh immutable map from each ViewModel class to its provider on every call. The
     * expected size of 42 matches the 42 put calls exactly; adding a ViewModel means adding its
     * field, its initialize line and a put here, and raising the hint keeps it exact. Guava's
     * build() throws IllegalArgumentException if the same class is put twice, so each class may
     * appear once.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // The raw Provider cast drops each field's specific ViewModel type argument so it fits the
      // map's javax.inject.Provider<ViewModel> value type. The providers are the shared fields, so
      // every map built here points to the same factory objects; only the map itself is new.
      return ImmutableMap.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>builderWithExpectedSize(42).put(HomeViewModel.class, ((Provider) homeViewModelProvider)).put(VideoExtractionViewModel.class, ((Provider) videoExtractionViewModelProvider)).put(FeedViewModel.class, ((Provider) feedViewModelProvider)).put(FeedInfoViewModel.class, ((Provider) feedInfoViewModelProvider)).put(FeedViewStateViewModel.class, ((Provider) feedViewStateViewModelProvider)).put(UrlPageViewModel.class, ((Provider) urlPageViewModelProvider)).put(LikeDislikeViewModel.class, ((Provider) likeDislikeViewModelProvider)).put(CommentsViewModel.class, ((Provider) commentsViewModelProvider)).put(ShareCommentViewModel.class, ((Provider) shareCommentViewModelProvider)).put(RatingPromptViewModel.class, ((Provider) ratingPromptViewModelProvider)).put(UserProfileHeaderViewModel.class, ((Provider) userProfileHeaderViewModelProvider)).put(FeedHeaderViewModel.class, ((Provider) feedHeaderViewModelProvider)).put(ToolbarViewModel.class, ((Provider) toolbarViewModelProvider)).put(WebsiteViewModel.class, ((Provider) websiteViewModelProvider)).put(UrlInfoViewModel.class, ((Provider) urlInfoViewModelProvider)).put(UserProfileViewModel.class, ((Provider) userProfileViewModelProvider)).put(UserProfileTabViewModel.class, ((Provider) userProfileTabViewModelProvider)).put(EditProfileViewModel.class, ((Provider) editProfileViewModelProvider)).put(SearchViewModel.class, ((Provider) searchViewModelProvider)).put(AuthViewModel.class, ((Provider) authViewModelProvider)).put(MoreServicesViewModel.class, ((Provider) moreServicesViewModelProvider)).put(IntroItemViewModel.class, ((Provider) introItemViewModelProvider)).put(IntroViewModel.class, ((Provider) introViewModelProvider)).put(TooltipViewModel.class, ((Provider) tooltipViewModelProvider)).put(NodeFollowersViewModel.class, ((Provider) nodeFollowersViewModelProvider)).put(FiltersViewModel.class, ((Provider) filtersViewModelProvider)).put(ShareViewModel.class, ((Provider) shareViewModelProvider)).put(ReportViewModel.class, ((Provider) reportViewModelProvider)).put(InboxViewModel.class, ((Provider) inboxViewModelProvider)).put(FeedPivotViewModel.class, ((Provider) feedPivotViewModelProvider)).put(ImageViewModel.class, ((Provider) imageViewModelProvider)).put(FindFriendsViewModel.class, ((Provider) findFriendsViewModelProvider)).put(CropImageViewModel.class, ((Provider) cropImageViewModelProvider)).put(TopicsSelectionViewModel.class, ((Provider) topicsSelectionViewModelProvider)).put(BlockedTopicsViewModel.class, ((Provider) blockedTopicsViewModelProvider)).put(SettingsViewModel.class, ((Provider) settingsViewModelProvider)).put(CuratorsViewModel.class, ((Provider) curatorsViewModelProvider)).put(NotificationsViewModel.class, ((Provider) notificationsViewModelProvider)).put(SubmitLinkViewModel.class, ((Provider) submitLinkViewModelProvider)).put(AddLinkViewModel.class, ((Provider) addLinkViewModelProvider)).put(ImageUploadViewModel.class, ((Provider) imageUploadViewModelProvider)).put(FooterViewModel.class, ((Provider) footerViewModelProvider)).build();
    }

    /**
     * Wraps a new map in a new ViewModelFactory on each call, so every injected screen gets its
     * own factory object while all of them draw from the same providers. Each call rebuilds the
     * 42-entry map, and the inject helpers call this once per injection.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns every provider field once, in dependency order: each service provider is created
     * before the first ViewModel factory that takes it, because create(...) receives the field's
     * value at that moment and a not-yet-assigned field would pass null. For example
     * homeViewModelProvider, the fourth assignment, takes the three providers assigned just before
     * it. Each service provider is created once, and that same object goes to every factory
     * needing it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppComponent appComponentParam) {
      // Takes the AppComponent from the parameter rather than the field; both hold the same
      // reference once the constructor has run.
      this.intoServiceProvider = new IntoServiceProvider(appComponentParam);
      this.sessionServiceProvider = new SessionServiceProvider(appComponentParam);
      this.resourcesServiceProvider = new ResourcesServiceProvider(appComponentParam);
      // Arguments follow HomeViewModel_Factory.create's parameter order: IntoService,
      // SessionService, ResourcesService. Many later factories take the same three in the same
      // order.
      this.homeViewModelProvider = HomeViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      this.preLoadMediaServiceProvider = new PreLoadMediaServiceProvider(appComponentParam);
      // The preload provider is created just above because this is its first and only consumer.
      this.videoExtractionViewModelProvider = VideoExtractionViewModel_Factory.create(preLoadMediaServiceProvider);
      this.blockedTopicsServiceProvider = new BlockedTopicsServiceProvider(appComponentParam);
      // FeedViewModel reuses intoServiceProvider and resourcesServiceProvider and adds the
      // blocked-topics provider, which BlockedTopicsViewModel also takes later.
      this.feedViewModelProvider = FeedViewModel_Factory.create(intoServiceProvider, resourcesServiceProvider, blockedTopicsServiceProvider);
      this.shareServiceProvider = new ShareServiceProvider(appComponentParam);
      this.notificationsServiceProvider = new NotificationsServiceProvider(appComponentParam);
      this.urlRelatedLikersServiceProvider = new UrlRelatedLikersServiceProvider(appComponentParam);
      // Five inputs; the share, notifications and related-likers providers are created immediately
      // above because FeedInfoViewModel is the first to need them.
      this.feedInfoViewModelProvider = FeedInfoViewModel_Factory.create(intoServiceProvider, resourcesServiceProvider, shareServiceProvider, notificationsServiceProvider, urlRelatedLikersServiceProvider);
      // Needs only ResourcesService, reusing the shared provider.
      this.feedViewStateViewModelProvider = FeedViewStateViewModel_Factory.create(resourcesServiceProvider);
      this.videoExtractionServiceProvider = new VideoExtractionServiceProvider(appComponentParam);
      this.urlAdminServiceProvider = new UrlAdminServiceProvider(appComponentParam);
      this.cookieServiceProvider = new CookieServiceProvider(appComponentParam);
      // The largest factory here, with seven providers. The video extraction, URL admin and cookie
      // providers are created just above for it; cookieServiceProvider is reused later by
      // UrlInfoViewModel and notificationsServiceProvider comes from the FeedInfo step.
      this.urlPageViewModelProvider = UrlPageViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, videoExtractionServiceProvider, urlAdminServiceProvider, cookieServiceProvider, notificationsServiceProvider);
      // Reuses urlRelatedLikersServiceProvider from the FeedInfo step rather than creating a
      // second wrapper.
      this.likeDislikeViewModelProvider = LikeDislikeViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, urlRelatedLikersServiceProvider);
      this.userServiceProvider = new UserServiceProvider(appComponentParam);
      this.commentsServiceProvider = new CommentsServiceProvider(appComponentParam);
      // userServiceProvider and commentsServiceProvider are created right above because
      // CommentsViewModel is their first consumer; both are reused further down.
      this.commentsViewModelProvider = CommentsViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, userServiceProvider, commentsServiceProvider);
      this.commentsApiServiceProvider = new CommentsApiServiceProvider(appComponentParam);
      // CommentsApiService is a different type from CommentsService; its provider is created just
      // above for this one factory.
      this.shareCommentViewModelProvider = ShareCommentViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, commentsApiServiceProvider);
      this.discoverServiceProvider = new DiscoverServiceProvider(appComponentParam);
      // DiscoverService first appears here; its provider is reused by the UrlInfo, Search and
      // FeedPivot factories.
      this.ratingPromptViewModelProvider = RatingPromptViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, discoverServiceProvider);
      this.userProfileHeaderViewModelProvider = UserProfileHeaderViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      this.feedHeaderViewModelProvider = FeedHeaderViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      this.intoConfigServiceProvider = new IntoConfigServiceProvider(appComponentParam);
      // ToolbarViewModel takes IntoConfigService in the position where many factories take
      // IntoService; that provider is created just above and reused by IntroViewModel.
      this.toolbarViewModelProvider = ToolbarViewModel_Factory.create(intoConfigServiceProvider, sessionServiceProvider, notificationsServiceProvider);
      this.websiteViewModelProvider = WebsiteViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      // Six inputs, all assigned earlier, including the cookie provider from the UrlPage step and
      // the discover provider from the RatingPrompt step.
      this.urlInfoViewModelProvider = UrlInfoViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, urlRelatedLikersServiceProvider, discoverServiceProvider, cookieServiceProvider);
      this.userProfileViewModelProvider = UserProfileViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      this.userProfileTabViewModelProvider = UserProfileTabViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      // This wraps analyticsService(), the base type; the BaseFragment analytics field is filled
      // from clientAnalyticsService() instead.
      this.analyticsServiceProvider = new AnalyticsServiceProvider(appComponentParam);
      // Session comes first here and resources last, following
      // EditProfileViewModel_Factory.create's own order.
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(sessionServiceProvider, userServiceProvider, analyticsServiceProvider, resourcesServiceProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, discoverServiceProvider);
      this.authServiceProvider = new AuthServiceProvider(appComponentParam);
      this.onboardingServiceProvider = new OnboardingServiceProvider(appComponentParam);
      // The auth and onboarding providers are created just before their first consumer; both are
      // shared with the intro and settings factories below.
      this.authViewModelProvider = AuthViewModel_Factory.create(authServiceProvider, onboardingServiceProvider, resourcesServiceProvider);
      this.moreServicesViewModelProvider = MoreServicesViewModel_Factory.create(sessionServiceProvider);
      this.introItemViewModelProvider = IntroItemViewModel_Factory.create(onboardingServiceProvider, authServiceProvider);
      // Combines five providers that were each first created for earlier factories: onboarding,
      // auth, session, notifications and IntoConfig.
      this.introViewModelProvider = IntroViewModel_Factory.create(onboardingServiceProvider, authServiceProvider, sessionServiceProvider, notificationsServiceProvider, intoConfigServiceProvider);
      this.trackingServiceProvider = new TrackingServiceProvider(appComponentParam);
      // The tracking provider is created just above for this factory and shared with
      // FiltersViewModel next.
      this.tooltipViewModelProvider = TooltipViewModel_Factory.create(trackingServiceProvider, resourcesServiceProvider);
      this.nodeFollowersViewModelProvider = NodeFollowersViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      // FiltersViewModel takes only the tracking provider.
      this.filtersViewModelProvider = FiltersViewModel_Factory.create(trackingServiceProvider);
      this.shareUrlServiceProvider = new ShareUrlServiceProvider(appComponentParam);
      // Reuses shareServiceProvider from the FeedInfo step and adds the share-URL provider created
      // just above.
      this.shareViewModelProvider = ShareViewModel_Factory.create(intoServiceProvider, shareServiceProvider, shareUrlServiceProvider, resourcesServiceProvider);
      this.reportServiceProvider = new ReportServiceProvider(appComponentParam);
      // Reuses commentsServiceProvider from the Comments step alongside the report provider
      // created just above.
      this.reportViewModelProvider = ReportViewModel_Factory.create(reportServiceProvider, commentsServiceProvider);
      this.inboxViewModelProvider = InboxViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
      this.feedPivotViewModelProvider = FeedPivotViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, discoverServiceProvider);
      // ImageViewModel takes only the auth provider.
      this.imageViewModelProvider = ImageViewModel_Factory.create(authServiceProvider);
      this.findFriendsServiceProvider = new FindFriendsServiceProvider(appComponentParam);
      // Five inputs, including both the find-friends provider created just above and the shared
      // auth provider.
      this.findFriendsViewModelProvider = FindFriendsViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, findFriendsServiceProvider, authServiceProvider);
      this.cropImageViewModelProvider = CropImageViewModel_Factory.create(sessionServiceProvider);
      this.topicsSelectionViewModelProvider = TopicsSelectionViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, onboardingServiceProvider);
      // Reuses the blocked-topics provider that FeedViewModel also received.
      this.blockedTopicsViewModelProvider = BlockedTopicsViewModel_Factory.create(blockedTopicsServiceProvider);
      // Arguments run resources, auth, user, into, session, the order of
      // SettingsViewModel_Factory.create, which differs from the into-session-resources order many
      // other calls use.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(resourcesServiceProvider, authServiceProvider, userServiceProvider, intoServiceProvider, sessionServiceProvider);
      this.curatorsServiceProvider = new CuratorsServiceProvider(appComponentParam);
      this.curatorsViewModelProvider = CuratorsViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider, curatorsServiceProvider);
      this.notificationsViewModelProvider = NotificationsViewModel_Factory.create(intoServiceProvider, resourcesServiceProvider, notificationsServiceProvider, userServiceProvider);
      // Created before the three link and upload factories that take the Application as their
      // first argument.
      this.appProvider = new AppProvider(appComponentParam);
      this.addLinkServiceProvider = new AddLinkServiceProvider(appComponentParam);
      // SubmitLinkViewModel takes only the Application and add-link providers.
      this.submitLinkViewModelProvider = SubmitLinkViewModel_Factory.create(appProvider, addLinkServiceProvider);
      this.commandsServiceProvider = new CommandsServiceProvider(appComponentParam);
      this.linkHandlingServiceProvider = new LinkHandlingServiceProvider(appComponentParam);
      // Four inputs; the commands and link-handling providers are created just above for this
      // factory alone.
      this.addLinkViewModelProvider = AddLinkViewModel_Factory.create(appProvider, commandsServiceProvider, addLinkServiceProvider, linkHandlingServiceProvider);
      this.imageUploadViewModelProvider = ImageUploadViewModel_Factory.create(appProvider, addLinkServiceProvider);
      // Last assignment; mapOfClassOfAndProviderOfViewModel relies on this and every earlier
      // ViewModel field being set before it runs.
      this.footerViewModelProvider = FooterViewModel_Factory.create(intoServiceProvider, sessionServiceProvider, resourcesServiceProvider);
    }

    /**
     * Returns the Application held by AppComponent. checkNotNullFromComponent throws
     * NullPointerException if the parent yields null, the same guard every getter below applies.
     * Inside this class the Application is also read through AppProvider by the SubmitLink,
     * AddLink and ImageUpload factories.
     */
    @Override
    public Application app() {
      return Preconditions.checkNotNullFromComponent(appComponent.app());
    }

    /**
     * The same lookup runs, at injection time, for AuthActivity, AuthEmailActivity and
     * SocialConnectFragment, and through authServiceProvider for six ViewModel factories.
     */
    @Override
    public AuthService authService() {
      return Preconditions.checkNotNullFromComponent(appComponent.authService());
    }

    /**
     * Also fetched directly by the helpers for SplashActivity, AuthActivity, ProfileActivity, the
     * profile and shared-thread fragments, ShareCommentView and EditProfileFragment, and through
     * userServiceProvider for four ViewModel factories.
     */
    @Override
    public UserService userService() {
      return Preconditions.checkNotNullFromComponent(appComponent.userService());
    }

    /**
     * Fetched directly by many helpers, from SplashActivity and SettingsActivity to the report and
     * share sheets and DailyMixNotificationWorker; through sessionServiceProvider it reaches a
     * large share of the ViewModel factories.
     */
    @Override
    public SessionService sessionService() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionService());
    }

    /**
     * Injected only into AccountActionsView, SplashActivity and the three fragments that use
     * BaseAuthFragment's injector: AuthFragment, IntroHeaderFragment and FindFriendsFragment. No
     * provider wraps it.
     */
    @Override
    public DeviceService deviceService() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceService());
    }

    /**
     * The base AnalyticsService, distinct from clientAnalyticsService(). Screens such as
     * ExploreFragment, ArticleFragment and the profile-resource fragments receive this one, while
     * BaseFragment's analytics field and AppToolbar receive the client variant.
     */
    @Override
    public AnalyticsService analyticsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.analyticsService());
    }

    /**
     * Read directly by the article, profile, feed and share helpers and by SplashActivity;
     * commandsServiceProvider passes it only to AddLinkViewModel.
     */
    @Override
    public CommandsService commandsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.commandsService());
    }

    /**
     * HomeActivity is the only receiver, through the ExtraUrlsActivity injector.
     */
    @Override
    public PushNotificationService pushNotificationService() {
      return Preconditions.checkNotNullFromComponent(appComponent.pushNotificationService());
    }

    /**
     * The phone and tablet feed fragments and ArticleContentActivity take it directly;
     * ReportViewModel gets it through reportServiceProvider.
     */
    @Override
    public ReportService reportService() {
      return Preconditions.checkNotNullFromComponent(appComponent.reportService());
    }

    /**
     * SplashActivity and HomeActivity take it directly; AddLinkViewModel gets it through
     * linkHandlingServiceProvider.
     */
    @Override
    public LinkHandlingService linkHandlingService() {
      return Preconditions.checkNotNullFromComponent(appComponent.linkHandlingService());
    }

    /**
     * Plain forward; like every getter here, it fetches on each call rather than holding a
     * reference.
     */
    @Override
    public BranchService branchService() {
      return Preconditions.checkNotNullFromComponent(appComponent.branchService());
    }

    /**
     * Same forwarding pattern; a null from the parent surfaces as NullPointerException at this
     * call site.
     */
    @Override
    public ConfigService configService() {
      return Preconditions.checkNotNullFromComponent(appComponent.configService());
    }

    /**
     * SharedTabFragment, SharedThreadFragment and InternalShareActivity receive it directly; the
     * FeedInfo and Share ViewModels through shareServiceProvider.
     */
    @Override
    public ShareService shareService() {
      return Preconditions.checkNotNullFromComponent(appComponent.shareService());
    }

    /**
     * Injected directly into SplashActivity, HomeActivity, FeedFragment, SearchFragment and
     * DailyMixNotificationWorker, besides the many factories reached through intoServiceProvider.
     */
    @Override
    public IntoService intoService() {
      return Preconditions.checkNotNullFromComponent(appComponent.intoService());
    }

    /**
     * Only ShareCommentViewModel uses this service in this class, through
     * commentsApiServiceProvider.
     */
    @Override
    public CommentsApiService commentsApiService() {
      return Preconditions.checkNotNullFromComponent(appComponent.commentsApiService());
    }

    /**
     * The three BaseUrlPage helpers and CommentsBottomSheet pass this into the field their
     * injectors name comments count service; the Comments and Report ViewModels get it via
     * commentsServiceProvider.
     */
    @Override
    public CommentsService commentsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.commentsService());
    }

    /**
     * Always set together with commentsService() in the same four helpers: the three BaseUrlPage
     * ones and CommentsBottomSheet.
     */
    @Override
    public CountsService countsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.countsService());
    }

    /**
     * Taken directly by settings, splash, home, auth-base, daily-mix and header code, and through
     * intoConfigServiceProvider by the Toolbar and Intro ViewModels.
     */
    @Override
    public IntoConfigService intoConfigService() {
      return Preconditions.checkNotNullFromComponent(appComponent.intoConfigService());
    }

    /**
     * Reaches the Auth, IntroItem, Intro and TopicsSelection ViewModels only through
     * onboardingServiceProvider; no helper injects it as a field.
     */
    @Override
    public OnboardingService onboardingService() {
      return Preconditions.checkNotNullFromComponent(appComponent.onboardingService());
    }

    /**
     * Forwards with the usual null check.
     */
    @Override
    public AdminService adminService() {
      return Preconditions.checkNotNullFromComponent(appComponent.adminService());
    }

    /**
     * Forwards with the usual null check.
     */
    @Override
    public UrlService urlService() {
      return Preconditions.checkNotNullFromComponent(appComponent.urlService());
    }

    /**
     * Reaches FeedViewModel and BlockedTopicsViewModel through blockedTopicsServiceProvider.
     */
    @Override
    public BlockedTopicsService blockedTopicsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.blockedTopicsService());
    }

    /**
     * CuratorsViewModel is the only consumer in this class, through curatorsServiceProvider.
     */
    @Override
    public CuratorsService curatorsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.curatorsService());
    }

    /**
     * Given to the FeedInfo, LikeDislike and UrlInfo ViewModels through
     * urlRelatedLikersServiceProvider.
     */
    @Override
    public UrlRelatedLikersService urlRelatedLikersService() {
      return Preconditions.checkNotNullFromComponent(appComponent.urlRelatedLikersService());
    }

    /**
     * Injected directly into SplashActivity, HomeActivity, AppFooter, AppToolbar and
     * InAppDailyMixView; five ViewModel factories get it through notificationsServiceProvider.
     */
    @Override
    public NotificationsService notificationsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.notificationsService());
    }

    /**
     * Forwards with the usual null check.
     */
    @Override
    public PreferencesService preferencesService() {
      return Preconditions.checkNotNullFromComponent(appComponent.preferencesService());
    }

    /**
     * HomeActivity gets it through BaseFragmentActivity's injector; the UrlPage and UrlInfo
     * ViewModels through cookieServiceProvider.
     */
    @Override
    public CookieService cookieService() {
      return Preconditions.checkNotNullFromComponent(appComponent.cookieService());
    }

    /**
     * The SubmitLink, AddLink and ImageUpload ViewModels share it through addLinkServiceProvider.
     */
    @Override
    public AddLinkService addLinkService() {
      return Preconditions.checkNotNullFromComponent(appComponent.addLinkService());
    }

    /**
     * Only UrlPageViewModel receives it, via videoExtractionServiceProvider; it is separate from
     * the preload media service.
     */
    @Override
    public VideoExtractionService videoExtractionService() {
      return Preconditions.checkNotNullFromComponent(appComponent.videoExtractionService());
    }

    /**
     * BaseGridFragment's injector sets it on UserProfileTabFragment and InboxFragment.
     */
    @Override
    public UrlLikesService urlLikesService() {
      return Preconditions.checkNotNullFromComponent(appComponent.urlLikesService());
    }

    /**
     * Forwards with the usual null check.
     */
    @Override
    public UserLikesService userLikesService() {
      return Preconditions.checkNotNullFromComponent(appComponent.userLikesService());
    }

    /**
     * Forwards with the usual null check.
     */
    @Override
    public UserColorsService userColorsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.userColorsService());
    }

    /**
     * ShareBottomSheet is the only helper that injects it.
     */
    @Override
    public UrlSaveService urlSaveService() {
      return Preconditions.checkNotNullFromComponent(appComponent.urlSaveService());
    }

    /**
     * ShareViewModel gets it via shareUrlServiceProvider.
     */
    @Override
    public ShareUrlService shareUrlService() {
      return Preconditions.checkNotNullFromComponent(appComponent.shareUrlService());
    }

    /**
     * Reaches four ViewModels through discoverServiceProvider: RatingPrompt, UrlInfo, Search and
     * FeedPivot.
     */
    @Override
    public DiscoverService discoverService() {
      return Preconditions.checkNotNullFromComponent(appComponent.discoverService());
    }

    /**
     * FindFriendsViewModel gets it via findFriendsServiceProvider.
     */
    @Override
    public FindFriendsService findFriendsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.findFriendsService());
    }

    /**
     * Every helper that runs BaseFragment's injector sets it, as does HomeActivity's; the Tooltip
     * and Filters ViewModels get it via trackingServiceProvider.
     */
    @Override
    public TrackingService trackingService() {
      return Preconditions.checkNotNullFromComponent(appComponent.trackingService());
    }

    /**
     * The most widely injected service here: base fragments, bottom sheets, many views,
     * ExternalShareResultWorker and a large share of the ViewModel factories.
     */
    @Override
    public ResourcesService resourcesService() {
      return Preconditions.checkNotNullFromComponent(appComponent.resourcesService());
    }

    /**
     * UrlPageViewModel gets it via urlAdminServiceProvider.
     */
    @Override
    public UrlAdminService urlAdminService() {
      return Preconditions.checkNotNullFromComponent(appComponent.urlAdminService());
    }

    /**
     * VideoExtractionViewModel gets it via preLoadMediaServiceProvider.
     */
    @Override
    public PreLoadMediaService preLoadMediaService() {
      return Preconditions.checkNotNullFromComponent(appComponent.preLoadMediaService());
    }

    /**
     * Fills BaseFragment's analyticsService field, so fragments using that injector log through
     * the client variant rather than analyticsService(). HomeActivity, NodeProfileHeader,
     * AppFooter and AppToolbar also receive it.
     */
    @Override
    public ClientAnalyticsService clientAnalyticsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService());
    }

    /**
     * Only the AddToCollection activity and fragment receive it.
     */
    @Override
    public PermissionHelper permissionHelper() {
      return Preconditions.checkNotNullFromComponent(appComponent.permissionHelper());
    }

    /**
     * HomeActivity and ExploreFragment are the two helpers that inject the Moshi instance.
     */
    @Override
    public Moshi moshi() {
      return Preconditions.checkNotNullFromComponent(appComponent.moshi());
    }

    /**
     * MixPlayer is the only consumer, paired there with cacheSourceFactory().
     */
    @Override
    public DefaultRenderersFactory renderersFactory() {
      return Preconditions.checkNotNullFromComponent(appComponent.renderersFactory());
    }

    /**
     * Returns Media3's nested CacheDataSource.Factory type; MixPlayer receives it together with
     * the renderers factory.
     */
    @Override
    public CacheDataSource.Factory cacheSourceFactory() {
      return Preconditions.checkNotNullFromComponent(appComponent.cacheSourceFactory());
    }

    /**
     * Empty body: no setter runs, so an AppNotification passed here gets nothing from this
     * component.
     */
    @Override
    public void inject(AppNotification appNotification) {
    }

    /**
     * Forwards to the private helper and discards the instance it returns.
     */
    @Override
    public void inject(SettingsFragment settingsFragment) {
      injectSettingsFragment(settingsFragment);
    }

    @Override
    public void inject(AccountActionsView accountActionsView) {
      injectAccountActionsView(accountActionsView);
    }

    @Override
    public void inject(NotificationSettingsView notificationSettingsView) {
      injectNotificationSettingsView(notificationSettingsView);
    }

    @Override
    public void inject(EmployeeActionsView employeeActionsView) {
      injectEmployeeActionsView(employeeActionsView);
    }

    @Override
    public void inject(OtherOptionsView otherOptionsView) {
      injectOtherOptionsView(otherOptionsView);
    }

    /**
     * The sheet is filled by the bottom-dialog base injectors, not BaseFragment's.
     */
    @Override
    public void inject(SubmitLinkSheet submitLinkSheet) {
      injectSubmitLinkSheet(submitLinkSheet);
    }

    /**
     * Routes to a helper that sets only the ViewModel factory.
     */
    @Override
    public void inject(ImageUploadFragment imageUploadFragment) {
      injectImageUploadFragment(imageUploadFragment);
    }

    @Override
    public void inject(AddLinkSheet addLinkSheet) {
      injectAddLinkSheet(addLinkSheet);
    }

    @Override
    public void inject(AddLinkFragment addLinkFragment) {
      injectAddLinkFragment(addLinkFragment);
    }

    /**
     * Routes to the helper that sets eight services and no ViewModel factory.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    /**
     * Routes to the helper with the longest chain of base injectors in this class.
     */
    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(VideoExtractionFragment videoExtractionFragment) {
      injectVideoExtractionFragment(videoExtractionFragment);
    }

    /**
     * Takes the FeedFragment imported from the feed package; the phone-package class with the same
     * simple name has its own overload further down.
     */
    @Override
    public void inject(FeedFragment feedFragment) {
      injectFeedFragment(feedFragment);
    }

    @Override
    public void inject(FeedInfoFragment feedInfoFragment) {
      injectFeedInfoFragment(feedInfoFragment);
    }

    @Override
    public void inject(FeedViewStateFragment feedViewStateFragment) {
      injectFeedViewStateFragment(feedViewStateFragment);
    }

    /**
     * Empty body like the AppNotification overload: the instance is accepted and left untouched.
     */
    @Override
    public void inject(ViewFeedLoading viewFeedLoading) {
    }

    @Override
    public void inject(NodeProfileHeader nodeProfileHeader) {
      injectNodeProfileHeader(nodeProfileHeader);
    }

    /**
     * ExoUrlPage and the two overloads after it share one injection shape, differing only in the
     * helper's parameter type.
     */
    @Override
    public void inject(ExoUrlPage exoUrlPage) {
      injectExoUrlPage(exoUrlPage);
    }

    @Override
    public void inject(YouTubeUrlPage youTubeUrlPage) {
      injectYouTubeUrlPage(youTubeUrlPage);
    }

    @Override
    public void inject(MediaGalleryPage mediaGalleryPage) {
      injectMediaGalleryPage(mediaGalleryPage);
    }

    /**
     * MixPlayer receives only the two Media3 factories.
     */
    @Override
    public void inject(MixPlayer mixPlayer) {
      injectMixPlayer(mixPlayer);
    }

    @Override
    public void inject(MediaImageFragment mediaImageFragment) {
      injectMediaImageFragment(mediaImageFragment);
    }

    @Override
    public void inject(RatingPromptPage ratingPromptPage) {
      injectRatingPromptPage(ratingPromptPage);
    }

    @Override
    public void inject(ShareCommentView shareCommentView) {
      injectShareCommentView(shareCommentView);
    }

    @Override
    public void inject(WebsiteFragment websiteFragment) {
      injectWebsiteFragment(websiteFragment);
    }

    @Override
    public void inject(UrlInfoFragment urlInfoFragment) {
      injectUrlInfoFragment(urlInfoFragment);
    }

    /**
     * Handles the UserProfileFragment from the profile.fragment package; the resource.user class
     * with the same simple name goes to injectUserProfileFragment2.
     */
    @Override
    public void inject(UserProfileFragment userProfileFragment) {
      injectUserProfileFragment(userProfileFragment);
    }

    @Override
    public void inject(UserProfileTabFragment userProfileTabFragment) {
      injectUserProfileTabFragment(userProfileTabFragment);
    }

    @Override
    public void inject(EditProfileFragment editProfileFragment) {
      injectEditProfileFragment(editProfileFragment);
    }

    @Override
    public void inject(SearchFragment searchFragment) {
      injectSearchFragment(searchFragment);
    }

    @Override
    public void inject(AuthFragment authFragment) {
      injectAuthFragment(authFragment);
    }

    @Override
    public void inject(IntroFragment introFragment) {
      injectIntroFragment(introFragment);
    }

    @Override
    public void inject(IntroHeaderFragment introHeaderFragment) {
      injectIntroHeaderFragment(introHeaderFragment);
    }

    @Override
    public void inject(IntroItemFragment introItemFragment) {
      injectIntroItemFragment(introItemFragment);
    }

    @Override
    public void inject(IntroTailFragment introTailFragment) {
      injectIntroTailFragment(introTailFragment);
    }

    @Override
    public void inject(NodeFollowersBottomSheet nodeFollowersBottomSheet) {
      injectNodeFollowersBottomSheet(nodeFollowersBottomSheet);
    }

    @Override
    public void inject(FiltersBottomSheet filtersBottomSheet) {
      injectFiltersBottomSheet(filtersBottomSheet);
    }

    @Override
    public void inject(ReportBottomSheet reportBottomSheet) {
      injectReportBottomSheet(reportBottomSheet);
    }

    @Override
    public void inject(ShareBottomSheet shareBottomSheet) {
      injectShareBottomSheet(shareBottomSheet);
    }

    @Override
    public void inject(CommentsBottomSheet commentsBottomSheet) {
      injectCommentsBottomSheet(commentsBottomSheet);
    }

    @Override
    public void inject(InboxFragment inboxFragment) {
      injectInboxFragment(inboxFragment);
    }

    @Override
    public void inject(AuthActivity authActivity) {
      injectAuthActivity(authActivity);
    }

    @Override
    public void inject(AuthEmailActivity authEmailActivity) {
      injectAuthEmailActivity(authEmailActivity);
    }

    @Override
    public void inject(InternalShareActivity internalShareActivity) {
      injectInternalShareActivity(internalShareActivity);
    }

    @Override
    public void inject(SharedTabFragment sharedTabFragment) {
      injectSharedTabFragment(sharedTabFragment);
    }

    @Override
    public void inject(SharedThreadFragment sharedThreadFragment) {
      injectSharedThreadFragment(sharedThreadFragment);
    }

    @Override
    public void inject(FeedPivotPage feedPivotPage) {
      injectFeedPivotPage(feedPivotPage);
    }

    @Override
    public void inject(ImageFragment imageFragment) {
      injectImageFragment(imageFragment);
    }

    @Override
    public void inject(FindFriendsFragment findFriendsFragment) {
      injectFindFriendsFragment(findFriendsFragment);
    }

    @Override
    public void inject(CropImageFragment cropImageFragment) {
      injectCropImageFragment(cropImageFragment);
    }

    @Override
    public void inject(TopicsSelectionFragment topicsSelectionFragment) {
      injectTopicsSelectionFragment(topicsSelectionFragment);
    }

    @Override
    public void inject(BlockedTopicsFragment blockedTopicsFragment) {
      injectBlockedTopicsFragment(blockedTopicsFragment);
    }

    /**
     * Workers go through the same inject path as screens; the helper sets three services and no
     * ViewModel factory.
     */
    @Override
    public void inject(DailyMixNotificationWorker dailyMixNotificationWorker) {
      injectDailyMixNotificationWorker(dailyMixNotificationWorker);
    }

    /**
     * The scheduler receives only IntoConfigService.
     */
    @Override
    public void inject(DailyMixScheduler dailyMixScheduler) {
      injectDailyMixScheduler(dailyMixScheduler);
    }

    /**
     * The worker receives only ResourcesService.
     */
    @Override
    public void inject(ExternalShareResultWorker externalShareResultWorker) {
      injectExternalShareResultWorker(externalShareResultWorker);
    }

    @Override
    public void inject(CuratorsFragment curatorsFragment) {
      injectCuratorsFragment(curatorsFragment);
    }

    @Override
    public void inject(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment(notificationsFragment);
    }

    @Override
    public void inject(AppFooter appFooter) {
      injectAppFooter(appFooter);
    }

    @Override
    public void inject(AppToolbar appToolbar) {
      injectAppToolbar(appToolbar);
    }

    @Override
    public void inject(AppTooltip appTooltip) {
      injectAppTooltip(appTooltip);
    }

    @Override
    public void inject(InAppDailyMixView inAppDailyMixView) {
      injectInAppDailyMixView(inAppDailyMixView);
    }

    @Override
    public void inject(HeaderView headerView) {
      injectHeaderView(headerView);
    }

    @Override
    public void inject(NodesChipGroup nodesChipGroup) {
      injectNodesChipGroup(nodesChipGroup);
    }

    @Override
    public void inject(NotificationRating notificationRating) {
      injectNotificationRating(notificationRating);
    }

    @Override
    public void inject(TooltipShare tooltipShare) {
      injectTooltipShare(tooltipShare);
    }

    @Override
    public void inject(TooltipThumbUpDown tooltipThumbUpDown) {
      injectTooltipThumbUpDown(tooltipThumbUpDown);
    }

    @Override
    public void inject(TooltipUrlInfo tooltipUrlInfo) {
      injectTooltipUrlInfo(tooltipUrlInfo);
    }

    @Override
    public void inject(UserProfileHeader userProfileHeader) {
      injectUserProfileHeader(userProfileHeader);
    }

    /**
     * Injected into many mix and collection screens, from AuthActivity and ProfileActivity to the
     * article screens and TabletFeedFragment; no provider wraps it.
     */
    @Override
    public MixesService mixesService() {
      return Preconditions.checkNotNullFromComponent(appComponent.mixesService());
    }

    /**
     * Set on AuthActivity, InterestProfileFragment, ProfileActivity and VerticalResourcesFragment,
     * the last through a setter named injectInterestService.
     */
    @Override
    public InterestsService interestsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.interestsService());
    }

    /**
     * Set on every search results page, ExploreFragment, VerticalResourcesFragment,
     * UrlInterestsTabFragment and the profile-resource fragments.
     */
    @Override
    public FollowableService followableService() {
      return Preconditions.checkNotNullFromComponent(appComponent.followableService());
    }

    /**
     * ExploreFragment and VerticalResourcesFragment are its two receivers.
     */
    @Override
    public HomeService homeService() {
      return Preconditions.checkNotNullFromComponent(appComponent.homeService());
    }

    /**
     * Set on the article, feed, posts-search and articles-tab screens and on FeedActivity.
     */
    @Override
    public PostsService postsService() {
      return Preconditions.checkNotNullFromComponent(appComponent.postsService());
    }

    /**
     * Set on each of the five search results pages and on both the phone and tablet feed
     * fragments.
     */
    @Override
    public SearchService searchService() {
      return Preconditions.checkNotNullFromComponent(appComponent.searchService());
    }

    /**
     * Injected into InternalShareActivity, AddUrlDialog, MinimalMixActivity and both
     * AddToCollection types.
     */
    @Override
    public UrlInfoService urlInfoService() {
      return Preconditions.checkNotNullFromComponent(appComponent.urlInfoService());
    }

    /**
     * SocialConnectFragment and InternalShareActivity are its two receivers.
     */
    @Override
    public ExternalShareService externalShareService() {
      return Preconditions.checkNotNullFromComponent(appComponent.externalShareService());
    }

    @Override
    public void inject(SocialConnectFragment socialConnectFragment) {
      injectSocialConnectFragment(socialConnectFragment);
    }

    @Override
    public void inject(UsersTabFragment usersTabFragment) {
      injectUsersTabFragment(usersTabFragment);
    }

    @Override
    public void inject(ArticlesTabFragment articlesTabFragment) {
      injectArticlesTabFragment(articlesTabFragment);
    }

    @Override
    public void inject(MixesTabFragment mixesTabFragment) {
      injectMixesTabFragment(mixesTabFragment);
    }

    @Override
    public void inject(MixProfileFragment mixProfileFragment) {
      injectMixProfileFragment(mixProfileFragment);
    }

    @Override
    public void inject(InterestProfileFragment interestProfileFragment) {
      injectInterestProfileFragment(interestProfileFragment);
    }

    @Override
    public void inject(ProfileActivity profileActivity) {
      injectProfileActivity(profileActivity);
    }

    @Override
    public void inject(AddUrlDialog addUrlDialog) {
      injectAddUrlDialog(addUrlDialog);
    }

    @Override
    public void inject(MinimalMixActivity minimalMixActivity) {
      injectMinimalMixActivity(minimalMixActivity);
    }

    @Override
    public void inject(AddToCollectionActivity addToCollectionActivity) {
      injectAddToCollectionActivity(addToCollectionActivity);
    }

    @Override
    public void inject(AddToCollectionFragment addToCollectionFragment) {
      injectAddToCollectionFragment(addToCollectionFragment);
    }

    @Override
    public void inject(InterestsSearchResultsPage interestsSearchResultsPage) {
      injectInterestsSearchResultsPage(interestsSearchResultsPage);
    }

    @Override
    public void inject(PostsSearchResultsPage postsSearchResultsPage) {
      injectPostsSearchResultsPage(postsSearchResultsPage);
    }

    @Override
    public void inject(UsersSearchResultsPage usersSearchResultsPage) {
      injectUsersSearchResultsPage(usersSearchResultsPage);
    }

    @Override
    public void inject(CollectionsSearchResultsPage collectionsSearchResultsPage) {
      injectCollectionsSearchResultsPage(collectionsSearchResultsPage);
    }

    @Override
    public void inject(MultiSectionSearchResultsPage multiSectionSearchResultsPage) {
      injectMultiSectionSearchResultsPage(multiSectionSearchResultsPage);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(ExploreFragment exploreFragment) {
      injectExploreFragment(exploreFragment);
    }

    @Override
    public void inject(VerticalResourcesFragment verticalResourcesFragment) {
      injectVerticalResourcesFragment(verticalResourcesFragment);
    }

    /**
     * Overload for the phone FeedFragment, a different class from the feed FeedFragment imported
     * at the top. Java picks the overload from the argument's declared type, so a phone
     * FeedFragment held in a variable of that type always reaches injectFeedFragment2.
     */
    @Override
    public void inject(com.garnolia.android.ui.screen.feed.phone.FeedFragment feedFragment) {
      injectFeedFragment2(feedFragment);
    }

    /**
     * TabletFeedFragment has its own overload, so it is never routed through injectFeedFragment2
     * even though its helper reuses that injector's setters.
     */
    @Override
    public void inject(TabletFeedFragment tabletFeedFragment) {
      injectTabletFeedFragment(tabletFeedFragment);
    }

    @Override
    public void inject(FeedActivity feedActivity) {
      injectFeedActivity(feedActivity);
    }

    @Override
    public void inject(UrlInterestsTabFragment urlInterestsTabFragment) {
      injectUrlInterestsTabFragment(urlInterestsTabFragment);
    }

    @Override
    public void inject(UrlMixersTabFragment urlMixersTabFragment) {
      injectUrlMixersTabFragment(urlMixersTabFragment);
    }

    @Override
    public void inject(ArticleContentActivity articleContentActivity) {
      injectArticleContentActivity(articleContentActivity);
    }

    @Override
    public void inject(ArticleFragment articleFragment) {
      injectArticleFragment(articleFragment);
    }

    /**
     * Overload for the resource.user UserProfileFragment; it routes to injectUserProfileFragment2,
     * while the profile.fragment class with the same simple name uses the earlier overload.
     */
    @Override
    public void inject(com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment userProfileFragment) {
      injectUserProfileFragment2(userProfileFragment);
    }

    /**
     * Sets three fields, each fetched from AppComponent at this moment and null-checked. A getter
     * that throws leaves the fields set before it in place, so the instance can be partly
     * injected. The instance is returned for chaining, and the inject override ignores it.
     */
    @CanIgnoreReturnValue
    private SocialConnectFragment injectSocialConnectFragment(SocialConnectFragment instance) {
      SocialConnectFragment_MembersInjector.injectExternalShareService(instance, Preconditions.checkNotNullFromComponent(appComponent.externalShareService()));
      SocialConnectFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      SocialConnectFragment_MembersInjector.injectAuthService(instance, Preconditions.checkNotNullFromComponent(appComponent.authService()));
      return instance;
    }

    /**
     * Sets only the auth and analytics services; the activity gets no ViewModelFactory from this
     * component.
     */
    @CanIgnoreReturnValue
    private AuthEmailActivity injectAuthEmailActivity(AuthEmailActivity instance) {
      AuthEmailActivity_MembersInjector.injectAuthService(instance, Preconditions.checkNotNullFromComponent(appComponent.authService()));
      AuthEmailActivity_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      return instance;
    }

    /**
     * Six setters, including both MixesService and InterestsService; the session service is set
     * first and the user service last, with each fetched when its own line runs.
     */
    @CanIgnoreReturnValue
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      AuthActivity_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      AuthActivity_MembersInjector.injectAuthService(instance, Preconditions.checkNotNullFromComponent(appComponent.authService()));
      AuthActivity_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      AuthActivity_MembersInjector.injectInterestsService(instance, Preconditions.checkNotNullFromComponent(appComponent.interestsService()));
      AuthActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * A single field; no base-type injector runs for this tab.
     */
    @CanIgnoreReturnValue
    private UsersTabFragment injectUsersTabFragment(UsersTabFragment instance) {
      UsersTabFragment_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * Posts and commands services only, no analytics.
     */
    @CanIgnoreReturnValue
    private ArticlesTabFragment injectArticlesTabFragment(ArticlesTabFragment instance) {
      ArticlesTabFragment_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      ArticlesTabFragment_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      return instance;
    }

    /**
     * A single field, the mixes service.
     */
    @CanIgnoreReturnValue
    private MixesTabFragment injectMixesTabFragment(MixesTabFragment instance) {
      MixesTabFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      return instance;
    }

    /**
     * Five services; unlike InterestProfileFragment it also receives UserService, and it uses
     * MixesService where that fragment uses InterestsService.
     */
    @CanIgnoreReturnValue
    private MixProfileFragment injectMixProfileFragment(MixProfileFragment instance) {
      MixProfileFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      MixProfileFragment_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      MixProfileFragment_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      MixProfileFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      MixProfileFragment_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      return instance;
    }

    /**
     * The commands service goes through a setter named injectCommandService yet receives
     * commandsService(), the same value the other helpers pass to injectCommandsService.
     */
    @CanIgnoreReturnValue
    private InterestProfileFragment injectInterestProfileFragment(InterestProfileFragment instance) {
      InterestProfileFragment_MembersInjector.injectInterestsService(instance, Preconditions.checkNotNullFromComponent(appComponent.interestsService()));
      InterestProfileFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      InterestProfileFragment_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      InterestProfileFragment_MembersInjector.injectCommandService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      return instance;
    }

    /**
     * Gets the user, mixes and interests services.
     */
    @CanIgnoreReturnValue
    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      ProfileActivity_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      ProfileActivity_MembersInjector.injectInterestsService(instance, Preconditions.checkNotNullFromComponent(appComponent.interestsService()));
      return instance;
    }

    /**
     * Only ShareService is set.
     */
    @CanIgnoreReturnValue
    private SharedTabFragment injectSharedTabFragment(SharedTabFragment instance) {
      SharedTabFragment_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(appComponent.shareService()));
      return instance;
    }

    /**
     * ShareService plus UserService.
     */
    @CanIgnoreReturnValue
    private SharedThreadFragment injectSharedThreadFragment(SharedThreadFragment instance) {
      SharedThreadFragment_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(appComponent.shareService()));
      SharedThreadFragment_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * Five services, including both the internal ShareService and ExternalShareService as well as
     * UrlInfoService.
     */
    @CanIgnoreReturnValue
    private InternalShareActivity injectInternalShareActivity(InternalShareActivity instance) {
      InternalShareActivity_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      InternalShareActivity_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      InternalShareActivity_MembersInjector.injectExternalShareService(instance, Preconditions.checkNotNullFromComponent(appComponent.externalShareService()));
      InternalShareActivity_MembersInjector.injectShareService(instance, Preconditions.checkNotNullFromComponent(appComponent.shareService()));
      InternalShareActivity_MembersInjector.injectUrlInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlInfoService()));
      return instance;
    }

    /**
     * URL info and mixes services only.
     */
    @CanIgnoreReturnValue
    private AddUrlDialog injectAddUrlDialog(AddUrlDialog instance) {
      AddUrlDialog_MembersInjector.injectUrlInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlInfoService()));
      AddUrlDialog_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      return instance;
    }

    /**
     * Same two services as AddUrlDialog, set in the opposite order.
     */
    @CanIgnoreReturnValue
    private MinimalMixActivity injectMinimalMixActivity(MinimalMixActivity instance) {
      MinimalMixActivity_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      MinimalMixActivity_MembersInjector.injectUrlInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlInfoService()));
      return instance;
    }

    /**
     * Receives the same four services, in the same order, as the AddToCollectionFragment helper
     * below, including the PermissionHelper.
     */
    @CanIgnoreReturnValue
    private AddToCollectionActivity injectAddToCollectionActivity(AddToCollectionActivity instance) {
      AddToCollectionActivity_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      AddToCollectionActivity_MembersInjector.injectUrlInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlInfoService()));
      AddToCollectionActivity_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      AddToCollectionActivity_MembersInjector.injectPermissionHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.permissionHelper()));
      return instance;
    }

    /**
     * Identical setter list to the AddToCollectionActivity helper above, applied through the
     * fragment's own injector.
     */
    @CanIgnoreReturnValue
    private AddToCollectionFragment injectAddToCollectionFragment(AddToCollectionFragment instance) {
      AddToCollectionFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      AddToCollectionFragment_MembersInjector.injectUrlInfoService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlInfoService()));
      AddToCollectionFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      AddToCollectionFragment_MembersInjector.injectPermissionHelper(instance, Preconditions.checkNotNullFromComponent(appComponent.permissionHelper()));
      return instance;
    }

    /**
     * Every search results page helper sets SearchService and FollowableService; this page needs
     * nothing more.
     */
    @CanIgnoreReturnValue
    private InterestsSearchResultsPage injectInterestsSearchResultsPage(InterestsSearchResultsPage instance) {
      InterestsSearchResultsPage_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      InterestsSearchResultsPage_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      return instance;
    }

    /**
     * The only search page that also receives PostsService.
     */
    @CanIgnoreReturnValue
    private PostsSearchResultsPage injectPostsSearchResultsPage(PostsSearchResultsPage instance) {
      PostsSearchResultsPage_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      PostsSearchResultsPage_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      PostsSearchResultsPage_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      return instance;
    }

    /**
     * Search and followable services only.
     */
    @CanIgnoreReturnValue
    private UsersSearchResultsPage injectUsersSearchResultsPage(UsersSearchResultsPage instance) {
      UsersSearchResultsPage_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      UsersSearchResultsPage_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      return instance;
    }

    /**
     * Search and followable services only.
     */
    @CanIgnoreReturnValue
    private CollectionsSearchResultsPage injectCollectionsSearchResultsPage(CollectionsSearchResultsPage instance) {
      CollectionsSearchResultsPage_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      CollectionsSearchResultsPage_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      return instance;
    }

    /**
     * Search and followable services only, the same pair as the per-resource pages.
     */
    @CanIgnoreReturnValue
    private MultiSectionSearchResultsPage injectMultiSectionSearchResultsPage(MultiSectionSearchResultsPage instance) {
      MultiSectionSearchResultsPage_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      MultiSectionSearchResultsPage_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      return instance;
    }

    /**
     * Only the session service; SettingsFragment, injected separately, receives the
     * ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      return instance;
    }

    /**
     * Moshi plus the home, followable and analytics services.
     */
    @CanIgnoreReturnValue
    private ExploreFragment injectExploreFragment(ExploreFragment instance) {
      ExploreFragment_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(appComponent.moshi()));
      ExploreFragment_MembersInjector.injectHomeService(instance, Preconditions.checkNotNullFromComponent(appComponent.homeService()));
      ExploreFragment_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      ExploreFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      return instance;
    }

    /**
     * Five services; the interests service goes through a setter named injectInterestService.
     */
    @CanIgnoreReturnValue
    private VerticalResourcesFragment injectVerticalResourcesFragment(VerticalResourcesFragment instance) {
      VerticalResourcesFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      VerticalResourcesFragment_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      VerticalResourcesFragment_MembersInjector.injectHomeService(instance, Preconditions.checkNotNullFromComponent(appComponent.homeService()));
      VerticalResourcesFragment_MembersInjector.injectInterestService(instance, Preconditions.checkNotNullFromComponent(appComponent.interestsService()));
      VerticalResourcesFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      return instance;
    }

    /**
     * Five services set through the phone FeedFragment's injector; TabletFeedFragment's helper
     * repeats exactly these five calls.
     */
    @CanIgnoreReturnValue
    private com.garnolia.android.ui.screen.feed.phone.FeedFragment injectFeedFragment2(com.garnolia.android.ui.screen.feed.phone.FeedFragment instance) {
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectReportService(instance, Preconditions.checkNotNullFromComponent(appComponent.reportService()));
      return instance;
    }

    /**
     * Runs the phone FeedFragment injector's five setters on the tablet instance, then its own
     * MixesService setter. The first five calls mirror injectFeedFragment2 line for line, so a
     * field added to that injector needs its call added here too for tablets to receive it.
     */
    @CanIgnoreReturnValue
    private TabletFeedFragment injectTabletFeedFragment(TabletFeedFragment instance) {
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectSearchService(instance, Preconditions.checkNotNullFromComponent(appComponent.searchService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      com.garnolia.android.ui.screen.feed.phone.FeedFragment_MembersInjector.injectReportService(instance, Preconditions.checkNotNullFromComponent(appComponent.reportService()));
      TabletFeedFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      return instance;
    }

    /**
     * Only PostsService is set.
     */
    @CanIgnoreReturnValue
    private FeedActivity injectFeedActivity(FeedActivity instance) {
      FeedActivity_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      return instance;
    }

    /**
     * Analytics and followable services only.
     */
    @CanIgnoreReturnValue
    private UrlInterestsTabFragment injectUrlInterestsTabFragment(UrlInterestsTabFragment instance) {
      UrlInterestsTabFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      UrlInterestsTabFragment_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      return instance;
    }

    /**
     * Only MixesService is set.
     */
    @CanIgnoreReturnValue
    private UrlMixersTabFragment injectUrlMixersTabFragment(UrlMixersTabFragment instance) {
      UrlMixersTabFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      return instance;
    }

    /**
     * Five services: report, mixes, posts, commands and analytics.
     */
    @CanIgnoreReturnValue
    private ArticleContentActivity injectArticleContentActivity(ArticleContentActivity instance) {
      ArticleContentActivity_MembersInjector.injectReportService(instance, Preconditions.checkNotNullFromComponent(appComponent.reportService()));
      ArticleContentActivity_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      ArticleContentActivity_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      ArticleContentActivity_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      ArticleContentActivity_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      return instance;
    }

    /**
     * The same services as ArticleContentActivity minus ReportService, set in a different order.
     */
    @CanIgnoreReturnValue
    private ArticleFragment injectArticleFragment(ArticleFragment instance) {
      ArticleFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      ArticleFragment_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      ArticleFragment_MembersInjector.injectPostsService(instance, Preconditions.checkNotNullFromComponent(appComponent.postsService()));
      ArticleFragment_MembersInjector.injectMixesService(instance, Preconditions.checkNotNullFromComponent(appComponent.mixesService()));
      return instance;
    }

    /**
     * User, followable, analytics and commands services, set through the resource.user package's
     * injector.
     */
    @CanIgnoreReturnValue
    private com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment injectUserProfileFragment2(com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment instance) {
      com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment_MembersInjector.injectFollowableService(instance, Preconditions.checkNotNullFromComponent(appComponent.followableService()));
      com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.analyticsService()));
      com.garnolia.android.ui.screen.profile.resource.user.UserProfileFragment_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      return instance;
    }

    /**
     * BaseFragment's three setters run before the fragment's own, which receives a
     * ViewModelFactory built for this call from the shared provider map.
     */
    @CanIgnoreReturnValue
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      // BaseFragment's analytics field is filled from clientAnalyticsService(), not
      // analyticsService(); every BaseFragment helper below does the same.
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A view with three services: session, resources and device.
     */
    @CanIgnoreReturnValue
    private AccountActionsView injectAccountActionsView(AccountActionsView instance) {
      AccountActionsView_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      AccountActionsView_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      AccountActionsView_MembersInjector.injectDeviceService(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceService()));
      return instance;
    }

    /**
     * Only IntoConfigService is set.
     */
    @CanIgnoreReturnValue
    private NotificationSettingsView injectNotificationSettingsView(
        NotificationSettingsView instance) {
      NotificationSettingsView_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      return instance;
    }

    /**
     * Only SessionService is set.
     */
    @CanIgnoreReturnValue
    private EmployeeActionsView injectEmployeeActionsView(EmployeeActionsView instance) {
      EmployeeActionsView_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      return instance;
    }

    /**
     * Only SessionService is set.
     */
    @CanIgnoreReturnValue
    private OtherOptionsView injectOtherOptionsView(OtherOptionsView instance) {
      OtherOptionsView_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      return instance;
    }

    /**
     * Bottom-sheet pattern: BaseFragmentPageBottomDialog's injector sets resources, then
     * BaseBottomDialog's sets a new ViewModelFactory. No BaseFragment analytics or tracking fields
     * are set.
     */
    @CanIgnoreReturnValue
    private SubmitLinkSheet injectSubmitLinkSheet(SubmitLinkSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Only the ViewModelFactory is set; unlike AddLinkFragment, no BaseFragment setters run for
     * this fragment.
     */
    @CanIgnoreReturnValue
    private ImageUploadFragment injectImageUploadFragment(ImageUploadFragment instance) {
      ImageUploadFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Same two bottom-dialog setters as SubmitLinkSheet.
     */
    @CanIgnoreReturnValue
    private AddLinkSheet injectAddLinkSheet(AddLinkSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters, then a fresh ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private AddLinkFragment injectAddLinkFragment(AddLinkFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      AddLinkFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Eight services and no ViewModelFactory, making this the widest direct service set among the
     * activity helpers.
     */
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectDeviceService(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceService()));
      SplashActivity_MembersInjector.injectIntoService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoService()));
      SplashActivity_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      SplashActivity_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      SplashActivity_MembersInjector.injectLinkHandlingService(instance, Preconditions.checkNotNullFromComponent(appComponent.linkHandlingService()));
      SplashActivity_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      SplashActivity_MembersInjector.injectCommandsService(instance, Preconditions.checkNotNullFromComponent(appComponent.commandsService()));
      SplashActivity_MembersInjector.injectNotificationsService(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationsService()));
      return instance;
    }

    /**
     * Ten setters in four groups, running from the shared base injectors to the activity's own:
     * permissions base, fragment-activity base, ExtraUrlsActivity, then HomeActivity's Moshi
     * field.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BasePermissionsActivity_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      BaseFragmentActivity_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragmentActivity_MembersInjector.injectCookieService(instance, Preconditions.checkNotNullFromComponent(appComponent.cookieService()));
      BaseFragmentActivity_MembersInjector.injectClientAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragmentActivity_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      // The only ViewModelFactory an activity receives in this class; it is built fresh for this
      // injection.
      ExtraUrlsActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ExtraUrlsActivity_MembersInjector.injectPushNotificationService(instance, Preconditions.checkNotNullFromComponent(appComponent.pushNotificationService()));
      ExtraUrlsActivity_MembersInjector.injectLinkHandlingService(instance, Preconditions.checkNotNullFromComponent(appComponent.linkHandlingService()));
      ExtraUrlsActivity_MembersInjector.injectNotificationsService(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationsService()));
      ExtraUrlsActivity_MembersInjector.injectIntoService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoService()));
      HomeActivity_MembersInjector.injectMoshi(instance, Preconditions.checkNotNullFromComponent(appComponent.moshi()));
      return instance;
    }

    /**
     * BaseFragment's three setters plus the fragment's own ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private VideoExtractionFragment injectVideoExtractionFragment(
        VideoExtractionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      VideoExtractionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters, then IntoService, then the ViewModelFactory; SearchFragment's
     * helper has the same shape.
     */
    @CanIgnoreReturnValue
    private FeedFragment injectFeedFragment(FeedFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      FeedFragment_MembersInjector.injectIntoService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoService()));
      FeedFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private FeedInfoFragment injectFeedInfoFragment(FeedInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      FeedInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private FeedViewStateFragment injectFeedViewStateFragment(FeedViewStateFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      FeedViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A header view filled through its own injector with resources and client analytics, not
     * through BaseFragment's.
     */
    @CanIgnoreReturnValue
    private NodeProfileHeader injectNodeProfileHeader(NodeProfileHeader instance) {
      NodeProfileHeader_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      NodeProfileHeader_MembersInjector.injectClientAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      return instance;
    }

    /**
     * Six setters: BaseFragment's three, BaseGestureFragment's ViewModelFactory, then
     * BaseUrlPage's two count services.
     */
    @CanIgnoreReturnValue
    private ExoUrlPage injectExoUrlPage(ExoUrlPage instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseGestureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      // commentsService() fills the field this injector calls the comments count service;
      // CommentsBottomSheet's helper does the same.
      BaseUrlPage_MembersInjector.injectCommentsCountService(instance, Preconditions.checkNotNullFromComponent(appComponent.commentsService()));
      BaseUrlPage_MembersInjector.injectCountsService(instance, Preconditions.checkNotNullFromComponent(appComponent.countsService()));
      return instance;
    }

    /**
     * Same six setters as ExoUrlPage, applied to the embedded-video page type.
     */
    @CanIgnoreReturnValue
    private YouTubeUrlPage injectYouTubeUrlPage(YouTubeUrlPage instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseGestureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseUrlPage_MembersInjector.injectCommentsCountService(instance, Preconditions.checkNotNullFromComponent(appComponent.commentsService()));
      BaseUrlPage_MembersInjector.injectCountsService(instance, Preconditions.checkNotNullFromComponent(appComponent.countsService()));
      return instance;
    }

    /**
     * Same six setters as the other two BaseUrlPage helpers.
     */
    @CanIgnoreReturnValue
    private MediaGalleryPage injectMediaGalleryPage(MediaGalleryPage instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseGestureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseUrlPage_MembersInjector.injectCommentsCountService(instance, Preconditions.checkNotNullFromComponent(appComponent.commentsService()));
      BaseUrlPage_MembersInjector.injectCountsService(instance, Preconditions.checkNotNullFromComponent(appComponent.countsService()));
      return instance;
    }

    /**
     * Only the two Media3 factories; no services or ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private MixPlayer injectMixPlayer(MixPlayer instance) {
      MixPlayer_MembersInjector.injectRendersFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.renderersFactory()));
      MixPlayer_MembersInjector.injectCacheSourceFactory(instance, Preconditions.checkNotNullFromComponent(appComponent.cacheSourceFactory()));
      return instance;
    }

    /**
     * The BaseFragment and BaseGestureFragment setters of the URL pages, without the two
     * BaseUrlPage count services.
     */
    @CanIgnoreReturnValue
    private MediaImageFragment injectMediaImageFragment(MediaImageFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseGestureFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private RatingPromptPage injectRatingPromptPage(RatingPromptPage instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      RatingPromptPage_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * A view with resources and user services only.
     */
    @CanIgnoreReturnValue
    private ShareCommentView injectShareCommentView(ShareCommentView instance) {
      ShareCommentView_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      ShareCommentView_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private WebsiteFragment injectWebsiteFragment(WebsiteFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      WebsiteFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private UrlInfoFragment injectUrlInfoFragment(UrlInfoFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      UrlInfoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Injection for the profile.fragment UserProfileFragment: BaseFragment's setters plus a
     * ViewModelFactory, quite unlike the resource.user variant.
     */
    @CanIgnoreReturnValue
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseGridFragment's injector supplies both the ViewModelFactory and UrlLikesService after
     * BaseFragment's setters.
     */
    @CanIgnoreReturnValue
    private UserProfileTabFragment injectUserProfileTabFragment(UserProfileTabFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseGridFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseGridFragment_MembersInjector.injectUrlLikesService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlLikesService()));
      return instance;
    }

    /**
     * The ViewModelFactory and UserService come through BaseImagePickerFragment's injector.
     */
    @CanIgnoreReturnValue
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseImagePickerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseImagePickerFragment_MembersInjector.injectUserService(instance, Preconditions.checkNotNullFromComponent(appComponent.userService()));
      return instance;
    }

    /**
     * Same shape as FeedFragment's helper: BaseFragment setters, IntoService, then a
     * ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      SearchFragment_MembersInjector.injectIntoService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoService()));
      SearchFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Seven setters: BaseFragment's three, BaseAuthFragment's IntoConfig, session and device
     * services, then the fragment's own ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private AuthFragment injectAuthFragment(AuthFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseAuthFragment_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      BaseAuthFragment_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      BaseAuthFragment_MembersInjector.injectDeviceService(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceService()));
      AuthFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Only BaseFragment's setters and a ViewModelFactory; unlike IntroHeaderFragment, no
     * BaseAuthFragment setters run.
     */
    @CanIgnoreReturnValue
    private IntroFragment injectIntroFragment(IntroFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      IntroFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Uses BaseAuthFragment's three setters like AuthFragment, so it receives the device and
     * session services the other intro fragments do not.
     */
    @CanIgnoreReturnValue
    private IntroHeaderFragment injectIntroHeaderFragment(IntroHeaderFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseAuthFragment_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      BaseAuthFragment_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      BaseAuthFragment_MembersInjector.injectDeviceService(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceService()));
      IntroHeaderFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private IntroItemFragment injectIntroItemFragment(IntroItemFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      IntroItemFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private IntroTailFragment injectIntroTailFragment(IntroTailFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      IntroTailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The two bottom-dialog setters only.
     */
    @CanIgnoreReturnValue
    private NodeFollowersBottomSheet injectNodeFollowersBottomSheet(
        NodeFollowersBottomSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The two bottom-dialog setters only.
     */
    @CanIgnoreReturnValue
    private FiltersBottomSheet injectFiltersBottomSheet(FiltersBottomSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * The bottom-dialog setters plus SessionService through the sheet's own injector.
     */
    @CanIgnoreReturnValue
    private ReportBottomSheet injectReportBottomSheet(ReportBottomSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ReportBottomSheet_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      return instance;
    }

    /**
     * The bottom-dialog setters plus session and URL-save services.
     */
    @CanIgnoreReturnValue
    private ShareBottomSheet injectShareBottomSheet(ShareBottomSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      ShareBottomSheet_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      ShareBottomSheet_MembersInjector.injectUrlSaveService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlSaveService()));
      return instance;
    }

    /**
     * The bottom-dialog setters plus the same comment count and counts services the URL pages
     * receive.
     */
    @CanIgnoreReturnValue
    private CommentsBottomSheet injectCommentsBottomSheet(CommentsBottomSheet instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CommentsBottomSheet_MembersInjector.injectCommentsCountService(instance, Preconditions.checkNotNullFromComponent(appComponent.commentsService()));
      CommentsBottomSheet_MembersInjector.injectCountsService(instance, Preconditions.checkNotNullFromComponent(appComponent.countsService()));
      return instance;
    }

    /**
     * Same grid shape as UserProfileTabFragment: BaseFragment's setters, then ViewModelFactory and
     * UrlLikesService through BaseGridFragment.
     */
    @CanIgnoreReturnValue
    private InboxFragment injectInboxFragment(InboxFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseGridFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      BaseGridFragment_MembersInjector.injectUrlLikesService(instance, Preconditions.checkNotNullFromComponent(appComponent.urlLikesService()));
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private FeedPivotPage injectFeedPivotPage(FeedPivotPage instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      FeedPivotPage_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private ImageFragment injectImageFragment(ImageFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      ImageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Seven setters in the AuthFragment shape, including BaseAuthFragment's three.
     */
    @CanIgnoreReturnValue
    private FindFriendsFragment injectFindFriendsFragment(FindFriendsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseAuthFragment_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      BaseAuthFragment_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      BaseAuthFragment_MembersInjector.injectDeviceService(instance, Preconditions.checkNotNullFromComponent(appComponent.deviceService()));
      FindFriendsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private CropImageFragment injectCropImageFragment(CropImageFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      CropImageFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private TopicsSelectionFragment injectTopicsSelectionFragment(TopicsSelectionFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      TopicsSelectionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Filled through the bottom-dialog injectors, resources then ViewModelFactory, rather than
     * BaseFragment's.
     */
    @CanIgnoreReturnValue
    private BlockedTopicsFragment injectBlockedTopicsFragment(BlockedTopicsFragment instance) {
      BaseFragmentPageBottomDialog_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      BaseBottomDialog_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * IntoService, SessionService and IntoConfigService; the worker receives no ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private DailyMixNotificationWorker injectDailyMixNotificationWorker(
        DailyMixNotificationWorker instance) {
      DailyMixNotificationWorker_MembersInjector.injectIntoService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoService()));
      DailyMixNotificationWorker_MembersInjector.injectSessionService(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionService()));
      DailyMixNotificationWorker_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      return instance;
    }

    /**
     * Only IntoConfigService.
     */
    @CanIgnoreReturnValue
    private DailyMixScheduler injectDailyMixScheduler(DailyMixScheduler instance) {
      DailyMixScheduler_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private ExternalShareResultWorker injectExternalShareResultWorker(
        ExternalShareResultWorker instance) {
      ExternalShareResultWorker_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private CuratorsFragment injectCuratorsFragment(CuratorsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      CuratorsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * BaseFragment's three setters plus a ViewModelFactory.
     */
    @CanIgnoreReturnValue
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      BaseFragment_MembersInjector.injectTrackingService(instance, Preconditions.checkNotNullFromComponent(appComponent.trackingService()));
      BaseFragment_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Client analytics, resources and notifications services.
     */
    @CanIgnoreReturnValue
    private AppFooter injectAppFooter(AppFooter instance) {
      AppFooter_MembersInjector.injectClientAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      AppFooter_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      AppFooter_MembersInjector.injectNotificationsService(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationsService()));
      return instance;
    }

    /**
     * Same three services as AppFooter; the injector's analytics field receives
     * clientAnalyticsService().
     */
    @CanIgnoreReturnValue
    private AppToolbar injectAppToolbar(AppToolbar instance) {
      AppToolbar_MembersInjector.injectAnalyticsService(instance, Preconditions.checkNotNullFromComponent(appComponent.clientAnalyticsService()));
      AppToolbar_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      AppToolbar_MembersInjector.injectNotificationsService(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationsService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private AppTooltip injectAppTooltip(AppTooltip instance) {
      AppTooltip_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Only NotificationsService.
     */
    @CanIgnoreReturnValue
    private InAppDailyMixView injectInAppDailyMixView(InAppDailyMixView instance) {
      InAppDailyMixView_MembersInjector.injectNotificationsService(instance, Preconditions.checkNotNullFromComponent(appComponent.notificationsService()));
      return instance;
    }

    /**
     * Only IntoConfigService.
     */
    @CanIgnoreReturnValue
    private HeaderView injectHeaderView(HeaderView instance) {
      HeaderView_MembersInjector.injectIntoConfigService(instance, Preconditions.checkNotNullFromComponent(appComponent.intoConfigService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private NodesChipGroup injectNodesChipGroup(NodesChipGroup instance) {
      NodesChipGroup_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private NotificationRating injectNotificationRating(NotificationRating instance) {
      NotificationRating_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private TooltipShare injectTooltipShare(TooltipShare instance) {
      TooltipShare_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private TooltipThumbUpDown injectTooltipThumbUpDown(TooltipThumbUpDown instance) {
      TooltipThumbUpDown_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private TooltipUrlInfo injectTooltipUrlInfo(TooltipUrlInfo instance) {
      TooltipUrlInfo_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Only ResourcesService.
     */
    @CanIgnoreReturnValue
    private UserProfileHeader injectUserProfileHeader(UserProfileHeader instance) {
      UserProfileHeader_MembersInjector.injectResourcesService(instance, Preconditions.checkNotNullFromComponent(appComponent.resourcesService()));
      return instance;
    }

    /**
     * Adapts AppComponent.intoService() to the Provider interface the ViewModel factories take.
     * get() calls the parent on every invocation and keeps no result, so whether callers see one
     * instance or many depends on AppComponent; a null result throws NullPointerException.
     */
    private static final class IntoServiceProvider implements Provider<IntoService> {
      private final AppComponent appComponent;

      IntoServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IntoService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.intoService());
      }
    }

    /**
     * Same adapter shape for the session service; one instance of this class is shared by every
     * factory that takes sessionServiceProvider.
     */
    private static final class SessionServiceProvider implements Provider<SessionService> {
      private final AppComponent appComponent;

      SessionServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public SessionService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.sessionService());
      }
    }

    /**
     * Resources adapter; get() re-reads the parent each time and rejects null.
     */
    private static final class ResourcesServiceProvider implements Provider<ResourcesService> {
      private final AppComponent appComponent;

      ResourcesServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ResourcesService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.resourcesService());
      }
    }

    /**
     * Preload adapter used only by VideoExtractionViewModel's factory.
     */
    private static final class PreLoadMediaServiceProvider implements Provider<PreLoadMediaService> {
      private final AppComponent appComponent;

      PreLoadMediaServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public PreLoadMediaService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.preLoadMediaService());
      }
    }

    /**
     * Blocked-topics adapter shared by the Feed and BlockedTopics factories.
     */
    private static final class BlockedTopicsServiceProvider implements Provider<BlockedTopicsService> {
      private final AppComponent appComponent;

      BlockedTopicsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public BlockedTopicsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.blockedTopicsService());
      }
    }

    /**
     * Share adapter for the FeedInfo and Share factories.
     */
    private static final class ShareServiceProvider implements Provider<ShareService> {
      private final AppComponent appComponent;

      ShareServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShareService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.shareService());
      }
    }

    /**
     * Notifications adapter; each get() re-reads AppComponent and rejects null.
     */
    private static final class NotificationsServiceProvider implements Provider<NotificationsService> {
      private final AppComponent appComponent;

      NotificationsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public NotificationsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.notificationsService());
      }
    }

    /**
     * Related-likers adapter for the FeedInfo, LikeDislike and UrlInfo factories.
     */
    private static final class UrlRelatedLikersServiceProvider implements Provider<UrlRelatedLikersService> {
      private final AppComponent appComponent;

      UrlRelatedLikersServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UrlRelatedLikersService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.urlRelatedLikersService());
      }
    }

    /**
     * Video extraction adapter used only by UrlPageViewModel's factory.
     */
    private static final class VideoExtractionServiceProvider implements Provider<VideoExtractionService> {
      private final AppComponent appComponent;

      VideoExtractionServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public VideoExtractionService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.videoExtractionService());
      }
    }

    /**
     * URL admin adapter used only by UrlPageViewModel's factory.
     */
    private static final class UrlAdminServiceProvider implements Provider<UrlAdminService> {
      private final AppComponent appComponent;

      UrlAdminServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UrlAdminService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.urlAdminService());
      }
    }

    /**
     * Cookie adapter shared by the UrlPage and UrlInfo factories.
     */
    private static final class CookieServiceProvider implements Provider<CookieService> {
      private final AppComponent appComponent;

      CookieServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CookieService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.cookieService());
      }
    }

    /**
     * Adapter for CommentsService, shared by the Comments and Report factories.
     */
    private static final class CommentsServiceProvider implements Provider<CommentsService> {
      private final AppComponent appComponent;

      CommentsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CommentsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.commentsService());
      }
    }

    /**
     * Adapter for CommentsApiService, a separate type from CommentsService, used only by
     * ShareCommentViewModel.
     */
    private static final class CommentsApiServiceProvider implements Provider<CommentsApiService> {
      private final AppComponent appComponent;

      CommentsApiServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CommentsApiService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.commentsApiService());
      }
    }

    /**
     * Discover adapter for the RatingPrompt, UrlInfo, Search and FeedPivot factories.
     */
    private static final class DiscoverServiceProvider implements Provider<DiscoverService> {
      private final AppComponent appComponent;

      DiscoverServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public DiscoverService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.discoverService());
      }
    }

    /**
     * IntoConfig adapter for the Toolbar and Intro factories.
     */
    private static final class IntoConfigServiceProvider implements Provider<IntoConfigService> {
      private final AppComponent appComponent;

      IntoConfigServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public IntoConfigService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.intoConfigService());
      }
    }

    /**
     * User adapter for the Comments, EditProfile, Settings and Notifications factories.
     */
    private static final class UserServiceProvider implements Provider<UserService> {
      private final AppComponent appComponent;

      UserServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public UserService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.userService());
      }
    }

    /**
     * Wraps analyticsService(), not clientAnalyticsService(); only EditProfileViewModel's factory
     * takes it.
     */
    private static final class AnalyticsServiceProvider implements Provider<AnalyticsService> {
      private final AppComponent appComponent;

      AnalyticsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AnalyticsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.analyticsService());
      }
    }

    /**
     * Auth adapter shared by six factories, from AuthViewModel to SettingsViewModel.
     */
    private static final class AuthServiceProvider implements Provider<AuthService> {
      private final AppComponent appComponent;

      AuthServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AuthService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.authService());
      }
    }

    /**
     * Onboarding adapter; this is the only path by which OnboardingService reaches anything
     * injected here.
     */
    private static final class OnboardingServiceProvider implements Provider<OnboardingService> {
      private final AppComponent appComponent;

      OnboardingServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public OnboardingService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.onboardingService());
      }
    }

    /**
     * Tracking adapter for the Tooltip and Filters factories.
     */
    private static final class TrackingServiceProvider implements Provider<TrackingService> {
      private final AppComponent appComponent;

      TrackingServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public TrackingService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.trackingService());
      }
    }

    /**
     * Share-URL adapter used only by ShareViewModel's factory.
     */
    private static final class ShareUrlServiceProvider implements Provider<ShareUrlService> {
      private final AppComponent appComponent;

      ShareUrlServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ShareUrlService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.shareUrlService());
      }
    }

    /**
     * Report adapter used only by ReportViewModel's factory.
     */
    private static final class ReportServiceProvider implements Provider<ReportService> {
      private final AppComponent appComponent;

      ReportServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public ReportService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.reportService());
      }
    }

    /**
     * Find-friends adapter used only by FindFriendsViewModel's factory.
     */
    private static final class FindFriendsServiceProvider implements Provider<FindFriendsService> {
      private final AppComponent appComponent;

      FindFriendsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public FindFriendsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.findFriendsService());
      }
    }

    /**
     * Curators adapter used only by CuratorsViewModel's factory.
     */
    private static final class CuratorsServiceProvider implements Provider<CuratorsService> {
      private final AppComponent appComponent;

      CuratorsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CuratorsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.curatorsService());
      }
    }

    /**
     * Supplies the Application to the three link and upload factories; get() calls app() each time
     * and rejects null.
     */
    private static final class AppProvider implements Provider<Application> {
      private final AppComponent appComponent;

      AppProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public Application get() {
        return Preconditions.checkNotNullFromComponent(appComponent.app());
      }
    }

    /**
     * Add-link adapter shared by the SubmitLink, AddLink and ImageUpload factories.
     */
    private static final class AddLinkServiceProvider implements Provider<AddLinkService> {
      private final AppComponent appComponent;

      AddLinkServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public AddLinkService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.addLinkService());
      }
    }

    /**
     * Commands adapter used only by AddLinkViewModel's factory.
     */
    private static final class CommandsServiceProvider implements Provider<CommandsService> {
      private final AppComponent appComponent;

      CommandsServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public CommandsService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.commandsService());
      }
    }

    /**
     * Link-handling adapter used only by AddLinkViewModel's factory; like the others, it forwards
     * on each get() and rejects null.
     */
    private static final class LinkHandlingServiceProvider implements Provider<LinkHandlingService> {
      private final AppComponent appComponent;

      LinkHandlingServiceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
      }

      @Override
      public LinkHandlingService get() {
        return Preconditions.checkNotNullFromComponent(appComponent.linkHandlingService());
      }
    }
  }
}

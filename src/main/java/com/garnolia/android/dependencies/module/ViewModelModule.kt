/*
 * Registers each screen's ViewModel in a Dagger multibound map keyed by its class, so code that
 * injects that map can build a ViewModel knowing only its class. Each abstract @Binds method takes
 * the concrete ViewModel, which Dagger must already be able to build in the graph, and returns it
 * upcast to ViewModel. @IntoMap with ViewModelKey then adds that binding as one map entry. Dagger
 * gathers every entry at compile time into a map from Class to ViewModel, or to its Provider, so
 * none of these methods ever runs and their order has no effect.
 */
package com.garnolia.android.dependencies.module

import androidx.lifecycle.ViewModel

import com.garnolia.android.ui.screen.add.addlink.AddLinkViewModel
import com.garnolia.android.ui.screen.add.imageupload.ImageUploadViewModel
import com.garnolia.android.ui.screen.add.submitlink.SubmitLinkViewModel
import com.garnolia.android.ui.screen.auth.AuthViewModel
import com.garnolia.android.ui.screen.auth.MoreServicesViewModel
import com.garnolia.android.ui.screen.comments.CommentsViewModel
import com.garnolia.android.ui.screen.cropimage.CropImageViewModel
import com.garnolia.android.ui.screen.curators.CuratorsViewModel
import com.garnolia.android.ui.screen.feed.FeedViewModel
import com.garnolia.android.ui.screen.feed.header.FeedHeaderViewModel
import com.garnolia.android.ui.screen.feed.viewstate.FeedViewStateViewModel
import com.garnolia.android.ui.screen.feedinfo.FeedInfoViewModel
import com.garnolia.android.ui.screen.feedpivot.FeedPivotViewModel
import com.garnolia.android.ui.screen.filters.FiltersViewModel
import com.garnolia.android.ui.screen.findfriends.FindFriendsViewModel
import com.garnolia.android.ui.screen.footer.FooterViewModel
import com.garnolia.android.ui.screen.home.HomeViewModel
import com.garnolia.android.ui.screen.home.extraction.VideoExtractionViewModel
import com.garnolia.android.ui.screen.image.ImageViewModel
import com.garnolia.android.ui.screen.inbox.InboxViewModel
import com.garnolia.android.ui.screen.intro.viewmodel.IntroItemViewModel
import com.garnolia.android.ui.screen.intro.viewmodel.IntroViewModel
import com.garnolia.android.ui.screen.nodefollowers.NodeFollowersViewModel
import com.garnolia.android.ui.screen.notifications.NotificationsViewModel
import com.garnolia.android.ui.screen.profile.header.UserProfileHeaderViewModel
import com.garnolia.android.ui.screen.profile.tab.UserProfileTabViewModel
import com.garnolia.android.ui.screen.profile.viewmodel.EditProfileViewModel
import com.garnolia.android.ui.screen.profile.viewmodel.UserProfileViewModel
import com.garnolia.android.ui.screen.ratingprompt.RatingPromptViewModel
import com.garnolia.android.ui.screen.report.ReportViewModel
import com.garnolia.android.ui.screen.search.SearchViewModel
import com.garnolia.android.ui.screen.settings.SettingsViewModel
import com.garnolia.android.ui.screen.share.ShareViewModel
import com.garnolia.android.ui.screen.toolbar.ToolbarViewModel
import com.garnolia.android.ui.screen.tooltips.viewmodel.TooltipViewModel
import com.garnolia.android.ui.screen.topics.TopicsSelectionViewModel
import com.garnolia.android.ui.screen.topics.manage.BlockedTopicsViewModel
import com.garnolia.android.ui.screen.urlinfo.UrlInfoViewModel
import com.garnolia.android.ui.screen.urlpage.UrlPageViewModel
import com.garnolia.android.ui.screen.urlpage.likedislike.LikeDislikeViewModel
import com.garnolia.android.ui.screen.urlpage.sharecomment.ShareCommentViewModel
import com.garnolia.android.ui.screen.website.WebsiteViewModel

import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.multibindings.IntoMap

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.reflect.KClass

/**
 * Suppresses unused warnings for the whole class, because the abstract binding methods are never
 * called by name; Dagger reads them only through their annotations.
 */
@Suppress("UNUSED")
@Module
internal abstract class ViewModelModule {

    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    @Target(
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    /**
     * The bound out ViewModel rejects non-ViewModel keys at compile time, but nothing checks that
     * a key matches its method's parameter type, so the two must be kept in step by hand.
     */
    annotation class ViewModelKey(val value: KClass<out ViewModel>)

    @Binds
    @IntoMap
    @ViewModelKey(AuthViewModel::class)
    internal abstract fun authViewModel(viewModel: AuthViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BlockedTopicsViewModel::class)
    internal abstract fun blockedTopicsViewModel(viewModel: BlockedTopicsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CommentsViewModel::class)
    internal abstract fun commentsViewModel(viewModel: CommentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CropImageViewModel::class)
    internal abstract fun cropImageViewModel(viewModel: CropImageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CuratorsViewModel::class)
    internal abstract fun curatorsViewModel(viewModel: CuratorsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(EditProfileViewModel::class)
    internal abstract fun editProfileViewModel(viewModel: EditProfileViewModel): ViewModel

    /**
     * FeedHeaderViewModel, FeedInfoViewModel, FeedPivotViewModel, FeedViewModel and
     * FeedViewStateViewModel are five separate keys. A lookup matches only the exact class, so
     * none can stand in for another.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedHeaderViewModel::class)
    internal abstract fun feedHeaderViewModel(viewModel: FeedHeaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedInfoViewModel::class)
    internal abstract fun feedInfoViewModel(viewModel: FeedInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedPivotViewModel::class)
    internal abstract fun feedPivotViewModel(viewModel: FeedPivotViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    internal abstract fun feedViewModel(viewModel: FeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FeedViewStateViewModel::class)
    internal abstract fun feedViewStateViewModel(viewModel: FeedViewStateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FiltersViewModel::class)
    internal abstract fun filtersViewModel(viewModel: FiltersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FindFriendsViewModel::class)
    internal abstract fun findFriendsViewModel(viewModel: FindFriendsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(FooterViewModel::class)
    internal abstract fun footerViewModel(viewModel: FooterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    internal abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * ImageUploadViewModel and ImageViewModel are distinct entries even though their method names
     * share a prefix; only the key class decides which one a lookup returns.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ImageUploadViewModel::class)
    internal abstract fun imageUploadViewModel(viewModel: ImageUploadViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImageViewModel::class)
    internal abstract fun imageViewModel(viewModel: ImageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(InboxViewModel::class)
    internal abstract fun inboxViewModel(viewModel: InboxViewModel): ViewModel

    /**
     * IntroItemViewModel and IntroViewModel come from the same package but are registered
     * separately. A request for a subclass of either would not find these entries, because map
     * keys are compared by exact class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(IntroItemViewModel::class)
    internal abstract fun introItemViewModel(viewModel: IntroItemViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(IntroViewModel::class)
    internal abstract fun introViewModel(viewModel: IntroViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LikeDislikeViewModel::class)
    internal abstract fun likeDislikeViewModel(viewModel: LikeDislikeViewModel): ViewModel

    /**
     * The entry is decided by the key, AddLinkViewModel, not by the method name. Methods follow
     * the alphabetical order of their names rather than their keys, which is why this one sits
     * under m; renaming it would not change any lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddLinkViewModel::class)
    internal abstract fun minimalMixViewModel(viewModel: AddLinkViewModel): ViewModel

    /**
     * MoreServicesViewModel shares the auth package with AuthViewModel but still needs its own
     * binding; one key never covers another class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MoreServicesViewModel::class)
    internal abstract fun moreServicesViewModel(viewModel: MoreServicesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NodeFollowersViewModel::class)
    internal abstract fun nodeFollowersViewModel(viewModel: NodeFollowersViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(NotificationsViewModel::class)
    internal abstract fun notificationsViewModel(viewModel: NotificationsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RatingPromptViewModel::class)
    internal abstract fun ratingPromptViewModel(viewModel: RatingPromptViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReportViewModel::class)
    internal abstract fun reportViewModel(viewModel: ReportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal abstract fun searchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    internal abstract fun settingsViewModel(viewModel: SettingsViewModel): ViewModel

    /**
     * ShareCommentViewModel and ShareViewModel are separate keys, so each screen resolves its own
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ShareCommentViewModel::class)
    internal abstract fun shareCommentViewModel(viewModel: ShareCommentViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ShareViewModel::class)
    internal abstract fun shareViewModel(viewModel: ShareViewModel): ViewModel

    /**
     * The add flow spans AddLinkViewModel, ImageUploadViewModel and SubmitLinkViewModel, and each
     * is bound separately, so a new step in that flow needs its own method and key here.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SubmitLinkViewModel::class)
    internal abstract fun submitLinkViewModel(viewModel: SubmitLinkViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ToolbarViewModel::class)
    internal abstract fun toolbarViewModel(viewModel: ToolbarViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TooltipViewModel::class)
    internal abstract fun tooltipViewModel(viewModel: TooltipViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TopicsSelectionViewModel::class)
    internal abstract fun topicsSelectionViewModel(viewModel: TopicsSelectionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UrlInfoViewModel::class)
    internal abstract fun urlInfoViewModel(viewModel: UrlInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UrlPageViewModel::class)
    internal abstract fun urlPageViewModel(viewModel: UrlPageViewModel): ViewModel

    /**
     * UserProfileHeaderViewModel, UserProfileTabViewModel and UserProfileViewModel are three
     * independent entries, each built through its own binding when looked up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(UserProfileHeaderViewModel::class)
    internal abstract fun userProfileHeaderViewModel(viewModel: UserProfileHeaderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileTabViewModel::class)
    internal abstract fun userProfileTabViewModel(viewModel: UserProfileTabViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserProfileViewModel::class)
    internal abstract fun userProfileViewModel(viewModel: UserProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VideoExtractionViewModel::class)
    internal abstract fun videoExtractionViewModel(viewModel: VideoExtractionViewModel): ViewModel

    /**
     * A new screen needs one more method of this shape with a fresh key; if the key duplicates an
     * existing one, Dagger rejects the whole map at build time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WebsiteViewModel::class)
    internal abstract fun websiteViewModel(viewModel: WebsiteViewModel): ViewModel
}

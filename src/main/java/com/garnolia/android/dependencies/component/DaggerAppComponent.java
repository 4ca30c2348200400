/*
 * Builds and holds the app-wide object graph. A Builder collects the module instances, requiring
 * AndroidModule and defaulting the rest, then creates AppComponentImpl, whose constructor wires
 * one memoizing provider per dependency in initialize. Each provider is assigned before any later
 * provider takes it as input, and no object is created until a provider's get() is first called.
 * Network objects flow from interceptors into two OkHttpClients, two Moshi instances and two
 * Retrofit instances, then into API interfaces and the services built on them, while the player
 * providers chain a database, a cache and data-source factories. The public accessors and
 * inject(App) all call get() on these providers, so every dependency is one instance shared by all
 * callers of the same component.
 */
package com.garnolia.android.dependencies.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultRenderersFactory;

import com.garnolia.android.deeplink.LinkHandlingService;
import com.garnolia.android.deeplink.branch.BranchService;
import com.garnolia.android.dependencies.module.APIModule;
import com.garnolia.android.dependencies.module.APIModule_ProvideAdminApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideAuthApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideCommentsApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideConfigApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideDeviceApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideFollowableApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideIntoApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideIntoConfigApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideOnboardingApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideReportApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideInterestsApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideMixesApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideShareApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideUrlInfoApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideUrlExtractApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideUserApiFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideAnalyticsApiFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideAnalyticsServiceFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideCommandsApiFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideCommandsServiceFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideInternalAnalyticsServiceFactory;
import com.garnolia.android.dependencies.module.AnalyticsModule_ProvideSegmentAnalyticsServiceFactory;
import com.garnolia.android.dependencies.module.AndroidModule;
import com.garnolia.android.dependencies.module.AndroidModule_ProvideApplicationContextFactory;
import com.garnolia.android.dependencies.module.AndroidModule_ProvideApplicationFactory;
import com.garnolia.android.dependencies.module.AndroidModule_ProvideSharedPreferencesFactory;
import com.garnolia.android.dependencies.module.IntoResourceServiceModule;
import com.garnolia.android.dependencies.module.IntoResourceServiceModule_ProvideIntoConfigServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideBranchServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideCommentsServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideConfigServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideDeviceServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideLinkHandlingServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvidePushNotificationServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideReportServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideSessionServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideShareServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideUserServiceFactory;
import com.garnolia.android.dependencies.module.NetworkModule;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideAnyOkHttpClientFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideEnvironmentInterceptorFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideIntoAPIMoshiFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideIntoRetrofitFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideMixAPIRequestInterceptorFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideMixAPIResponseInterceptorFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideMixRetrofitFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideMixWebAPIRequestInterceptorFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideMoshiFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideOkHttpClientFactory;
import com.garnolia.android.dependencies.module.NetworkModule_ProvideOkHttpLoggingInterceptorFactory;
import com.garnolia.android.dependencies.module.PlayerModule;
import com.garnolia.android.dependencies.module.PlayerModule_ProvideCacheDataSourceFactoryFactory;
import com.garnolia.android.dependencies.module.PlayerModule_ProvideDatabaseProviderFactory;
import com.garnolia.android.dependencies.module.PlayerModule_ProvideDefaultDataSourceFactoryFactory;
import com.garnolia.android.dependencies.module.PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory;
import com.garnolia.android.dependencies.module.PlayerModule_ProvideDefaultRendererFactoryFactory;
import com.garnolia.android.dependencies.module.PlayerModule_ProvideSimpleCacheFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideActivitiesServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideAddLinkServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideBlockedTopicsServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideClientAnalyticsServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideCommentsCountServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideCookieServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideCountsServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideCuratorsServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideDiscoverServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideFindFriendsServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvidePreLoadMediaServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvidePreferencesServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideResourcesServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideShareUrlServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideTrackingServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideUrlAdminServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideUrlLikesServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideUrlRelatedLikersServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideUrlSaveServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideUserColorServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideUserLikesServiceFactory;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideVideoExtractionServiceFactory;
import com.garnolia.android.main.App;
import com.garnolia.android.main.App_MembersInjector;
import com.garnolia.android.network.analytics.base.AnalyticsService;
import com.garnolia.android.network.analytics.client.ClientAnalyticsService;
import com.garnolia.android.network.analytics.external.firebase.FirebaseAnalyticsService;
import com.garnolia.android.network.analytics.external.segment.SegmentAnalyticsService;
import com.garnolia.android.network.analytics.internal.CommandsService;
import com.garnolia.android.network.analytics.internal.InternalAnalyticsService;
import com.garnolia.android.network.analytics.internal.api.AnalyticsApi;
import com.garnolia.android.network.analytics.internal.api.CommandsApi;
import com.garnolia.android.network.api.api.AdminApi;
import com.garnolia.android.network.api.api.AuthApi;
import com.garnolia.android.network.api.api.ConfigApi;
import com.garnolia.android.network.api.api.DeviceApi;
import com.garnolia.android.network.api.api.ExtractApi;
import com.garnolia.android.network.api.api.InterestsApi;
import com.garnolia.android.network.api.api.MixesApi;
import com.garnolia.android.network.api.api.OnboardingApi;
import com.garnolia.android.network.api.api.ReportApi;
import com.garnolia.android.network.api.api.ShareApi;
import com.garnolia.android.network.api.api.UrlInfoApi;
import com.garnolia.android.network.api.api.UserApi;
import com.garnolia.android.network.api.api.into.CommentsApi;
import com.garnolia.android.network.api.api.into.IntoApi;
import com.garnolia.android.network.api.api.into.IntoConfigApi;
import com.garnolia.android.network.api.capability.FollowableApi;
import com.garnolia.android.network.api.service.AdminService;
import com.garnolia.android.network.api.service.AdminService_Factory;
import com.garnolia.android.network.api.service.AuthService;
import com.garnolia.android.network.api.service.AuthService_Factory;
import com.garnolia.android.network.api.service.CommentsApiService;
import com.garnolia.android.network.api.service.ConfigService;
import com.garnolia.android.network.api.service.DeviceService;
import com.garnolia.android.network.api.service.InterestsService;
import com.garnolia.android.network.api.service.InterestsService_Factory;
import com.garnolia.android.network.api.service.MixesService;
import com.garnolia.android.network.api.service.MixesService_Factory;
import com.garnolia.android.network.api.service.ReportService;
import com.garnolia.android.network.api.service.SessionService;
import com.garnolia.android.network.api.service.ShareService;
import com.garnolia.android.network.api.service.UrlInfoService;
import com.garnolia.android.network.api.service.UrlInfoService_Factory;
import com.garnolia.android.network.api.service.UrlService;
import com.garnolia.android.network.api.service.UrlService_Factory;
import com.garnolia.android.network.api.service.UserService;
import com.garnolia.android.network.api.service.into.IntoConfigService;
import com.garnolia.android.network.api.service.into.IntoService;
import com.garnolia.android.network.api.service.into.IntoService_Factory;
import com.garnolia.android.network.api.service.into.OnboardingService;
import com.garnolia.android.network.api.service.into.OnboardingService_Factory;
import com.garnolia.android.network.http.EnvironmentInterceptor;
import com.garnolia.android.network.http.MixAPIRequestInterceptor;
import com.garnolia.android.network.http.MixAPIResponseInterceptor;
import com.garnolia.android.network.http.MixWebAPIRequestInterceptor;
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
import com.garnolia.android.service.other.UserColorsService;
import com.garnolia.android.service.preferences.PreferencesService;
import com.garnolia.android.service.save.UrlSaveService;
import com.garnolia.android.service.share.ShareUrlService;
import com.garnolia.android.service.topics.BlockedTopicsService;
import com.garnolia.android.service.tracking.TrackingService;
import com.garnolia.android.service.video.VideoExtractionService;
import com.garnolia.android.util.permissions.PermissionHelper;
import com.garnolia.android.util.permissions.PermissionHelper_Factory;
import com.garnolia.android.network.api.api.HomeApi;
import com.garnolia.android.network.api.api.PostsApi;
import com.garnolia.android.network.api.api.SearchApi;
import com.garnolia.android.dependencies.module.APIModule_ProvideHomeApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvidePostsApiFactory;
import com.garnolia.android.dependencies.module.APIModule_ProvideSearchApiFactory;
import com.garnolia.android.network.api.service.capability.FollowableService;
import com.garnolia.android.network.api.service.HomeService;
import com.garnolia.android.network.api.service.PostsService;
import com.garnolia.android.network.api.service.SearchService;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideMixesServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideInterestsServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideFollowableServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideHomeServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvidePostsServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideSearchServiceFactory;
import com.garnolia.android.dependencies.module.MixResourceServiceModule_ProvideUrlInfoServiceFactory;
import com.garnolia.android.service.other.ExternalShareService;
import com.garnolia.android.dependencies.module.utils.OtherServicesModule_ProvideExternalShareServiceFactory;
import com.squareup.moshi.Moshi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point to the component. Callers reach it only through builder(), because the constructor
 * is private and the implementation class is nested and private. The suppressed warnings cover the
 * raw and unchecked provider types handed between the factories below.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Private so the class cannot be instantiated; the static builder() method and the nested types
  // are its only use.
  private DaggerAppComponent() {
  }

  // Each call returns a fresh Builder with every module unset. Two components built from two
  // builders share no instances, because each AppComponentImpl wraps its own set of DoubleCheck
  // providers.
  public static Builder builder() {
    return new Builder();
  }

  // Collects module instances before build(). Each setter may be called any number of times, and
  // the last non-null value wins. Modules left unset are replaced with new default instances
  // inside build(), except AndroidModule, which must be supplied.
  public static final class Builder {
    /**
     * The only module build() cannot create itself. The application, its context and the
     * SharedPreferences all come from it, and almost every other provider depends on the context.
     */
    private AndroidModule androidModule;

    /**
     * This field and the six module fields after it may stay null until build(), which then fills
     * each one with a module created by its no-argument constructor.
     */
    private NetworkModule networkModule;

    private AnalyticsModule analyticsModule;

    private APIModule aPIModule;

    private MixResourceServiceModule mixResourceServiceModule;

    private IntoResourceServiceModule intoResourceServiceModule;

    private PlayerModule playerModule;

    private OtherServicesModule otherServicesModule;

    /**
     * Private so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null argument, so a null module
     * can never be stored here. Leaving the setter uncalled is the only way to keep the field
     * null, and build() rejects that for this module.
     */
    public Builder androidModule(AndroidModule androidModule) {
      this.androidModule = Preconditions.checkNotNull(androidModule);
      return this;
    }

    /**
     * Rejects null like every setter here. Passing a NetworkModule replaces the default one
     * build() would otherwise create, so a subclass instance can supply different clients,
     * interceptors or Retrofit setup.
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder aPIModule(APIModule aPIModule) {
      this.aPIModule = Preconditions.checkNotNull(aPIModule);
      return this;
    }

    public Builder mixResourceServiceModule(MixResourceServiceModule mixResourceServiceModule) {
      this.mixResourceServiceModule = Preconditions.checkNotNull(mixResourceServiceModule);
      return this;
    }

    public Builder intoResourceServiceModule(IntoResourceServiceModule intoResourceServiceModule) {
      this.intoResourceServiceModule = Preconditions.checkNotNull(intoResourceServiceModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder otherServicesModule(OtherServicesModule otherServicesModule) {
      this.otherServicesModule = Preconditions.checkNotNull(otherServicesModule);
      return this;
    }

    /**
     * Validates and fills in the modules, then constructs the implementation, which wires all
     * providers at once. The builder is not reset afterwards, so calling build() twice yields two
     * independent components with separate singletons but the same module objects.
     */
    public AppComponent build() {
      // Throws IllegalStateException naming AndroidModule when androidModule(...) was never
      // called. It runs before any defaulting, so a missing AndroidModule fails before any default
      // module is created.
      Preconditions.checkBuilderRequirement(androidModule, AndroidModule.class);
      // The seven null checks that follow each give an unset module a default instance. Every
      // argument passed to AppComponentImpl is therefore non-null.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (aPIModule == null) {
        this.aPIModule = new APIModule();
      }
      if (mixResourceServiceModule == null) {
        this.mixResourceServiceModule = new MixResourceServiceModule();
      }
      if (intoResourceServiceModule == null) {
        this.intoResourceServiceModule = new IntoResourceServiceModule();
      }
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (otherServicesModule == null) {
        this.otherServicesModule = new OtherServicesModule();
      }
      // The modules go to the constructor in a fixed positional order that matches the parameter
      // list of AppComponentImpl and initialize.
      return new AppComponentImpl(androidModule, networkModule, analyticsModule, aPIModule, mixResourceServiceModule, intoResourceServiceModule, playerModule, otherServicesModule);
    }
  }

  // Holds one provider field per binding. All of them are assigned once in initialize and read by
  // the accessor methods and by injectApp. No provider field is reassigned after construction.
  private static final class AppComponentImpl implements AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * This provider field and every one below it hold DoubleCheck wrappers, so get() builds the
     * value on the first call and returns that same object afterwards, even when several threads
     * call it at once.
     */
    private Provider<Application> provideApplicationProvider;

    /**
     * Read by more providers than any other field: interceptors, preferences, session, config,
     * player and analytics factories all take the application context.
     */
    private Provider<Context> provideApplicationContextProvider;

    /**
     * Shared by the Mix request interceptor and by SessionService, so both see the same
     * CookieService object.
     */
    private Provider<CookieService> provideCookieServiceProvider;

    /**
     * Built from the application context and the CookieService. It is one of the five interceptor
     * providers handed to the main OkHttpClient factory.
     */
    private Provider<MixAPIRequestInterceptor> provideMixAPIRequestInterceptorProvider;

    private Provider<MixAPIResponseInterceptor> provideMixAPIResponseInterceptorProvider;

    /**
     * Comes from AndroidModule using the application context. It is the single SharedPreferences
     * instance given to the web request interceptor, SessionService and ConfigService.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<MixWebAPIRequestInterceptor> provideMixWebAPIRequestInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideOkHttpLoggingInterceptorProvider;

    private Provider<EnvironmentInterceptor> provideEnvironmentInterceptorProvider;

    /**
     * The main HTTP client, shared by both Retrofit instances, so Mix and Into API calls go
     * through the same client and the same interceptors.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * A second client whose factory receives only the logging interceptor and the context, not the
     * Mix interceptors. Its only consumer here is VideoExtractionService.
     */
    private Provider<OkHttpClient> provideAnyOkHttpClientProvider;

    /**
     * Used by the Mix Retrofit and also exposed directly through moshi().
     */
    private Provider<Moshi> provideMoshiProvider;

    /**
     * A separate Moshi used only by the Into Retrofit. Changing adapters here affects Into APIs
     * but not Mix APIs.
     */
    private Provider<Moshi> provideIntoAPIMoshiProvider;

    /**
     * Backs most API interfaces in this class: auth, user, followable, share, device, report,
     * config, comments, admin, extract, commands, analytics and the home, interests, mixes, posts,
     * search and URL-info APIs.
     */
    private Provider<Retrofit> provideMixRetrofitProvider;

    /**
     * Backs exactly three APIs here: IntoApi, OnboardingApi and IntoConfigApi.
     */
    private Provider<Retrofit> provideIntoRetrofitProvider;

    private Provider<AuthApi> provideAuthApiProvider;

    private Provider<UserApi> provideUserApiProvider;

    private Provider<FollowableApi> provideFollowableApiProvider;

    /**
     * Declared early but assigned late in initialize, because it needs the session service, which
     * in turn needs a dozen other providers.
     */
    private Provider<AuthService> authServiceProvider;

    private Provider<UserService> provideUserServiceProvider;

    /**
     * Built by AnalyticsModule from no other provider, so creating it never creates network
     * objects. Many services receive it, including user, share, mixes, interests, session and the
     * external analytics services.
     */
    private Provider<AnalyticsService> provideAnalyticsServiceProvider;

    private Provider<CommandsApi> provideCommandsApiProvider;

    private Provider<CommandsService> provideCommandsServiceProvider;

    private Provider<IntoApi> provideIntoApiProvider;

    private Provider<IntoService> intoServiceProvider;

    private Provider<OnboardingApi> provideOnboardingApiProvider;

    private Provider<OnboardingService> onboardingServiceProvider;

    private Provider<ShareApi> provideShareApiProvider;

    private Provider<ShareService> provideShareServiceProvider;

    /**
     * Holds the NotificationsService, built by the factory named for activities. Both
     * notificationsService() and injectApp read this provider.
     */
    private Provider<NotificationsService> provideActivitiesServiceProvider;

    private Provider<IntoConfigApi> provideIntoConfigApiProvider;

    private Provider<IntoConfigService> provideIntoConfigServiceProvider;

    private Provider<PreferencesService> providePreferencesServiceProvider;

    private Provider<DeviceApi> provideDeviceApiProvider;

    private Provider<DeviceService> provideDeviceServiceProvider;

    /**
     * Takes the largest set of inputs in this class, twelve providers. Its first get() therefore
     * builds the user, analytics, commands, into, onboarding, notifications, into-config,
     * preferences, cookie and device services, plus the network stack beneath them.
     */
    private Provider<SessionService> provideSessionServiceProvider;

    private Provider<PushNotificationService> providePushNotificationServiceProvider;

    private Provider<ReportApi> provideReportApiProvider;

    private Provider<ReportService> provideReportServiceProvider;

    private Provider<LinkHandlingService> provideLinkHandlingServiceProvider;

    private Provider<BranchService> provideBranchServiceProvider;

    private Provider<ConfigApi> provideConfigApiProvider;

    private Provider<ConfigService> provideConfigServiceProvider;

    private Provider<CommentsApi> provideCommentsApiProvider;

    /**
     * Holds the CommentsApiService, built by the factory named ProvideCommentsService from the
     * comments API and the session service.
     */
    private Provider<CommentsApiService> provideCommentsServiceProvider;

    /**
     * Holds the CommentsService returned by commentsService(), built by the factory named
     * ProvideCommentsCountService.
     */
    private Provider<CommentsService> provideCommentsCountServiceProvider;

    private Provider<CountsService> provideCountsServiceProvider;

    private Provider<UrlService> urlServiceProvider;

    private Provider<AdminApi> provideAdminApiProvider;

    private Provider<AdminService> adminServiceProvider;

    private Provider<BlockedTopicsService> provideBlockedTopicsServiceProvider;

    private Provider<CuratorsService> provideCuratorsServiceProvider;

    private Provider<UrlRelatedLikersService> provideUrlRelatedLikersServiceProvider;

    private Provider<AddLinkService> provideAddLinkServiceProvider;

    /**
     * Start of the media chain: this database provider feeds the SimpleCache, which with the
     * default data source feeds the CacheDataSource factory.
     */
    private Provider<StandaloneDatabaseProvider> provideDatabaseProvider;

    private Provider<SimpleCache> provideSimpleCacheProvider;

    private Provider<DefaultHttpDataSource.Factory> provideDefaultHttpDataSourceFactoryProvider;

    private Provider<DefaultDataSource.Factory> provideDefaultDataSourceFactoryProvider;

    /**
     * Combines the SimpleCache and the DefaultDataSource factory. VideoExtractionService receives
     * it, and cacheSourceFactory() exposes it.
     */
    private Provider<CacheDataSource.Factory> provideCacheDataSourceFactoryProvider;

    private Provider<VideoExtractionService> provideVideoExtractionServiceProvider;

    private Provider<UrlLikesService> provideUrlLikesServiceProvider;

    private Provider<UserLikesService> provideUserLikesServiceProvider;

    private Provider<UserColorsService> provideUserColorServiceProvider;

    private Provider<UrlSaveService> provideUrlSaveServiceProvider;

    private Provider<ShareUrlService> provideShareUrlServiceProvider;

    private Provider<DiscoverService> provideDiscoverServiceProvider;

    private Provider<FindFriendsService> provideFindFriendsServiceProvider;

    private Provider<UrlAdminService> provideUrlAdminServiceProvider;

    private Provider<TrackingService> provideTrackingServiceProvider;

    private Provider<ClientAnalyticsService> provideClientAnalyticsServiceProvider;

    private Provider<ResourcesService> provideResourcesServiceProvider;

    private Provider<FirebaseAnalyticsService> provideFirebaseAnalyticsServiceProvider;

    private Provider<DefaultRenderersFactory> provideDefaultRendererFactoryProvider;

    private Provider<AnalyticsApi> provideAnalyticsApiProvider;

    private Provider<InternalAnalyticsService> provideInternalAnalyticsServiceProvider;

    private Provider<SegmentAnalyticsService> provideSegmentAnalyticsServiceProvider;

    private Provider<PreLoadMediaService> providePreLoadMediaServiceProvider;

    /**
     * Built through the class's own PermissionHelper_Factory from the application context, not
     * through a module method.
     */
    private Provider<PermissionHelper> permissionHelperProvider;

    private Provider<ExtractApi> provideUrlExtractApiProvider;

    private Provider<HomeApi> provideHomeApiProvider;

    private Provider<InterestsApi> provideInterestsApiProvider;

    private Provider<MixesApi> provideMixesApiProvider;

    private Provider<PostsApi> providePostsApiProvider;

    private Provider<SearchApi> provideSearchApiProvider;

    private Provider<UrlInfoApi> provideUrlInfoApiProvider;

    private Provider<MixesService> provideMixesServiceProvider;

    private Provider<InterestsService> provideInterestsServiceProvider;

    private Provider<FollowableService> provideFollowableServiceProvider;

    private Provider<HomeService> provideHomeServiceProvider;

    private Provider<PostsService> providePostsServiceProvider;

    private Provider<SearchService> provideSearchServiceProvider;

    private Provider<UrlInfoService> provideUrlInfoServiceProvider;

    private Provider<ExternalShareService> provideExternalShareServiceProvider;

    /**
     * Delegates all wiring to initialize. Once the constructor returns, every provider field is
     * non-null, but none has produced an object yet.
     */
    private AppComponentImpl(AndroidModule androidModuleParam, NetworkModule networkModuleParam,
        AnalyticsModule analyticsModuleParam, APIModule aPIModuleParam,
        MixResourceServiceModule mixResourceServiceModuleParam,
        IntoResourceServiceModule intoResourceServiceModuleParam,
        PlayerModule playerModuleParam, OtherServicesModule otherServicesModuleParam) {

      // Modules are passed in the same order the Builder filled them. After this call the fields
      // are read-only in practice, and the accessors and injectApp read them without further
      // checks.
      initialize(androidModuleParam, networkModuleParam, analyticsModuleParam, aPIModuleParam, mixResourceServiceModuleParam, intoResourceServiceModuleParam, playerModuleParam, otherServicesModuleParam);

    }

    /**
     * Assigns every provider field. Java reads a field's value at the moment it is passed as an
     * argument, so each provider must be assigned on an earlier line than any factory that takes
     * it. Moving a line above its inputs would hand null to that factory. Nothing is instantiated
     * here, because DoubleCheck.provider only wraps the factory until get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AndroidModule androidModuleParam,
        final NetworkModule networkModuleParam, final AnalyticsModule analyticsModuleParam,
        final APIModule aPIModuleParam, final MixResourceServiceModule mixResourceServiceModuleParam,
        final IntoResourceServiceModule intoResourceServiceModuleParam,
        final PlayerModule playerModuleParam, final OtherServicesModule otherServicesModuleParam) {
      // The application and its context each come straight from AndroidModule and depend on no
      // other provider, so they sit first and can be passed to the rest.
      this.provideApplicationProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationFactory.create(androidModuleParam));
      this.provideApplicationContextProvider = DoubleCheck.provider(AndroidModule_ProvideApplicationContextFactory.create(androidModuleParam));
      // The cookie service is assigned before the request interceptor on the next line, because
      // that interceptor's factory takes it.
      this.provideCookieServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideCookieServiceFactory.create(otherServicesModuleParam));
      // The request interceptor takes the context and the cookie service.
      this.provideMixAPIRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideMixAPIRequestInterceptorFactory.create(networkModuleParam, provideApplicationContextProvider, provideCookieServiceProvider));
      this.provideMixAPIResponseInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideMixAPIResponseInterceptorFactory.create(networkModuleParam));
      // SharedPreferences must exist before the web request interceptor on the next line, because
      // that interceptor's factory takes it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AndroidModule_ProvideSharedPreferencesFactory.create(androidModuleParam, provideApplicationContextProvider));
      // The web request interceptor takes the SharedPreferences provider.
      this.provideMixWebAPIRequestInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideMixWebAPIRequestInterceptorFactory.create(networkModuleParam, provideSharedPreferencesProvider));
      this.provideOkHttpLoggingInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpLoggingInterceptorFactory.create(networkModuleParam));
      this.provideEnvironmentInterceptorProvider = DoubleCheck.provider(NetworkModule_ProvideEnvironmentInterceptorFactory.create(networkModuleParam, provideApplicationContextProvider));
      // All five interceptor providers above, plus the context, must be assigned before this line.
      // A first get() on this client triggers each interceptor's creation in turn, for example the
      // request interceptor, which then creates CookieService and resolves the context.
      this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(networkModuleParam, provideMixAPIRequestInterceptorProvider, provideMixAPIResponseInterceptorProvider, provideMixWebAPIRequestInterceptorProvider, provideOkHttpLoggingInterceptorProvider, provideEnvironmentInterceptorProvider, provideApplicationContextProvider));
      // Shares the same logging interceptor object with the main client, because both factories
      // receive the one DoubleCheck provider assigned above.
      this.provideAnyOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideAnyOkHttpClientFactory.create(networkModuleParam, provideOkHttpLoggingInterceptorProvider, provideApplicationContextProvider));
      this.provideMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideMoshiFactory.create(networkModuleParam));
      this.provideIntoAPIMoshiProvider = DoubleCheck.provider(NetworkModule_ProvideIntoAPIMoshiFactory.create(networkModuleParam));
      // The two Retrofit instances differ only in their Moshi provider; the OkHttpClient provider
      // is the same. A first auth API call, for example, builds this Retrofit, the main client,
      // five interceptors, the cookie service, preferences and the default Moshi.
      this.provideMixRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideMixRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideMoshiProvider));
      this.provideIntoRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideIntoRetrofitFactory.create(networkModuleParam, provideOkHttpClientProvider, provideIntoAPIMoshiProvider));
      // From here on, each API provider takes one of the two Retrofit providers. The choice of
      // argument decides which Moshi configuration and which base setup an API uses.
      this.provideAuthApiProvider = DoubleCheck.provider(APIModule_ProvideAuthApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideUserApiProvider = DoubleCheck.provider(APIModule_ProvideUserApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideFollowableApiProvider = DoubleCheck.provider(APIModule_ProvideFollowableApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      // Assigned before the user service on the next line, because that service takes it along
      // with the user and followable APIs.
      this.provideAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModuleParam));
      // The user service takes the user API, the followable API and the analytics service.
      this.provideUserServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideUserServiceFactory.create(mixResourceServiceModuleParam, provideUserApiProvider, provideFollowableApiProvider, provideAnalyticsServiceProvider));
      this.provideCommandsApiProvider = DoubleCheck.provider(AnalyticsModule_ProvideCommandsApiFactory.create(analyticsModuleParam, provideMixRetrofitProvider));
      this.provideCommandsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideCommandsServiceFactory.create(analyticsModuleParam, provideApplicationContextProvider, provideCommandsApiProvider));
      // The Into API and the into service built from it are assigned early, because notifications,
      // session, link handling, counts, tracking, topics, curators, discover and add-link
      // providers all take intoServiceProvider.
      this.provideIntoApiProvider = DoubleCheck.provider(APIModule_ProvideIntoApiFactory.create(aPIModuleParam, provideIntoRetrofitProvider));
      // Built through IntoService_Factory from the Into API alone, without a module method.
      this.intoServiceProvider = DoubleCheck.provider(IntoService_Factory.create(provideIntoApiProvider));
      this.provideOnboardingApiProvider = DoubleCheck.provider(APIModule_ProvideOnboardingApiFactory.create(aPIModuleParam, provideIntoRetrofitProvider));
      this.onboardingServiceProvider = DoubleCheck.provider(OnboardingService_Factory.create(provideOnboardingApiProvider));
      this.provideShareApiProvider = DoubleCheck.provider(APIModule_ProvideShareApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideShareServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideShareServiceFactory.create(mixResourceServiceModuleParam, provideShareApiProvider, provideAnalyticsServiceProvider));
      // The NotificationsService needs the into and share services, so those two are assigned
      // first. It must itself precede the session and tracking providers, which take it.
      this.provideActivitiesServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideActivitiesServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, intoServiceProvider, provideShareServiceProvider));
      this.provideIntoConfigApiProvider = DoubleCheck.provider(APIModule_ProvideIntoConfigApiFactory.create(aPIModuleParam, provideIntoRetrofitProvider));
      this.provideIntoConfigServiceProvider = DoubleCheck.provider(IntoResourceServiceModule_ProvideIntoConfigServiceFactory.create(intoResourceServiceModuleParam, provideIntoConfigApiProvider, provideApplicationContextProvider));
      this.providePreferencesServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvidePreferencesServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider));
      this.provideDeviceApiProvider = DoubleCheck.provider(APIModule_ProvideDeviceApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideDeviceServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideDeviceServiceFactory.create(mixResourceServiceModuleParam, provideDeviceApiProvider));
      // This line can only run after every provider in its list exists. That is why the
      // into-config, preferences, device and notifications providers are placed above it, and why
      // authServiceProvider comes right after.
      this.provideSessionServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideSessionServiceFactory.create(mixResourceServiceModuleParam, provideApplicationContextProvider, provideSharedPreferencesProvider, provideUserServiceProvider, provideAnalyticsServiceProvider, provideCommandsServiceProvider, intoServiceProvider, onboardingServiceProvider, provideActivitiesServiceProvider, provideIntoConfigServiceProvider, providePreferencesServiceProvider, provideCookieServiceProvider, provideDeviceServiceProvider));
      // Built by AuthService_Factory from the auth API and the session service. The first
      // authService() call therefore creates the whole session graph as well.
      this.authServiceProvider = DoubleCheck.provider(AuthService_Factory.create(provideAuthApiProvider, provideSessionServiceProvider));
      // This factory takes no other provider, so creating the push notification service does not
      // start the network stack.
      this.providePushNotificationServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvidePushNotificationServiceFactory.create(mixResourceServiceModuleParam));
      this.provideReportApiProvider = DoubleCheck.provider(APIModule_ProvideReportApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideReportServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideReportServiceFactory.create(mixResourceServiceModuleParam, provideReportApiProvider));
      // Link handling takes the context and the into service, and must come before the branch
      // service on the next line, which takes it.
      this.provideLinkHandlingServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideLinkHandlingServiceFactory.create(mixResourceServiceModuleParam, provideApplicationContextProvider, intoServiceProvider));
      this.provideBranchServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideBranchServiceFactory.create(mixResourceServiceModuleParam, provideApplicationContextProvider, provideLinkHandlingServiceProvider));
      this.provideConfigApiProvider = DoubleCheck.provider(APIModule_ProvideConfigApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      // ConfigService takes the context, SharedPreferences and the config API. It shares the
      // SharedPreferences object with SessionService and the web request interceptor.
      this.provideConfigServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideConfigServiceFactory.create(mixResourceServiceModuleParam, provideApplicationContextProvider, provideSharedPreferencesProvider, provideConfigApiProvider));
      this.provideCommentsApiProvider = DoubleCheck.provider(APIModule_ProvideCommentsApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      // Comments API service depends on the session provider, so it must stay below the session
      // service assignment.
      this.provideCommentsServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideCommentsServiceFactory.create(mixResourceServiceModuleParam, provideCommentsApiProvider, provideSessionServiceProvider));
      // CountsService needs only the into service. It is assigned here because both the comments
      // service and the preload media service take it.
      this.provideCountsServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideCountsServiceFactory.create(otherServicesModuleParam, intoServiceProvider));
      this.provideUserColorServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideUserColorServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider));
      this.provideUserLikesServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideUserLikesServiceFactory.create(otherServicesModuleParam));
      this.provideUrlLikesServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideUrlLikesServiceFactory.create(otherServicesModuleParam));
      this.provideUrlSaveServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideUrlSaveServiceFactory.create(otherServicesModuleParam));
      // Tracking takes the commands, into, share and notifications services. It must precede
      // client analytics and resources, which both receive it.
      this.provideTrackingServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideTrackingServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, provideCommandsServiceProvider, intoServiceProvider, provideShareServiceProvider, provideActivitiesServiceProvider));
      // Client analytics takes the analytics and tracking services.
      this.provideClientAnalyticsServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideClientAnalyticsServiceFactory.create(otherServicesModuleParam, provideAnalyticsServiceProvider, provideTrackingServiceProvider));
      // ResourcesService aggregates six providers: user colors, user likes, URL likes, URL save,
      // tracking and client analytics. It must come before the comments, blocked topics, curators,
      // related likers, discover and find friends providers that take it.
      this.provideResourcesServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideResourcesServiceFactory.create(otherServicesModuleParam, provideUserColorServiceProvider, provideUserLikesServiceProvider, provideUrlLikesServiceProvider, provideUrlSaveServiceProvider, provideTrackingServiceProvider, provideClientAnalyticsServiceProvider));
      // The CommentsService takes the context, the comments API service, counts and resources, so
      // all four are assigned above it.
      this.provideCommentsCountServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideCommentsCountServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, provideCommentsServiceProvider, provideCountsServiceProvider, provideResourcesServiceProvider));
      this.provideAdminApiProvider = DoubleCheck.provider(APIModule_ProvideAdminApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.adminServiceProvider = DoubleCheck.provider(AdminService_Factory.create(provideAdminApiProvider));
      this.provideUrlExtractApiProvider = DoubleCheck.provider(APIModule_ProvideUrlExtractApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      // UrlService is built from the ExtractApi, whose provider field is named for URL extraction.
      this.urlServiceProvider = DoubleCheck.provider(UrlService_Factory.create(provideUrlExtractApiProvider));
      // Blocked topics takes the context, the into service, resources and the session service.
      this.provideBlockedTopicsServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideBlockedTopicsServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, intoServiceProvider, provideResourcesServiceProvider, provideSessionServiceProvider));
      this.provideCuratorsServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideCuratorsServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, intoServiceProvider, provideResourcesServiceProvider));
      this.provideUrlRelatedLikersServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideUrlRelatedLikersServiceFactory.create(otherServicesModuleParam, intoServiceProvider, provideResourcesServiceProvider));
      // The only factory here that takes the Application provider instead of the context provider.
      // It also uses the URL, into and commands services.
      this.provideAddLinkServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideAddLinkServiceFactory.create(otherServicesModuleParam, provideApplicationProvider, urlServiceProvider, intoServiceProvider, provideCommandsServiceProvider));
      // The media chain runs in dependency order over these five lines: database, cache, HTTP data
      // source factory, default data source factory and finally cache data source factory.
      this.provideDatabaseProvider = DoubleCheck.provider(PlayerModule_ProvideDatabaseProviderFactory.create(playerModuleParam, provideApplicationContextProvider));
      // The SimpleCache takes the context and the database provider.
      this.provideSimpleCacheProvider = DoubleCheck.provider(PlayerModule_ProvideSimpleCacheFactory.create(playerModuleParam, provideApplicationContextProvider, provideDatabaseProvider));
      this.provideDefaultHttpDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory.create(playerModuleParam));
      // The default data source factory takes the context and the HTTP data source factory.
      this.provideDefaultDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideDefaultDataSourceFactoryFactory.create(playerModuleParam, provideApplicationContextProvider, provideDefaultHttpDataSourceFactoryProvider));
      // The cache data source factory reads through the shared SimpleCache and falls back to the
      // default data source factory built on the line above.
      this.provideCacheDataSourceFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideCacheDataSourceFactoryFactory.create(playerModuleParam, provideSimpleCacheProvider, provideDefaultDataSourceFactoryProvider));
      // VideoExtractionService combines the cache data source factory with the client that carries
      // only the logging interceptor.
      this.provideVideoExtractionServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideVideoExtractionServiceFactory.create(otherServicesModuleParam, provideCacheDataSourceFactoryProvider, provideAnyOkHttpClientProvider));
      this.provideShareUrlServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideShareUrlServiceFactory.create(otherServicesModuleParam));
      this.provideDiscoverServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideDiscoverServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, intoServiceProvider, provideResourcesServiceProvider));
      this.provideFindFriendsServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideFindFriendsServiceFactory.create(otherServicesModuleParam, intoServiceProvider, provideResourcesServiceProvider));
      this.provideUrlAdminServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideUrlAdminServiceFactory.create(otherServicesModuleParam, provideApplicationContextProvider, adminServiceProvider));
      // Preload media depends on video extraction, related likers and counts, all of which are
      // assigned above.
      this.providePreLoadMediaServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvidePreLoadMediaServiceFactory.create(otherServicesModuleParam, provideVideoExtractionServiceProvider, provideUrlRelatedLikersServiceProvider, provideCountsServiceProvider));
      // Built through PermissionHelper_Factory from the application context, with no module.
      this.permissionHelperProvider = DoubleCheck.provider(PermissionHelper_Factory.create(provideApplicationContextProvider));
      this.provideDefaultRendererFactoryProvider = DoubleCheck.provider(PlayerModule_ProvideDefaultRendererFactoryFactory.create(playerModuleParam, provideApplicationContextProvider));
      this.provideAnalyticsApiProvider = DoubleCheck.provider(AnalyticsModule_ProvideAnalyticsApiFactory.create(analyticsModuleParam, provideMixRetrofitProvider));
      // The internal analytics service takes the context, the analytics API, the analytics service
      // and the commands service.
      this.provideInternalAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideInternalAnalyticsServiceFactory.create(analyticsModuleParam, provideApplicationContextProvider, provideAnalyticsApiProvider, provideAnalyticsServiceProvider, provideCommandsServiceProvider));
      // The Segment-named analytics service takes the session service, so creating it, which
      // injectApp does, also builds the session graph if that graph does not yet exist.
      this.provideSegmentAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideSegmentAnalyticsServiceFactory.create(analyticsModuleParam, provideApplicationContextProvider, provideAnalyticsServiceProvider, provideSessionServiceProvider));
      // Takes only the context and the analytics service.
      this.provideFirebaseAnalyticsServiceProvider = DoubleCheck.provider(AnalyticsModule_ProvideFirebaseAnalyticsServiceFactory.create(analyticsModuleParam, provideApplicationContextProvider, provideAnalyticsServiceProvider));
      // The profile, search, explore and share screens' APIs go through the Mix Retrofit like the
      // other Mix APIs; their services follow, FollowableService last since it takes the user,
      // mixes and interests services.
      this.provideHomeApiProvider = DoubleCheck.provider(APIModule_ProvideHomeApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideInterestsApiProvider = DoubleCheck.provider(APIModule_ProvideInterestsApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideMixesApiProvider = DoubleCheck.provider(APIModule_ProvideMixesApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.providePostsApiProvider = DoubleCheck.provider(APIModule_ProvidePostsApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideSearchApiProvider = DoubleCheck.provider(APIModule_ProvideSearchApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      this.provideUrlInfoApiProvider = DoubleCheck.provider(APIModule_ProvideUrlInfoApiFactory.create(aPIModuleParam, provideMixRetrofitProvider));
      // Mixes and interests services each take their own API plus the shared followable API and
      // analytics service. Both must exist before the followable service.
      this.provideMixesServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideMixesServiceFactory.create(mixResourceServiceModuleParam, provideMixesApiProvider, provideFollowableApiProvider, provideAnalyticsServiceProvider));
      this.provideInterestsServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideInterestsServiceFactory.create(mixResourceServiceModuleParam, provideInterestsApiProvider, provideFollowableApiProvider, provideAnalyticsServiceProvider));
      // The FollowableService takes the context and the user, mixes and interests services.
      this.provideFollowableServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideFollowableServiceFactory.create(mixResourceServiceModuleParam, provideApplicationContextProvider, provideUserServiceProvider, provideMixesServiceProvider, provideInterestsServiceProvider));
      this.provideHomeServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideHomeServiceFactory.create(mixResourceServiceModuleParam, provideHomeApiProvider));
      this.providePostsServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvidePostsServiceFactory.create(mixResourceServiceModuleParam, providePostsApiProvider));
      this.provideSearchServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideSearchServiceFactory.create(mixResourceServiceModuleParam, provideSearchApiProvider));
      this.provideUrlInfoServiceProvider = DoubleCheck.provider(MixResourceServiceModule_ProvideUrlInfoServiceFactory.create(mixResourceServiceModuleParam, provideUrlInfoApiProvider));
      // The external share service depends only on the analytics service and no network provider.
      this.provideExternalShareServiceProvider = DoubleCheck.provider(OtherServicesModule_ProvideExternalShareServiceFactory.create(otherServicesModuleParam, provideAnalyticsServiceProvider));
    }

    /**
     * Each accessor below returns its provider's get(). Repeated calls on the same component
     * therefore return the identical object, and the first call builds any dependencies not yet
     * built.
     */
    @Override
    public Application app() {
      return provideApplicationProvider.get();
    }

    /**
     * Calling this first on a new component builds the auth API, the session service and, through
     * the session service, most of the network and service graph.
     */
    @Override
    public AuthService authService() {
      return authServiceProvider.get();
    }

    @Override
    public UserService userService() {
      return provideUserServiceProvider.get();
    }

    /**
     * Returns the same SessionService object that injectApp gives to App.
     */
    @Override
    public SessionService sessionService() {
      return provideSessionServiceProvider.get();
    }

    @Override
    public DeviceService deviceService() {
      return provideDeviceServiceProvider.get();
    }

    /**
     * Returns the same analytics service object that is passed into the user, share, session and
     * analytics-related services.
     */
    @Override
    public AnalyticsService analyticsService() {
      return provideAnalyticsServiceProvider.get();
    }

    @Override
    public CommandsService commandsService() {
      return provideCommandsServiceProvider.get();
    }

    @Override
    public PushNotificationService pushNotificationService() {
      return providePushNotificationServiceProvider.get();
    }

    @Override
    public ReportService reportService() {
      return provideReportServiceProvider.get();
    }

    @Override
    public LinkHandlingService linkHandlingService() {
      return provideLinkHandlingServiceProvider.get();
    }

    /**
     * The BranchService returned here wraps the same LinkHandlingService instance that
     * linkHandlingService() returns.
     */
    @Override
    public BranchService branchService() {
      return provideBranchServiceProvider.get();
    }

    @Override
    public ConfigService configService() {
      return provideConfigServiceProvider.get();
    }

    @Override
    public ShareService shareService() {
      return provideShareServiceProvider.get();
    }

    @Override
    public IntoService intoService() {
      return intoServiceProvider.get();
    }

    /**
     * Returns the service built by the ProvideCommentsService factory, typed as
     * CommentsApiService.
     */
    @Override
    public CommentsApiService commentsApiService() {
      return provideCommentsServiceProvider.get();
    }

    /**
     * Reads provideCommentsCountServiceProvider. This is the CommentsService type, distinct from
     * the CommentsApiService returned above.
     */
    @Override
    public CommentsService commentsService() {
      return provideCommentsCountServiceProvider.get();
    }

    @Override
    public CountsService countsService() {
      return provideCountsServiceProvider.get();
    }

    @Override
    public IntoConfigService intoConfigService() {
      return provideIntoConfigServiceProvider.get();
    }

    @Override
    public OnboardingService onboardingService() {
      return onboardingServiceProvider.get();
    }

    @Override
    public AdminService adminService() {
      return adminServiceProvider.get();
    }

    @Override
    public UrlService urlService() {
      return urlServiceProvider.get();
    }

    @Override
    public BlockedTopicsService blockedTopicsService() {
      return provideBlockedTopicsServiceProvider.get();
    }

    @Override
    public CuratorsService curatorsService() {
      return provideCuratorsServiceProvider.get();
    }

    @Override
    public UrlRelatedLikersService urlRelatedLikersService() {
      return provideUrlRelatedLikersServiceProvider.get();
    }

    /**
     * Reads provideActivitiesServiceProvider. This is the same NotificationsService instance that
     * App receives in injectApp.
     */
    @Override
    public NotificationsService notificationsService() {
      return provideActivitiesServiceProvider.get();
    }

    @Override
    public PreferencesService preferencesService() {
      return providePreferencesServiceProvider.get();
    }

    @Override
    public CookieService cookieService() {
      return provideCookieServiceProvider.get();
    }

    @Override
    public AddLinkService addLinkService() {
      return provideAddLinkServiceProvider.get();
    }

    /**
     * Returns the one VideoExtractionService, which is also the one PreLoadMediaService uses.
     */
    @Override
    public VideoExtractionService videoExtractionService() {
      return provideVideoExtractionServiceProvider.get();
    }

    @Override
    public UrlLikesService urlLikesService() {
      return provideUrlLikesServiceProvider.get();
    }

    @Override
    public UserLikesService userLikesService() {
      return provideUserLikesServiceProvider.get();
    }

    @Override
    public UserColorsService userColorsService() {
      return provideUserColorServiceProvider.get();
    }

    @Override
    public UrlSaveService urlSaveService() {
      return provideUrlSaveServiceProvider.get();
    }

    @Override
    public ShareUrlService shareUrlService() {
      return provideShareUrlServiceProvider.get();
    }

    @Override
    public DiscoverService discoverService() {
      return provideDiscoverServiceProvider.get();
    }

    @Override
    public FindFriendsService findFriendsService() {
      return provideFindFriendsServiceProvider.get();
    }

    @Override
    public TrackingService trackingService() {
      return provideTrackingServiceProvider.get();
    }

    @Override
    public ResourcesService resourcesService() {
      return provideResourcesServiceProvider.get();
    }

    @Override
    public UrlAdminService urlAdminService() {
      return provideUrlAdminServiceProvider.get();
    }

    /**
     * The first call here also builds the media cache chain if it is not yet built, by way of
     * video extraction.
     */
    @Override
    public PreLoadMediaService preLoadMediaService() {
      return providePreLoadMediaServiceProvider.get();
    }

    @Override
    public ClientAnalyticsService clientAnalyticsService() {
      return provideClientAnalyticsServiceProvider.get();
    }

    /**
     * Returns the same MixesService instance that FollowableService was built with.
     */
    @Override
    public MixesService mixesService() {
      return provideMixesServiceProvider.get();
    }

    @Override
    public InterestsService interestsService() {
      return provideInterestsServiceProvider.get();
    }

    @Override
    public FollowableService followableService() {
      return provideFollowableServiceProvider.get();
    }

    @Override
    public HomeService homeService() {
      return provideHomeServiceProvider.get();
    }

    @Override
    public PostsService postsService() {
      return providePostsServiceProvider.get();
    }

    @Override
    public SearchService searchService() {
      return provideSearchServiceProvider.get();
    }

    @Override
    public UrlInfoService urlInfoService() {
      return provideUrlInfoServiceProvider.get();
    }

    @Override
    public ExternalShareService externalShareService() {
      return provideExternalShareServiceProvider.get();
    }

    @Override
    public PermissionHelper permissionHelper() {
      return permissionHelperProvider.get();
    }

    /**
     * Exposes the default Moshi used by the Mix Retrofit, not the separate Into Moshi.
     */
    @Override
    public Moshi moshi() {
      return provideMoshiProvider.get();
    }

    /**
     * The renderers factory takes only the context and stays independent of the media cache chain.
     */
    @Override
    public DefaultRenderersFactory renderersFactory() {
      return provideDefaultRendererFactoryProvider.get();
    }

    /**
     * Returns the same factory object that VideoExtractionService received, so both read and write
     * through the single SimpleCache.
     */
    @Override
    public CacheDataSource.Factory cacheSourceFactory() {
      return provideCacheDataSourceFactoryProvider.get();
    }

    /**
     * Populates the App's fields from this component's providers. Calling it twice sets the same
     * objects again, because the providers memoize their values.
     */
    @Override
    public void inject(App app) {
      injectApp(app);
    }

    /**
     * Each injectX call resolves a provider immediately, so injection itself creates nine services
     * and their dependency graphs, in the order written. The session service is resolved first,
     * and later services that depend on it reuse it.
     */
    private App injectApp(App instance) {
      // The first get() on the session service builds its twelve dependencies if this is the first
      // use of the component.
      App_MembersInjector.injectSessionService(instance, provideSessionServiceProvider.get());
      App_MembersInjector.injectConfigService(instance, provideConfigServiceProvider.get());
      App_MembersInjector.injectIntoConfigService(instance, provideIntoConfigServiceProvider.get());
      App_MembersInjector.injectAnalyticsService(instance, provideAnalyticsServiceProvider.get());
      App_MembersInjector.injectInternalAnalyticsService(instance, provideInternalAnalyticsServiceProvider.get());
      App_MembersInjector.injectSegmentAnalyticsService(instance, provideSegmentAnalyticsServiceProvider.get());
      App_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseAnalyticsServiceProvider.get());
      // Resolving the branch service also creates the link handling service it depends on.
      App_MembersInjector.injectBranchService(instance, provideBranchServiceProvider.get());
      App_MembersInjector.injectNotificationsService(instance, provideActivitiesServiceProvider.get());
      // Returns the instance that was passed in, now with its nine fields set.
      return instance;
    }
  }
}

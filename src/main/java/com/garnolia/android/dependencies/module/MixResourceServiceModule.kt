package com.garnolia.android.dependencies.module

import android.content.Context
import android.content.SharedPreferences
import com.garnolia.android.deeplink.LinkHandlingService
import com.garnolia.android.deeplink.branch.BranchService
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.api.api.ConfigApi
import com.garnolia.android.network.api.api.DeviceApi
import com.garnolia.android.network.api.api.ReportApi
import com.garnolia.android.network.api.api.ShareApi
import com.garnolia.android.network.api.api.UserApi
import com.garnolia.android.network.api.api.into.CommentsApi
import com.garnolia.android.network.api.capability.FollowableApi
import com.garnolia.android.network.api.service.CommentsApiService
import com.garnolia.android.network.api.service.ConfigService
import com.garnolia.android.network.api.service.DeviceService
import com.garnolia.android.network.api.service.ReportService
import com.garnolia.android.network.api.service.SessionService
import com.garnolia.android.network.api.service.ShareService
import com.garnolia.android.network.api.service.UserService
import com.garnolia.android.network.api.service.into.IntoConfigService
import com.garnolia.android.network.api.service.into.IntoService
import com.garnolia.android.network.api.service.into.OnboardingService
import com.garnolia.android.network.notifications.PushNotificationService
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.service.notifications.NotificationsService
import com.garnolia.android.service.preferences.PreferencesService
import dagger.Module
import dagger.Provides

/**
 * Builds the app-scoped services over the API interfaces; each is created once per component and
 * shared.
 */
@Module
class MixResourceServiceModule {
  @Provides
  @AppScope
  fun provideUserService(userApi: UserApi, followableApi: FollowableApi,
                         analyticsService: AnalyticsService): UserService {
    return UserService(userApi, followableApi, analyticsService)
  }

  /**
   * SessionService pulls in twelve collaborators, including IntoService, OnboardingService,
   * NotificationsService, PreferencesService and CookieService, which must be bound in other
   * modules of the same component or the graph fails to compile.
   */
  @Provides
  @AppScope
  fun provideSessionService(context: Context, sharedPreferences: SharedPreferences, userService: UserService, analyticsService: AnalyticsService, commandsService: CommandsService, intoService: IntoService,
                            onboardingService: OnboardingService, notificationsService: NotificationsService, intoConfigService: IntoConfigService,
                            preferencesService: PreferencesService, cookieService: CookieService, deviceService: DeviceService): SessionService {
    return SessionService(context, sharedPreferences, userService, analyticsService, commandsService, intoService, onboardingService, notificationsService, intoConfigService, preferencesService, cookieService, deviceService)
  }

  @Provides
  @AppScope
  fun provideDeviceService(deviceApi: DeviceApi): DeviceService {
    return DeviceService(deviceApi)
  }

  @Provides
  @AppScope
  fun providePushNotificationService(): PushNotificationService {
    return PushNotificationService()
  }

  @Provides
  @AppScope
  fun provideReportService(reportApi: ReportApi): ReportService {
    return ReportService(reportApi)
  }

  /**
   * Both LinkHandlingService and BranchService are app-scoped, so BranchService always receives
   * the shared LinkHandlingService.
   */
  @Provides
  @AppScope
  fun provideLinkHandlingService(context: Context, intoService: IntoService): LinkHandlingService {
    return LinkHandlingService(context, intoService)
  }

  @Provides
  @AppScope
  fun provideBranchService(context: Context, linkHandlingService: LinkHandlingService): BranchService {
    return BranchService(context, linkHandlingService)
  }

  /**
   * ConfigService and SessionService receive the same injected SharedPreferences binding.
   */
  @Provides
  @AppScope
  fun provideConfigService(context: Context, sharedPreferences: SharedPreferences, configApi: ConfigApi): ConfigService {
    return ConfigService(context, sharedPreferences, configApi)
  }

  @Provides
  @AppScope
  fun provideShareService(shareApi: ShareApi, analyticsService: AnalyticsService): ShareService {
    return ShareService(shareApi, analyticsService)
  }

  /**
   * The function name says CommentsService but it returns CommentsApiService; Dagger keys on the
   * return type, so only that type is bound.
   */
  @Provides
  @AppScope
  fun provideCommentsService(commentsApi: CommentsApi, sessionService: SessionService): CommentsApiService {
    return CommentsApiService(commentsApi, sessionService)
  }
}

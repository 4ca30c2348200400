/*
 * Wires the analytics stack, in which one shared AnalyticsService feeds the internal, Segment and
 * Firebase reporters, and the internal reporter also relies on a CommandsService. Both analytics
 * Retrofit interfaces come from the @MixApi instance, and the Segment reporter also needs
 * SessionService from MixResourceServiceModule.
 */
package com.garnolia.android.dependencies.module

import android.content.Context
import com.garnolia.android.dependencies.qualifiers.MixApi
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.analytics.base.AnalyticsService
import com.garnolia.android.network.analytics.external.firebase.FirebaseAnalyticsService
import com.garnolia.android.network.analytics.external.segment.SegmentAnalyticsService
import com.garnolia.android.network.analytics.internal.CommandsService
import com.garnolia.android.network.analytics.internal.InternalAnalyticsService
import com.garnolia.android.network.analytics.internal.api.AnalyticsApi
import com.garnolia.android.network.analytics.internal.api.CommandsApi
import com.garnolia.android.network.api.service.SessionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class AnalyticsModule {
  @Provides
  @AppScope
  fun provideAnalyticsService() = AnalyticsService()

  @Provides
  @AppScope
  fun provideInternalAnalyticsService(context: Context, analyticsApi: AnalyticsApi, analyticsService: AnalyticsService, commandsService: CommandsService): InternalAnalyticsService {
    return InternalAnalyticsService(context, analyticsApi, analyticsService, commandsService)
  }

  @Provides
  @AppScope
  fun provideCommandsService(context: Context, commandsApi: CommandsApi): CommandsService {
    return CommandsService(context, commandsApi)
  }

  @Provides
  @AppScope
  fun provideSegmentAnalyticsService(context: Context, analyticsService: AnalyticsService,
                                     sessionService: SessionService): SegmentAnalyticsService {
    return SegmentAnalyticsService(context, analyticsService, sessionService)
  }

  @Provides
  @AppScope
  fun provideFirebaseAnalyticsService(context: Context, analyticsService: AnalyticsService): FirebaseAnalyticsService {
    return FirebaseAnalyticsService(context, analyticsService)
  }

  @Provides
  @AppScope
  fun provideAnalyticsApi(@MixApi retrofit: Retrofit): AnalyticsApi {
    return retrofit.create(AnalyticsApi::class.java)
  }

  @Provides
  @AppScope
  fun provideCommandsApi(@MixApi retrofit: Retrofit): CommandsApi {
    return retrofit.create(CommandsApi::class.java)
  }
}

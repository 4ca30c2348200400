/*
 * Turns each Retrofit service interface into an app-scoped implementation by calling create on one
 * of two qualified Retrofit instances, so the rest of the graph can inject these interfaces
 * directly. The qualifier on the parameter alone decides which instance an interface talks
 * through: IntoApi, IntoConfigApi and OnboardingApi take the @Into instance, and every other
 * provider takes @MixApi. Because each method is @AppScope, Dagger builds each proxy once per
 * scoped component and hands that same object to every consumer, such as the service providers in
 * MixResourceServiceModule.
 */
package com.garnolia.android.dependencies.module

import com.garnolia.android.dependencies.qualifiers.Into
import com.garnolia.android.dependencies.qualifiers.MixApi
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.api.api.AdminApi
import com.garnolia.android.network.api.api.AuthApi
import com.garnolia.android.network.api.api.ConfigApi
import com.garnolia.android.network.api.api.DeviceApi
import com.garnolia.android.network.api.api.ExtractApi
import com.garnolia.android.network.api.api.InterestsApi
import com.garnolia.android.network.api.api.MixesApi
import com.garnolia.android.network.api.api.OnboardingApi
import com.garnolia.android.network.api.api.ReportApi
import com.garnolia.android.network.api.api.ShareApi
import com.garnolia.android.network.api.api.UrlInfoApi
import com.garnolia.android.network.api.api.UserApi
import com.garnolia.android.network.api.api.into.CommentsApi
import com.garnolia.android.network.api.api.into.IntoApi
import com.garnolia.android.network.api.api.into.IntoConfigApi
import com.garnolia.android.network.api.capability.FollowableApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import com.garnolia.android.network.api.api.HomeApi
import com.garnolia.android.network.api.api.PostsApi
import com.garnolia.android.network.api.api.SearchApi
import com.garnolia.android.network.api.capability.CanFollowApi

/**
 * Holds no state; Dagger calls these methods itself and binds each result by its return type plus
 * any qualifier, so two providers returning the same interface would be reported as a duplicate
 * binding at compile time.
 */
@Module
class APIModule {
  @Provides
  @AppScope
  fun provideFollowableApi(@MixApi retrofit: Retrofit): FollowableApi {
    // Retrofit.create returns a dynamic proxy and throws IllegalArgumentException if the class
    // passed is not an interface; calls on the proxy use the @MixApi instance's base URL, client
    // and converters.
    return retrofit.create(FollowableApi::class.java)
  }

  @Provides
  @AppScope
  fun provideUserApi(@MixApi retrofit: Retrofit): UserApi {
    return retrofit.create(UserApi::class.java)
  }

  @Provides
  @AppScope
  fun provideDeviceApi(@MixApi retrofit: Retrofit): DeviceApi {
    return retrofit.create(DeviceApi::class.java)
  }

  @Provides
  @AppScope
  fun provideReportApi(@MixApi retrofit: Retrofit): ReportApi {
    return retrofit.create(ReportApi::class.java)
  }

  @Provides
  @AppScope
  fun provideConfigApi(@MixApi retrofit: Retrofit): ConfigApi {
    return retrofit.create(ConfigApi::class.java)
  }

  @Provides
  @AppScope
  fun provideShareApi(@MixApi retrofit: Retrofit): ShareApi {
    return retrofit.create(ShareApi::class.java)
  }

  @Provides
  @AppScope
  fun provideAuthApi(@MixApi retrofit: Retrofit): AuthApi {
    return retrofit.create(AuthApi::class.java)
  }

  @Provides
  @AppScope
  fun provideAdminApi(@MixApi retrofit: Retrofit): AdminApi {
    return retrofit.create(AdminApi::class.java)
  }

  @Provides
  @AppScope
  fun provideIntoApi(@Into retrofit: Retrofit): IntoApi {
    return retrofit.create(IntoApi::class.java)
  }

  @Provides
  @AppScope
  fun provideIntoConfigApi(@Into retrofit: Retrofit): IntoConfigApi {
    return retrofit.create(IntoConfigApi::class.java)
  }

  @Provides
  @AppScope
  fun provideOnboardingApi(@Into retrofit: Retrofit): OnboardingApi {
    return retrofit.create(OnboardingApi::class.java)
  }

  @Provides
  @AppScope
  fun provideUrlExtractApi(@MixApi retrofit: Retrofit): ExtractApi {
    return retrofit.create(ExtractApi::class.java)
  }

  @Provides
  @AppScope
  fun provideCommentsApi(@MixApi retrofit: Retrofit): CommentsApi {
    return retrofit.create(CommentsApi::class.java)
  }

  @Provides
  @AppScope
  fun provideCanFollowApi(@MixApi retrofit: Retrofit): CanFollowApi {
    return retrofit.create(CanFollowApi::class.java)
  }

  @Provides
  @AppScope
  fun provideHomeApi(@MixApi retrofit: Retrofit): HomeApi {
    return retrofit.create(HomeApi::class.java)
  }

  @Provides
  @AppScope
  fun provideInterestsApi(@MixApi retrofit: Retrofit): InterestsApi {
    return retrofit.create(InterestsApi::class.java)
  }

  @Provides
  @AppScope
  fun provideMixesApi(@MixApi retrofit: Retrofit): MixesApi {
    return retrofit.create(MixesApi::class.java)
  }

  @Provides
  @AppScope
  fun providePostsApi(@MixApi retrofit: Retrofit): PostsApi {
    return retrofit.create(PostsApi::class.java)
  }

  @Provides
  @AppScope
  fun provideSearchApi(@MixApi retrofit: Retrofit): SearchApi {
    return retrofit.create(SearchApi::class.java)
  }

  @Provides
  @AppScope
  fun provideUrlInfoApi(@MixApi retrofit: Retrofit): UrlInfoApi {
    return retrofit.create(UrlInfoApi::class.java)
  }
}

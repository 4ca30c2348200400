/*
 * Provides one app-scoped IntoConfigService, built from the @Into-backed IntoConfigApi in
 * APIModule and the injected Context; SessionService in MixResourceServiceModule consumes it.
 */
package com.garnolia.android.dependencies.module

import android.content.Context
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.network.api.api.into.IntoConfigApi
import com.garnolia.android.network.api.service.into.IntoConfigService
import dagger.Module
import dagger.Provides

@Module
class IntoResourceServiceModule {
  @Provides
  @AppScope
  fun provideIntoConfigService(intoConfigApi: IntoConfigApi, context: Context): IntoConfigService {
    return IntoConfigService(intoConfigApi, context)
  }
}

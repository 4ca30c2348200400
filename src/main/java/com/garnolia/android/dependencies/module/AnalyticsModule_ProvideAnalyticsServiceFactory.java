/*
 * Supplies AnalyticsService by calling AnalyticsModule.provideAnalyticsService with no arguments
 * on each get call. With no providers to read, each call's result depends only on the module
 * instance held here.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.analytics.base.AnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsServiceFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsService get() {
    return provideAnalyticsService(module);
  }

  public static AnalyticsModule_ProvideAnalyticsServiceFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsServiceFactory(module);
  }

  public static AnalyticsService provideAnalyticsService(AnalyticsModule instance) {
    // checkNotNullFromProvides throws if the module returns null, since the binding is not
    // declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService());
  }
}

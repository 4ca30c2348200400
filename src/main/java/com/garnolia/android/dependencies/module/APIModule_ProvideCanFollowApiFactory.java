/*
 * Supplies a CanFollowApi by taking a Retrofit from its provider and passing it to
 * APIModule.provideCanFollowApi. Each get() call repeats that lookup and module call, as this
 * class stores no built instance.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.capability.CanFollowApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideCanFollowApiFactory implements Factory<CanFollowApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideCanFollowApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CanFollowApi get() {
    return provideCanFollowApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideCanFollowApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideCanFollowApiFactory(module, retrofitProvider);
  }

  public static CanFollowApi provideCanFollowApi(APIModule instance, Retrofit retrofit) {
    // A null result from the module raises NullPointerException with this message rather than
    // reaching the code that asked for the API.
    return Preconditions.checkNotNull(instance.provideCanFollowApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

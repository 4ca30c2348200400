/*
 * Supplies FollowableApi by reading Retrofit from its provider on every get call and passing it to
 * APIModule.provideFollowableApi. The static helper runs the same module call with a null check,
 * so both paths return an identical, non-null result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.capability.FollowableApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideFollowableApiFactory implements Factory<FollowableApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideFollowableApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowableApi get() {
    return provideFollowableApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideFollowableApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideFollowableApiFactory(module, retrofitProvider);
  }

  public static FollowableApi provideFollowableApi(APIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method yields null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowableApi(retrofit));
  }
}

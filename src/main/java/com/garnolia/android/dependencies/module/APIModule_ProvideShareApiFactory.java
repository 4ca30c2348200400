/*
 * Produces ShareApi on every get call by reading Retrofit from its provider and calling
 * APIModule.provideShareApi. The static create wires up the factory, and provideShareApi runs the
 * same null-checked module call directly.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.ShareApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideShareApiFactory implements Factory<ShareApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideShareApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShareApi get() {
    return provideShareApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideShareApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideShareApiFactory(module, retrofitProvider);
  }

  public static ShareApi provideShareApi(APIModule instance, Retrofit retrofit) {
    // Throws at once if the module returns null, since the binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideShareApi(retrofit));
  }
}

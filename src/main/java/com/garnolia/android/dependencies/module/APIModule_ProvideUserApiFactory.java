/*
 * Produces UserApi by reading Retrofit from its provider on every get call and passing it to
 * APIModule.provideUserApi. The factory keeps no instance, so any reuse of the result is decided
 * by the module or the component.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideUserApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUserApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi provideUserApi(APIModule instance, Retrofit retrofit) {
    // Throws if the module method returns null, because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}

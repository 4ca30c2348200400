/*
 * Supplies AdminApi by reading a Retrofit instance from its provider on each get call and passing
 * it to APIModule.provideAdminApi. The static helper wraps that call in a null check, so a null
 * result from the module fails at once.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.AdminApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideAdminApiFactory implements Factory<AdminApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideAdminApiFactory(APIModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminApi get() {
    return provideAdminApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideAdminApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideAdminApiFactory(module, retrofitProvider);
  }

  public static AdminApi provideAdminApi(APIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAdminApi(retrofit));
  }
}

/*
 * Supplies ExtractApi through the module method provideUrlExtractApi, passing it the Retrofit read
 * from its provider on each get call. The static helper wraps that module call in a null check,
 * and get delegates to it, so both paths return the same result.
 */
package com.garnolia.android.dependencies.module;

import com.garnolia.android.network.api.api.ExtractApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class APIModule_ProvideUrlExtractApiFactory implements Factory<ExtractApi> {
  private final APIModule module;

  private final Provider<Retrofit> retrofitProvider;

  public APIModule_ProvideUrlExtractApiFactory(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtractApi get() {
    return provideUrlExtractApi(module, retrofitProvider.get());
  }

  public static APIModule_ProvideUrlExtractApiFactory create(APIModule module,
      Provider<Retrofit> retrofitProvider) {
    return new APIModule_ProvideUrlExtractApiFactory(module, retrofitProvider);
  }

  public static ExtractApi provideUrlExtractApi(APIModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlExtractApi(retrofit));
  }
}

package com.garnolia.android.dependencies.module

import android.content.Context
import android.content.SharedPreferences

import com.garnolia.android.dependencies.qualifiers.AnyOkHttp
import com.garnolia.android.dependencies.qualifiers.Into
import com.garnolia.android.dependencies.qualifiers.MixApi
import com.garnolia.android.dependencies.qualifiers.MixOkHttp
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.model.api.request.pageContext.PageContextAdapter
import com.garnolia.android.model.api.request.pageContext.StreamType
import com.garnolia.android.model.core.model.APIResource
import com.garnolia.android.model.core.model.MixUser
import com.garnolia.android.model.core.model.TemplateWithResources
import com.garnolia.android.model.core.model.notification.NotificationContent
import com.garnolia.android.network.http.EnvironmentInterceptor
import com.garnolia.android.network.http.MixAPIRequestInterceptor
import com.garnolia.android.network.http.MixAPIResponseInterceptor
import com.garnolia.android.network.http.MixWebAPIRequestInterceptor
import com.garnolia.android.network.json.adapter.CommandContextAdapter
import com.garnolia.android.network.json.adapter.JavascriptBooleanAdapter
import com.garnolia.android.network.json.adapter.JsonDateAdapter
import com.garnolia.android.network.json.adapter.SkipBadElementsListAdapterFactory
import com.garnolia.android.network.json.converter.ProtobufMessageFactory
import com.garnolia.android.service.cookie.CookieService
import com.garnolia.android.ui.screen.settings.proxy.ProxySettings
import com.garnolia.android.util.extension.log
import com.serjltt.moshi.adapters.FallbackOnNull
import com.serjltt.moshi.adapters.Wrapped
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import android.webkit.CookieManager
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.garnolia.android.util.extension.getCookies
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

@Module
class NetworkModule {
    @AppScope
    @Provides
    fun provideOkHttpLoggingInterceptor() = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            // Verbose priority
            log(2, "HTTP", message)
        }
    }).apply {
        // Level NONE means the logger above is never called; raising the level is what makes the
        // verbose "HTTP" lines appear.
        level = HttpLoggingInterceptor.Level.NONE
    }

    @AppScope
    @Provides
    fun provideMixAPIRequestInterceptor(context: Context, cookieService: CookieService) =
        MixAPIRequestInterceptor(context, "com.garnolia.android.into/523", cookieService)

    @AppScope
    @Provides
    fun provideMixAPIResponseInterceptor() =
        MixAPIResponseInterceptor()

    @AppScope
    @Provides
    fun provideMixWebAPIRequestInterceptor(sharedPreferences: SharedPreferences) =
        MixWebAPIRequestInterceptor(sharedPreferences)

    @AppScope
    @Provides
    fun provideEnvironmentInterceptor(context: Context) =
        EnvironmentInterceptor(context)

    /**
     * Client for requests outside the Mix API: same proxy and two-minute timeouts, but only the
     * logging interceptor and no disk cache.
     */
    @AppScope
    @Provides
    @AnyOkHttp
    fun provideAnyOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        context: Context
        ) =
        OkHttpClient.Builder().run {
            // The proxy is read once, when the AppScope client is built, so a changed proxy
            // setting takes effect only for a client built later.
            val proxy = ProxySettings.get(context)
            if (proxy != null) {
                proxy(proxy)
            }

            connectTimeout(2, TimeUnit.MINUTES)
            readTimeout(2, TimeUnit.MINUTES)
            writeTimeout(2, TimeUnit.MINUTES)
            addInterceptor(loggingInterceptor)
            build()
        }

    @AppScope
    @Provides
    @MixOkHttp
    fun provideOkHttpClient(
        mixAPIRequestInterceptor: MixAPIRequestInterceptor,
        mixAPIResponseInterceptor: MixAPIResponseInterceptor,
        mixWebAPIRequestInterceptor: MixWebAPIRequestInterceptor,
        loggingInterceptor: HttpLoggingInterceptor,
        environmentInterceptor: EnvironmentInterceptor,
        context: Context
    ) =
        OkHttpClient.Builder().run {
            val proxy = ProxySettings.get(context)
            if (proxy != null) {
                proxy(proxy)
            }

            connectTimeout(2, TimeUnit.MINUTES)
            readTimeout(2, TimeUnit.MINUTES)
            writeTimeout(2, TimeUnit.MINUTES)
            // Interceptors run in the order added, so the environment interceptor sees each
            // request first and the logging interceptor, added last, sees the request after all
            // the Mix interceptors have changed it.
            addInterceptor(environmentInterceptor)
            addInterceptor(mixAPIRequestInterceptor)
            addInterceptor(mixAPIResponseInterceptor)
            addInterceptor(mixWebAPIRequestInterceptor)
            addInterceptor(loggingInterceptor)
            // Responses are cached on disk up to 10L * 1024 * 1024 = 10,485,760 bytes under the
            // app cache directory, in a folder apart from the player cache.
            cache(Cache(File(context.cacheDir, "mix_http_cache"), 10L * 1024 * 1024))
            build()
        }

    @AppScope
    @Provides
    @MixApi
    fun provideMixRetrofit(@MixOkHttp okHttpClient: OkHttpClient, @MixApi moshi: Moshi) =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://service.example")
            .addConverterFactory(ProtobufMessageFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @AppScope
    @Provides
    @MixApi
    fun provideMoshi() =
        with(Moshi.Builder()) {
            // Moshi asks factories in the order added, so the annotation and model-specific
            // adapters must come before KotlinJsonAdapterFactory, which takes any Kotlin class by
            // reflection.
            add(Wrapped.ADAPTER_FACTORY) // Moshi Wrapped Converter
            add(FallbackOnNull.ADAPTER_FACTORY)// Moshi FallbackOnNull Converter
            add(MixUser.Gender.ADAPTER_FACTORY)// Moshi Gender Adapter
            add(StreamType.ADAPTER_FACTORY)// Moshi StreamType Adapter
            add(APIResource.ADAPTER_FACTORY)// Custom APIResource Adapter
            add(NotificationContent.ADAPTER_FACTORY)// Custom NotificationContent Adapter
            add(TemplateWithResources.ADAPTER_FACTORY)// items of each resource's type
            add(PageContextAdapter())// Custom PageContextAdapter Adapter
            add(JsonDateAdapter())// JSON date adapter
            add(JavascriptBooleanAdapter())// Boolean value adapter
            add(SkipBadElementsListAdapterFactory())// skip bad list elements
            add(KotlinJsonAdapterFactory())
            // Added after the reflective factory, so it is reached only for types that factory
            // declines.
            add(CommandContextAdapter())// Command Context Adapter
            build()
        }

    @AppScope
    @Provides
    @Into
    fun provideIntoRetrofit(@MixOkHttp okHttpClient: OkHttpClient, @Into moshi: Moshi) =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://feed.service.example")
            .addConverterFactory(ProtobufMessageFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * This Moshi has no Gender, StreamType or PageContext adapters, and CommandContextAdapter sits
     * ahead of the reflective factory here.
     */
    @AppScope
    @Provides
    @Into
    fun provideIntoAPIMoshi() =
        with(Moshi.Builder()) {
            add(Wrapped.ADAPTER_FACTORY) // Moshi Wrapped Converter
            add(FallbackOnNull.ADAPTER_FACTORY)// Moshi FallbackOnNull Converter
            add(APIResource.ADAPTER_FACTORY)// Custom APIResource Adapter
            add(NotificationContent.ADAPTER_FACTORY)// Custom NotificationContent Adapter
            add(CommandContextAdapter())// Command Context Adapter
            add(JsonDateAdapter())// JSON date adapter
            add(JavascriptBooleanAdapter())// Boolean value adapter
            add(SkipBadElementsListAdapterFactory())// skip bad list elements
            add(KotlinJsonAdapterFactory())
            build()
        }


    /**
     * Retrofit over the unqualified client and Moshi, built like the Mix one.
     */
    @AppScope
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl("https://service.example")
            .addConverterFactory(ProtobufMessageFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    @AppScope
    @Provides
    fun provideWebCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * Shares cookies with the WebView: requests carry the WebView's cookies for their url and
     * cookies set by responses are stored there.
     */
    @AppScope
    @Provides
    fun provideCookieJar(cookieManager: CookieManager): CookieJar = object : CookieJar {
        override fun loadForRequest(url: HttpUrl): List<Cookie> = cookieManager.getCookies(url)

        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            cookies.forEach { cookieManager.setCookie(url.toString(), it.toString()) }
        }
    }

    @AppScope
    @Provides
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor =
        ChuckerInterceptor.Builder(context).build()
}

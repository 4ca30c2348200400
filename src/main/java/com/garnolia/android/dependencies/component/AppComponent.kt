/*
 * Defines the root Dagger graph, scoped to @AppScope and assembled from eight modules; it serves
 * the CommonDependencies services to ActivitiesComponent.
 */
package com.garnolia.android.dependencies.component

import com.garnolia.android.dependencies.module.APIModule
import com.garnolia.android.dependencies.module.AnalyticsModule
import com.garnolia.android.dependencies.module.AndroidModule
import com.garnolia.android.dependencies.module.IntoResourceServiceModule
import com.garnolia.android.dependencies.module.MixResourceServiceModule
import com.garnolia.android.dependencies.module.NetworkModule
import com.garnolia.android.dependencies.module.PlayerModule
import com.garnolia.android.dependencies.module.utils.OtherServicesModule
import com.garnolia.android.dependencies.scope.AppScope
import com.garnolia.android.main.App

import dagger.Component

@AppScope
@Component(modules = [
    AndroidModule::class,
    NetworkModule::class,
    AnalyticsModule::class,
    APIModule::class,
    MixResourceServiceModule::class,
    IntoResourceServiceModule::class,
    PlayerModule::class,
    OtherServicesModule::class])
interface AppComponent : CommonDependencies {
    fun inject(inject: App)
}

/*
 * Tells Dagger how to build the app-wide objects. Every provider is @Singleton, so the component
 * creates one instance and hands that same one to every dependent. The Context from the bound
 * MainApplication feeds the tracker, preferences, database helper, ContextUtil and
 * NotificationHelper. One SearchAppsConfig is shared by the preferences and the database helper.
 * provideApi assembles the HTTP client and the Retrofit service.
 */
package net.pt106.android.searchapps.di

import android.content.Context
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import net.pt106.android.commonmodule.helper.AnalyticsTracker
import net.pt106.android.commonmodule.helper.ClipboardHelper
import net.pt106.android.searchapps.MainApplication
import net.pt106.android.searchapps.util.ContextUtil
import net.pt106.android.searchapps.notification.NotificationHelper
import net.pt106.android.searchapps.repository.api.NetworkInterceptor
import net.pt106.android.searchapps.repository.api.StoreApi
import net.pt106.android.searchapps.repository.model.SearchState
import net.pt106.android.searchapps.repository.preference.AppPreferences
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper
import net.pt106.android.commonmodule.util.systemProp
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("UNUSED")
@Module
class AppModule {
    @Singleton
    @Provides
    fun provideContext(mainApplication: MainApplication): Context {
        return mainApplication.applicationContext
    }

    @Singleton
    @Provides
    fun provideApiConfig(): SearchAppsConfig {
        return SearchAppsConfig()
    }

    @Singleton
    @Provides
    fun provideAnalyticsUtil(context: Context): AnalyticsTracker {
        return AnalyticsTracker(context)
    }

    /**
     * Declared before provideSharedPreferencesUtil, yet this works: Dagger resolves providers from
     * the dependency graph, not from source order.
     */
    @Singleton
    @Provides
    fun provideAppDatabaseHelper(context: Context, config: SearchAppsConfig, analyticsUtil: AnalyticsTracker, sharedPreferencesUtil: AppPreferences): AppDatabaseHelper {
        return AppDatabaseHelper(context, config, analyticsUtil, sharedPreferencesUtil)
    }

    @Singleton
    @Provides
    fun provideSharedPreferencesUtil(config: SearchAppsConfig, context: Context): AppPreferences {
        return AppPreferences(context, config)
    }

    @Singleton
    @Provides
    fun provideUtil(context: Context): ContextUtil {
        return ContextUtil(context)
    }

    @Singleton
    @Provides
    fun provideApi(util: ContextUtil, commonUtil: ClipboardHelper): StoreApi {
        val okHttpClientBuilder = OkHttpClient.Builder()
        // Connecting may take 10 seconds and each read or write 20. callTimeout caps the whole
        // call, including retries and redirects, at 60 minutes.
        okHttpClientBuilder.connectTimeout(10, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(20, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(20, TimeUnit.SECONDS)
        okHttpClientBuilder.callTimeout(60, TimeUnit.MINUTES)
        // Every request this service makes passes through NetworkInterceptor as an
        // application-level interceptor.
        okHttpClientBuilder.addInterceptor(NetworkInterceptor(util, commonUtil))

        // The iTunes host is the base URL unless the system property searchapps.baseUrl names
        // another; relative paths in StoreApi are resolved against it, and responses are parsed by
        // the given converter.
        return Retrofit.Builder()
                .baseUrl(systemProp("searchapps.baseUrl") ?: "https://itunes.apple.com")
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClientBuilder.build())
                .build().create(StoreApi::class.java)
    }

    @Singleton
    @Provides
    fun provideDataHelper(): SearchState {
        return SearchState()
    }

    @Singleton
    @Provides
    fun provideNotificationHelper(context: Context): NotificationHelper {
        return NotificationHelper(context)
    }
}

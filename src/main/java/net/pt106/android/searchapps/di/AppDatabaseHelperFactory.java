/*
 * Creates an AppDatabaseHelper for Dagger from four dependencies: a Context, a SearchAppsConfig,
 * an AnalyticsTracker and AppPreferences. get() passes the stored providers to the Provider
 * overload. That overload calls get() on all four in declaration order and hands the results to
 * the plain overload, which calls AppModule.provideAppDatabaseHelper. No instance is kept, so
 * every get() resolves all dependencies and calls the module again.
 */
package net.pt106.android.searchapps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.commonmodule.helper.AnalyticsTracker;
import net.pt106.android.searchapps.repository.data.SearchAppsConfig;
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;

/**
 * Dagger factory for AppDatabaseHelper built by AppModule.provideAppDatabaseHelper.
 * preferencesProvider supplies the AnalyticsTracker and localRepositoryProvider the
 * AppPreferences, despite their names.
 */
public final class AppDatabaseHelperFactory implements Factory<AppDatabaseHelper> {
  /**
   * Module whose provideAppDatabaseHelper does the actual construction; the factory holds it for
   * its whole lifetime.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the SearchAppsConfig passed to the module as its second argument.
   */
  private final Provider<SearchAppsConfig> localDataSourceProvider;

  private final Provider<AnalyticsTracker> preferencesProvider;

  private final Provider<AppPreferences> localRepositoryProvider;

  /**
   * Only stores the providers without calling them; nothing is resolved until get() runs.
   */
  public AppDatabaseHelperFactory(AppModule module,
      Provider<Context> contextProvider,
      Provider<SearchAppsConfig> localDataSourceProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<AppPreferences> localRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.preferencesProvider = preferencesProvider;
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AppDatabaseHelper get() {
    return provideAppDatabaseHelper(module, contextProvider, localDataSourceProvider, preferencesProvider, localRepositoryProvider);
  }

  /**
   * Java evaluates all four get() calls left to right before the module call, so if any provider
   * throws, the module is never reached.
   */
  public static AppDatabaseHelper provideAppDatabaseHelper(AppModule module,
      Provider<Context> contextProvider,
      Provider<SearchAppsConfig> localDataSourceProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<AppPreferences> localRepositoryProvider) {
    return provideAppDatabaseHelper(module, contextProvider.get(), localDataSourceProvider.get(), preferencesProvider.get(), localRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor with the same effect: it only wraps the providers. Two
   * factories created from the same providers therefore act independently, and each calls the
   * module on every get().
   */
  public static AppDatabaseHelperFactory create(AppModule module,
      Provider<Context> contextProvider,
      Provider<SearchAppsConfig> localDataSourceProvider,
      Provider<AnalyticsTracker> preferencesProvider,
      Provider<AppPreferences> localRepositoryProvider) {
    return new AppDatabaseHelperFactory(module, contextProvider, localDataSourceProvider, preferencesProvider, localRepositoryProvider);
  }

  public static AppDatabaseHelper provideAppDatabaseHelper(AppModule module, Context context,
      SearchAppsConfig localDataSource, AnalyticsTracker preferences,
      AppPreferences localRepository) {
    // Parameter order must match provideAppDatabaseHelper exactly; a null result throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideAppDatabaseHelper(context, localDataSource, preferences, localRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}

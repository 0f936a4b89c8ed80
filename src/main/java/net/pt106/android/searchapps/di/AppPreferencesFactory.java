/*
 * Builds AppPreferences for Dagger through AppModule.provideSharedPreferencesUtil, which takes a
 * SearchAppsConfig and a Context. get() forwards the providers to the Provider overload, which
 * resolves the SearchAppsConfig first and the Context second and then calls the plain overload.
 * Results are not cached, so each get() invokes the module again.
 */
package net.pt106.android.searchapps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.data.SearchAppsConfig;
import net.pt106.android.searchapps.repository.preference.AppPreferences;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  private final Provider<SearchAppsConfig> localDataSourceProvider;

  private final Provider<Context> contextProvider;

  /**
   * The config provider comes before the context provider here, the same order in which they are
   * resolved and passed to the module.
   */
  public AppPreferencesFactory(AppModule module,
      Provider<SearchAppsConfig> localDataSourceProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, localDataSourceProvider, contextProvider);
  }

  public static AppPreferences provideAppPreferences(AppModule module,
      Provider<SearchAppsConfig> localDataSourceProvider,
      Provider<Context> contextProvider) {
    return provideAppPreferences(module, localDataSourceProvider.get(), contextProvider.get());
  }

  public static AppPreferencesFactory create(AppModule module,
      Provider<SearchAppsConfig> localDataSourceProvider,
      Provider<Context> contextProvider) {
    return new AppPreferencesFactory(module, localDataSourceProvider, contextProvider);
  }

  /**
   * Arguments go to the module as config, then Context, matching provideSharedPreferencesUtil. A
   * null result throws a NullPointerException with the message rather than being returned.
   */
  public static AppPreferences provideAppPreferences(AppModule module,
      SearchAppsConfig localDataSource, Context context) {
    return Preconditions.checkNotNull(module.provideSharedPreferencesUtil(localDataSource, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

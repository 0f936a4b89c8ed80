/*
 * Builds a StoreApi for Dagger from a ContextUtil and a ClipboardHelper through
 * AppModule.provideApi. get() forwards both providers to the Provider overload, which resolves the
 * ContextUtil first and the ClipboardHelper second. It then passes them to the plain overload for
 * the module call. Every get() repeats both resolutions and the module call.
 */
package net.pt106.android.searchapps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.commonmodule.helper.ClipboardHelper;
import net.pt106.android.searchapps.repository.api.StoreApi;
import net.pt106.android.searchapps.util.ContextUtil;

public final class StoreApiFactory implements Factory<StoreApi> {
  private final AppModule module;

  /**
   * Despite its name, supplies the ContextUtil that provideApi receives as its first argument.
   */
  private final Provider<ContextUtil> searchDatabaseProvider;

  /**
   * Despite its name, supplies the ClipboardHelper that provideApi receives as its second
   * argument.
   */
  private final Provider<ClipboardHelper> preferencesProvider;

  public StoreApiFactory(AppModule module,
      Provider<ContextUtil> searchDatabaseProvider,
      Provider<ClipboardHelper> preferencesProvider) {
    this.module = module;
    this.searchDatabaseProvider = searchDatabaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StoreApi get() {
    return provideStoreApi(module, searchDatabaseProvider, preferencesProvider);
  }

  public static StoreApi provideStoreApi(AppModule module,
      Provider<ContextUtil> searchDatabaseProvider,
      Provider<ClipboardHelper> preferencesProvider) {
    return provideStoreApi(module, searchDatabaseProvider.get(), preferencesProvider.get());
  }

  public static StoreApiFactory create(AppModule module,
      Provider<ContextUtil> searchDatabaseProvider,
      Provider<ClipboardHelper> preferencesProvider) {
    return new StoreApiFactory(module, searchDatabaseProvider, preferencesProvider);
  }

  /**
   * If the module returns a null StoreApi, checkNotNull throws a NullPointerException with this
   * message.
   */
  public static StoreApi provideStoreApi(AppModule module, ContextUtil searchDatabase,
      ClipboardHelper preferences) {
    return Preconditions.checkNotNull(module.provideApi(searchDatabase, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the SearchAppsConfig by calling AppModule.provideApiConfig, which needs no
 * dependencies. get() calls provideSearchAppsConfig, which only delegates to provideInstance,
 * where the module call and its null check happen. Each get() reaches the module again.
 */
package net.pt106.android.searchapps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.pt106.android.searchapps.repository.data.SearchAppsConfig;

public final class SearchAppsConfigFactory implements Factory<SearchAppsConfig> {
  private final AppModule module;

  public SearchAppsConfigFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchAppsConfig get() {
    return provideSearchAppsConfig(module);
  }

  public static SearchAppsConfig provideSearchAppsConfig(AppModule module) {
    return provideInstance(module);
  }

  public static SearchAppsConfigFactory create(AppModule module) {
    return new SearchAppsConfigFactory(module);
  }

  /**
   * A null config from the module throws a NullPointerException with the message.
   */
  public static SearchAppsConfig provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

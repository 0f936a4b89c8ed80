package net.pt106.android.searchapps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.pt106.android.searchapps.repository.data.SearchAppsConfig;

/**
 * Dagger factory for SearchAppsConfig; it has no dependencies besides the module itself.
 */
public final class RepositoryFactory implements Factory<SearchAppsConfig> {
  private final AppModule module;

  public RepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchAppsConfig get() {
    return provideRepository(module);
  }

  public static SearchAppsConfig provideRepository(AppModule module) {
    return provideInstance(module);
  }

  public static RepositoryFactory create(AppModule module) {
    return new RepositoryFactory(module);
  }

  public static SearchAppsConfig provideInstance(AppModule module) {
    // A null result from provideApiConfig throws NullPointerException at this point.
    return Preconditions.checkNotNull(module.provideApiConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

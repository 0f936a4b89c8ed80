/*
 * Builds a DetailRepository by calling its constructor with the StoreApi resolved from
 * apiProvider. Each get() goes through provideDetailRepository, which resolves the StoreApi again
 * and returns a new DetailRepository. No module method or null check is involved.
 */
package net.pt106.android.searchapps.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.api.StoreApi;

public final class DetailRepositoryFactory implements Factory<DetailRepository> {
  private final Provider<StoreApi> apiProvider;

  public DetailRepositoryFactory(Provider<StoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DetailRepository get() {
    return provideDetailRepository(apiProvider);
  }

  public static DetailRepository provideDetailRepository(Provider<StoreApi> apiProvider) {
    return new DetailRepository(apiProvider.get());
  }

  public static DetailRepositoryFactory create(Provider<StoreApi> apiProvider) {
    return new DetailRepositoryFactory(apiProvider);
  }
}

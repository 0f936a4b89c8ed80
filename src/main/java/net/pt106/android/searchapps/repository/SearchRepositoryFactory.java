/*
 * Builds a SearchRepository by calling its constructor with the StoreApi resolved from
 * apiProvider. Each get() goes through provideSearchRepository, which resolves the StoreApi again
 * and returns a new SearchRepository. No module method or null check is involved.
 */
package net.pt106.android.searchapps.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.api.StoreApi;

public final class SearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<StoreApi> apiProvider;

  public SearchRepositoryFactory(Provider<StoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchRepository get() {
    return provideSearchRepository(apiProvider);
  }

  public static SearchRepository provideSearchRepository(Provider<StoreApi> apiProvider) {
    return new SearchRepository(apiProvider.get());
  }

  public static SearchRepositoryFactory create(Provider<StoreApi> apiProvider) {
    return new SearchRepositoryFactory(apiProvider);
  }
}

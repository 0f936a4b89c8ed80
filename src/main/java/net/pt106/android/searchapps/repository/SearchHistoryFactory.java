package net.pt106.android.searchapps.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.api.StoreApi;

/**
 * Dagger factory constructing RankingRepository from the StoreApi binding.
 */
public final class SearchHistoryFactory implements Factory<RankingRepository> {
  private final Provider<StoreApi> apiProvider;

  public SearchHistoryFactory(Provider<StoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RankingRepository get() {
    return provideSearchHistory(apiProvider);
  }

  public static RankingRepository provideSearchHistory(Provider<StoreApi> apiProvider) {
    // Each call builds a fresh RankingRepository and fetches StoreApi from its provider again.
    return new RankingRepository(apiProvider.get());
  }

  public static SearchHistoryFactory create(Provider<StoreApi> apiProvider) {
    return new SearchHistoryFactory(apiProvider);
  }
}

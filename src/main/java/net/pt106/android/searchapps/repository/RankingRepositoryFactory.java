/*
 * Builds a RankingRepository by calling its constructor with the StoreApi resolved from
 * apiProvider. Every get() goes through provideRankingRepository, which resolves the StoreApi once
 * more and returns a new RankingRepository. Neither a module method nor a null check takes part.
 */
package net.pt106.android.searchapps.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.api.StoreApi;

public final class RankingRepositoryFactory implements Factory<RankingRepository> {
  private final Provider<StoreApi> apiProvider;

  public RankingRepositoryFactory(Provider<StoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RankingRepository get() {
    return provideRankingRepository(apiProvider);
  }

  public static RankingRepository provideRankingRepository(Provider<StoreApi> apiProvider) {
    return new RankingRepository(apiProvider.get());
  }

  public static RankingRepositoryFactory create(Provider<StoreApi> apiProvider) {
    return new RankingRepositoryFactory(apiProvider);
  }
}

/*
 * Dagger factory for ReviewRepository. get() delegates to the static provideReviewStore, so a
 * caller with only a Provider of StoreApi can build a repository without an instance. create wraps
 * a provider.
 */
package net.pt106.android.searchapps.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.api.StoreApi;

public final class ReviewStoreFactory implements Factory<ReviewRepository> {
  private final Provider<StoreApi> apiProvider;

  public ReviewStoreFactory(Provider<StoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReviewRepository get() {
    return provideReviewStore(apiProvider);
  }

  public static ReviewRepository provideReviewStore(Provider<StoreApi> apiProvider) {
    // Each call returns a new ReviewRepository, resolving StoreApi through the provider each time.
    return new ReviewRepository(apiProvider.get());
  }

  /**
   * Keeps the provider without calling it; StoreApi is first resolved on get().
   */
  public static ReviewStoreFactory create(Provider<StoreApi> apiProvider) {
    return new ReviewStoreFactory(apiProvider);
  }
}

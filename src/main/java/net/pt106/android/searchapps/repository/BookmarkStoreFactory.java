/*
 * Creates a ReviewRepository, not a bookmark type, by calling its constructor directly with the
 * StoreApi from apiProvider. Each get() goes through provideBookmarkStore, which resolves the
 * StoreApi again and returns a new ReviewRepository. No module method or null check is involved.
 */
package net.pt106.android.searchapps.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.pt106.android.searchapps.repository.api.StoreApi;

public final class BookmarkStoreFactory implements Factory<ReviewRepository> {
  private final Provider<StoreApi> apiProvider;

  public BookmarkStoreFactory(Provider<StoreApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReviewRepository get() {
    return provideBookmarkStore(apiProvider);
  }

  public static ReviewRepository provideBookmarkStore(Provider<StoreApi> apiProvider) {
    return new ReviewRepository(apiProvider.get());
  }

  public static BookmarkStoreFactory create(Provider<StoreApi> apiProvider) {
    return new BookmarkStoreFactory(apiProvider);
  }
}

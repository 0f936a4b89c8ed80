/*
 * Holds three providers, for AppPreferences, SearchRepository and SearchState, and resolves them
 * only when a view model is requested. The chain from get to provide to the static newInstance
 * fetches each value in constructor order and creates a new SearchResultsViewModel every time.
 * create is the static entry point that wraps providers in a factory, and it does no resolution
 * itself.
 */
package net.pt106.android.searchapps.ui.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.SearchRepository;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

/**
 * Builds SearchResultsViewModel.
 */
public final class SearchResultsViewModelFactory implements Factory<SearchResultsViewModel> {
  private final Provider<AppPreferences> appRepository;

  /**
   * Provider of the SearchRepository, passed as the second constructor argument.
   */
  private final Provider<SearchRepository> searchRepository;

  private final Provider<SearchState> appPreferences;

  @Override
  public SearchResultsViewModel get() {
    return provide();
  }

  public SearchResultsViewModelFactory(Provider<AppPreferences> appRepository,
      Provider<SearchRepository> searchRepository, Provider<SearchState> appPreferences) {
    this.appRepository = appRepository;
    this.searchRepository = searchRepository;
    this.appPreferences = appPreferences;
  }

  public SearchResultsViewModel provide() {
    return newInstance(appRepository, searchRepository, appPreferences);
  }

  public static SearchResultsViewModel newInstance(Provider<AppPreferences> appRepository,
      Provider<SearchRepository> searchRepository, Provider<SearchState> appPreferences) {
    // Resolution order is AppPreferences, SearchRepository, SearchState. A null provider throws
    // NullPointerException at its own get, after the earlier ones have been resolved.
    return new SearchResultsViewModel(
        appRepository.get(),
        searchRepository.get(),
        appPreferences.get());
  }

  public static SearchResultsViewModelFactory create(Provider<AppPreferences> appRepository,
      Provider<SearchRepository> searchRepository, Provider<SearchState> appPreferences) {
    return new SearchResultsViewModelFactory(
        appRepository,
        searchRepository,
        appPreferences);
  }
}

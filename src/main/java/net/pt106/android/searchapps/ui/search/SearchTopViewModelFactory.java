/*
 * Creates SearchTopViewModel instances from AppPreferences, AppDatabaseHelper and SearchState
 * providers. The providers are stored as given by create or the constructor. get passes through
 * provide to the static newInstance, which calls each provider once and hands the results to the
 * view model constructor. Nothing is cached, so repeated get calls yield separate view models.
 */
package net.pt106.android.searchapps.ui.search;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.database.AppDatabaseHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

/**
 * Builds SearchTopViewModel.
 */
public final class SearchTopViewModelFactory implements Factory<SearchTopViewModel> {
  private final Provider<AppPreferences> appRepository;

  /**
   * Supplies the AppDatabaseHelper, which is the second constructor argument in this factory.
   */
  private final Provider<AppDatabaseHelper> historyRepository;

  private final Provider<SearchState> appPreferences;

  @Override
  public SearchTopViewModel get() {
    return provide();
  }

  public SearchTopViewModelFactory(Provider<AppPreferences> appRepository,
      Provider<AppDatabaseHelper> historyRepository, Provider<SearchState> appPreferences) {
    this.appRepository = appRepository;
    this.historyRepository = historyRepository;
    this.appPreferences = appPreferences;
  }

  public SearchTopViewModel provide() {
    return newInstance(appRepository, historyRepository, appPreferences);
  }

  public static SearchTopViewModel newInstance(Provider<AppPreferences> appRepository,
      Provider<AppDatabaseHelper> historyRepository, Provider<SearchState> appPreferences) {
    // Values are fetched in the order AppPreferences, AppDatabaseHelper, SearchState, matching the
    // SearchTopViewModel constructor. Distinct types make a misordering a compile error.
    return new SearchTopViewModel(
        appRepository.get(),
        historyRepository.get(),
        appPreferences.get());
  }

  public static SearchTopViewModelFactory create(Provider<AppPreferences> appRepository,
      Provider<AppDatabaseHelper> historyRepository, Provider<SearchState> appPreferences) {
    return new SearchTopViewModelFactory(
        appRepository,
        historyRepository,
        appPreferences);
  }
}

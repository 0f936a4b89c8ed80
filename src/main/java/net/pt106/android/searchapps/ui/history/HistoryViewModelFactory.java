/*
 * Supplies ResultsViewModel instances built from AppPreferences, SearchState and
 * AppDatabaseHelper. create and the constructor store the providers without calling them. get
 * forwards to provide, which forwards to the static newInstance, and that step resolves each
 * provider and constructs the view model. Because resolution happens per call, every get returns a
 * distinct ResultsViewModel.
 */
package net.pt106.android.searchapps.ui.history;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.database.AppDatabaseHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class HistoryViewModelFactory implements Factory<ResultsViewModel> {
  private final Provider<AppPreferences> appRepository;

  private final Provider<SearchState> appPreferences;

  /**
   * Supplies the AppDatabaseHelper given to the view model as its last argument.
   */
  private final Provider<AppDatabaseHelper> historyRepository;

  @Override
  public ResultsViewModel get() {
    return provide();
  }

  public HistoryViewModelFactory(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<AppDatabaseHelper> historyRepository) {
    this.appRepository = appRepository;
    this.appPreferences = appPreferences;
    this.historyRepository = historyRepository;
  }

  public ResultsViewModel provide() {
    return newInstance(appRepository, appPreferences, historyRepository);
  }

  public static ResultsViewModel newInstance(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<AppDatabaseHelper> historyRepository) {
    // Values are fetched in the order AppPreferences, SearchState, AppDatabaseHelper, matching the
    // ResultsViewModel constructor. A null provider raises NullPointerException here.
    return new ResultsViewModel(
        appRepository.get(),
        appPreferences.get(),
        historyRepository.get());
  }

  public static HistoryViewModelFactory create(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<AppDatabaseHelper> historyRepository) {
    return new HistoryViewModelFactory(
        appRepository,
        appPreferences,
        historyRepository);
  }
}

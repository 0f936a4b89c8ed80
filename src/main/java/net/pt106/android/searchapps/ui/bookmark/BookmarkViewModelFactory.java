/*
 * Assembles a BookmarkResultsViewModel from three providers, for AppPreferences, SearchState and
 * AppDatabaseHelper. The static create wraps the providers in a factory without resolving them.
 * Each later get call runs provide and then newInstance, which resolves every provider and passes
 * the results to the view model constructor in that fixed order. No view model is cached, so two
 * get calls give two separate instances.
 */
package net.pt106.android.searchapps.ui.bookmark;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.database.AppDatabaseHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class BookmarkViewModelFactory implements Factory<BookmarkResultsViewModel> {
  private final Provider<AppPreferences> appRepository;

  /**
   * Supplies the SearchState that the view model receives as its second constructor argument.
   */
  private final Provider<SearchState> appPreferences;

  private final Provider<AppDatabaseHelper> historyRepository;

  @Override
  public BookmarkResultsViewModel get() {
    return provide();
  }

  public BookmarkViewModelFactory(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<AppDatabaseHelper> historyRepository) {
    this.appRepository = appRepository;
    this.appPreferences = appPreferences;
    this.historyRepository = historyRepository;
  }

  public BookmarkResultsViewModel provide() {
    return newInstance(appRepository, appPreferences, historyRepository);
  }

  /**
   * Static, so it needs no factory instance. The providers are resolved left to right at call
   * time, with AppPreferences first and AppDatabaseHelper last. All three types are distinct, so
   * passing them in the wrong order fails to compile.
   */
  public static BookmarkResultsViewModel newInstance(
      Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<AppDatabaseHelper> historyRepository) {
    return new BookmarkResultsViewModel(
        appRepository.get(),
        appPreferences.get(),
        historyRepository.get());
  }

  public static BookmarkViewModelFactory create(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<AppDatabaseHelper> historyRepository) {
    return new BookmarkViewModelFactory(
        appRepository,
        appPreferences,
        historyRepository);
  }
}

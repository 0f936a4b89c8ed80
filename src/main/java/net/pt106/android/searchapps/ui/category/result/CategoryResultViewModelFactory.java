/*
 * Produces CategoryResultsViewModel objects from providers of AppPreferences, SearchState and
 * RankingRepository. create and the constructor just keep the three providers. get, provide and
 * newInstance form a single chain that resolves them only when a view model is requested. Each
 * request therefore constructs a new view model, and any sharing of the underlying repository
 * depends solely on what the RankingRepository provider returns.
 */
package net.pt106.android.searchapps.ui.category.result;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.RankingRepository;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class CategoryResultViewModelFactory implements Factory<CategoryResultsViewModel> {
  private final Provider<AppPreferences> appRepository;

  private final Provider<SearchState> appPreferences;

  /**
   * Supplies the RankingRepository passed as the view model's third constructor argument.
   */
  private final Provider<RankingRepository> resultRepository;

  @Override
  public CategoryResultsViewModel get() {
    return provide();
  }

  public CategoryResultViewModelFactory(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<RankingRepository> resultRepository) {
    this.appRepository = appRepository;
    this.appPreferences = appPreferences;
    this.resultRepository = resultRepository;
  }

  public CategoryResultsViewModel provide() {
    return newInstance(appRepository, appPreferences, resultRepository);
  }

  public static CategoryResultsViewModel newInstance(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<RankingRepository> resultRepository) {
    // Resolves AppPreferences, then SearchState, then RankingRepository. The order must match the
    // CategoryResultsViewModel constructor, and distinct parameter types make any mismatch a
    // compile error.
    return new CategoryResultsViewModel(
        appRepository.get(),
        appPreferences.get(),
        resultRepository.get());
  }

  public static CategoryResultViewModelFactory create(Provider<AppPreferences> appRepository,
      Provider<SearchState> appPreferences, Provider<RankingRepository> resultRepository) {
    return new CategoryResultViewModelFactory(
        appRepository,
        appPreferences,
        resultRepository);
  }
}

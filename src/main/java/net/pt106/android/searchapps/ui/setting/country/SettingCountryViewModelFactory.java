package net.pt106.android.searchapps.ui.setting.country;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.model.SearchState;
import net.pt106.android.searchapps.repository.preference.AppPreferences;

/**
 * Factory for CountryViewModel; unlike the other setting factories it also needs a Context and
 * SearchState.
 */
public final class SettingCountryViewModelFactory implements Factory<CountryViewModel> {
  private final Provider<AppPreferences> appRepository;

  private final Provider<Context> context;

  private final Provider<SearchState> searchState;

  @Override
  public CountryViewModel get() {
    // Always a new CountryViewModel; the factory keeps no instance between calls.
    return provide();
  }

  /**
   * Parameter order matches newInstance and create: preferences, context, search state.
   */
  public SettingCountryViewModelFactory(Provider<AppPreferences> appRepository,
      Provider<Context> context, Provider<SearchState> searchState) {
    this.appRepository = appRepository;
    this.context = context;
    this.searchState = searchState;
  }

  public CountryViewModel provide() {
    // Each call builds a new view model, resolving every provider again.
    return newInstance(appRepository, context, searchState);
  }

  public static CountryViewModel newInstance(Provider<AppPreferences> appRepository,
      Provider<Context> context, Provider<SearchState> searchState) {
    // Order is AppPreferences, Context, SearchState, matching the CountryViewModel constructor.
    return new CountryViewModel(
        appRepository.get(),
        context.get(),
        searchState.get());
  }

  /**
   * Only stores the three providers; Context and SearchState are not resolved until get().
   */
  public static SettingCountryViewModelFactory create(Provider<AppPreferences> appRepository,
      Provider<Context> context, Provider<SearchState> searchState) {
    return new SettingCountryViewModelFactory(
        appRepository,
        context,
        searchState);
  }
}

/*
 * Makes CategoryTopViewModel instances from a Context, AppPreferences and SearchState. The three
 * providers are stored unresolved by create or the constructor. Each get call passes through
 * provide to the static newInstance, which fetches one value from every provider and constructs a
 * fresh view model, so nothing is reused between calls.
 */
package net.pt106.android.searchapps.ui.category.top;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class CategoryTopViewModelFactory implements Factory<CategoryTopViewModel> {
  /**
   * Resolved per view model, so each instance gets whatever Context the provider yields when it is
   * built.
   */
  private final Provider<Context> context;

  private final Provider<AppPreferences> appRepository;

  private final Provider<SearchState> appPreferences;

  @Override
  public CategoryTopViewModel get() {
    return provide();
  }

  public CategoryTopViewModelFactory(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<SearchState> appPreferences) {
    this.context = context;
    this.appRepository = appRepository;
    this.appPreferences = appPreferences;
  }

  public CategoryTopViewModel provide() {
    return newInstance(context, appRepository, appPreferences);
  }

  public static CategoryTopViewModel newInstance(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<SearchState> appPreferences) {
    // Values are fetched in constructor order, Context first. If any provider is null,
    // NullPointerException surfaces here rather than at factory creation.
    return new CategoryTopViewModel(
        context.get(),
        appRepository.get(),
        appPreferences.get());
  }

  public static CategoryTopViewModelFactory create(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<SearchState> appPreferences) {
    return new CategoryTopViewModelFactory(
        context,
        appRepository,
        appPreferences);
  }
}

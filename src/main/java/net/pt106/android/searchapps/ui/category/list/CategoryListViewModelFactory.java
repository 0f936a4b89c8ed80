/*
 * Creates CategoryListViewModel instances from a Context, AppPreferences and SearchState, each
 * taken from its own provider. The factory holds the providers unresolved. get delegates to
 * provide, and provide to the static newInstance, which calls get on each provider at that moment.
 * The view model therefore receives the values current at construction time, not at factory
 * creation.
 */
package net.pt106.android.searchapps.ui.category.list;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class CategoryListViewModelFactory implements Factory<CategoryListViewModel> {
  /**
   * The Context is fetched anew for each view model rather than captured once when the factory is
   * built.
   */
  private final Provider<Context> context;

  private final Provider<AppPreferences> appRepository;

  private final Provider<SearchState> appPreferences;

  @Override
  public CategoryListViewModel get() {
    return provide();
  }

  public CategoryListViewModelFactory(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<SearchState> appPreferences) {
    this.context = context;
    this.appRepository = appRepository;
    this.appPreferences = appPreferences;
  }

  public CategoryListViewModel provide() {
    return newInstance(context, appRepository, appPreferences);
  }

  public static CategoryListViewModel newInstance(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<SearchState> appPreferences) {
    // Arguments follow the view model constructor order: Context, AppPreferences, SearchState. A
    // null provider throws NullPointerException here.
    return new CategoryListViewModel(
        context.get(),
        appRepository.get(),
        appPreferences.get());
  }

  public static CategoryListViewModelFactory create(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<SearchState> appPreferences) {
    return new CategoryListViewModelFactory(
        context,
        appRepository,
        appPreferences);
  }
}

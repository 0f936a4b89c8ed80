/*
 * Builds a DetailViewModel, the widest of these view models, from six providers: Context,
 * AppPreferences, DetailRepository, AppDatabaseHelper, AnalyticsTracker and SearchState. The
 * factory only records the providers. Every get call goes through provide to the static
 * newInstance, which resolves all six at that moment and calls the view model constructor. The
 * result is a new DetailViewModel per call whose collaborators reflect the providers' current
 * output.
 */
package net.pt106.android.searchapps.ui.detail;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.commonmodule.helper.AnalyticsTracker;
import net.pt106.android.searchapps.repository.DetailRepository;
import net.pt106.android.searchapps.repository.database.AppDatabaseHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class DetailViewModelFactory implements Factory<DetailViewModel> {
  private final Provider<Context> context;

  private final Provider<AppPreferences> appRepository;

  /**
   * Provider of the DetailRepository, which becomes the third constructor argument.
   */
  private final Provider<DetailRepository> categoryRepository;

  private final Provider<AppDatabaseHelper> historyRepository;

  /**
   * Provider of the AnalyticsTracker, which becomes the fifth constructor argument.
   */
  private final Provider<AnalyticsTracker> commonConfig;

  private final Provider<SearchState> appPreferences;

  @Override
  public DetailViewModel get() {
    return provide();
  }

  public DetailViewModelFactory(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<DetailRepository> categoryRepository,
      Provider<AppDatabaseHelper> historyRepository, Provider<AnalyticsTracker> commonConfig,
      Provider<SearchState> appPreferences) {
    this.context = context;
    this.appRepository = appRepository;
    this.categoryRepository = categoryRepository;
    this.historyRepository = historyRepository;
    this.commonConfig = commonConfig;
    this.appPreferences = appPreferences;
  }

  public DetailViewModel provide() {
    // Field order here mirrors the constructor, so adding a dependency means updating the fields,
    // the constructor, provide, newInstance and create together.
    return newInstance(context, appRepository, categoryRepository, historyRepository, commonConfig,
        appPreferences);
  }

  public static DetailViewModel newInstance(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<DetailRepository> categoryRepository,
      Provider<AppDatabaseHelper> historyRepository, Provider<AnalyticsTracker> commonConfig,
      Provider<SearchState> appPreferences) {
    // All six providers are resolved left to right, Context first and SearchState last. Because
    // each parameter type is distinct, swapping two arguments will not compile. A null provider
    // throws NullPointerException at its own get call, after any earlier providers have already
    // run.
    return new DetailViewModel(
        context.get(),
        appRepository.get(),
        categoryRepository.get(),
        historyRepository.get(),
        commonConfig.get(),
        appPreferences.get());
  }

  public static DetailViewModelFactory create(Provider<Context> context,
      Provider<AppPreferences> appRepository, Provider<DetailRepository> categoryRepository,
      Provider<AppDatabaseHelper> historyRepository, Provider<AnalyticsTracker> commonConfig,
      Provider<SearchState> appPreferences) {
    return new DetailViewModelFactory(
        context,
        appRepository,
        categoryRepository,
        historyRepository,
        commonConfig,
        appPreferences);
  }
}

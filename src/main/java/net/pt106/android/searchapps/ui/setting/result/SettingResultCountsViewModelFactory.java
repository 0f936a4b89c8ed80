/*
 * Dagger factory that builds a SettingResultCountsViewModel from AppPreferences. get() goes
 * through provide() to the static newInstance(), which resolves the provider. create() and the
 * constructor only store it, so the preferences are not touched until a view model is requested.
 */
package net.pt106.android.searchapps.ui.setting.result;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.preference.AppPreferences;

/**
 * Factory for SettingResultCountsViewModel; its only dependency is AppPreferences.
 */
public final class SettingResultCountsViewModelFactory
    implements Factory<SettingResultCountsViewModel> {
  /**
   * Stored unresolved; each newInstance() call asks it for the preferences again.
   */
  private final Provider<AppPreferences> appRepository;

  @Override
  public SettingResultCountsViewModel get() {
    return provide();
  }

  public SettingResultCountsViewModelFactory(Provider<AppPreferences> appRepository) {
    this.appRepository = appRepository;
  }

  public SettingResultCountsViewModel provide() {
    // Builds a new view model per call from a freshly resolved provider.
    return newInstance(appRepository);
  }

  public static SettingResultCountsViewModel newInstance(Provider<AppPreferences> appRepository) {
    return new SettingResultCountsViewModel(appRepository.get());
  }

  public static SettingResultCountsViewModelFactory create(Provider<AppPreferences> appRepository) {
    return new SettingResultCountsViewModelFactory(appRepository);
  }
}

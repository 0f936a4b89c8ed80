/*
 * Dagger factory that builds a SettingPayFreeViewModel from the AppPreferences it gets through a
 * Provider. get() delegates to provide(), which calls the static newInstance(). create() and the
 * constructor only store the provider, so nothing is resolved until get() runs.
 */
package net.pt106.android.searchapps.ui.setting.payfree;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.preference.AppPreferences;

/**
 * Factory for SettingPayFreeViewModel; its only dependency is AppPreferences.
 */
public final class SettingPayFreeViewModelFactory implements Factory<SettingPayFreeViewModel> {
  /**
   * Stored unresolved; each newInstance() call asks it for the preferences again.
   */
  private final Provider<AppPreferences> appRepository;

  @Override
  public SettingPayFreeViewModel get() {
    return provide();
  }

  public SettingPayFreeViewModelFactory(Provider<AppPreferences> appRepository) {
    this.appRepository = appRepository;
  }

  public SettingPayFreeViewModel provide() {
    // Builds a new view model per call from a freshly resolved provider.
    return newInstance(appRepository);
  }

  public static SettingPayFreeViewModel newInstance(Provider<AppPreferences> appRepository) {
    return new SettingPayFreeViewModel(appRepository.get());
  }

  public static SettingPayFreeViewModelFactory create(Provider<AppPreferences> appRepository) {
    return new SettingPayFreeViewModelFactory(appRepository);
  }
}

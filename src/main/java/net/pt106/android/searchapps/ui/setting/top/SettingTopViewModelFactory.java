package net.pt106.android.searchapps.ui.setting.top;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.preference.AppPreferences;

/**
 * Factory for SettingTopViewModel; its only dependency is AppPreferences.
 */
public final class SettingTopViewModelFactory implements Factory<SettingTopViewModel> {
  /**
   * Kept as a Provider so AppPreferences is resolved at each get(), not at construction.
   */
  private final Provider<AppPreferences> appRepository;

  @Override
  public SettingTopViewModel get() {
    return provide();
  }

  public SettingTopViewModelFactory(Provider<AppPreferences> appRepository) {
    this.appRepository = appRepository;
  }

  public SettingTopViewModel provide() {
    // Builds a new view model per call from a freshly resolved provider.
    return newInstance(appRepository);
  }

  /**
   * Static, so the view model can be built without a factory instance.
   */
  public static SettingTopViewModel newInstance(Provider<AppPreferences> appRepository) {
    return new SettingTopViewModel(appRepository.get());
  }

  public static SettingTopViewModelFactory create(Provider<AppPreferences> appRepository) {
    return new SettingTopViewModelFactory(appRepository);
  }
}

package net.pt106.android.searchapps.ui.setting.cashtime;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.repository.preference.AppPreferences;

/**
 * Factory for CashTimeViewModel; its only dependency is AppPreferences.
 */
public final class SettingCashTimeViewModelFactory implements Factory<CashTimeViewModel> {
  /**
   * Kept as a Provider so AppPreferences is resolved at each get(), not when the factory is
   * created.
   */
  private final Provider<AppPreferences> appRepository;

  @Override
  public CashTimeViewModel get() {
    return provide();
  }

  public SettingCashTimeViewModelFactory(Provider<AppPreferences> appRepository) {
    this.appRepository = appRepository;
  }

  public CashTimeViewModel provide() {
    // Builds a new view model per call from a freshly resolved provider.
    return newInstance(appRepository);
  }

  /**
   * Static, so the view model can be built without a factory instance.
   */
  public static CashTimeViewModel newInstance(Provider<AppPreferences> appRepository) {
    return new CashTimeViewModel(appRepository.get());
  }

  public static SettingCashTimeViewModelFactory create(Provider<AppPreferences> appRepository) {
    return new SettingCashTimeViewModelFactory(appRepository);
  }
}

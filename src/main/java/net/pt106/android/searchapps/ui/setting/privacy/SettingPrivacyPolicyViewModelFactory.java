package net.pt106.android.searchapps.ui.setting.privacy;

import dagger.internal.Factory;

/**
 * Factory for SettingPrivacyPolicyViewModel, which has no dependencies; create() hands out one
 * shared factory, and each get() still builds a new view model.
 */
public final class SettingPrivacyPolicyViewModelFactory
    implements Factory<SettingPrivacyPolicyViewModel> {
  /**
   * The factory holds no state, so one instance serves every caller; create() always returns this
   * object.
   */
  private static final SettingPrivacyPolicyViewModelFactory INSTANCE =
      new SettingPrivacyPolicyViewModelFactory();

  @Override
  public SettingPrivacyPolicyViewModel get() {
    return provide();
  }

  public SettingPrivacyPolicyViewModel provide() {
    return newInstance();
  }

  /**
   * No providers to resolve; the view model's constructor takes nothing.
   */
  public static SettingPrivacyPolicyViewModel newInstance() {
    return new SettingPrivacyPolicyViewModel();
  }

  public static SettingPrivacyPolicyViewModelFactory create() {
    return INSTANCE;
  }
}

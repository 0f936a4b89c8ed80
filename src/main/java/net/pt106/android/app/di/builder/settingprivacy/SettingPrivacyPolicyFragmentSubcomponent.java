package net.pt106.android.app.di.builder.settingprivacy;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.setting.privacy.SettingPrivacyPolicyFragment;

/**
 * Injects one SettingPrivacyPolicyFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SettingPrivacyPolicyFragmentSubcomponent
    extends AndroidInjector<SettingPrivacyPolicyFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one, and Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SettingPrivacyPolicyFragment> {}
}

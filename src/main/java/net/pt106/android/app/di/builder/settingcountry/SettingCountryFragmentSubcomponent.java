package net.pt106.android.app.di.builder.settingcountry;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.setting.country.SettingCountryFragment;

/**
 * Injects one SettingCountryFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SettingCountryFragmentSubcomponent
    extends AndroidInjector<SettingCountryFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one; Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SettingCountryFragment> {}
}

package net.pt106.android.app.di.builder.settingcashtime;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.setting.cashtime.SettingCashTimeFragment;

/**
 * Injects one SettingCashTimeFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SettingCashTimeFragmentSubcomponent
    extends AndroidInjector<SettingCashTimeFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one; Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SettingCashTimeFragment> {}
}

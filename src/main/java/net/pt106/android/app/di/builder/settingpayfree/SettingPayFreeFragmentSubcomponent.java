package net.pt106.android.app.di.builder.settingpayfree;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.setting.payfree.SettingPayFreeFragment;

/**
 * Injects one SettingPayFreeFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SettingPayFreeFragmentSubcomponent
    extends AndroidInjector<SettingPayFreeFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one; Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SettingPayFreeFragment> {}
}

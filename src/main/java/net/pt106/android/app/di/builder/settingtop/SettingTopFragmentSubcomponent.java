package net.pt106.android.app.di.builder.settingtop;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.setting.top.SettingTopFragment;

/**
 * Injects one SettingTopFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SettingTopFragmentSubcomponent extends AndroidInjector<SettingTopFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger supplies the
   * implementation.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SettingTopFragment> {}
}

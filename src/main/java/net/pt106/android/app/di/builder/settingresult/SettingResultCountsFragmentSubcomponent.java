package net.pt106.android.app.di.builder.settingresult;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.setting.result.SettingResultCountsFragment;

/**
 * Injects one SettingResultCountsFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SettingResultCountsFragmentSubcomponent
    extends AndroidInjector<SettingResultCountsFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one, and Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SettingResultCountsFragment> {}
}

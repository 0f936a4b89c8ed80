package net.pt106.android.app.di.builder.detail;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.detail.DetailFragment;

/**
 * Injects one DetailFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface DetailFragmentSubcomponent extends AndroidInjector<DetailFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger implements it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<DetailFragment> {}
}

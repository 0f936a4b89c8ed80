package net.pt106.android.app.di.builder.searchtop;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.search.SearchTopFragment;

/**
 * Injects one SearchTopFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SearchTopFragmentSubcomponent extends AndroidInjector<SearchTopFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger supplies the
   * implementation.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SearchTopFragment> {}
}

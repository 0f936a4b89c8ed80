package net.pt106.android.app.di.builder.searchresult;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.search.SearchResultsFragment;

/**
 * Injects one SearchResultsFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface SearchResultsFragmentSubcomponent extends AndroidInjector<SearchResultsFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger supplies the
   * implementation.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<SearchResultsFragment> {}
}

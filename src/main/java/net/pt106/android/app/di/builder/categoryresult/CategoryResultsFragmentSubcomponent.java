package net.pt106.android.app.di.builder.categoryresult;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.category.result.CategoryResultsFragment;

/**
 * Injects one CategoryResultsFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface CategoryResultsFragmentSubcomponent
    extends AndroidInjector<CategoryResultsFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one; Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CategoryResultsFragment> {}
}

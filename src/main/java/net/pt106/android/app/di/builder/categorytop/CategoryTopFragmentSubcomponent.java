package net.pt106.android.app.di.builder.categorytop;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.category.top.CategoryTopFragment;

/**
 * Injects one CategoryTopFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface CategoryTopFragmentSubcomponent extends AndroidInjector<CategoryTopFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger supplies the
   * implementation.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CategoryTopFragment> {}
}

package net.pt106.android.app.di.builder.categorylist;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.category.list.CategoryListFragment;

/**
 * Injects one CategoryListFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface CategoryListFragmentSubcomponent extends AndroidInjector<CategoryListFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger supplies the
   * implementation.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<CategoryListFragment> {}
}

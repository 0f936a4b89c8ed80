package net.pt106.android.app.di.builder.review;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.revie.ReviewFragment;

/**
 * Injects one ReviewFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface ReviewFragmentSubcomponent extends AndroidInjector<ReviewFragment> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger implements it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<ReviewFragment> {}
}

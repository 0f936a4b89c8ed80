package net.pt106.android.app.di.builder.bookmark;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.bookmark.BookmarkResultsFragment;

/**
 * Injects one BookmarkResultsFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface BookmarkResultsFragmentSubcomponent
    extends AndroidInjector<BookmarkResultsFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one; Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<BookmarkResultsFragment> {}
}

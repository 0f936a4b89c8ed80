package net.pt106.android.app.di.builder.history;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.history.HistoryResultsFragment;

/**
 * Injects one HistoryResultsFragment. The builder binds the fragment through seedInstance before
 * build().
 */
@Subcomponent
public interface HistoryResultsFragmentSubcomponent
    extends AndroidInjector<HistoryResultsFragment> {
  /**
   * This must be an abstract class because AndroidInjector.Builder is one; Dagger implements
   * build() for it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<HistoryResultsFragment> {}
}

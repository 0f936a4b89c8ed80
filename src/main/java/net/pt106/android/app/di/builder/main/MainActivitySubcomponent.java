package net.pt106.android.app.di.builder.main;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import net.pt106.android.searchapps.ui.MainActivity;

/**
 * Injects one MainActivity. The builder binds the activity through seedInstance before
 * build().
 */
@Subcomponent
public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
  /**
   * This must be an abstract class to extend AndroidInjector.Builder; Dagger implements it.
   */
  @Subcomponent.Builder
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
}

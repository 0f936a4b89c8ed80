/*
 * Provides a SearchState from AppModule.provideDataHelper, which takes no arguments. get() calls
 * this class's provideDataHelper, which delegates to provideInstance for the module call and the
 * null check. Nothing is cached, so each get() repeats the module call.
 */
package net.pt106.android.searchapps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import net.pt106.android.searchapps.repository.model.SearchState;

public final class SearchStateFactory implements Factory<SearchState> {
  private final AppModule module;

  public SearchStateFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SearchState get() {
    return provideDataHelper(module);
  }

  public static SearchState provideDataHelper(AppModule module) {
    return provideInstance(module);
  }

  public static SearchStateFactory create(AppModule module) {
    return new SearchStateFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying the message.
   */
  public static SearchState provideInstance(AppModule module) {
    return Preconditions.checkNotNull(module.provideDataHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a Context by passing the MainApplication from its provider to AppModule.provideContext.
 * get() goes through the Provider overload, which calls applicationProvider.get() once per call
 * and forwards the result to the static method that makes the module call. Nothing is stored
 * between calls.
 */
package net.pt106.android.searchapps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.searchapps.MainApplication;

public final class ContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<MainApplication> applicationProvider;

  public ContextFactory(AppModule module,
      Provider<MainApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideContext(module, applicationProvider);
  }

  public static Context provideContext(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return provideContext(module, applicationProvider.get());
  }

  public static ContextFactory create(AppModule module,
      Provider<MainApplication> applicationProvider) {
    return new ContextFactory(module, applicationProvider);
  }

  /**
   * checkNotNull turns a null Context from the module into a NullPointerException carrying this
   * message.
   */
  public static Context provideContext(AppModule module, MainApplication application) {
    return Preconditions.checkNotNull(module.provideContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces a ContextUtil by resolving a Context and handing it to AppModule.provideUtil. get()
 * passes the stored provider to the Provider overload, which fetches the Context and defers to the
 * plain overload. No result is cached, so every get() asks the module for a fresh value.
 */
package net.pt106.android.searchapps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.searchapps.util.ContextUtil;

/**
 * Dagger factory for ContextUtil, which StoreApiFactory consumes under the name searchDatabase.
 */
public final class ContextUtilFactory implements Factory<ContextUtil> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextUtilFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContextUtil get() {
    return provideContextUtil(module, contextProvider);
  }

  public static ContextUtil provideContextUtil(AppModule module,
      Provider<Context> contextProvider) {
    return provideContextUtil(module, contextProvider.get());
  }

  public static ContextUtilFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new ContextUtilFactory(module, contextProvider);
  }

  /**
   * If provideUtil returns null, checkNotNull throws a NullPointerException with the message
   * instead of returning null.
   */
  public static ContextUtil provideContextUtil(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

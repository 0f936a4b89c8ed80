/*
 * Builds an AnalyticsTracker for Dagger by resolving a Context from its provider and passing it to
 * AppModule.provideAnalyticsUtil. get() hands the stored provider to the Provider overload, which
 * fetches the Context and calls the Context overload. Nothing is cached here, so every get()
 * resolves the Context and invokes the module again.
 */
package net.pt106.android.searchapps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.commonmodule.helper.AnalyticsTracker;

public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsTrackerFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provideAnalyticsTracker(module, contextProvider);
  }

  public static AnalyticsTracker provideAnalyticsTracker(AppModule module,
      Provider<Context> contextProvider) {
    return provideAnalyticsTracker(module, contextProvider.get());
  }

  public static AnalyticsTrackerFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsTrackerFactory(module, contextProvider);
  }

  /**
   * If the module returns null, checkNotNull throws a NullPointerException carrying the given
   * message instead of handing null to the graph.
   */
  public static AnalyticsTracker provideAnalyticsTracker(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideAnalyticsUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

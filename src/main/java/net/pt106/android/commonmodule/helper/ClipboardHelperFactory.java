/*
 * Dagger factory that builds a ClipboardHelper from a Context provider: get and the instance
 * provideInstance both delegate to the static provideInstance, and create only wraps the provider
 * in a new factory.
 */
package net.pt106.android.commonmodule.helper;

public final class ClipboardHelperFactory implements dagger.internal.Factory<ClipboardHelper> {
  private final javax.inject.Provider<android.content.Context> contextProvider;

  public ClipboardHelperFactory(javax.inject.Provider<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClipboardHelper get() {
    return provideInstance();
  }

  public ClipboardHelper provideInstance() {
    return provideInstance(contextProvider);
  }

  public static ClipboardHelper provideInstance(
      javax.inject.Provider<android.content.Context> contextProvider) {
    // Nothing is cached: each call asks the provider for a Context and returns a new helper.
    return new ClipboardHelper(contextProvider.get());
  }

  public static ClipboardHelperFactory create(javax.inject.Provider<android.content.Context> contextProvider) {
    return new ClipboardHelperFactory(contextProvider);
  }
}

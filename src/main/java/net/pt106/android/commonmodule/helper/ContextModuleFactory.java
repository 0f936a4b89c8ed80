package net.pt106.android.commonmodule.helper;

/**
 * Dagger factory that builds a new ClipboardHelper from the supplied Context each time it is
 * asked, with no caching.
 */
public final class ContextModuleFactory implements dagger.a.c {
  private final javax.a.a_2<android.content.Context> contextProvider;

  public ContextModuleFactory(javax.a.a_2<android.content.Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Object b() {
    return provideInstance();
  }

  public ClipboardHelper provideInstance() {
    return provideInstance(contextProvider);
  }

  /**
   * Static form so callers that already hold the Context provider can build without a factory
   * instance.
   */
  public static ClipboardHelper provideInstance(
      javax.a.a_2<android.content.Context> contextProvider) {
    // The Context is read from the provider at call time, not when the factory is built.
    return new ClipboardHelper(contextProvider.b());
  }

  public static ContextModuleFactory create(javax.a.a_2<android.content.Context> contextProvider) {
    return new ContextModuleFactory(contextProvider);
  }
}

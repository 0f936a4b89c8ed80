package net.pt106.android.commonmodule.ui.base;

import androidx.lifecycle.x;

/**
 * Sets BaseFragment's factory field directly, so that field must stay visible to this package.
 */
public final class ViewModelFactoryInjector {
  public static void injectFactory(
      BaseFragment instance, x.b_2 factory) {
    instance.factory = factory;
  }
}

package net.pt106.android.commonmodule.ui.base;

import androidx.lifecycle.ViewModelProvider;

/**
 * Sets CommonBaseFragment's viewModelFactory field directly, so that field must stay visible to this package.
 */
public final class ViewModelFactoryInjector {
  public static void setFactory(
      CommonBaseFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}

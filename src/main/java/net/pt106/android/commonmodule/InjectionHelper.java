package net.pt106.android.commonmodule;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setter used by injection: writes BaseApplication's dispatchingAndroidInjector directly, so
 * that field must stay visible to this package.
 */
public final class InjectionHelper {
  public static void inject(
      BaseApplication instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // This replaces any injector stored earlier, so a second call wins.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}

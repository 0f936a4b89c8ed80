package net.pt106.android.commonmodule.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.x;

import dagger.android.DispatchingAndroidInjector;

/**
 * Field setters used by injection. Each one writes a BaseActivity field directly, so those fields
 * must stay visible to this package.
 */
public final class BaseActivityMembersInjector {
  public static void injectFragmentInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(
      BaseActivity instance, x.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field named activityComponent holds an AnalyticsTracker; the name is kept as it stands.
   */
  public static void injectActivityComponent(
      BaseActivity instance, net.pt106.android.commonmodule.helper.AnalyticsTracker activityComponent) {
    instance.activityComponent = activityComponent;
  }
}

/*
 * Static setters that assign injected objects directly to a BaseActivity's fragmentInjector,
 * viewModelFactory and analyticsTracker fields. Those fields must stay visible to this package.
 * Nothing here checks for null values or for repeated calls.
 */
package net.pt106.android.commonmodule.ui.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class MembersInjectors {
  public static void setFragmentInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void setViewModelFactory(
      BaseActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void setAnalyticsTracker(
      BaseActivity instance, net.pt106.android.commonmodule.helper.AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}

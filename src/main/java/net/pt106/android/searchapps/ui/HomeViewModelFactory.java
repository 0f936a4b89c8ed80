/*
 * Builds a HomeViewModel on demand from two providers, one for AppPreferences and one for
 * NotificationHelper. create and the constructor only store the providers. Nothing is resolved
 * until get or provide runs, and that path goes through the static newInstance, so each call
 * builds a new view model from whatever the providers return at that moment.
 */
package net.pt106.android.searchapps.ui;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.pt106.android.searchapps.notification.NotificationHelper;
import net.pt106.android.searchapps.repository.preference.AppPreferences;

public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<AppPreferences> appRepository;

  private final Provider<NotificationHelper> notificationHelper;

  @Override
  public HomeViewModel get() {
    // get only forwards to provide, so both always produce the same kind of fresh instance.
    return provide();
  }

  public HomeViewModelFactory(
      Provider<AppPreferences> appRepository,
      Provider<NotificationHelper> notificationHelper) {
    this.appRepository = appRepository;
    this.notificationHelper = notificationHelper;
  }

  public HomeViewModel provide() {
    return newInstance(appRepository, notificationHelper);
  }

  public static HomeViewModel newInstance(
      Provider<AppPreferences> appRepository,
      Provider<NotificationHelper> notificationHelper) {
    // The constructor does not check for a null provider. A null one only fails here, when calling
    // get on it throws NullPointerException.
    return new HomeViewModel(
        appRepository.get(),
        notificationHelper.get());
  }

  public static HomeViewModelFactory create(
      Provider<AppPreferences> appRepository,
      Provider<NotificationHelper> notificationHelper) {
    return new HomeViewModelFactory(
        appRepository,
        notificationHelper);
  }
}

/*
 * Produces a NotificationHelper by passing a resolved Context to
 * AppModule.provideNotificationHelper. get() goes through the Provider overload, which resolves
 * the Context on each call and then calls the static method that invokes the module. Repeated
 * get() calls therefore repeat the module call.
 */
package net.pt106.android.searchapps.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import net.pt106.android.searchapps.notification.NotificationHelper;

public final class NotificationFactory implements Factory<NotificationHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public NotificationFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    return provideNotification(module, contextProvider);
  }

  public static NotificationHelper provideNotification(AppModule module,
      Provider<Context> contextProvider) {
    return provideNotification(module, contextProvider.get());
  }

  public static NotificationFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new NotificationFactory(module, contextProvider);
  }

  /**
   * The method is named provideNotification, but it calls the module's provideNotificationHelper.
   * If the module returns null, the check throws a NullPointerException with the message.
   */
  public static NotificationHelper provideNotification(AppModule module, Context context) {
    return Preconditions.checkNotNull(module.provideNotificationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

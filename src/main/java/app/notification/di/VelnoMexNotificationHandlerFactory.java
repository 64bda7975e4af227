/*
 * Builds a NotificationIntentFactory for the dependency graph. Each get() reads the Context and
 * NotificationDependencies providers and passes both to
 * NotificationModule.provideVelnoMexNotificationHandler. It returns the new object after handing
 * it to c.h.a.b.e.m.m.a.a.
 */
package app.notification.di;

import android.content.Context;

import app.ifttt.actions.NotificationIntentFactory;
import app.notification.payload.NotificationDependencies;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VelnoMexNotificationHandlerFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationDependencies> notificationModelProvider;

  /**
   * Unlike the parameterless factories in this package, this one needs providers, so it is
   * constructed with them rather than exposed as a shared instance.
   */
  public VelnoMexNotificationHandlerFactory(Provider<Context> contextProvider, Provider<NotificationDependencies> notificationModelProvider) {
    this.contextProvider = contextProvider;
    this.notificationModelProvider = notificationModelProvider;
  }

  @Override
  public Object get() {
    NotificationIntentFactory provideVelnoMexNotificationHandler = NotificationModule.provideVelnoMexNotificationHandler(contextProvider.get(), notificationModelProvider.get());
    c.h.a.b.e.m.m.a.a(provideVelnoMexNotificationHandler, "Cannot return null from a non-@Nullable @Provides method");
    return provideVelnoMexNotificationHandler;
  }
}

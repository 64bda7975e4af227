/*
 * Provides the notification sign-out step: each get() builds a new PnsUnregistrationTask over the
 * supplied NotificationRepository, typed as a SignOutSource.
 */
package app.notification.factory;

import app.notification.data.NotificationRepository;
import app.notification.rx.PnsUnregistrationTask;
import f0.a.a;
import g0.j.b.g;

public final class UnregisterFactory implements d0.b.b {

  public final a<NotificationRepository> notificationRepositoryProvider;

  public UnregisterFactory(a<NotificationRepository> notificationRepositoryProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public Object get() {
    NotificationRepository notificationRepository = notificationRepositoryProvider.get();
    g.d(notificationRepository, "notificationRepository");
    PnsUnregistrationTask unregisterTask = new PnsUnregistrationTask(notificationRepository);
    c.h.a.b.e.m.m.a.a(unregisterTask,
        "Cannot return null from a non-@Nullable @Provides method");
    return unregisterTask;
  }
}

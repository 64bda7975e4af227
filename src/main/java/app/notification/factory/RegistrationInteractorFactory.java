/*
 * Bundles the collaborators of the push registration stream into a NotificationDependencies. Each
 * get() takes one instance from each of the four providers. It passes them in constructor order:
 * token relay, user state reader, notification repository and schedulers provider.
 */
package app.notification.factory;

import app.notification.data.NotificationRepository;
import app.notification.rx.NotificationDependencies;
import app.relay.LatestStringRelay;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import f0.a.a;
import g0.j.b.g;

public final class RegistrationInteractorFactory implements d0.b.b {

  public final a<LatestStringRelay> fcmModelProvider;

  public final a<UserStateReader> userStateProvider;

  public final a<NotificationRepository> notificationRepositoryProvider;

  public final a<SchedulersProvider> schedulersProviderProvider;

  public RegistrationInteractorFactory(a<LatestStringRelay> fcmModelProvider,
      a<UserStateReader> userStateProvider,
      a<NotificationRepository> notificationRepositoryProvider,
      a<SchedulersProvider> schedulersProviderProvider) {
    this.fcmModelProvider = fcmModelProvider;
    this.userStateProvider = userStateProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  @Override
  public Object get() {
    LatestStringRelay fcmModel = fcmModelProvider.get();
    UserStateReader userStateProvider = this.userStateProvider.get();
    NotificationRepository notificationRepository = notificationRepositoryProvider.get();
    SchedulersProvider schedulersProvider = schedulersProviderProvider.get();
    g.d(fcmModel, "fcmModel");
    g.d(userStateProvider, "userStateProvider");
    g.d(notificationRepository, "notificationRepository");
    g.d(schedulersProvider, "schedulersProvider");
    // Of this holder, FcmTokenRegistrar reads only the notification repository, which it uses to
    // refresh the host, call register and save the returned id.
    NotificationDependencies dependencies = new NotificationDependencies(fcmModel,
        userStateProvider, notificationRepository, schedulersProvider);
    c.h.a.b.e.m.m.a.a(dependencies,
        "Cannot return null from a non-@Nullable @Provides method");
    return dependencies;
  }
}

/*
 * Immutable holder, built by RegistrationInteractorFactory, for the four collaborators of the push
 * registration stream. FcmTokenRegistrar reads its notificationRepository to run registration. The
 * other three fields are public for the code that builds the stream.
 */
package app.notification.rx;

import app.notification.data.NotificationRepository;
import app.relay.LatestStringRelay;
import app.scheduling.SchedulersProvider;
import app.userstate.UserStateReader;
import g0.j.b.g;

public final class NotificationDependencies {

  public final LatestStringRelay fcmModel;

  public final UserStateReader userStateProvider;

  public final NotificationRepository notificationRepository;

  public final SchedulersProvider schedulersProvider;

  public NotificationDependencies(LatestStringRelay fcmModel,
      UserStateReader userStateProvider,
      NotificationRepository notificationRepository,
      SchedulersProvider schedulersProvider) {
    g.d(fcmModel, "fcmModel");
    g.d(userStateProvider, "userStateProvider");
    g.d(notificationRepository, "notificationRepository");
    g.d(schedulersProvider, "schedulersProvider");
    this.fcmModel = fcmModel;
    this.userStateProvider = userStateProvider;
    this.notificationRepository = notificationRepository;
    this.schedulersProvider = schedulersProvider;
  }
}

/*
 * Undoes push registration at sign-out. It reads the id saved by RegistrationIdSaver and, when one
 * is usable, refreshes the host, sends the DELETE unregister call with that id and the app name,
 * then clears the notification preferences.
 */
package app.notification.rx;

import android.content.SharedPreferences;
import app.notification.data.ClearPreferencesAction;
import app.notification.data.NotificationRepository;
import app.notification.data.UnregistrationBody;
import app.userstate.SignOutSource;
import g0.j.b.g;

public final class PnsUnregistrationTask implements SignOutSource {

  public final NotificationRepository notificationRepository;

  public PnsUnregistrationTask(NotificationRepository notificationRepository) {
    g.d(notificationRepository, "notificationRepository");
    this.notificationRepository = notificationRepository;
  }

  @Override
  public io.reactivex.Completable signOut() {
    NotificationRepository notificationRepository = this.notificationRepository;
    SharedPreferences preferences = notificationRepository.preferences;
    String registrationId = null;
    // The lookup uses the key RegistrationIdSaver writes and passes null as the default.
    // registrationId takes the stored value only when the g0.p.g.b check on it is false.
    String storedRegistrationId = c.h.a.b.e.m.m.a.a(preferences, "NOTIFICATION_REGISTRATION_ID_KEY", null, 2);
    if (!g0.p.g.b((CharSequence) storedRegistrationId)) {
      registrationId = storedRegistrationId;
    }
    io.reactivex.Completable completable;
    // Unregister only when a registration id was stored; otherwise complete right away
    if (registrationId != null) {
      // andThen subscribes to unregister only after the host refresh completes.
      // ClearPreferencesAction runs only on completion, so a failed call keeps the stored id,
      // while a successful one removes every key in the file, not only the id.
      completable = notificationRepository.refreshHostUrl()
          .andThen(notificationRepository.notificationApi.unregister(
              new UnregistrationBody(registrationId, notificationRepository.buildConfig.getAppName())))
          .doOnComplete(new ClearPreferencesAction(notificationRepository));
      if (completable != null) {
        return completable;
      }
    }
    completable = e0.b.b0.e.a.b.d;
    g.a(completable, "Completable.complete()");
    return completable;
  }
}

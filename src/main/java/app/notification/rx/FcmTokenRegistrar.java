/*
 * Maps a Pair whose first component is the push token to a registration run for that token, which
 * ends with Unit whether the calls succeed or fail.
 */
package app.notification.rx;

import app.notification.data.NotificationRepository;
import app.notification.data.RegistrationBody;
import app.notification.data.RegistrationIdSaver;
import e0.b.a0.h;
import g0.j.b.g;
import kotlin.Pair;

public final class FcmTokenRegistrar<T, R> implements h {

  public final NotificationDependencies dependencies;

  public FcmTokenRegistrar(NotificationDependencies dependencies) {
    this.dependencies = dependencies;
  }

  @Override
  public Object apply(Object o) {
    // Only the first component, the token, is read here.
    Pair pair = (Pair) o;
    g.d(pair, "<name for destructuring parameter 0>");
    String fcmToken = (String) pair.component1();
    // The repository supplies the host refresh, the API, the brand and app name from buildConfig,
    // and the preferences where the returned id is saved.
    NotificationRepository notificationRepository = dependencies.notificationRepository;
    g.a(fcmToken, "fcmToken");
    // The body gets a null platform with mask 8, which RegistrationBody turns into "fcm".
    // onErrorReturnItem swallows a failure at any step, host refresh included, so a failed run
    // emits Unit like a successful one and saves no id.
    g.d(fcmToken, "pnsHandle");
    // Refresh the host URL, register the token and store the returned registration id
    return c.b.a.a.a.a(notificationRepository.refreshHostUrl()
        .andThen(notificationRepository.notificationApi.register(new RegistrationBody(fcmToken,
            notificationRepository.buildConfig.getBrand(), notificationRepository.buildConfig.getAppName(),
            null, 8)))
        .doOnSuccess(new RegistrationIdSaver(notificationRepository)),
        "clientConfiguration\n    …\n        .ignoreElement()")
        .toSingleDefault(kotlin.Unit.INSTANCE)
        .onErrorReturnItem(kotlin.Unit.INSTANCE);
  }
}

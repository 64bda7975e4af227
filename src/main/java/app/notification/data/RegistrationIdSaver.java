/*
 * Runs on each successful register response and saves its registration id in the repository's
 * preferences under NOTIFICATION_REGISTRATION_ID_KEY, the key PnsUnregistrationTask reads to
 * unregister.
 */
package app.notification.data;

import android.content.SharedPreferences;

public final class RegistrationIdSaver<T> implements e0.b.a0.e<DeviceRegistrationResponse> {

  public final NotificationRepository repository;

  public RegistrationIdSaver(NotificationRepository repository) {
    this.repository = repository;
  }

  @Override
  public void accept(DeviceRegistrationResponse registrationResponse) {
    SharedPreferences preferences = repository.preferences;
    String registrationId = registrationResponse.registrationId;
    c.h.a.b.e.m.m.a.b(preferences, "NOTIFICATION_REGISTRATION_ID_KEY", registrationId);
  }
}

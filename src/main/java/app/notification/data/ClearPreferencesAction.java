/*
 * Empties the repository's notification preferences when run, so the stored registration id goes
 * with them; PnsUnregistrationTask runs it only after an unregister call completes.
 */
package app.notification.data;

import android.content.SharedPreferences;
import g0.j.b.g;

public final class ClearPreferencesAction implements e0.b.a0.a {

  public final NotificationRepository repository;

  public ClearPreferencesAction(NotificationRepository repository) {
    this.repository = repository;
  }

  @Override
  public final void run() {
    SharedPreferences preferences = repository.preferences;
    g.d(preferences, "$this$clear");
    preferences.edit().clear().apply();
  }
}

/*
 * Holds the collaborators every notification call needs and sets the request host before each
 * call. refreshHostUrl reads the settings from the capability repository's cache, maps them to a
 * URL string and writes it into the BaseUrlInterceptor. Registration and unregistration chain
 * their API calls after it with andThen, so the host is written first. The preferences field is
 * the store that RegistrationIdSaver writes, PnsUnregistrationTask reads and
 * ClearPreferencesAction wipes.
 */
package app.notification.data;

import android.content.SharedPreferences;
import app.config.BuildConfig;
import app.network.BaseUrlInterceptor;
import app.remotecontrol.settings.SecondaryValueExtractor;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import io.reactivex.Single;
import g0.j.b.g;

public final class NotificationRepository {

  public final HcpDashboardCapabilityRepository repository;

  public final BaseUrlInterceptor hostSelectionInterceptor;

  public final NotificationApi notificationApi;

  public final SharedPreferences preferences;

  public final BuildConfig buildConfig;

  public NotificationRepository(HcpDashboardCapabilityRepository hcpDashboardCapabilityRepository,
      BaseUrlInterceptor hostSelectionInterceptor, NotificationApi notificationApi,
      SharedPreferences sharedPreferences,
      BuildConfig buildConfig) {
    g.d(hcpDashboardCapabilityRepository, "hcpDashboardCapabilityRepository");
    g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g.d(notificationApi, "notificationApi");
    g.d(sharedPreferences, "sharedPreferences");
    g.d(buildConfig, "buildConfig");
    this.repository = hcpDashboardCapabilityRepository;
    this.hostSelectionInterceptor = hostSelectionInterceptor;
    this.notificationApi = notificationApi;
    this.preferences = sharedPreferences;
    this.buildConfig = buildConfig;
  }

  // Points the host selection interceptor at the notification API URL from the settings
  public final io.reactivex.Completable refreshHostUrl() {
    // getSettings() is called right away, but the mapping and the baseUrl write below run only
    // once the returned Completable is subscribed.
    Single settings = repository.settingsCache.getSettings().map(SecondaryValueExtractor.instance);
    g.a(settings, "settingsCache.settings\n …linicNotificationApiUrl }");
    Single urlUpdate = settings.doOnSuccess(new e0.b.a0.e<String>() {
      @Override
      public void accept(String s) {
        hostSelectionInterceptor.baseUrl = s;
      }
    });
    // ignoreElement drops the URL, so callers learn only whether the update finished or failed;
    // with andThen, a failed settings lookup stops the API call that follows.
    io.reactivex.Completable completable = urlUpdate.ignoreElement();
    g.a(completable, "hcpDashboardCapabilityRe…         .ignoreElement()");
    return completable;
  }
}

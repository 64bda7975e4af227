/*
 * Assembles a NotificationRepository from five providers and a private preferences file. Each
 * get() takes one instance from every provider, opens the notifications SharedPreferences file and
 * passes everything to the repository constructor. That file holds the saved registration id, so
 * its name links registration to sign-out.
 */
package app.notification.factory;

import android.content.Context;
import android.content.SharedPreferences;
import app.config.BuildConfig;
import app.network.BaseUrlInterceptor;
import app.notification.data.NotificationApi;
import app.notification.data.NotificationRepository;
import com.ixtatix.ccs.remotecontrol.repository.HcpDashboardCapabilityRepository;
import f0.a.a;
import g0.j.b.g;

public final class NotificationRepositoryFactory implements d0.b.b {

  public final a<HcpDashboardCapabilityRepository> hcpRepositoryProvider;

  public final a<BaseUrlInterceptor> hostSelectionInterceptorProvider;

  public final a<NotificationApi> notificationApiProvider;

  public final a<Context> contextProvider;

  public final a<BuildConfig> buildConfigProvider;

  public NotificationRepositoryFactory(a<HcpDashboardCapabilityRepository> hcpRepositoryProvider,
      a<BaseUrlInterceptor> hostSelectionInterceptorProvider,
      a<NotificationApi> notificationApiProvider,
      a<Context> contextProvider,
      a<BuildConfig> buildConfigProvider) {
    this.hcpRepositoryProvider = hcpRepositoryProvider;
    this.hostSelectionInterceptorProvider = hostSelectionInterceptorProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.contextProvider = contextProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public Object get() {
    HcpDashboardCapabilityRepository hcpRepository = hcpRepositoryProvider.get();
    BaseUrlInterceptor hostSelectionInterceptor = hostSelectionInterceptorProvider.get();
    NotificationApi notificationApi = notificationApiProvider.get();
    Context context = contextProvider.get();
    BuildConfig buildConfig = buildConfigProvider.get();
    g.d(hcpRepository, "hcpDashboardCapabilityRepository");
    g.d(hostSelectionInterceptor, "hostSelectionInterceptor");
    g.d(notificationApi, "notificationApi");
    g.d(context, "context");
    g.d(buildConfig, "buildConfig");
    // Android returns one SharedPreferences object per file name within a process, so repositories
    // from separate get() calls share the same stored id. MODE_PRIVATE limits the file to this
    // app. Renaming the file would lose an id stored under the old name, and sign-out would then
    // skip the unregister call for that device.
    SharedPreferences sharedPreferences = context.getSharedPreferences(
        "VELNOMEX_NOTIFICATIONS_SHARED_PREFERENCE",
        Context.MODE_PRIVATE);
    g.a(sharedPreferences,
        "context.getSharedPrefere…CE, Context.MODE_PRIVATE)");
    NotificationRepository notificationRepository = new NotificationRepository(hcpRepository,
        hostSelectionInterceptor, notificationApi, sharedPreferences, buildConfig);
    c.h.a.b.e.m.m.a.a(notificationRepository,
        "Cannot return null from a non-@Nullable @Provides method");
    return notificationRepository;
  }
}

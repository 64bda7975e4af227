package app.notification.factory;

import app.notification.data.NotificationApi;
import com.google.gson.Gson;
import f0.a.a;
import g0.j.b.g;
import j0.a0;
import java.util.List;
import m0.o;
import m0.q;

/**
 * Builds the Retrofit service for the notification endpoints using the injected client and Gson.
 */
public final class NotificationApiFactory implements d0.b.b {

  public final a<a0> okHttpClientProvider;

  public final a<Gson> gsonProvider;

  public NotificationApiFactory(a<a0> okHttpClientProvider, a<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    a0 okHttpClient = okHttpClientProvider.get();
    Gson gson = gsonProvider.get();
    g.d(okHttpClient, "okHttpClient");
    g.d(gson, "gson");
    o.b builder = new o.b();
    builder.a(okHttpClient);
    // NotificationApi paths start with "/", so under Retrofit rules they replace any path here.
    // Only the scheme and host of this URL take part in resolution.
    builder.a("https://thishosturlmustbereplaced/");
    m0.r.a.g callAdapterFactory = m0.r.a.g.a();
    List<m0.c_2.a> callAdapterFactories = builder.e;
    q.a(callAdapterFactory, "factory == null");
    callAdapterFactories.add(callAdapterFactory);
    m0.s.a.a gsonConverterFactory = m0.s.a.a.a(gson);
    List<m0.e.a> converterFactories = builder.d;
    q.a(gsonConverterFactory, "factory == null");
    converterFactories.add(gsonConverterFactory);
    // The service class must be an interface, which NotificationApi is.
    Object notificationApiObject = builder.a()
        .a(NotificationApi.class);
    g.a(notificationApiObject,
        "Retrofit.Builder()\n     …ificationApi::class.java)");
    NotificationApi notificationApi = (NotificationApi) notificationApiObject;
    c.h.a.b.e.m.m.a.a(notificationApi,
        "Cannot return null from a non-@Nullable @Provides method");
    return notificationApi;
  }
}

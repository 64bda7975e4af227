/*
 * Builds the NotificationApi implementation on top of the supplied OkHttpClient and Gson. Each
 * get() creates a new Retrofit instance. It adds the RxJava 2 call adapter so the interface
 * methods can return Completable and Single, and the Gson converter so bodies map through their
 * @SerializedName fields.
 */
package app.notification.factory;

import app.notification.data.NotificationApi;
import com.google.gson.Gson;
import f0.a.a;
import g0.j.b.g;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NotificationApiFactory implements d0.b.b {

  public final a<OkHttpClient> okHttpClientProvider;

  public final a<Gson> gsonProvider;

  public NotificationApiFactory(a<OkHttpClient> okHttpClientProvider, a<Gson> gsonProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    OkHttpClient okHttpClient = okHttpClientProvider.get();
    Gson gson = gsonProvider.get();
    g.d(okHttpClient, "okHttpClient");
    g.d(gson, "gson");
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(okHttpClient);
    // Retrofit needs a base URL that ends in a slash. The interface paths start with a slash, so
    // they resolve against this host's root, and Retrofit builds each request with this host
    // before the client's interceptors see it.
    builder.baseUrl("https://thishosturlmustbereplaced/");
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.addConverterFactory(GsonConverterFactory.create(gson));
    Object notificationApiObject = builder.build()
        .create(NotificationApi.class);
    g.a(notificationApiObject,
        "Retrofit.Builder()\n     …ificationApi::class.java)");
    NotificationApi notificationApi = (NotificationApi) notificationApiObject;
    c.h.a.b.e.m.m.a.a(notificationApi,
        "Cannot return null from a non-@Nullable @Provides method");
    return notificationApi;
  }
}

/*
 * Builds an EventApi client from a SettingsResponse. apply first stores parameters derived from
 * the settings, and the settings' geolocation, on the shared EventApiRepository. It then creates
 * an OkHttp client with interceptors added in order: the repository's connectivity interceptor,
 * each of its debug interceptors, and a GzipRequestInterceptor when the parameters accept gzip.
 * Retrofit gets that client, RxJava2 call adapters, a Gson converter and the parameters' base URL.
 * EventBodyMapper later reads the stored parameters from the repository, so this must run first.
 */
package app.event.api;

import app.settings.SettingsResponse;
import app.ui.helpers.Helpers;

import com.ixtatix.godzilla.api.EventApiRepository;

import e0.b.a0.h;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.Iterator;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the event API client from the settings response. */
public final class EventApiFactory<T, R> implements h<T, R> {
  /**
   * Shared repository that apply both reads interceptors from and writes settings parameters into.
   */
  public final EventApiRepository repository;

  @Override public Object apply(Object obj) {
    SettingsResponse settings = (SettingsResponse)obj;
    g0.j.b.g.d(settings, "it");
    EventApiRepository eventApiRepository = repository;
    if (eventApiRepository == null) throw null;
    StringBuilder builder = Helpers.newBuilderFromString("createEventApi() eventApiEndpoint=");
    builder.append(settings.eventApiEndpoint);
    String message = builder.toString();
    g0.j.b.g.d(message, "message");
    EventApiRepository.SettingsApiParameters settingsApiParameters = new EventApiRepository.SettingsApiParameters(settings);
    // If this assignment is skipped, EventBodyMapper finds no parameters and throws a
    // NullPointerException.
    eventApiRepository.settingsParameters = settingsApiParameters;
    eventApiRepository.settingsStore = settings.geolocation;
    Retrofit.Builder builder2 = new Retrofit.Builder();
    OkHttpClient.Builder builder3 = new OkHttpClient.Builder();
    builder3.addInterceptor(eventApiRepository.connectivityInterceptor);
    Iterator<Interceptor> iterator = eventApiRepository.debugInterceptors.interceptors.iterator();
    while (iterator.hasNext()) {
      builder3.addInterceptor(iterator.next());
    }
    // Gzip is chosen per settings response, and because it is added last it is the last of these
    // interceptors to see each request.
    if (settingsApiParameters.isGzipAccepted) {
      GzipRequestInterceptor interceptor = new GzipRequestInterceptor();
      builder3.addInterceptor(interceptor);
    }
    OkHttpClient apiHttpClient = builder3.build();
    builder2.client(apiHttpClient);
    builder2.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder2.addConverterFactory(GsonConverterFactory.create());
    String baseUrl = settingsApiParameters.baseUrl;
    builder2.baseUrl(baseUrl);
    Retrofit retrofit = builder2.build();
    Class<?> cls = EventApi.class;
    Object api = retrofit.create(cls);
    String str = "Retrofit.Builder()\n     \u2026ate(EventApi::class.java)";
    g0.j.b.g.a(api, str);
    return (EventApi)api;
  }
  public EventApiFactory(EventApiRepository repository) {
    super();
    this.repository = repository;
  }
}

package app.event.api;

import app.settings.SettingsResponse;
import app.ui.helpers.Helpers;

import com.ixtatix.godzilla.api.EventApiRepository;

import e0.b.a0.h;

import j0.a0;
import j0.x;

import java.util.Iterator;
import java.util.List;

import m0.o;
import m0.q;

/** Builds the event API client from the settings response. */
public final class EventApiFactory<T, R> implements h<T, R> {
  public final EventApiRepository repository;

  /**
   * Writes the settings parameters and settings store onto the repository, then builds the client
   * for the settings base URL. EventBodyMapper reads those parameters later, so this must run
   * before it.
   */
  @Override public Object apply(Object obj) {
    SettingsResponse settings = (SettingsResponse)obj;
    g0.j.b.g.d(settings, "it");
    EventApiRepository eventApiRepository = repository;
    // A null repository fails here with NullPointerException, before any repository state is
    // written.
    if (eventApiRepository == null) throw null;
    StringBuilder builder = Helpers.newBuilderFromString("createEventApi() eventApiEndpoint=");
    builder.append(settings.eventApiEndpoint);
    String message = builder.toString();
    g0.j.b.g.d(message, "message");
    EventApiRepository.SettingsApiParameters settingsApiParameters = new EventApiRepository.SettingsApiParameters(settings);
    eventApiRepository.settingsParameters = settingsApiParameters;
    eventApiRepository.settingsStore = settings.geolocation;
    o.b builder2 = new o.b();
    a0.a builder3 = new a0.a();
    // Interceptors go in this order: connectivity first, then each debug interceptor, and the gzip
    // one last.
    builder3.a(eventApiRepository.connectivityInterceptor);
    Iterator<x> iterator = eventApiRepository.debugInterceptors.interceptors.iterator();
    while (iterator.hasNext()) {
      builder3.a(iterator.next());
    }
    // Compression is added only when the settings accept gzip.
    if (settingsApiParameters.isGzipAccepted) {
      GzipRequestInterceptor interceptor = new GzipRequestInterceptor();
      builder3.a(interceptor);
    }
    a0 apiHttpClient = new a0(builder3);
    builder2.a(apiHttpClient);
    m0.r.a.g factory = m0.r.a.g.a();
    List<m0.c_2.a> factories = builder2.e;
    q.a(factory, "factory == null");
    factories.add(factory);
    builder2.a(m0.s.a.a.a());
    String baseUrl = settingsApiParameters.baseUrl;
    builder2.a(baseUrl);
    o retrofit = builder2.a();
    Class<?> cls = EventApi.class;
    Object api = retrofit.a(cls);
    String str = "Retrofit.Builder()\n     \u2026ate(EventApi::class.java)";
    g0.j.b.g.a(api, str);
    return (EventApi)api;
  }
  public EventApiFactory(EventApiRepository repository) {
    super();
    this.repository = repository;
  }
}

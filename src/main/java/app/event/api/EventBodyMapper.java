/*
 * Sends a batch of events as one POST through a given EventApi. apply takes the endpoint and
 * headers that EventApiFactory left on the shared EventApiRepository. It turns each event into
 * text with a transform built on that repository, then assembles the entries into one array
 * string. It encodes that string with the media type's charset and returns the Completable from
 * postEvents.
 */
package app.event.api;

import com.ixtatix.godzilla.api.EventApiRepository;
import com.ixtatix.godzilla.api.EventApiRepositoryMakeBodyFromEventsJsonString1;

import e0.b.a0.h;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;

/** Sends the given events through the event API as one JSON array. */
public final class EventBodyMapper<T, R> implements h {
  public final EventApiRepository repository;

  public final List events;

  @Override public Object apply(Object obj) {
    EventApi eventApi = (EventApi)obj;
    g0.j.b.g.d(eventApi, "eventApi");
    EventApiRepository eventApiRepository = repository;
    EventApiRepository.SettingsApiParameters settingsApiParameters = eventApiRepository.settingsParameters;
    // The parameters are set only by EventApiFactory.apply; if it has not run, this branch ends in
    // a NullPointerException from throw null.
    if (settingsApiParameters == null) {
      String message = "settingsApiParameters";
      g0.j.b.g.b(message);
      throw null;
    }
    String endpoint = settingsApiParameters.endpoint;
    Map<String, String> headers = settingsApiParameters.headers;
    List list = events;
    EventApiRepositoryMakeBodyFromEventsJsonString1 transform = new EventApiRepositoryMakeBodyFromEventsJsonString1(eventApiRepository);
    // The separator closes one entry's quote and brace and opens the next entry's Body key.
    String separator = "\"}, {\"Body\" : \"";
    int defaultsMask = 24;
    // Every event becomes {"Body" : "..."}; the entries are comma separated.
    String jsonString = g0.f.d.a(list, separator, "{\"Body\" : \"", "\"}", 0, null, transform, defaultsMask);
    StringBuilder builder = new StringBuilder();
    builder.append("[");
    builder.append(jsonString);
    String closingBracket = "]";
    builder.append(closingBracket);
    String body = builder.toString();
    String contentType = "application/vnd.microsoft.servicebus.json";
    MediaType mediaType = MediaType.parse(contentType);
    g0.j.b.g.c(body, "$this$toRequestBody");
    Charset charset = g0.p.a.a;
    // MediaType.parse returns null for text it cannot parse; the body is then sent with no media
    // type and the default charset.
    if (mediaType != null) {
      charset = mediaType.charset((Charset)null);
      if (charset == null) {
        // No charset in the media type: fall back to the default and say so.
        charset = g0.p.a.a;
        mediaType = MediaType.parse(mediaType + "; charset=utf-8");
      }
    }
    byte[] bytes = body.getBytes(charset);
    g0.j.b.g.b(bytes, "(this as java.lang.String).getBytes(charset)");
    // Retrofit's RxJava2 Completable is cold, so nothing is sent until the caller subscribes to
    // the returned value.
    return eventApi.postEvents(endpoint, headers, RequestBody.create(bytes, mediaType, 0, bytes.length));
  }
  public EventBodyMapper(EventApiRepository repository, List events) {
    super();
    this.repository = repository;
    this.events = events;
  }
}

/*
 * Declares one POST whose target URL, headers and body are all passed per call, returning a
 * Completable.
 */
package app.event.api;

import okhttp3.RequestBody;

import java.util.Map;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface EventApi {
  @POST
  io.reactivex.Completable postEvents(@Url String endpoint, @HeaderMap Map<String, String> headers, @retrofit2.http.Body RequestBody body);
}

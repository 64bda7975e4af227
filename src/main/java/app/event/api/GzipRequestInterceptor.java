/*
 * Rebuilds each request that has a body with its same method and a GzipRequestBody wrapping that
 * body, and hands the request on through chain.proceed.
 */
package app.event.api;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

/** Replaces a request's body with a compressed copy; requests without a body pass unchanged. */
public final class GzipRequestInterceptor implements Interceptor {
  @Override public Response intercept(Interceptor.Chain chain) throws IOException {
    g0.j.b.g.d(chain, "chain");
    Request request = chain.request();
    RequestBody body = request.body();
    Request newRequest;
    if (body != null) {
      Request.Builder newRequestBuilder = request.newBuilder();
      // Keeps the original method name and swaps only the body; URL and headers come along from
      // newBuilder.
      newRequestBuilder.method(request.method(), new GzipRequestBody(body));
      newRequest = newRequestBuilder.build();
      return chain.proceed(newRequest);
    }
    newRequest = request;
    return chain.proceed(newRequest);
  }
}

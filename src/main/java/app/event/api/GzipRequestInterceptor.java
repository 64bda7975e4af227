package app.event.api;

import j0.b0;
import j0.d0_2;
import j0.e0_2;
import j0.x;

import java.io.IOException;

/** Replaces a request's body with a compressed copy; requests without a body pass unchanged. */
public final class GzipRequestInterceptor implements x {
  @Override public e0_2 a(x.a chain) throws IOException {
    g0.j.b.g.d(chain, "chain");
    b0 request = chain.a();
    d0_2 body = request.e_2;
    b0 newRequest;
    // Only requests that carry a body are rewritten. A bodiless request goes on unchanged, so
    // GzipRequestBody never wraps a null delegate.
    if (body != null) {
      b0.a newRequestBuilder = new b0.a(request);
      newRequestBuilder.a(request.c_4, new GzipRequestBody(body));
      newRequest = newRequestBuilder.a();
      return chain.a(newRequest);
    }
    newRequest = request;
    return chain.a(newRequest);
  }
}

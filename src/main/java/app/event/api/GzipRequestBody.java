/*
 * Wraps another RequestBody so its bytes pass through an Okio GzipSink before reaching the real
 * sink, while contentType still reports the wrapped body's type.
 */
package app.event.api;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

/** Writes the wrapped body through a compressing sink, keeping its content type. */
public final class GzipRequestBody extends RequestBody {
  public final RequestBody delegate;

  @Override public MediaType contentType() {
    return delegate.contentType();
  }

  /**
   * contentLength is not overridden, so OkHttp's default of -1 applies and the compressed size
   * stays unknown up front.
   */
  @Override public void writeTo(BufferedSink sink) throws IOException {
    g0.j.b.g.d(sink, "sink");
    BufferedSink bufferedSink = Okio.buffer(new GzipSink(sink));
    try {
      delegate.writeTo(bufferedSink);
    } catch (Throwable throwable) {
      try {
        throw throwable;
      } finally {
        e0.b.b0.i.b.a(bufferedSink, throwable);
      }
    }
    e0.b.b0.i.b.a((Closeable)bufferedSink, (Throwable)null);
  }
  public GzipRequestBody(RequestBody delegate) {
    super();
    this.delegate = delegate;
  }
}

package app.event.api;

import j0.d0_2;
import j0.y;

import java.io.Closeable;
import java.io.IOException;

import k0.h;
import k0.n;

/** Writes the wrapped body through a compressing sink, keeping its content type. */
public final class GzipRequestBody extends d0_2 {
  public final d0_2 delegate;

  /**
   * Reports the delegate's content type unchanged; only the bytes written to the sink differ.
   */
  @Override public y b() {
    return delegate.b();
  }

  @Override public void a(h sink) throws IOException {
    g0.j.b.g.d(sink, "sink");
    h bufferedSink = e0.b.b0.i.b.a(new n(sink));
    // A failure in the delegate is rethrown after the same finishing call the success path makes.
    // That call receives the thrown error instead of null.
    try {
      delegate.a(bufferedSink);
    } catch (Throwable throwable) {
      try {
        throw throwable;
      } finally {
        e0.b.b0.i.b.a(bufferedSink, throwable);
      }
    }
    e0.b.b0.i.b.a((Closeable)bufferedSink, (Throwable)null);
  }
  public GzipRequestBody(d0_2 delegate) {
    super();
    this.delegate = delegate;
  }
}

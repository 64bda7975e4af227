/*
 * Maps any Boolean signal to the Single held in source and ignores the value; NetworkWaiter uses
 * it to start the wrapped task once it is connected.
 */
package app.network.gate;

import e0.b.a0.h;
import io.reactivex.Single;

import g0.j.b.g;

public final class ResumeWithSource<T, R> implements h {
  public final Single source;

  public ResumeWithSource(Single source) {
    this.source = source;
  }

  @Override
  public Object apply(Object o) {
    Boolean it = (Boolean) o;
    g.d(it, "it");
    return source;
  }
}

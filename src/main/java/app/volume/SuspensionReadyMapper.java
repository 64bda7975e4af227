/*
 * Rx mapping function that returns true only for SuspensionMode.READY. VolumeControlPresenter uses
 * the shared INSTANCE to turn per-side suspension modes into enabled flags.
 */
package app.volume;

import com.ixtatix.remotecontrol.domain.models.SuspensionMode;

import e0.b.a0.h;

import g0.j.b.g;

public final class SuspensionReadyMapper<T, R> implements h<T, R> {
  public static final SuspensionReadyMapper INSTANCE = new SuspensionReadyMapper<>();

  @Override
  public Object apply(Object o) {
    SuspensionMode it = (SuspensionMode) o;
    g.d(it, "it");
    return it == SuspensionMode.READY;
  }
}

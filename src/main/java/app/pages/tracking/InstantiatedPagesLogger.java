/*
 * Singleton action with no state; its run() passes a fixed completion message and the string
 * "verbose" to g.d.
 */
package app.pages.tracking;

import e0.b.a0.a;

import g0.j.b.g;

public final class InstantiatedPagesLogger implements a {
  public static final InstantiatedPagesLogger INSTANCE = new InstantiatedPagesLogger();

  @Override
  public final void run() {
    g.d("instantiatedPagesCompletable() completed", "verbose");
  }
}

/*
 * Returns a new DialogHolder on each get(), so the single shared INSTANCE can be reused while
 * every caller still receives its own holder.
 */
package app.datalocation.factory2;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

public final class SingletonItemFactory implements Factory {
  public static final SingletonItemFactory INSTANCE = new SingletonItemFactory();

  @Override
  public Object get() {
    DialogHolder dialogHolder = new DialogHolder();
    c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
    return dialogHolder;
  }
}

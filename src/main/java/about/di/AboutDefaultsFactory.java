/*
 * One stateless INSTANCE is shared, yet each get() returns a new DialogHolder from
 * AboutModule.provideDefaults, because that method takes no dependencies.
 */
package about.di;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

public final class AboutDefaultsFactory implements Factory<DialogHolder> {
  public static final AboutDefaultsFactory INSTANCE = new AboutDefaultsFactory();

  @Override
  public DialogHolder get() {
    DialogHolder holder = AboutModule.provideDefaults();
    c.h.a.b.e.m.m.a.a(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

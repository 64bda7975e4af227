package settings.di;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

/**
 * One stateless INSTANCE is shared, while each get() returns a new DialogHolder from
 * SettingsModule.provideUtility, which needs no dependencies.
 */
public final class SettingsUtilityFactory implements Factory<DialogHolder> {
  public static final SettingsUtilityFactory INSTANCE = new SettingsUtilityFactory();

  @Override
  public DialogHolder get() {
    DialogHolder holder = SettingsModule.provideUtility();
    c.h.a.b.e.m.m.a.a(holder, "Cannot return null from a non-@Nullable @Provides method");
    return holder;
  }
}

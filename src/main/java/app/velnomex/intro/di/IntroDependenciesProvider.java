/*
 * Hands out DialogHolders from IntroModule.provideDialogHolder through the shared INSTANCE. Since
 * that method builds a new holder, each get call returns a fresh one.
 */
package app.velnomex.intro.di;

import app.common.view.DialogHolder;

import d0.b.b;

public final class IntroDependenciesProvider implements b<DialogHolder> {
  public static final IntroDependenciesProvider INSTANCE = new IntroDependenciesProvider();

  @Override
  public DialogHolder get() {
    DialogHolder dialogHolder = IntroModule.provideDialogHolder();
    c.h.a.b.e.m.m.a.a(dialogHolder,
        "Cannot return null from a non-@Nullable @Provides method");
    return dialogHolder;
  }
}

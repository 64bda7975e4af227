/*
 * Returns a new DialogHolder on each get call through the shared INSTANCE, which keeps no state of
 * its own.
 */
package app.velnomex.disconnect.di;

import app.common.view.DialogHolder;

import d0.b.b;

public final class DisconnectDialogHolderFactory implements b<DialogHolder> {
  public static final DisconnectDialogHolderFactory INSTANCE = new DisconnectDialogHolderFactory();

  @Override
  public DialogHolder get() {
    DialogHolder dialogHolder = new DialogHolder();
    c.h.a.b.e.m.m.a.a(dialogHolder,
        "Cannot return null from a non-@Nullable @Provides method");
    return dialogHolder;
  }
}

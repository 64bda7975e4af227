/*
 * Stateless Dagger factory that supplies a DialogHolder by calling
 * ConfirmationModule.provideDataMapper, so each get call yields a fresh holder; the shared
 * INSTANCE works because the class has no fields.
 */
package app.linking.confirmation.di;

import app.common.view.DialogHolder;
import dagger.internal.Factory;

public final class ConfirmationDataMapperFactory implements Factory<DialogHolder> {
  public static final ConfirmationDataMapperFactory INSTANCE = new ConfirmationDataMapperFactory();

  @Override
  public DialogHolder get() {
    DialogHolder dialogHolder = ConfirmationModule.provideDataMapper();
    c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
    return dialogHolder;
  }
}

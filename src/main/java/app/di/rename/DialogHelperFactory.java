/*
 * Supplies a DialogHolder through RenameModule.provideDialogHelper, which creates a new one per
 * get(); with no inputs, the factory is a single shared INSTANCE.
 */
package app.di.rename;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

public final class DialogHelperFactory implements Factory {
    public static final DialogHelperFactory INSTANCE = new DialogHelperFactory();

    @Override
    public Object get() {
        DialogHolder dialogHolder = RenameModule.provideDialogHelper();
        c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }
}

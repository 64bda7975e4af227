/*
 * Dagger factory for the dialog holder: each get() builds a new DialogHolder through
 * HearingAidModule and passes it, with the null-return message, to a.a before returning it.
 */
package app.hearingaid.injection;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

public final class DialogManagerFactory implements Factory {
    public static final DialogManagerFactory INSTANCE = new DialogManagerFactory();

    @Override
    public Object get() {
        DialogHolder dialogHolder = HearingAidModule.provideDialogManager();
        c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }
}

/*
 * Stateless Dagger factory for the intro screen's DialogHolder. One shared INSTANCE is enough
 * because get() needs no inputs and asks IftttIntroModule for a fresh holder on every call.
 */
package app.ifttt.loader.di;

import app.common.view.DialogHolder;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

public final class IntroDialogManagerFactory implements Factory<DialogHolder> {
    public static final IntroDialogManagerFactory INSTANCE = new IntroDialogManagerFactory();

    @Override
    public DialogHolder get() {
        DialogHolder dialogHolder = IftttIntroModule.provideDialogManager();
        CommonHelpers.checkNotNull(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }
}

/*
 * Creates a new DialogHolder on each get() call through ProgramVolumeModule.createDialogManager.
 * Because that method takes no inputs, this class has no fields and is shared through the static
 * INSTANCE.
 */
package app.factories;

import app.common.view.DialogHolder;

public final class DialogManagerFactory implements d0.b.b {
    public static final DialogManagerFactory INSTANCE = new DialogManagerFactory();

    @Override
    public Object get() {
        DialogHolder createDialogManager = ProgramVolumeModule.createDialogManager();
        c.h.a.b.e.m.m.a.a(createDialogManager, "Cannot return null from a non-@Nullable @Provides method");
        return createDialogManager;
    }
}

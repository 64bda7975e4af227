/*
 * Dagger factory that hands out a new DialogHolder on each get() call, built by
 * FitnessLoaderModule.provideDialogManager.
 */
package fitness.loader.wiring;

import app.common.view.DialogHolder;
import app.util.helpers.CommonHelpers;

import dagger.internal.Factory;

public final class DialogManagerFactory implements Factory {
    public static final DialogManagerFactory INSTANCE = new DialogManagerFactory();

    @Override
    public Object get() {
        DialogHolder provideDialogManager = FitnessLoaderModule.provideDialogManager();
        // Fails with this message if the module ever returns null.
        CommonHelpers.requireNonNullWithMessage(provideDialogManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideDialogManager;
    }
}

/*
 * Dagger factory that creates a new DialogHolder on every get; the factory caches nothing, so each
 * call yields a distinct holder. One stateless INSTANCE serves all uses.
 */
package linking.onboarding.loader.di;

import app.common.view.DialogHolder;
import dagger.internal.Factory;

public final class ConfigFactory implements Factory<DialogHolder> {

    @Override
    public DialogHolder get() {
        DialogHolder dialogHolder = new DialogHolder();
        c.h.a.b.e.m.m.a.a(dialogHolder, "Cannot return null from a non-@Nullable @Provides method");
        return dialogHolder;
    }

    public static final ConfigFactory INSTANCE = new ConfigFactory();
}

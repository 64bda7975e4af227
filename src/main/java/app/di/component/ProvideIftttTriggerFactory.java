/*
 * Wraps the IftttTriggerModel from its stored source in a new IftttTriggerRegistrar, built here
 * directly rather than through a module method. The model is first passed to g0.j.b.g.d under its
 * name, and each get() yields a separate registrar.
 */
package app.di.component;

import app.ifttt.IftttTriggerModel;
import app.ifttt.IftttTriggerRegistrar;

public final class ProvideIftttTriggerFactory implements d0.b.b {
    public final f0.a.a<IftttTriggerModel> provider;

    public ProvideIftttTriggerFactory(final f0.a.a<IftttTriggerModel> iftttTriggerModelProvider) {
        provider = iftttTriggerModelProvider;
    }

    @Override
    public Object get() {
        final var iftttTriggerModel = provider.get();
        g0.j.b.g.d(iftttTriggerModel, "iftttTriggerModel");
        final IftttTriggerRegistrar iftttTriggerRegistrar = new IftttTriggerRegistrar(iftttTriggerModel);
        c.h.a.b.e.m.m.a.a(iftttTriggerRegistrar, "Cannot return null from a non-@Nullable @Provides method");
        return iftttTriggerRegistrar;
    }
}

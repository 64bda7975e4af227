/*
 * A stateless Dagger factory shared through its static instance. Each get returns a new
 * DialogHolder from WelraFenModule.createDefaultModel, after passing it through c.h.a.b.e.m.m.a.a
 * with the non-null @Provides message.
 */
package app.welrafen.di2;

import app.common.view.DialogHolder;

import dagger.internal.Factory;

public final class DefaultModelFactory implements Factory {
    public static final DefaultModelFactory instance = new DefaultModelFactory();

    @Override
    public Object get() {
        DialogHolder createDefaultModel = WelraFenModule.createDefaultModel();
        c.h.a.b.e.m.m.a.a(createDefaultModel, "Cannot return null from a non-@Nullable @Provides method");
        return createDefaultModel;
    }
}

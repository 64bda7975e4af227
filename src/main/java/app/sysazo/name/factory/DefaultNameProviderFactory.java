/*
 * Factory whose get() reads a Context from the stored provider and builds a new
 * DefaultNameProvider from it on every call, passing the result to
 * CommonHelpers.checkNotNullMessage before returning it.
 */
package app.sysazo.name.factory;

import android.content.Context;

import app.sysazo.name.DefaultNameProvider;
import app.util.helpers.CommonHelpers;

import d0.b.b;

import g0.j.b.g;

public final class DefaultNameProviderFactory implements b<DefaultNameProvider> {

    public DefaultNameProviderFactory(f0.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DefaultNameProvider get() {
        Context context = this.contextProvider.get();
        g.d(context, "context");
        // The default name string is read from the Context here, at construction.
        DefaultNameProvider provided = new DefaultNameProvider(context);
        CommonHelpers.checkNotNullMessage(provided, "Cannot return null from a non-@Nullable @Provides method");
        DefaultNameProvider res = provided;
        return res;
    }

    public final f0.a.a<Context> contextProvider;

}

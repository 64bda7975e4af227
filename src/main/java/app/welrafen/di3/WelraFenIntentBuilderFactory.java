/*
 * Pairs an Android Context with an IntentProvider in a new CommunicationDeps on each get(). Both
 * providers are read first, then handed to g.d under their field names, then passed to the
 * constructor in field order.
 */
package app.welrafen.di3;

import android.content.Context;

import app.consent2.IntentProvider;
import app.welrafen.data.CommunicationDeps;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds CommunicationDeps from a Context and an IntentProvider. NotificationModelFactory takes
 * this type under the field name welraFenIntentBuilder.
 */
public final class WelraFenIntentBuilderFactory implements Factory<CommunicationDeps> {
    /**
     * Which Context this is, application or otherwise, depends on the binding that supplies
     * Provider<Context>.
     */
    public final Provider<Context> context;
    public final Provider<IntentProvider> intentProvider;

    public WelraFenIntentBuilderFactory(Provider<Context> context, Provider<IntentProvider> intentProvider) {
        this.context = context;
        this.intentProvider = intentProvider;
    }

    @Override
    public CommunicationDeps get() {
        Context context = this.context.get();
        IntentProvider intentProvider = this.intentProvider.get();
        g.d(context, "context");
        g.d(intentProvider, "intentProvider");
        CommunicationDeps communicationDeps = new CommunicationDeps(context, intentProvider);
        c.h.a.b.e.m.m.a.a(communicationDeps, "Cannot return null from a non-@Nullable @Provides method");
        return communicationDeps;
    }
}

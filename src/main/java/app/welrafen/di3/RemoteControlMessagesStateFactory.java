/*
 * Forwards a ModeAwareMessageFlowSource from another provider unchanged and builds nothing itself.
 * Callers get exactly the object that the injected provider returns.
 */
package app.welrafen.di3;

import app.welrafen.data.ModeAwareMessageFlowSource;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class RemoteControlMessagesStateFactory implements Factory<ModeAwareMessageFlowSource> {
    public final Provider<ModeAwareMessageFlowSource> remoteControlMessagesStateProvider;

    public RemoteControlMessagesStateFactory(Provider<ModeAwareMessageFlowSource> remoteControlMessagesStateProvider) {
        this.remoteControlMessagesStateProvider = remoteControlMessagesStateProvider;
    }

    @Override
    public ModeAwareMessageFlowSource get() {
        ModeAwareMessageFlowSource modeAwareMessageFlowSource = this.remoteControlMessagesStateProvider.get();
        // The label given to g.d here is remoteControlMessageProvider, not the field name
        // remoteControlMessagesStateProvider. Search for that string when tracing this check.
        g.d(modeAwareMessageFlowSource, "remoteControlMessageProvider");
        c.h.a.b.e.m.m.a.a(modeAwareMessageFlowSource, "Cannot return null from a non-@Nullable @Provides method");
        return modeAwareMessageFlowSource;
    }
}

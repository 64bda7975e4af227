/*
 * Builds the plain ModeAwareMessageSource from the app mode provider, the local
 * InAppMessageRepository and the demo WelcomeMessageRepository. get() reads the three providers in
 * that order, hands each to g.d, and constructs a new source.
 * RemoteControlMessagesStateProviderFactory uses the same three inputs for the flow variant. The
 * two sources share holders only if those providers return shared instances.
 */
package app.welrafen.di3;

import app.welrafen.data.InAppMessageRepository;
import app.welrafen.data.ModeAwareMessageSource;
import app.welrafen.data.WelcomeMessageRepository;
import app.mode.AppModeProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class RemoteControlMessageChangerFactory implements Factory<ModeAwareMessageSource> {
    public final Provider<AppModeProvider> applicationModeProvider;
    /**
     * Holds the InAppMessageRepository type that LocalMessagesHolderFactory builds. The demo field
     * below takes the WelcomeMessageRepository type that DemoMessagesHolderFactory builds.
     */
    public final Provider<InAppMessageRepository> localWelraFenMessagesHolder;
    public final Provider<WelcomeMessageRepository> demoWelraFenMessagesHolder;

    public RemoteControlMessageChangerFactory(Provider<AppModeProvider> applicationModeProvider, Provider<InAppMessageRepository> localWelraFenMessagesHolder, Provider<WelcomeMessageRepository> demoWelraFenMessagesHolder) {
        this.applicationModeProvider = applicationModeProvider;
        this.localWelraFenMessagesHolder = localWelraFenMessagesHolder;
        this.demoWelraFenMessagesHolder = demoWelraFenMessagesHolder;
    }

    @Override
    public ModeAwareMessageSource get() {
        AppModeProvider appModeProvider = this.applicationModeProvider.get();
        InAppMessageRepository inAppMessageRepository = this.localWelraFenMessagesHolder.get();
        WelcomeMessageRepository welcomeMessageRepository = this.demoWelraFenMessagesHolder.get();
        g.d(appModeProvider, "applicationModeProvider");
        g.d(inAppMessageRepository, "localWelraFenMessagesHolder");
        g.d(welcomeMessageRepository, "demoWelraFenMessagesHolder");
        ModeAwareMessageSource modeAwareMessageSource = new ModeAwareMessageSource(appModeProvider, inAppMessageRepository, welcomeMessageRepository);
        c.h.a.b.e.m.m.a.a(modeAwareMessageSource, "Cannot return null from a non-@Nullable @Provides method");
        return modeAwareMessageSource;
    }
}

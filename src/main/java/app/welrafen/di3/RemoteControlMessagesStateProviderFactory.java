/*
 * Builds a new ModeAwareMessageFlowSource on each get() from the app mode provider, the local
 * InAppMessageRepository and the demo WelcomeMessageRepository. Its fields, parameter order, reads
 * and g.d labels match RemoteControlMessageChangerFactory, and only the constructed type differs.
 * Changing the inputs of one source leaves the other as it is unless both factories are edited.
 */
package app.welrafen.di3;

import app.welrafen.data.InAppMessageRepository;
import app.welrafen.data.ModeAwareMessageFlowSource;
import app.welrafen.data.WelcomeMessageRepository;
import app.mode.AppModeProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class RemoteControlMessagesStateProviderFactory implements Factory<ModeAwareMessageFlowSource> {
    public final Provider<AppModeProvider> applicationModeProvider;
    public final Provider<InAppMessageRepository> localWelraFenMessagesHolder;
    public final Provider<WelcomeMessageRepository> demoWelraFenMessagesHolder;

    public RemoteControlMessagesStateProviderFactory(Provider<AppModeProvider> applicationModeProvider, Provider<InAppMessageRepository> localWelraFenMessagesHolder, Provider<WelcomeMessageRepository> demoWelraFenMessagesHolder) {
        this.applicationModeProvider = applicationModeProvider;
        this.localWelraFenMessagesHolder = localWelraFenMessagesHolder;
        this.demoWelraFenMessagesHolder = demoWelraFenMessagesHolder;
    }

    @Override
    public ModeAwareMessageFlowSource get() {
        // The three reads come before all three g.d calls, as in the other factories of this
        // package.
        AppModeProvider appModeProvider = this.applicationModeProvider.get();
        InAppMessageRepository inAppMessageRepository = this.localWelraFenMessagesHolder.get();
        WelcomeMessageRepository welcomeMessageRepository = this.demoWelraFenMessagesHolder.get();
        g.d(appModeProvider, "applicationModeProvider");
        g.d(inAppMessageRepository, "localWelraFenMessagesHolder");
        g.d(welcomeMessageRepository, "demoWelraFenMessagesHolder");
        // The argument order is mode provider, local holder, demo holder, the same order
        // ModeAwareMessageSource is built with.
        ModeAwareMessageFlowSource modeAwareMessageFlowSource = new ModeAwareMessageFlowSource(appModeProvider, inAppMessageRepository, welcomeMessageRepository);
        c.h.a.b.e.m.m.a.a(modeAwareMessageFlowSource, "Cannot return null from a non-@Nullable @Provides method");
        return modeAwareMessageFlowSource;
    }
}

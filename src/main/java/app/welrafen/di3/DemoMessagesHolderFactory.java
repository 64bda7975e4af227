/*
 * Supplies a new WelcomeMessageRepository on every get(). It reads the single provider, hands the
 * factory to g.d under the name welcomeMessageWelraFenFactory, and wraps the factory in the
 * repository. RemoteControlMessageChangerFactory and RemoteControlMessagesStateProviderFactory
 * both take this repository type as their demo holder.
 */
package app.welrafen.di3;

import app.welrafen.data.WelcomeMessageFactory;
import app.welrafen.data.WelcomeMessageRepository;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

public final class DemoMessagesHolderFactory implements Factory<WelcomeMessageRepository> {
    public final Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory;

    public DemoMessagesHolderFactory(Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory) {
        this.welcomeMessageWelraFenFactory = welcomeMessageWelraFenFactory;
    }

    @Override
    public WelcomeMessageRepository get() {
        WelcomeMessageFactory welcomeMessageFactory = this.welcomeMessageWelraFenFactory.get();
        g.d(welcomeMessageFactory, "welcomeMessageWelraFenFactory");
        WelcomeMessageRepository welcomeMessageRepository = new WelcomeMessageRepository(welcomeMessageFactory);
        c.h.a.b.e.m.m.a.a(welcomeMessageRepository, "Cannot return null from a non-@Nullable @Provides method");
        return welcomeMessageRepository;
    }
}

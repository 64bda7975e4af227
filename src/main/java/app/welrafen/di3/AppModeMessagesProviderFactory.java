/*
 * Supplies a WelraFenHolder on demand. get() takes one object from each of the three stored
 * providers and hands each to g.d with its field name. It then constructs the holder with the
 * three in field order. Nothing is kept between calls, so whether callers share an instance
 * depends on how the injected providers are scoped.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenHolder;
import app.welrafen.data.MessagesDataSource;
import app.welrafen.data.WelcomeMessageFactory;
import app.mode.AppModeProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds WelraFenHolder from the app mode provider, MessagesDataSource and
 * WelcomeMessageFactory. MessagesCoordinatorFactory takes the result under the field name
 * appModeMessagesProvider.
 */
public final class AppModeMessagesProviderFactory implements Factory<WelraFenHolder> {
    public final Provider<AppModeProvider> applicationModeProvider;
    public final Provider<MessagesDataSource> welraFenMessageRepository;
    public final Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory;

    /**
     * Only stores the three providers. None of them is called until get() runs.
     */
    public AppModeMessagesProviderFactory(Provider<AppModeProvider> applicationModeProvider, Provider<MessagesDataSource> welraFenMessageRepository, Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory) {
        this.applicationModeProvider = applicationModeProvider;
        this.welraFenMessageRepository = welraFenMessageRepository;
        this.welcomeMessageWelraFenFactory = welcomeMessageWelraFenFactory;
    }

    @Override
    public WelraFenHolder get() {
        // All three reads happen before the first g.d call, so each provider has already been
        // invoked once by the time any check runs.
        AppModeProvider appModeProvider = this.applicationModeProvider.get();
        MessagesDataSource messagesDataSource = this.welraFenMessageRepository.get();
        WelcomeMessageFactory welcomeMessageFactory = this.welcomeMessageWelraFenFactory.get();
        g.d(appModeProvider, "applicationModeProvider");
        g.d(messagesDataSource, "welraFenMessageRepository");
        g.d(welcomeMessageFactory, "welcomeMessageWelraFenFactory");
        // The field named welraFenMessageRepository holds the MessagesDataSource that
        // WelraFenMessageRepositoryFactory builds. It goes second in the constructor.
        WelraFenHolder welraFenHolder = new WelraFenHolder(appModeProvider, messagesDataSource, welcomeMessageFactory);
        c.h.a.b.e.m.m.a.a(welraFenHolder, "Cannot return null from a non-@Nullable @Provides method");
        return welraFenHolder;
    }
}

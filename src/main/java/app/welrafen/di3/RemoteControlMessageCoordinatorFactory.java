/*
 * Produces WelraFenMessagesProviderImpl, which joins the two mode-aware message sources with the
 * welcome message factory, the notifier, the app mode provider and the schedulers. get() reads all
 * six providers in constructor order, hands each to g.d under its field name, and constructs a new
 * instance. WelraFenMessagesManagerFactory takes the WelraFenMessagesProvider interface rather
 * than this class. Whether the coordinator receives this object therefore depends on how that
 * interface is bound.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenMessagesProviderImpl;
import app.welrafen.WelraFenNotifier;
import app.welrafen.data.ModeAwareMessageFlowSource;
import app.welrafen.data.ModeAwareMessageSource;
import app.welrafen.data.WelcomeMessageFactory;
import app.mode.AppModeProvider;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds WelraFenMessagesProviderImpl. It uses the same ModeAwareMessageFlowSource and
 * ModeAwareMessageSource pair as MessagesCoordinatorFactory, plus the app mode provider.
 */
public final class RemoteControlMessageCoordinatorFactory implements Factory<WelraFenMessagesProviderImpl> {
    /**
     * The app mode provider type also feeds WelraFenHolder and both mode-aware sources. This
     * object sees the mode through whatever instance that provider returns.
     */
    public final Provider<AppModeProvider> applicationModeProvider;
    public final Provider<SchedulersProvider> schedulersProvider;
    /**
     * The flow source and the plain source below are both built from the same mode provider and
     * local and demo holder types.
     */
    public final Provider<ModeAwareMessageFlowSource> remoteControlMessagesStateProvider;
    public final Provider<ModeAwareMessageSource> remoteControlMessageChanger;
    /**
     * The same WelcomeMessageFactory type that the demo repository and WelraFenHolder are built
     * with.
     */
    public final Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory;
    /**
     * Holds the notifier type that NotificationModelFactory builds. WelraFenRepository takes the
     * same type.
     */
    public final Provider<WelraFenNotifier> welraFenNotificationModel;

    /**
     * The parameter order differs from the field order but matches the
     * WelraFenMessagesProviderImpl constructor, with the mode provider and schedulers
     * last. Keep the two in step.
     */
    public RemoteControlMessageCoordinatorFactory(Provider<ModeAwareMessageFlowSource> remoteControlMessagesStateProvider, Provider<ModeAwareMessageSource> remoteControlMessageChanger, Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory, Provider<WelraFenNotifier> welraFenNotificationModel, Provider<AppModeProvider> applicationModeProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.remoteControlMessagesStateProvider = remoteControlMessagesStateProvider;
        this.remoteControlMessageChanger = remoteControlMessageChanger;
        this.welcomeMessageWelraFenFactory = welcomeMessageWelraFenFactory;
        this.welraFenNotificationModel = welraFenNotificationModel;
        this.applicationModeProvider = applicationModeProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public WelraFenMessagesProviderImpl get() {
        // All six reads come before the first g.d call, so each provider has been invoked once by
        // the time any check runs.
        ModeAwareMessageFlowSource remoteControlMessagesStateProvider = this.remoteControlMessagesStateProvider.get();
        ModeAwareMessageSource remoteControlMessageChanger = this.remoteControlMessageChanger.get();
        WelcomeMessageFactory welcomeMessageWelraFenFactory = this.welcomeMessageWelraFenFactory.get();
        WelraFenNotifier welraFenNotificationModel = this.welraFenNotificationModel.get();
        AppModeProvider applicationModeProvider = this.applicationModeProvider.get();
        SchedulersProvider schedulersProvider = this.schedulersProvider.get();
        g.d(remoteControlMessagesStateProvider, "remoteControlMessagesStateProvider");
        g.d(remoteControlMessageChanger, "remoteControlMessageChanger");
        g.d(welcomeMessageWelraFenFactory, "welcomeMessageWelraFenFactory");
        g.d(welraFenNotificationModel, "welraFenNotificationModel");
        g.d(applicationModeProvider, "applicationModeProvider");
        g.d(schedulersProvider, "schedulersProvider");
        // Argument order follows the constructor: the flow source comes before the plain source,
        // the same pairing used for WelraFenRepository.
        WelraFenMessagesProviderImpl messagesProvider = new WelraFenMessagesProviderImpl(remoteControlMessagesStateProvider, remoteControlMessageChanger, welcomeMessageWelraFenFactory, welraFenNotificationModel, applicationModeProvider, schedulersProvider);
        c.h.a.b.e.m.m.a.a(messagesProvider, "Cannot return null from a non-@Nullable @Provides method");
        return messagesProvider;
    }
}

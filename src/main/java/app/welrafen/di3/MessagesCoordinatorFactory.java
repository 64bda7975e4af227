/*
 * Assembles the WelraFenRepository, which at nine inputs takes the most dependencies of any
 * factory here. Its inputs are foreground detection, the two mode-aware message sources, the
 * welcome message factory, the holder from AppModeMessagesProviderFactory, the refresh check, the
 * notifier, the filter model and the schedulers. get() first reads every provider in constructor
 * order. It then hands each value to g.d under its field name and builds the repository with the
 * values in that same order.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenFilterModel;
import app.welrafen.WelraFenHolder;
import app.welrafen.WelraFenNotifier;
import app.welrafen.WelraFenRepository;
import app.welrafen.RefreshMessagesCheck;
import app.welrafen.data.ModeAwareMessageFlowSource;
import app.welrafen.data.ModeAwareMessageSource;
import app.welrafen.data.WelcomeMessageFactory;
import app.network.ForegroundDetector;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds the WelraFenRepository from nine dependencies. Nothing is cached in this class,
 * so every get() requests all nine providers again and constructs a new repository.
 */
public final class MessagesCoordinatorFactory implements Factory<WelraFenRepository> {
    /**
     * The type is ForegroundDetector even though the field name and the g.d label say background.
     * It is the first argument to the repository constructor.
     */
    public final Provider<ForegroundDetector> backgroundDetector;
    /**
     * Holds the WelraFenNotifier type, which NotificationModelFactory builds from
     * NotificationDependencies and CommunicationDeps. RemoteControlMessageCoordinatorFactory takes
     * the same type.
     */
    public final Provider<WelraFenNotifier> welraFenNotificationModel;
    /**
     * LocalMessagesHolderFactory also passes this filter type to InAppMessageRepository. The
     * repository and the local holder each receive whatever this provider returns.
     */
    public final Provider<WelraFenFilterModel> welraFenFilterModel;
    public final Provider<SchedulersProvider> schedulersProvider;
    /**
     * The flow variant of the mode-aware pair, the type that
     * RemoteControlMessagesStateProviderFactory builds and RemoteControlMessagesStateFactory
     * forwards. It comes before the plain source in the constructor.
     */
    public final Provider<ModeAwareMessageFlowSource> remoteControlMessagesStateProvider;
    /**
     * The plain ModeAwareMessageSource, the type RemoteControlMessageChangerFactory builds from
     * the same mode provider and local and demo holders as the flow variant.
     */
    public final Provider<ModeAwareMessageSource> remoteControlMessageChanger;
    public final Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory;
    public final Provider<WelraFenHolder> appModeMessagesProvider;
    public final Provider<RefreshMessagesCheck> refreshMessagesCheck;

    /**
     * The parameter order differs from the field declaration order but matches the
     * WelraFenRepository constructor. When adding a dependency, change this list, the
     * fields and the call below together.
     */
    public MessagesCoordinatorFactory(Provider<ForegroundDetector> backgroundDetector, Provider<ModeAwareMessageFlowSource> remoteControlMessagesStateProvider, Provider<ModeAwareMessageSource> remoteControlMessageChanger, Provider<WelcomeMessageFactory> welcomeMessageWelraFenFactory, Provider<WelraFenHolder> appModeMessagesProvider, Provider<RefreshMessagesCheck> refreshMessagesCheck, Provider<WelraFenNotifier> welraFenNotificationModel, Provider<WelraFenFilterModel> welraFenFilterModel, Provider<SchedulersProvider> schedulersProvider) {
        // Only stores the providers. None of them is invoked until get() runs.
        this.backgroundDetector = backgroundDetector;
        this.remoteControlMessagesStateProvider = remoteControlMessagesStateProvider;
        this.remoteControlMessageChanger = remoteControlMessageChanger;
        this.welcomeMessageWelraFenFactory = welcomeMessageWelraFenFactory;
        this.appModeMessagesProvider = appModeMessagesProvider;
        this.refreshMessagesCheck = refreshMessagesCheck;
        this.welraFenNotificationModel = welraFenNotificationModel;
        this.welraFenFilterModel = welraFenFilterModel;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public WelraFenRepository get() {
        // All nine reads come before the first g.d call, so each provider has been called once per
        // get() even if a later g.d call throws.
        ForegroundDetector backgroundDetector = this.backgroundDetector.get();
        ModeAwareMessageFlowSource remoteControlMessagesStateProvider = this.remoteControlMessagesStateProvider.get();
        ModeAwareMessageSource remoteControlMessageChanger = this.remoteControlMessageChanger.get();
        WelcomeMessageFactory welcomeMessageWelraFenFactory = this.welcomeMessageWelraFenFactory.get();
        WelraFenHolder appModeMessagesProvider = this.appModeMessagesProvider.get();
        RefreshMessagesCheck refreshMessagesCheck = this.refreshMessagesCheck.get();
        WelraFenNotifier welraFenNotificationModel = this.welraFenNotificationModel.get();
        WelraFenFilterModel welraFenFilterModel = this.welraFenFilterModel.get();
        SchedulersProvider schedulersProvider = this.schedulersProvider.get();
        g.d(backgroundDetector, "backgroundDetector");
        g.d(remoteControlMessagesStateProvider, "remoteControlMessagesStateProvider");
        g.d(remoteControlMessageChanger, "remoteControlMessageChanger");
        g.d(welcomeMessageWelraFenFactory, "welcomeMessageWelraFenFactory");
        g.d(appModeMessagesProvider, "appModeMessagesProvider");
        g.d(refreshMessagesCheck, "refreshMessagesCheck");
        g.d(welraFenNotificationModel, "welraFenNotificationModel");
        g.d(welraFenFilterModel, "welraFenFilterModel");
        g.d(schedulersProvider, "schedulersProvider");
        WelraFenRepository welraFenRepository = new WelraFenRepository(backgroundDetector, remoteControlMessagesStateProvider, remoteControlMessageChanger, welcomeMessageWelraFenFactory, appModeMessagesProvider, refreshMessagesCheck, welraFenNotificationModel, welraFenFilterModel, schedulersProvider);
        c.h.a.b.e.m.m.a.a(welraFenRepository, "Cannot return null from a non-@Nullable @Provides method");
        return welraFenRepository;
    }
}

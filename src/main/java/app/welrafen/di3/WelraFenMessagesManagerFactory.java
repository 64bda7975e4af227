/*
 * Assembles the WelraFenCoordinator from NotificationDependencies, the messages provider and state
 * changer interfaces, the refresh check and the schedulers. get() reads the five providers in
 * constructor order, hands each to g.d under its field name, and builds a new coordinator.
 * NotificationModelFactory also takes NotificationDependencies, so the coordinator and the
 * notifier draw on the same type.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenCoordinator;
import app.welrafen.WelraFenMessagesProvider;
import app.welrafen.WelraFenMessagesStateChanger;
import app.welrafen.RefreshMessagesCheck;
import app.notification.payload.NotificationDependencies;
import app.scheduling.SchedulersProvider;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds the WelraFenCoordinator. It takes the messages provider and state changer
 * interfaces, not their implementations. Whatever those interface bindings return decides what the
 * coordinator talks to.
 */
public final class WelraFenMessagesManagerFactory implements Factory<WelraFenCoordinator> {
    public final Provider<SchedulersProvider> schedulersProvider;
    public final Provider<NotificationDependencies> notificationModel;
    public final Provider<WelraFenMessagesProvider> welraFenMessagesProvider;
    public final Provider<WelraFenMessagesStateChanger> welraFenMessagesStateChanger;
    public final Provider<RefreshMessagesCheck> refreshMessagesCheck;

    /**
     * Schedulers come last among the parameters and in the coordinator constructor but first among
     * the fields. The field order plays no part in the wiring.
     */
    public WelraFenMessagesManagerFactory(Provider<NotificationDependencies> notificationModel, Provider<WelraFenMessagesProvider> welraFenMessagesProvider, Provider<WelraFenMessagesStateChanger> welraFenMessagesStateChanger, Provider<RefreshMessagesCheck> refreshMessagesCheck, Provider<SchedulersProvider> schedulersProvider) {
        this.notificationModel = notificationModel;
        this.welraFenMessagesProvider = welraFenMessagesProvider;
        this.welraFenMessagesStateChanger = welraFenMessagesStateChanger;
        this.refreshMessagesCheck = refreshMessagesCheck;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public WelraFenCoordinator get() {
        // All five reads come before the first g.d call, so each provider has been called once per
        // get() before any check runs.
        NotificationDependencies notificationModel = this.notificationModel.get();
        WelraFenMessagesProvider welraFenMessagesProvider = this.welraFenMessagesProvider.get();
        WelraFenMessagesStateChanger welraFenMessagesStateChanger = this.welraFenMessagesStateChanger.get();
        // RefreshMessagesCheck is also a dependency of WelraFenRepository. Both receive
        // whatever instance this provider returns.
        RefreshMessagesCheck refreshMessagesCheck = this.refreshMessagesCheck.get();
        SchedulersProvider schedulersProvider = this.schedulersProvider.get();
        g.d(notificationModel, "notificationModel");
        g.d(welraFenMessagesProvider, "welraFenMessagesProvider");
        g.d(welraFenMessagesStateChanger, "welraFenMessagesStateChanger");
        g.d(refreshMessagesCheck, "refreshMessagesCheck");
        g.d(schedulersProvider, "schedulersProvider");
        // The argument order is dependencies, messages provider, state changer, refresh check,
        // schedulers, the same as the parameters and the reads.
        WelraFenCoordinator coordinator = new WelraFenCoordinator(notificationModel, welraFenMessagesProvider, welraFenMessagesStateChanger, refreshMessagesCheck, schedulersProvider);
        c.h.a.b.e.m.m.a.a(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}

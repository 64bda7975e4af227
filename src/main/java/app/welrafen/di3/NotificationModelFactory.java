/*
 * Produces a new WelraFenNotifier on each get() from NotificationDependencies and
 * CommunicationDeps. It reads both providers, hands each to g.d under its field name, and then
 * constructs the notifier. MessagesCoordinatorFactory and RemoteControlMessageCoordinatorFactory
 * both take this notifier type.
 */
package app.welrafen.di3;

import app.welrafen.WelraFenNotifier;
import app.welrafen.data.CommunicationDeps;
import app.notification.payload.NotificationDependencies;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

/**
 * Builds WelraFenNotifier. The field named notificationModel holds
 * NotificationDependencies, the same type WelraFenMessagesManagerFactory passes to the
 * coordinator. The intent builder field holds CommunicationDeps.
 */
public final class NotificationModelFactory implements Factory<WelraFenNotifier> {
    public final Provider<NotificationDependencies> notificationModel;
    public final Provider<CommunicationDeps> welraFenIntentBuilder;

    /**
     * Parameter order matches the field order and the WelraFenNotifier constructor. Dependencies
     * come first and CommunicationDeps second.
     */
    public NotificationModelFactory(Provider<NotificationDependencies> notificationModel, Provider<CommunicationDeps> welraFenIntentBuilder) {
        this.notificationModel = notificationModel;
        this.welraFenIntentBuilder = welraFenIntentBuilder;
    }

    @Override
    public WelraFenNotifier get() {
        NotificationDependencies notificationDependencies = this.notificationModel.get();
        CommunicationDeps communicationDeps = this.welraFenIntentBuilder.get();
        g.d(notificationDependencies, "notificationModel");
        g.d(communicationDeps, "welraFenIntentBuilder");
        WelraFenNotifier welraFenNotifier = new WelraFenNotifier(notificationDependencies, communicationDeps);
        c.h.a.b.e.m.m.a.a(welraFenNotifier, "Cannot return null from a non-@Nullable @Provides method");
        return welraFenNotifier;
    }
}

/*
 * Bundle of collaborators that the stream steps reach through one reference. Notification
 * dependencies supply the context for cancelling notifications, the state changer clears messages,
 * and the refresh check leads to the stored refresh preferences. The message provider and
 * schedulers are held alongside them.
 */
package app.welrafen;

import app.notification.payload.NotificationDependencies;
import app.scheduling.SchedulersProvider;

import kotlin.jvm.internal.Intrinsics;

public final class WelraFenCoordinator {
    public final WelraFenMessagesProvider welraFenMessagesProvider;
    public final WelraFenMessagesStateChanger welraFenMessagesStateChanger;
    public final NotificationDependencies notificationModel;
    public final RefreshMessagesCheck refreshMessagesCheck;
    public final SchedulersProvider schedulersProvider;

    public WelraFenCoordinator(NotificationDependencies notificationDependencies,
            WelraFenMessagesProvider welraFenMessagesProvider,
            WelraFenMessagesStateChanger welraFenMessagesStateChanger,
            RefreshMessagesCheck refreshMessagesCheck, SchedulersProvider schedulersProvider) {
        // Every argument is checked before any field is set. A null argument fails construction,
        // and the error names the quoted string; for the notification dependencies that is
        // "notificationModel", not the parameter name.
        Intrinsics.checkParameterIsNotNull(notificationDependencies, "notificationModel");
        Intrinsics.checkParameterIsNotNull(welraFenMessagesProvider, "welraFenMessagesProvider");
        Intrinsics.checkParameterIsNotNull(welraFenMessagesStateChanger, "welraFenMessagesStateChanger");
        Intrinsics.checkParameterIsNotNull(refreshMessagesCheck, "refreshMessagesCheck");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.notificationModel = notificationDependencies;
        this.welraFenMessagesProvider = welraFenMessagesProvider;
        this.welraFenMessagesStateChanger = welraFenMessagesStateChanger;
        this.refreshMessagesCheck = refreshMessagesCheck;
        this.schedulersProvider = schedulersProvider;
    }
}

/*
 * Holds an IftttNotificationController, stored in the field named settingsRepository, together
 * with the schedulers. The constructor rejects null for either argument.
 */
package app.ifttt;

import app.ifttt3.IftttNotificationController;
import app.scheduling.SchedulersProvider;

import kotlin.jvm.internal.Intrinsics;

public final class IftttSettingsHolder {
    public final SchedulersProvider schedulersProvider;
    public final IftttNotificationController settingsRepository;

    public IftttSettingsHolder(IftttNotificationController iftttNotificationController, SchedulersProvider schedulersProvider) {
        Intrinsics.checkParameterIsNotNull(iftttNotificationController, "repository");
        Intrinsics.checkParameterIsNotNull(schedulersProvider, "schedulersProvider");
        this.settingsRepository = iftttNotificationController;
        this.schedulersProvider = schedulersProvider;
    }
}

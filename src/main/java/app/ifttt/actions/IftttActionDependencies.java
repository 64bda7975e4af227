/*
 * Bundles the six collaborators that the IFTTT action mappers and callables read: volume and
 * program control, IFTTT settings, notification display, consent state, the notification log and
 * text to speech. The constructor stores each one unchanged in a public final field.
 * unknownActionError gives the action switch and the notification switch the same failure for
 * kinds they do not handle.
 */
package app.ifttt.actions;

import app.ifttt.VolumeController;
import app.ifttt.query.IftttManager;
import app.ifttt3.IftttNotificationController;
import app.notification.ifttt.NotificationResult;
import app.notification.payload.NotificationDependencies;
import app.drarirex.settings.VoicePromptSettings;

import consent.api.ConsentStateProvider;

import io.reactivex.Completable;

import g0.j.b.Intrinsics;

public final class IftttActionDependencies {

    public final VolumeController iftttActionRepository;
    public final IftttManager iftttSettingsModel;
    public final NotificationDependencies notificationModel;
    public final ConsentStateProvider consentStateProvider;
    public final IftttNotificationController iftttNotificationLogRepository;
    public final VoicePromptSettings textToSpeechModel;

    public IftttActionDependencies(VolumeController iftttActionRepository, IftttManager iftttSettingsModel,
            NotificationDependencies notificationModel, ConsentStateProvider consentStateProvider,
            IftttNotificationController iftttNotificationLogRepository, VoicePromptSettings textToSpeechModel) {
        Intrinsics.d(iftttActionRepository, "iftttActionRepository");
        Intrinsics.d(iftttSettingsModel, "iftttSettingsModel");
        Intrinsics.d(notificationModel, "notificationModel");
        Intrinsics.d(consentStateProvider, "consentStateProvider");
        Intrinsics.d(iftttNotificationLogRepository, "iftttNotificationLogRepository");
        Intrinsics.d(textToSpeechModel, "textToSpeechModel");
        this.iftttActionRepository = iftttActionRepository;
        this.iftttSettingsModel = iftttSettingsModel;
        this.notificationModel = notificationModel;
        this.consentStateProvider = consentStateProvider;
        this.iftttNotificationLogRepository = iftttNotificationLogRepository;
        this.textToSpeechModel = textToSpeechModel;
    }

    /**
     * The error is wrapped in a Completable instead of being thrown, so it surfaces only when
     * subscribed. String.valueOf turns a null action into the text null, giving the message
     * Unknown action null.
     */
    public final Completable unknownActionError(NotificationResult action) {
        Completable a = Completable.error((Throwable) new IllegalArgumentException("Unknown action ".concat(String.valueOf(action))));
        Intrinsics.a((Object) a, "Completable.error(Illega\u2026Unknown action $action\"))");
        return a;
    }
}

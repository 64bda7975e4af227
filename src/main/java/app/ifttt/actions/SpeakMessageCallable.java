/*
 * Speaks the message of the action held by an ActionCompletableMapper, using the text-to-speech
 * repository and programChangeType from VoicePromptSettings. It reads the action at call time and
 * casts it to MessageResult, so it must only be built for a mapper that holds that subtype, as the
 * message branch of ActionCompletableMapper does. Returning Unit fits Completable.fromCallable.
 */
package app.ifttt.actions;

import app.notification.ifttt.NotificationResult;
import app.drarirex.settings.VoicePromptSettings;

import kotlin.Unit;
import g0.j.b.Intrinsics;

import java.util.concurrent.Callable;

public final class SpeakMessageCallable<V> implements Callable<Object> {
    public final ActionCompletableMapper executor;

    @Override
    public Object call() {
        VoicePromptSettings voicePromptSettings = executor.dependencies.textToSpeechModel;
        String message = ((NotificationResult.MessageResult) executor.action).message;
        if (voicePromptSettings == null) {
            throw null;
        }
        Intrinsics.d(message, "message");
        voicePromptSettings.textToSpeechRepository.speakMessage(message, voicePromptSettings.programChangeType);
        return Unit.INSTANCE;
    }

    public SpeakMessageCallable(ActionCompletableMapper executor) {
        this.executor = executor;
    }
}

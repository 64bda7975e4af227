/*
 * Speaks messages through Android TextToSpeech. The constructor registers an UtteranceListener for
 * progress callbacks. speakMessage queues a zero-volume warm-up utterance, then an optional pause
 * chosen by the program change type, then the message, each under its own utterance id.
 */
package app.tts;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import com.ixtatix.remotecontrol.domain.models.tts.ProgramChangeType;

import g0.j.b.Intrinsics;

import java.util.UUID;

public final class TtsSpeaker {
    public final TextToSpeech tts;

    public TtsSpeaker(TextToSpeech textToSpeech) {
        Intrinsics.d(textToSpeech, "tts");
        this.tts = textToSpeech;
        this.tts.setOnUtteranceProgressListener(new UtteranceListener());
    }

    /**
     * Returns a fresh random UUID string, so each queued item gets a distinct id.
     */
    public final String createUtteranceId() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.a(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    public final void speakMessage(String message, ProgramChangeType programChangeType) {
        Intrinsics.d(message, "message");
        Intrinsics.d(programChangeType, "programChangeType");
        Intrinsics.d("playMessage('" + message + "')", "message");
        Bundle bundle = new Bundle();
        bundle.putFloat("volume", 0.0f);
        // Speaks at zero volume first so the audio channel is open before the message
        this.tts.speak("open audio channel", 1, bundle, createUtteranceId());
        // Every speak and silence call here uses queue mode 1, TextToSpeech.QUEUE_ADD, so items
        // play in call order after anything already queued. Ordinal 1 adds 1000 ms of silence,
        // ordinal 2 adds 5000 ms, and any other type adds none.
        int ordinal = programChangeType.ordinal();
        if (ordinal == 1) {
            this.tts.playSilentUtterance(1000, 1, createUtteranceId());
        } else if (ordinal != 2) {
            Intrinsics.d("No need to add silence for " + programChangeType, "message");
        } else {
            this.tts.playSilentUtterance(5000, 1, createUtteranceId());
        }
        // The message's id is the message text with a random UUID appended, unlike the plain-UUID
        // ids above, and no params bundle is passed.
        this.tts.speak(message, 1, null, new StringBuilder().append(message).append(UUID.randomUUID().toString()).toString());
    }
}

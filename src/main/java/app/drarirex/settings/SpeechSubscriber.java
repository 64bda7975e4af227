/*
 * Speaks each incoming string through the TTS speaker, tagged with the program change type that
 * ProgramChangeSubscriber last stored in the shared settings.
 */
package app.drarirex.settings;

import app.tts.TtsSpeaker;

import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

public final class SpeechSubscriber<T> implements Consumer {
    public final VoicePromptSettings voicePromptSettings;

    public SpeechSubscriber(VoicePromptSettings voicePromptSettings) {
        this.voicePromptSettings = voicePromptSettings;
    }

    @Override
    public void accept(Object o) {
        String str = (String) o;
        TtsSpeaker ttsSpeaker = this.voicePromptSettings.textToSpeechRepository;
        Intrinsics.a(str, "it");
        ttsSpeaker.speakMessage(str, this.voicePromptSettings.programChangeType);
    }
}

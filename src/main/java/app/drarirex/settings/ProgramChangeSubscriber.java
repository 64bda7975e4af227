/*
 * Reacts to each hearing-aid program change by updating the shared program change type on
 * VoicePromptSettings, cutting off any ongoing speech, and then speaking the new program's name.
 * The type it stores is also read by SpeechSubscriber, so later messages are spoken with whatever
 * type the most recent program change set.
 */
package app.drarirex.settings;

import app.hearingaid.HearingAidProgram;

import com.ixtatix.domain.ProgramType;
import com.ixtatix.remotecontrol.domain.models.tts.ProgramChangeType;

import io.reactivex.functions.Consumer;

import g0.j.b.Intrinsics;

public final class ProgramChangeSubscriber<T> implements Consumer {
    public final VoicePromptSettings voicePromptSettings;

    public ProgramChangeSubscriber(VoicePromptSettings voicePromptSettings) {
        this.voicePromptSettings = voicePromptSettings;
    }

    @Override
    public void accept(Object o) {
        HearingAidProgram hearingAidProgram = (HearingAidProgram) o;
        VoicePromptSettings voicePromptSettings = this.voicePromptSettings;
        Intrinsics.a(hearingAidProgram, "it");
        // Switching to the remote mic starts streaming; the next switch after streaming leaves it.
        voicePromptSettings.programChangeType = hearingAidProgram.programType == ProgramType.REMOTE_MIC ? ProgramChangeType.TO_STREAMING
                : voicePromptSettings.programChangeType == ProgramChangeType.TO_STREAMING ? ProgramChangeType.FROM_STREAMING : ProgramChangeType.NORMAL;
        // Speech is stopped before the new name is queued, so quick program switches announce only
        // the latest program.
        this.voicePromptSettings.textToSpeechRepository.tts.stop();
        VoicePromptSettings currentSettings = this.voicePromptSettings;
        currentSettings.textToSpeechRepository.speakMessage(hearingAidProgram.name, currentSettings.programChangeType);
    }
}

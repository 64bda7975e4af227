/*
 * Lets a program change through only while the voice prompt feature is enabled in the data
 * repository; the program itself is checked only for its type.
 */
package app.drarirex.settings;

import app.hearingaid.HearingAidProgram;

import io.reactivex.functions.Predicate;

import g0.j.b.Intrinsics;

public final class ProgramTypeFilter<T> implements Predicate {
    public final VoicePromptSettings voicePromptSettings;

    public ProgramTypeFilter(VoicePromptSettings voicePromptSettings) {
        this.voicePromptSettings = voicePromptSettings;
    }

    @Override
    public boolean test(Object o) {
        Intrinsics.d((HearingAidProgram) o, "it");
        return this.voicePromptSettings.dataRepository.isDrariRexEnabled();
    }
}

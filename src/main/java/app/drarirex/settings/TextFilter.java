/*
 * Lets a text message through only while the voice prompt feature is enabled; the text's content
 * is never examined.
 */
package app.drarirex.settings;

import io.reactivex.functions.Predicate;

import g0.j.b.Intrinsics;

public final class TextFilter<T> implements Predicate {
    public final VoicePromptSettings voicePromptSettings;

    public TextFilter(VoicePromptSettings voicePromptSettings) {
        this.voicePromptSettings = voicePromptSettings;
    }

    @Override
    public boolean test(Object o) {
        Intrinsics.d((String) o, "it");
        return this.voicePromptSettings.dataRepository.isDrariRexEnabled();
    }
}

/*
 * Each get() takes a Context from the provider and passes it to
 * ConsentProvides.provideTextToSpeechRepository. It returns the TtsSpeaker once it has passed the
 * null check with the standard @Provides message.
 */
package app.di.component;

import android.content.Context;

import app.tts.TtsSpeaker;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextServiceProviderFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ContextServiceProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        TtsSpeaker textToSpeech = ConsentProvides.provideTextToSpeechRepository(this.contextProvider.get());
        CommonHelpers.checkNotNullMessage(textToSpeech, "Cannot return null from a non-@Nullable @Provides method");
        return textToSpeech;
    }
}

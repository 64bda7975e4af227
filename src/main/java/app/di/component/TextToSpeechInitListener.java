/*
 * Provides a single shared text-to-speech init listener that takes no action whatever status it
 * receives.
 */
package app.di.component;

import android.speech.tts.TextToSpeech;

/**
 * Listener to be notified of tts object initialisation
 */
public final class TextToSpeechInitListener implements TextToSpeech.OnInitListener {
   public static final TextToSpeechInitListener INSTANCE;

   /**
    * The status argument is ignored, so code using this listener cannot tell a successful
    * initialisation from a failed one.
    */
   @Override
   public final void onInit(int status) {
   }

   static {
      // The instance is created once, when the class is first loaded, and every user shares it.
      TextToSpeechInitListener listener = new TextToSpeechInitListener();
      INSTANCE = listener;
   }
}

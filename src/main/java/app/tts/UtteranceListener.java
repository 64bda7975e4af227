/*
 * Handles TextToSpeech progress callbacks for utterances queued by TtsSpeaker. Each start, done
 * and error event becomes a text line naming the utterance id, and the two-argument error callback
 * also adds the error code.
 */
package app.tts;

import android.speech.tts.UtteranceProgressListener;

import g0.j.b.Intrinsics;

public final class UtteranceListener extends UtteranceProgressListener {
    @Override
    public void onDone(String utteranceId) {
        Intrinsics.d(utteranceId, "utteranceId");
        StringBuilder sb = new StringBuilder();
        sb.append("onDone: Utterence ID: ");
        sb.append(utteranceId);
        Intrinsics.d(sb.toString(), "message");
    }

    @Override
    public void onError(String utteranceId) {
        Intrinsics.d("Deprecated onError invoked for utteranceId: " + utteranceId, "message");
    }

    @Override
    public void onStart(String utteranceId) {
        StringBuilder sb = new StringBuilder();
        sb.append("onStart: Utterence ID: ");
        sb.append(utteranceId);
        Intrinsics.d(sb.toString(), "message");
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        // The platform's default implementation of this overload calls the single-argument
        // onError, so one failure produces both error lines.
        super.onError(utteranceId, errorCode);
        Intrinsics.d("onError: Utterence ID: " + utteranceId + ", error code: " + errorCode, "message");
    }
}

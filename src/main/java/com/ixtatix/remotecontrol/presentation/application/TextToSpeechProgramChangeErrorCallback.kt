/*
 * Takes a Throwable, builds an error message embedding its toString with a trailing space, and
 * returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object TextToSpeechProgramChangeErrorCallback : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = "Error handling program change to text to speech: $it "
    }
}

/*
 * No-argument callback that builds a fixed message string and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

object TextToSpeechProgramChangeCompletionCallback : () -> Unit {
    override fun invoke() {
        val message = "tts program change completed"
    }
}

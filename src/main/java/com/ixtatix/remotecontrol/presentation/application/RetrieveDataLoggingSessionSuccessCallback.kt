/*
 * Takes a UUID, builds a message string that embeds it, and returns Unit.
 */
package com.ixtatix.remotecontrol.presentation.application

import java.util.UUID

object RetrieveDataLoggingSessionSuccessCallback : (UUID) -> Unit {
    override fun invoke(it: UUID) {
        val message = "Data logging session changed: $it"
    }
}

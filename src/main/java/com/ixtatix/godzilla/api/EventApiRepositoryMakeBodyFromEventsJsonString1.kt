/*
 * Turns an event into JSON text escaped for embedding inside a quoted string.
 */
package com.ixtatix.godzilla.api

import app.event.api.GdzEvent

class EventApiRepositoryMakeBodyFromEventsJsonString1(
    private val repository: EventApiRepository,
) : (GdzEvent) -> String {

    /**
     * Backslashes are doubled before quotes are escaped; the reverse order would double the newly
     * added escapes.
     */
    override fun invoke(it: GdzEvent) =
        repository.gson.toJson(it).replace("\\", "\\\\").replace("\"", "\\\"")
}

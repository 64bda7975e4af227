/*
 * Holds default event expiry rules and turns remote priority settings into the same rule type.
 */
package com.ixtatix.godzilla.common.db

import app.analytics.store.ExpiredEventsConfiguration
import app.remote.config.EventProcessingPriority
import com.ixtatix.domain.GodzillaEventPriority

/**
 * Built on first access; both the age limit and the amount limit shrink as the priority falls.
 */
val DEFAULT_EXPIRED_EVENTS by lazy {
    listOf(
        // 62 days
        ExpiredEventsConfiguration(5356800L, GodzillaEventPriority.HIGH, 600),
        // 31 days
        ExpiredEventsConfiguration(2678400L, GodzillaEventPriority.DEFAULT, 400),
        // 14 days
        ExpiredEventsConfiguration(1209600L, GodzillaEventPriority.LOW, 200),
        // 7 days
        ExpiredEventsConfiguration(604800L, GodzillaEventPriority.BULK, 100)
    )
}


/**
 * The priority is matched by enum name ignoring case; if no name matches, first throws
 * NoSuchElementException.
 */
internal fun EventProcessingPriority.toExpiredEvent(): ExpiredEventsConfiguration {
    return ExpiredEventsConfiguration(
        timeLimitInSeconds.toLong(),
        GodzillaEventPriority.values().first { it.name.equals(name, ignoreCase = true) },
        amountLimit
    )
}

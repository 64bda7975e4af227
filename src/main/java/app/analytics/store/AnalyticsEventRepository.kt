/*
 * Stores analytics events and deletes them on request. insertEvent loads the remote control
 * configuration, turns it into a priority (DEFAULT on error), then stamps the event with the next
 * in-memory serial for its name. It writes the event and saves that counter value. clearEvents
 * loads the expired-events configuration (DEFAULT_EXPIRED_EVENTS on error) and runs one expiry
 * delete per entry, in order. The counter map is shared by all inserts on this instance.
 */
package app.analytics.store

import app.config.sync.EventPriorityMapper as EventMapperSelector
import app.config.sync.SyncSettingsExtractor
import com.ixtatix.domain.GodzillaEventPriority
import com.ixtatix.godzilla.common.db.DEFAULT_EXPIRED_EVENTS
import com.ixtatix.godzilla.events.GodzillaEventType
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Provides operations on stored analytics events.
 * It is possible to:
 * - Insert Events
 * - Delete All Events
 * - Delete Expired Events
 * - Delete Events passed as parameter
 */
internal class AnalyticsEventRepository(
    private val eventsDao: EventDao,
    @JvmField val eventTypeSerialNumberDao: SerialNumberDao,
    private val godzillaEventPriorityMapper: RemoteControlCapabilityHolder,
    private val godzillaExpiredEventsConfigurationRepository: GodzillaConfigHolder
) : EventsQuery, EventStore {

    /**
     * Counters keyed by event name, created on first use by SerialNumberCounterFactory and kept
     * only in memory. computeIfAbsent and incrementAndGet are both atomic, so concurrent inserts
     * with the same name get different serials.
     */
    private val eventTypeCounters = ConcurrentHashMap<String, AtomicInteger>()

    /**
     * The stored copy keeps every field of the input except serialNumber and priority, which are
     * replaced. onErrorReturnItem only covers loading and mapping the configuration; a failing DAO
     * write still ends the Completable with an error.
     */
    override fun insertEvent(analyticsEvent: GodzillaEventDatabaseEntity): Completable {

        return godzillaEventPriorityMapper.remoteControlCapabilityRepository.repository
            .loadConfiguration()
            .map(SyncSettingsExtractor.INSTANCE)
            .map(EventMapperSelector.INSTANCE)
            .map(EventPriorityMapper<Any, GodzillaEventPriority>(analyticsEvent))
            .onErrorReturnItem(GodzillaEventPriority.DEFAULT)
            .map { eventPriority: GodzillaEventPriority ->
                val eventType = analyticsEvent.eventName
                // If the counter for this name holds 4, the event is stored with serial 5 and the
                // counter then holds 5.
                val serial = eventTypeCounters.computeIfAbsent(
                    eventType,
                    SerialNumberCounterFactory<String, AtomicInteger>(this) as java.util.function.Function<String, AtomicInteger>
                ).incrementAndGet()

                eventsDao.insertEvents(
                    GodzillaEventDatabaseEntity(
                        /* eventId = */ analyticsEvent.eventId,
                        /* eventName = */ analyticsEvent.eventName,
                        /* eventOccurredAt = */ analyticsEvent.eventOccurredAt,
                        /* serialNumber = */ serial,
                        /* godzillaEventType = */ analyticsEvent.godzillaEventType,
                        /* godzillaEventPriority = */ eventPriority,
                        /* eventVersion = */ analyticsEvent.eventVersion,
                        /* schemaVersion = */ analyticsEvent.schemaVersion,
                        /* applicationName = */ analyticsEvent.applicationName,
                        /* applicationVersion = */ analyticsEvent.applicationVersion,
                        /* applicationPlatform = */ analyticsEvent.applicationPlatform,
                        /* applicationInstallationId = */ analyticsEvent.applicationInstallationId,
                        /* brandId = */ analyticsEvent.brandId,
                        /* marketId = */ analyticsEvent.marketId,
                        /* consentKey = */ analyticsEvent.consentKey,
                        /* testIdentifier = */ analyticsEvent.testIdentifier,
                        /* machineId = */ analyticsEvent.machineId,
                        /* identityProvider = */ analyticsEvent.identityProvider,
                        /* identity = */ analyticsEvent.identity,
                        /* device = */ analyticsEvent.device,
                        /* otherDevices = */ analyticsEvent.otherDevices,
                        /* properties = */ analyticsEvent.properties
                    )
                )
                // This reads the counter again rather than reusing serial, so another insert for
                // the same name in between can make the saved value higher than this event's
                // serial. The 0 applies only if no counter exists.
                eventTypeSerialNumberDao.insert(
                    EventTypeSerialNumberEntity(eventType, eventTypeCounters[eventType]?.get() ?: 0)
                )
            }
            .ignoreElement()
    }

    override fun deleteAll(): Completable = eventsDao.deleteAll()

    override fun getEvents(
        selectedEventsType: List<GodzillaEventType>,
        selectedEventsPriorities: List<GodzillaEventPriority>,
        limit: Int
    ): Single<List<GodzillaEventDatabaseEntity>> =
        eventsDao.getEvents(selectedEventsType, selectedEventsPriorities, limit)

    /**
     * Unlike the other operations this is synchronous; the list is spread into the DAO's vararg,
     * and an empty list passes an empty array.
     */
    override fun deleteEvents(analyticsEvents: List<GodzillaEventDatabaseEntity>) {
        eventsDao.deleteEvents(*analyticsEvents.toTypedArray())
    }

    /**
     * Each configuration entry yields an expiry cutoff of now minus its seconds, so 86400 seconds
     * gives now − 86,400,000 ms. Completable.concat runs the deletions one after another; an error
     * stops the remaining ones, and an empty list completes at once.
     */
    override fun clearEvents(): Completable =
        godzillaExpiredEventsConfigurationRepository.godzillaConfigurationRepository.loadConfiguration()
            .map(ValueExtractor.INSTANCE)
            .toFlowable()
            .flatMapIterable(IdentityListMapper.INSTANCE as io.reactivex.functions.Function<Any, Iterable<Any>>)
            .map(EventProcessingPriorityMapper.INSTANCE)
            .toList()
            .map { it as List<ExpiredEventsConfiguration> }
            .onErrorReturnItem(DEFAULT_EXPIRED_EVENTS)
            .flatMapCompletable { expiredEventsConfiguration: List<ExpiredEventsConfiguration> ->
                expiredEventsConfiguration.map { (expiredTimeInSeconds, eventProcessingPriority, eventLimit) ->
                    val expireDate = System.currentTimeMillis() -
                        TimeUnit.MILLISECONDS.convert(expiredTimeInSeconds, TimeUnit.SECONDS)

                    // At most eventLimit events of that priority older than the cutoff are
                    // removed; the log action runs only after that deletion completes.
                    eventsDao.deleteExpiredEvents(
                        /* eventProcessingPriority = */ eventProcessingPriority,
                        /* eventExpireDate = */ expireDate,
                        /* limit = */ eventLimit
                    ).doOnComplete(
                        DeleteEventsLogAction(eventProcessingPriority, expireDate, eventLimit)
                    )
                }.let { Completable.concat(it) }
            }
}

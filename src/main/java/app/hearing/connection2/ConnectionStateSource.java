/*
 * Builds the hearing aid streams that other helpers in this package use. connectionStateEvents
 * filters and deduplicates the left and right connection events side by side, maps them to
 * ConnectionAnalyticsEntity and then merges them, using the three nested stateless helpers.
 * hearingAidData merges both sides' one-shot HearingAidInfo lookups into a single Flowable, and
 * ConnectedHearingAidTrigger and ConsentToHearingAidData call it each time they fire.
 */
package app.hearing.connection2;

import app.pairing3.ProgramEntry;
import app.ble.hearingaid.HearingAidInfo;
import consent.api.ConsentObservable;
import app.hearingaid2.Device;
import app.hearingaid2.SideState;
import app.hearingaid.events.HearingAidEvent;
import app.hearingaid.events.HearingAidEventBridge;
import app.fitness.model2.ConnectionAnalyticsEntity;
import c.a.fitness.FitnessState;
import app.state.api.ProgramState;
import app.util.helpers.CommonHelpers;
import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.domain.ProgramType;
import e0.b.a0.h;
import e0.b.a0.j;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import g0.j.b.g;

public final class ConnectionStateSource {
    /**
     * Read directly by ConnectionChangeFilter, which asks it whether a program is enabled for a
     * given battery level and side.
     */
    public final ProgramState batteryLevelFilter;
    public final ConsentObservable consentStateChanges;
    public final BleServiceRepository bleServiceRepository;
    public final FitnessState alviRoSettingsState;
    public final HearingAidEventBridge router;

    /**
     * Drops events whose side is still in the Connecting state, so only settled states reach the
     * dedupe and mapping steps.
     */
    public static final class ConnectionNotificationFilter<T> implements j {
        public static final ConnectionNotificationFilter INSTANCE = new ConnectionNotificationFilter<>();

        @Override
        public boolean test(Object obj) {
            HearingAidEvent.ConnectionStateEvent it = (HearingAidEvent.ConnectionStateEvent) obj;
            g.d(it, "it");
            SideState connectionState = it.connectionState;
            // A null connectionState reaches throw null, which raises a NullPointerException and,
            // inside a filter, ends the stream with an error.
            if (connectionState != null) {
                return !(connectionState instanceof SideState.Connecting);
            }
            throw null;
        }
    }

    /**
     * Snapshots a connection event as a ConnectionAnalyticsEntity holding the device, a connected
     * flag, and the active program's type and rank.
     */
    public static final class ConnectionSnapshotMapper<T, R> implements h<T, R> {
        public static final ConnectionSnapshotMapper INSTANCE = new ConnectionSnapshotMapper<>();

        @Override
        public Object apply(Object obj) {
            HearingAidEvent.ConnectionStateEvent it = (HearingAidEvent.ConnectionStateEvent) obj;
            g.d(it, "it");
            Device device = CommonHelpers.toDevice(it.hearingAidData);
            SideState sideState = it.connectionState;
            if (sideState != null) {
                // Only SideState.Connected counts as connected; every other state that gets past
                // ConnectionNotificationFilter yields false.
                boolean connected = sideState instanceof SideState.Connected;
                ProgramEntry programEntry = it.hearingAidData.getProgram();
                // With no active program, both program type and rank are null. With a program of
                // rank 2, the entity gets its converted type and Integer 2.
                ProgramType programType = programEntry != null ? CommonHelpers.toProgramType(programEntry) : null;
                ProgramEntry rankedProgram = it.hearingAidData.getProgram();
                return new ConnectionAnalyticsEntity(device, connected, programType, rankedProgram != null ? Integer.valueOf(rankedProgram.rank) : null);
            }
            throw null;
        }
    }

    /**
     * Supplies the connection state as the comparison key, so distinctUntilChanged lets an event
     * through only when its state is not equal to the previous event's state.
     */
    public static final class ConnectionStateKeySelector<T, R> implements h {
        public static final ConnectionStateKeySelector INSTANCE = new ConnectionStateKeySelector<>();

        @Override
        public Object apply(Object obj) {
            HearingAidEvent.ConnectionStateEvent event = (HearingAidEvent.ConnectionStateEvent) obj;
            g.d(event, "event");
            return event.connectionState;
        }
    }

    public ConnectionStateSource(HearingAidEventBridge router, ConsentObservable consentStateChangesProvider, BleServiceRepository bleServiceRepository, ProgramState batteryLevelMonitoringFilter, FitnessState alviRoSettingsStateProvider) {
        g.d(router, "router");
        g.d(consentStateChangesProvider, "consentStateChangesProvider");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(batteryLevelMonitoringFilter, "batteryLevelMonitoringFilter");
        g.d(alviRoSettingsStateProvider, "alviRoSettingsStateProvider");
        this.router = router;
        this.consentStateChanges = consentStateChangesProvider;
        this.bleServiceRepository = bleServiceRepository;
        this.batteryLevelFilter = batteryLevelMonitoringFilter;
        this.alviRoSettingsState = alviRoSettingsStateProvider;
    }

    public final Flowable<ConnectionAnalyticsEntity> connectionStateEvents() {
        // Each side is filtered and deduplicated before merging, so a left Connected never
        // suppresses a right Connected.
        Flowable merge = Flowable.merge(filterConnectionChanges(this.router.leftConnectionState), filterConnectionChanges(this.router.rightConnectionState));
        g.a(merge, "Flowable.merge(leftConne\u2026, rightConnectionChanges)");
        return merge;
    }

    public final Flowable<HearingAidInfo> hearingAidData() {
        // Each Maybe emits at most one item, so the merged Flowable yields zero, one or two
        // HearingAidInfo values and completes once both sides have finished.
        Flowable merge = Maybe.merge(this.bleServiceRepository.getRightHearingAidData(), this.bleServiceRepository.getLeftHearingAidData());
        g.a(merge, "Maybe.merge(bleServiceRe\u2026itory.leftHearingAidData)");
        return merge;
    }

    public final Flowable<ConnectionAnalyticsEntity> filterConnectionChanges(Flowable<HearingAidEvent.ConnectionStateEvent> flowable) {
        // Filtering comes before dedupe. For Connected, Connecting, Connected, the middle event is
        // removed first, so the second Connected equals the key before it and is dropped.
        Flowable<HearingAidEvent.ConnectionStateEvent> filtered = flowable.filter(ConnectionNotificationFilter.INSTANCE);
        ConnectionStateKeySelector keySelector = ConnectionStateKeySelector.INSTANCE;
                Flowable mapped = filtered.distinctUntilChanged(keySelector).map(ConnectionSnapshotMapper.INSTANCE);
        g.a(mapped, "filter { !it.connectionS\u2026ectionAnalyticsEntity() }");
        return mapped;
    }
}

/*
 * Records analytics events as entities in a local event store, and only while storePermission is
 * enabled. The mapper turns each event into an entity of the fixed ANONYMOUS type, with session
 * properties (session id and demo flag) attached. logEvent first asks the hearing-aid service for
 * its current program. Only if a program is available does it add program properties and store the
 * event; otherwise nothing is stored. logScreen reports the screen name to Firebase and then
 * stores the screen event through send, without program properties.
 */
package app.datalogging.events;

import android.app.Activity;

import app.format.ProgramLabels;

import app.analytics.store.ConditionCheck;

import app.analytics.store.EventStore;

import app.analytics.store.GodzillaEventDatabaseEntity;

import app.events.model.BaseAnalyticsEvent;

import app.datalogging.state.SessionState;

import app.analytics.events.GodzillaEventMapper;

import app.logging.events.ScreenEnteredEvent;

import app.hearing.control.CurrentProgramMapper;

import app.hearingaid.HearingAidProgram;

import app.mode.AppModeProvider;

import app.scheduling.SchedulersProvider;

import com.ixtatix.ble.BleServiceRepository;
import com.ixtatix.godzilla.events.GodzillaEventType;
import com.ixtatix.logging.events.ObleType;

import e0.b.a0.h;
import io.reactivex.Maybe;
import io.reactivex.Single;

import g0.j.b.g;

import java.util.Map;

import kotlin.Pair;

public final class GodzillaEventLogger implements DataLoggingEventTracker {
    public final SessionState sessionModel;
    public final SchedulersProvider schedulersProvider;
    public final AppModeProvider applicationModeProvider;
    /**
     * Checked at the start of every logging method; when isEnabled is false, a call neither
     * reports nor stores anything.
     */
    public final ConditionCheck storePermission;
    public final GodzillaEventMapper godzillaEventMapper;
    public final FirebaseEventLogger firebaseLogger;
    public final EventStore godzillaWriteRepository;
    public final GodzillaEventType eventType;
    public final BleServiceRepository bleServiceRepository;

    public GodzillaEventLogger(ConditionCheck storePermission, SessionState dataLoggingSessionModel, AppModeProvider applicationModeProvider, GodzillaEventMapper godzillaEventMapper, EventStore godzillaWriteRepository, FirebaseEventLogger firebaseLogger, BleServiceRepository bleServiceRepository, SchedulersProvider schedulersProvider) {
        g.d(storePermission, "storePermission");
        g.d(dataLoggingSessionModel, "dataLoggingSessionModel");
        g.d(applicationModeProvider, "applicationModeProvider");
        g.d(godzillaEventMapper, "godzillaEventMapper");
        g.d(godzillaWriteRepository, "godzillaWriteRepository");
        g.d(firebaseLogger, "firebaseLogger");
        g.d(bleServiceRepository, "bleServiceRepository");
        g.d(schedulersProvider, "schedulersProvider");
        this.storePermission = storePermission;
        this.sessionModel = dataLoggingSessionModel;
        this.applicationModeProvider = applicationModeProvider;
        this.godzillaEventMapper = godzillaEventMapper;
        this.godzillaWriteRepository = godzillaWriteRepository;
        this.firebaseLogger = firebaseLogger;
        this.bleServiceRepository = bleServiceRepository;
        this.schedulersProvider = schedulersProvider;
        // Fixed here, and every entity this class creates uses this type.
        this.eventType = GodzillaEventType.ANONYMOUS;
    }

    @Override // app.datalogging.events.DataLoggingEventTracker
    public void logScreen(Activity activity, ScreenEnteredEvent screenEnteredEvent) {
        g.d(activity, "activity");
        g.d(screenEnteredEvent, "event");
        if (this.storePermission.isEnabled()) {
            // The Firebase screen name is the enum constant name of screenId. The null third
            // argument means no screen class override is given.
            String screenName = screenEnteredEvent.screenId.name();
            this.firebaseLogger.firebaseAnalytics.setCurrentScreen(activity, screenName, null);
            // send checks the permission again and stores the event with only the session
            // properties.
            send(screenEnteredEvent);
        }
    }

    @Override // app.datalogging.events.DataLoggingEventTracker
    public void logEvent(final BaseAnalyticsEvent baseAnalyticsEvent) {
        g.d(baseAnalyticsEvent, "event");
        if (this.storePermission.isEnabled()) {
            // CurrentProgramMapper maps the hearing-aid service to an Option of its current
            // program.
            Single currentProgram = this.bleServiceRepository.getHearingAidService().map(CurrentProgramMapper.INSTANCE);
            g.a(currentProgram, "service.map { service ->\u2026().toOptional()\n        }");
            // Only a Some passes the filter, and its value is then unwrapped. A None leaves an
            // empty Maybe, so the later steps, including the insert, never run for this event.
            Maybe availableProgram = currentProgram.filter(AvailablePredicate.INSTANCE).map(ServiceValueExtractor.INSTANCE);
            g.a(availableProgram, "filter { it is Available\u2026lable<ValueType>).value }");
            io.reactivex.Completable programSub = availableProgram.map(new h() {
                @Override // e0.b.a0.h
                public Object apply(Object o) {
                    HearingAidProgram hearingAidProgram = (HearingAidProgram) o;
                    g.d(hearingAidProgram, "program");
                    Map<String, Object> sessionProperties = GodzillaEventLogger.this.sessionProperties();
                    // The ProgramId label is built from the program's type and id together.
                    sessionProperties.put("ProgramId", ProgramLabels.programLabel(hearingAidProgram.programType, hearingAidProgram.id));
                    g.d(hearingAidProgram, "$this$obleType");
                    int ordinal = hearingAidProgram.programType.ordinal();
                    // Chooses the type by enum ordinal: 2 gives WIRELESS_MIC, 3 gives
                    // ANALOG_INPUT, 4 gives TV, and any other gives UNKNOWN. Reordering the
                    // program-type enum changes this mapping without any error.
                    sessionProperties.put("ObleType", ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? ObleType.UNKNOWN : ObleType.TV : ObleType.ANALOG_INPUT : ObleType.WIRELESS_MIC);
                    sessionProperties.put("FittedName", hearingAidProgram.name);
                    return sessionProperties;
                }
            }).map(new h() {
                @Override // e0.b.a0.h
                public Object apply(Object o) {
                    Map map = (Map) o;
                    g.d(map, "additionalProperties");
                    // Uses the captured event (declared final for this reason) and the enriched
                    // property map to build an entity of the fixed eventType.
                    return GodzillaEventLogger.this.godzillaEventMapper.createEvent(GodzillaEventLogger.this.eventType, baseAnalyticsEvent, map);
                }
            }).flatMapCompletable(new h() {
                @Override // e0.b.a0.h
                public Object apply(Object o) {
                    GodzillaEventDatabaseEntity godzillaEventDatabaseEntity = (GodzillaEventDatabaseEntity) o;
                    g.d(godzillaEventDatabaseEntity, "entity");
                    // The insert is a Completable. The chain completes after the write, or at once
                    // when no program was emitted.
                    return GodzillaEventLogger.this.godzillaWriteRepository.insertEvent(godzillaEventDatabaseEntity);
                }
            });
            g.a(programSub, "bleServiceRepository.get\u2026epository.store(entity) }");
            // Nothing above runs until the Completable is subscribed; it is passed on here
            // together with the io scheduler.
            c.h.a.b.e.m.m.a.a(programSub, this.schedulersProvider.io());
        }
    }

    @Override // app.events.listener.AnalyticsSink
    public void send(BaseAnalyticsEvent baseAnalyticsEvent) {
        g.d(baseAnalyticsEvent, "event");
        if (this.storePermission.isEnabled()) {
            // Same mapping and insert as logEvent, but without the program lookup, so the entity
            // carries only SessionId and IsDemoMode.
            c.h.a.b.e.m.m.a.a(this.godzillaWriteRepository.insertEvent(this.godzillaEventMapper.createEvent(this.eventType, baseAnalyticsEvent, sessionProperties())), this.schedulersProvider.io());
        }
    }

    public final Map<String, Object> sessionProperties() {
        // SessionId is the session id in string form, and IsDemoMode is the current value of
        // isDemo, both read on each call.
        return g0.f.d.b(new Pair[]{new Pair<>("SessionId", this.sessionModel.sessionId.toString()), new Pair<>("IsDemoMode", this.applicationModeProvider.isDemo())});
    }
}

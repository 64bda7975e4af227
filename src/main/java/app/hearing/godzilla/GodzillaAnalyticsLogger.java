/*
 * Stores analytics events as database rows, but only while a permission check passes and the
 * current user is signed in. send reads the permission, then the user state, then merges three
 * sources into one GodzillaEventDatabaseEntity: fields of the event itself, the per-install
 * settings held by GodzillaEventDependencies, and the signed-in user's issuer and oid. Gson from
 * the same dependencies turns the event, and its device if present, into JSON strings. The insert
 * is handed on together with the io scheduler. All collaborators are fixed in the constructor and
 * shared by every call.
 */
package app.hearing.godzilla;

import app.userstate.SignedIn;
import app.userstate.UserState;
import app.userstate.UserStateReader;
import app.analytics.store.ConditionCheck;
import app.analytics.store.EventStore;
import app.analytics.store.GodzillaEventDatabaseEntity;
import app.events.listener.AnalyticsSink;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import app.events.model.BaseAnalyticsEvent;
import app.godzilla.event.GodzillaEventDependencies;
import app.scheduling.SchedulersProvider;

import com.ixtatix.godzilla.events.GodzillaEventType;

import g0.j.b.g;

import java.util.Date;

/**
 * Every event is tagged with the single GodzillaEventType given at construction, so separate
 * instances are needed to store events under different types.
 */
public final class GodzillaAnalyticsLogger implements AnalyticsSink {
    public final GodzillaEventType eventType;
    public final ConditionCheck storePermission;
    public final UserStateReader userStateProvider;
    public final GodzillaEventDependencies godzillaEventMapper;
    public final EventStore godzillaWriteRepository;
    public final SchedulersProvider schedulersProvider;

    public GodzillaAnalyticsLogger(GodzillaEventType godzillaEventType, ConditionCheck conditionCheck, UserStateReader userStateReader, GodzillaEventDependencies godzillaEventDependencies, EventStore eventStore, SchedulersProvider schedulersProvider) {
        g.d(godzillaEventType, "godzillaEventType");
        g.d(conditionCheck, "storePermission");
        g.d(userStateReader, "userStateProvider");
        g.d(godzillaEventDependencies, "godzillaEventMapper");
        g.d(eventStore, "godzillaWriteRepository");
        g.d(schedulersProvider, "schedulersProvider");
        this.eventType = godzillaEventType;
        this.storePermission = conditionCheck;
        this.userStateProvider = userStateReader;
        this.godzillaEventMapper = godzillaEventDependencies;
        this.godzillaWriteRepository = eventStore;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public void send(BaseAnalyticsEvent baseAnalyticsEvent) {
        g.d(baseAnalyticsEvent, "event");
        // The permission is checked first, so a disabled check skips the user lookup entirely and
        // falls through to the final warning line.
        if (this.storePermission.isEnabled()) {
            UserState userState = this.userStateProvider.getUserState();
            // Any state that is not SignedIn is turned into null, so the cast below cannot fail
            // and the single null check covers signed-out and every other state alike.
            if (!(userState instanceof SignedIn)) {
                userState = null;
            }
            SignedIn signedIn = (SignedIn) userState;
            // Events are only stored for signed-in users.
            if (signedIn != null) {
                EventStore eventStore = this.godzillaWriteRepository;
                GodzillaEventDependencies dependencies = this.godzillaEventMapper;
                GodzillaEventType eventType = this.eventType;
                String issuer = signedIn.issuer;
                String oid = signedIn.oid;
                // If the mapper were null, execution reaches the throw null below, which raises a
                // NullPointerException instead of storing anything.
                if (dependencies != null) {
                    g.d(baseAnalyticsEvent, "event");
                    g.d(eventType, "godzillaEventType");
                    String eventName = baseAnalyticsEvent.eventName;
                    // The timestamp is taken when send runs, not when the event object was
                    // created.
                    Date date = new Date();
                    String eventVersion = baseAnalyticsEvent.eventVersion;
                    UserGodzillaEventSettings userGodzillaEventSettings = dependencies.godzillaEventSettings;
                    String consentKey = userGodzillaEventSettings.consentKey;
                    String eventId = baseAnalyticsEvent.eventId;
                    String schemaVersion = userGodzillaEventSettings.schemaVersion;
                    String testId = userGodzillaEventSettings.testId;
                    String applicationInstallationId = userGodzillaEventSettings.applicationInstallationId;
                    String applicationName = userGodzillaEventSettings.applicationName;
                    String applicationVersion = userGodzillaEventSettings.applicationVersion;
                    String applicationPlatform = userGodzillaEventSettings.applicationPlatform;
                    String machineId = userGodzillaEventSettings.machineId;
                    String brandId = userGodzillaEventSettings.brandId;
                    String marketId = userGodzillaEventSettings.marketId;
                    // deviceJson stays null unless the event is an AnalyticsEvent whose getDevice
                    // returns a non-null value; plain BaseAnalyticsEvent instances never carry
                    // device data.
                    String deviceJson = null;
                    AnalyticsEvent analyticsEvent = baseAnalyticsEvent instanceof AnalyticsEvent ? (AnalyticsEvent) baseAnalyticsEvent : null;
                    AnalyticsDevice device;
                    if (analyticsEvent != null && (device = analyticsEvent.getDevice()) != null) {
                        deviceJson = dependencies.gson.toJson(device);
                    }
                    // The entity combines the event's id, name and version, the ten settings
                    // values, the signed-in issuer and oid, the optional device JSON and a JSON
                    // copy of the full event; several slots are passed as null.
                    GodzillaEventDatabaseEntity godzillaEventDatabaseEntity = new GodzillaEventDatabaseEntity(eventId, eventName, date, null, eventType, null, eventVersion, schemaVersion, applicationName, applicationVersion, applicationPlatform, applicationInstallationId, brandId, marketId, consentKey, testId, machineId, issuer, oid, deviceJson, null, dependencies.gson.toJson(baseAnalyticsEvent), 1048616);
                    // The insert result and the io scheduler from SchedulersProvider go to the
                    // same helper; send returns right after and does not wait for the write.
                    c.h.a.b.e.m.m.a.a(eventStore.insertEvent(godzillaEventDatabaseEntity), this.schedulersProvider.io());
                    return;
                }
                throw null;
            }
            // Signed-out users end here: the event is dropped without any warning.
            return;
        }
        // Reached only when the permission check fails; the event is not stored.
        g.d("logAnalyticsEvent() event ignored due to lack of permission.", "warning");
    }
}

/*
 * Builds one database entity for an analytics event. The identity fields come from the event, and
 * the application, brand, market, test and machine fields come from the shared
 * GodzillaEventSettings. The timestamp is taken from the current clock. The payload is the event's
 * Gson JSON merged with properties supplied by the caller. Any exception inside createEvent leaves
 * through rethrow, so the caller sees the original exception and gets no entity.
 */
package app.analytics.events;

import app.analytics.store.GodzillaEventDatabaseEntity;
import app.datalogging.events.GodzillaEventSettings;
import app.events.model.AnalyticsDevice;
import app.events.model.AnalyticsEvent;
import app.events.model.BaseAnalyticsEvent;

import com.google.gson.Gson;
import com.ixtatix.godzilla.events.GodzillaEventType;

import g0.j.b.g;

import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * Maps any [BaseAnalyticsEvent] to a [GodzillaEventDatabaseEntity].
 */
public final class GodzillaEventMapper{
    /**
     * Read on every call, so each entity gets the schema, application, brand, market, test and
     * machine values as they stand at that moment.
     */
    public final GodzillaEventSettings godzillaEventSettings;

    /**
     * Serializes both the device and the whole event, so its configuration decides the key names
     * in the payload.
     */
    public final Gson gson;

    public GodzillaEventMapper(GodzillaEventSettings godzillaEventSettings, Gson gson){
        g.d(godzillaEventSettings,"godzillaEventSettings");
        g.d(gson,"gson");
        this.godzillaEventSettings = godzillaEventSettings;
        this.gson = gson;
    }

    public final GodzillaEventDatabaseEntity createEvent(GodzillaEventType type, BaseAnalyticsEvent event, Map<String,?> additionalProperties){
        try {
            String jSONObject1;
            g.d(type,"type");
            g.d(event,"event");
            g.d(additionalProperties,"additionalProperties");
            String eventName =event.eventName;
            String dataTypeName= null;
            String eventPath =null;
            String eventAlias =null;
            // The date is taken when the event is mapped, not from the event, so mapping the same
            // event twice gives two different dates.
            Date eventDate =new Date();
            String eventVersion =event.eventVersion;
            String eventId =event.eventId;
            String schemaVersion =this.godzillaEventSettings.schemaVersion;
            String applicationName =this.godzillaEventSettings.applicationName;
            String applicationVersion =this.godzillaEventSettings.applicationVersion;
            String applicationInstallationId =this.godzillaEventSettings.applicationInstallationId;
            String applicationType =this.godzillaEventSettings.applicationPlatform;
            String applicationPlatform = null;
            String brandId =this.godzillaEventSettings.brandId;
            String marketId =this.godzillaEventSettings.marketId;
            String testId =this.godzillaEventSettings.testId;
            String machineId =this.godzillaEventSettings.machineId;
            String orgUnitId = null;
            String deviceId = null;
            String userId = null;
            // Only an AnalyticsEvent whose getDevice() returns non-null fills deviceId; any other
            // BaseAnalyticsEvent leaves it null.
            AnalyticsEvent analyticsEvent =(AnalyticsEvent)(!(event instanceof AnalyticsEvent)?null:event);
            AnalyticsDevice analyticsDevice;

            if(analyticsEvent!=null && (analyticsDevice =analyticsEvent.getDevice())!=null){
                // deviceId holds the whole device object as a Gson JSON string.
                deviceId =this.gson.toJson(analyticsDevice);
            }
            // The Gson output is parsed again with org.json only so that extra keys can be added
            // to it.
            String eventJsonString =this.gson.toJson(event);
            JSONObject jsonObject1 =new JSONObject(eventJsonString);
            // put replaces keys already present. For example, event JSON {"a":1} with properties
            // a=2, b=3 gives {"a":2,"b":3}. A null value removes the key, and an empty map leaves
            // the event JSON unchanged.
            for(Map.Entry<String, ?> entry:additionalProperties.entrySet())
                jsonObject1.put(entry.getKey(), entry.getValue());
            // The merged string goes into the entity as the argument just before the mask.
            jSONObject1 =jsonObject1.toString();
            g.a(jSONObject1,"JSONObject(this.asJson()\u2026   }\n        }.toString()");
            // the last argument is the bit mask of the arguments that take their default values
            return new GodzillaEventDatabaseEntity(eventId,eventName,eventDate,(Integer) null,type,(com.ixtatix.domain.GodzillaEventPriority) null,eventVersion,schemaVersion,applicationName,applicationVersion,applicationType,applicationInstallationId,brandId,marketId,orgUnitId,testId,machineId,dataTypeName,userId,deviceId,(java.util.List) null,jSONObject1,1458216);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable, checked ones such as JSONException included, unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

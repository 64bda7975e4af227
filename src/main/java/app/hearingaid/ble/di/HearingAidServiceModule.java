/*
 * A static provider that rejects null arguments and builds a new service connector from the event
 * bridge and the context, in that order; HearingAidServiceFactory calls it.
 */
package app.hearingaid.ble.di;

import android.content.Context;

import app.hearing.control.HearingAidServiceConnector;
import app.hearingaid.events.HearingAidEventBridge;

import g0.j.b.Intrinsics;

public abstract class HearingAidServiceModule {
    public static final HearingAidServiceConnector provideHearingAidService(HearingAidEventBridge hearingAidEventBridge, Context context) {
        Intrinsics.checkParameterIsNotNull(hearingAidEventBridge, "hearingAidManagerRouter");
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new HearingAidServiceConnector(hearingAidEventBridge, context);
    }
}

/*
 * Combines the left and right SideState with a HearingAidDetails into one
 * OverallConnectionStateEntity, and a single shared INSTANCE serves all callers.
 */
package app.hearingaid.control;

import app.hearing.details.HearingAidDetails;
import app.hearingaid2.SideState;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionDetailsCombiner<T1, T2, T3, R> implements e0.b.a0.f<SideState, SideState, HearingAidDetails, ConnectionStateObserver.OverallConnectionStateEntity> {
    public static final ConnectionDetailsCombiner INSTANCE = new ConnectionDetailsCombiner<>();

    @Override
    public final ConnectionStateObserver.OverallConnectionStateEntity a(SideState leftConnectionState, SideState rightConnectionState, HearingAidDetails details) {
        Intrinsics.checkNotNullParameter(leftConnectionState, "leftConnectionState");
        Intrinsics.checkNotNullParameter(rightConnectionState, "rightConnectionState");
        Intrinsics.checkNotNullParameter(details, "details");
        // Only pairStatus is taken from details, so changes to other detail fields give an entity
        // equal to the one before.
        return new ConnectionStateObserver.OverallConnectionStateEntity(leftConnectionState, rightConnectionState, details.pairStatus);
    }
}

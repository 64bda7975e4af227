/*
 * Turns a disabled flag from a stream into an availability result, using the same rule as the
 * repository's isAvailable() but taking the flag from the stream instead of the preference.
 */
package app.ifttt.support;

import e0.b.a0.Function;

import g0.j.b.Intrinsics;

/**
 * Maps the IFTTT disabled flag to whether IFTTT is supported.
 */
public final class IftttDisabledMapper<T, R> implements Function<T, R> {
    public final IftttAvailabilityRepository availability;

    @Override
    public Object apply(Object value) {
        Boolean isIFTTTDisabled = (Boolean) value;
        Intrinsics.d(isIFTTTDisabled, "isIFTTTDisabled");
        // Short-circuits: a true flag gives false without asking Play services, and a false flag
        // gives the Play services result.
        return !isIFTTTDisabled && this.availability.zenleLix.isPlayServicesReady();
    }

    public IftttDisabledMapper(IftttAvailabilityRepository availability) {
        this.availability = availability;
    }
}

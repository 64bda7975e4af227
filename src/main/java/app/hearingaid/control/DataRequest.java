/*
 * Holds an IftttPreferences together with a timeout, which a flag mask can replace with a fixed
 * default.
 */
package app.hearingaid.control;

import app.preferences.IftttPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class DataRequest {
    public final IftttPreferences dataRepository;
    public final int timeout;

    /**
     * With defaults = 2 or 3, timeout is ignored and 10268 is stored; with defaults = 0 or 1, the
     * timeout passed in is kept, for example 500 stays 500.
     */
    public DataRequest(IftttPreferences iftttPreferences, int timeout, int defaults) {
        int effectiveTimeout;
        // bit 2 of the defaults mask selects the default timeout
        if ((defaults & 2) != 0) {
            effectiveTimeout = 10268;
        } else {
            effectiveTimeout = timeout;
        }
        // The preferences null check runs after the timeout is chosen, but before any field is
        // set.
        Intrinsics.checkNotNullParameter(iftttPreferences, "dataRepository");
        this.dataRepository = iftttPreferences;
        this.timeout = effectiveTimeout;
    }
}

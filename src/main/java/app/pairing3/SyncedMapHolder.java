/*
 * Holds a synchronized map from strings to integers and a fixed limit of 2.
 */
package app.pairing3;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class SyncedMapHolder {
    public final Map<String, Integer> values;
    public final int limit;

    public SyncedMapHolder() {
        this.values = Collections.synchronizedMap(new HashMap());
        this.limit = 2;
    }
}

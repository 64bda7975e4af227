/*
 * Fixed list of six UUID strings. Adding, removing or replacing entries throws
 * UnsupportedOperationException.
 */
package app.gatt.profile;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class KnownUuids {

    public static final List<String> uuids = Collections.unmodifiableList(Arrays.asList(
            "0000180a-0000-1000-8000-00805f9b34fb",
            "0000180f-0000-1000-8000-00805f9b34fb",
            "7d74f4bd-c74a-4431-862c-cce884371592",
            "56772eaf-2153-4f74-acf3-4368d99fbf5a",
            "14293049-77d7-4244-ae6a-d3873e4a3184",
            "0a23ae62-c4c2-43d1-87b1-e8c83839a063"
    ));
}

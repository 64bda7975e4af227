/*
 * Splits a dotted version string on "." and keeps the first segment as an integer major number, so
 * callers can compare major versions. A segment that is missing or not numeric counts as
 * Integer.MIN_VALUE.
 */
package app.privacy.download;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Helper class for comparing version numbers.
 */
public final class AppVersion {

    public final int major;

    public final int parseVersionPart(List<String> versionParts, int index) {
        if (versionParts != null) {
            String part = CollectionsKt.getOrNull(versionParts, index);
            if (part != null) {
                Integer value = StringsKt.toIntOrNull(part);
                if (value != null) {
                    return value;
                }
            }
        }

        // This is the sentinel for a null list, a missing index or non-numeric text. For example,
        // "x.2" has major MIN_VALUE because "x" does not parse.
        return Integer.MIN_VALUE;
    }


    public AppVersion(String version) {
        List<String> parts = version != null ? StringsKt.split(version, new String[]{"."}, false, 0) : null;
        major = parseVersionPart(parts, 0);
        // The minor part is parsed but not kept.
        parseVersionPart(parts, 1);
    }
}

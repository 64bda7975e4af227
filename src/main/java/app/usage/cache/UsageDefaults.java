/*
 * Sets OffsetDateTime.MAX as the first-date sentinel that the usage cache starts from and resets
 * to.
 */
package app.usage.cache;

import org.threeten.bp.OffsetDateTime;

public final class UsageDefaults {
    public static final OffsetDateTime DEFAULT_FIRST_HEARING_FITNESS_DATE = OffsetDateTime.MAX;
}

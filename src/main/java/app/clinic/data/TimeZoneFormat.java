/*
 * Holds the SimpleDateFormat pattern XXX that syncTimeZone uses for the offset.
 */
package app.clinic.data;

public final class TimeZoneFormat {

    public final String TIME_ZONE_OFFSET_FORMAT = "XXX";
}

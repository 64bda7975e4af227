/*
 * Builds two shared date formats once, in the static block: one adds a numeric zone offset such as
 * +0100, and the other has no zone.
 */
package app.format;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {
    public static final SimpleDateFormat isoFormat;
    public static final SimpleDateFormat isoFormatWithZone;

    static {
        // Locale.US keeps the digits and field text the same whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
        isoFormatWithZone = simpleDateFormat;
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        isoFormat = simpleDateFormat2;
    }
}

/*
 * Holds a Context and two date formatters, both built once with the locale that is current at
 * construction. One gives the abbreviated month plus a two-digit day, and the other gives 24-hour
 * time.
 */
package app.welrafen.list;

import android.content.Context;

import app.locale.LocaleProvider;

import java.text.SimpleDateFormat;

public final class MessageDateFormatter {
    public final Context context;
    public final SimpleDateFormat dayFormat;
    public final SimpleDateFormat timeFormat;

    public MessageDateFormatter(Context context, LocaleProvider localeProvider) {
        this.context = context;
        dayFormat = new SimpleDateFormat("MMM dd", localeProvider.currentLocale());
        timeFormat = new SimpleDateFormat("HH:mm", localeProvider.currentLocale());
    }
}

package app.consent3;

import e0.b.a0.j;

import g0.j.b.g;

import java.util.Map;

/**
 * Keeps only the consents that are not valid.
 */
public final class InvalidEntryFilter<T> implements j {
    @Override
    public final boolean test(Object o) {
        Map.Entry entry = (Map.Entry) o;
        g.d(entry, "<name for destructuring parameter 0>");
        Boolean isValid = (Boolean) entry.getValue();
        // Keeps entries whose value is false; a null value throws when unboxed.
        return !isValid;
    }

    InvalidEntryFilter() {
        super();
    }

    public static final InvalidEntryFilter INSTANCE = new InvalidEntryFilter<>();
}

/*
 * Passes a Boolean only when it is true, so a stream of flags keeps just the enabled moments.
 */
package app.hearing.connection2;

import e0.b.a0.j;
import g0.j.b.g;

public final class EnabledFilter<T> implements j {
    public static final EnabledFilter INSTANCE = new EnabledFilter<>();

    @Override
    public boolean test(Object obj) {
        Boolean isEnabled = (Boolean) obj;
        g.d(isEnabled, "isEnabled");
        return isEnabled.booleanValue();
    }
}

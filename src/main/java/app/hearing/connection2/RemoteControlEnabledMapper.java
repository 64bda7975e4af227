/*
 * Turns a disabled flag into an enabled flag for remote control.
 */
package app.hearing.connection2;

import e0.b.a0.h;
import g0.j.b.g;

public final class RemoteControlEnabledMapper<T, R> implements h<T, R> {
    public final RemoteControlCapabilities capabilities;

    public RemoteControlEnabledMapper(RemoteControlCapabilities capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public Object apply(Object obj) {
        Boolean disabled = (Boolean) obj;
        g.d(disabled, "disabled");
        // True only when the flag is false and the feature is available. With true, the &&
        // short-circuits and isFeatureAvailable is never called.
        return Boolean.valueOf(!disabled.booleanValue() && this.capabilities.zenleLixProvider.isFeatureAvailable());
    }
}

/*
 * Returns the logical AND of two Boolean inputs as R; each argument is cast to Boolean and
 * unboxed, so a null input throws.
 */
package app.devices.pairing;

import e0.b.a0.b;

public final class BooleanAndCombiner<T1, T2, R> implements b<T1, T2, R> {

    @Override
    public final R a(T1 deviceSupportsStreaming, T2 multiplePairedDeviceSupported) {
        boolean multipleSupported = (Boolean) multiplePairedDeviceSupported;
        return (R) Boolean.valueOf(((Boolean) deviceSupportsStreaming).booleanValue() && multipleSupported);
    }
}

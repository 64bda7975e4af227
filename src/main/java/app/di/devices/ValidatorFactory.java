/*
 * Provides a new PairingConstants on every get(); it needs no providers, so one shared INSTANCE
 * serves all callers.
 */
package app.di.devices;

import app.devices.pairing.PairingConstants;

import dagger.internal.Factory;

public final class ValidatorFactory implements Factory {
    public static final ValidatorFactory INSTANCE = new ValidatorFactory();

    @Override
    public Object get() {
        PairingConstants validator = new PairingConstants();
        c.h.a.b.e.m.m.a.a(validator, "Cannot return null from a non-@Nullable @Provides method");
        return validator;
    }
}

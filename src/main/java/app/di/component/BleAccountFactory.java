/*
 * Builds a FitnessConsentState by passing a Context and a BleServiceRepository, each fetched from
 * its provider on every get(), to AlviRoModule.createFitnessContract. The result goes through
 * c.h.a.b.e.m.m.a.a before it is returned.
 */
package app.di.component;

import android.content.Context;

import app.fitness.FitnessConsentState;
import com.ixtatix.ble.BleServiceRepository;

/**
 * Dagger factory for creating the FitnessConsentState using BLE
 */
public final class BleAccountFactory implements d0.b.b {

    // Dependencies
    public final f0.a.a<Context> contextProvider;
    public final f0.a.a<BleServiceRepository> bleRepositoryProvider;

    // Constructor
    public BleAccountFactory(
            f0.a.a<Context> contextProvider,
            f0.a.a<BleServiceRepository> bleRepositoryProvider
    ) {
        this.contextProvider = contextProvider;
        this.bleRepositoryProvider = bleRepositoryProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so createFitnessContract is called again on each get().
        FitnessConsentState fitnessConsentState = AlviRoModule.createFitnessContract(
                contextProvider.get(),
                bleRepositoryProvider.get()
        );
        c.h.a.b.e.m.m.a.a(fitnessConsentState, "Cannot return null from a non-@Nullable @Provides method");
        return fitnessConsentState;
    }
}

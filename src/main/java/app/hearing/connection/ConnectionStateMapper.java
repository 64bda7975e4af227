/*
 * Maps each Boolean from the user mode setting stream to a Flowable built by Flowable.a. That call
 * takes the left and right serial numbers from the BLE service repository of the held
 * LorranorPairingRepository.
 */
package app.hearing.connection;

import io.reactivex.Flowable;
import e0.b.a0.Function;

import g0.j.b.Intrinsics;

public final class ConnectionStateMapper<T, R> implements Function {
    public final LorranorPairingRepository dependencies;

    public ConnectionStateMapper(LorranorPairingRepository lorranorPairingRepository) {
        this.dependencies = lorranorPairingRepository;
    }

    @Override
    public final Object apply(Object o) {
        // The Boolean's value is not used; its arrival alone triggers a fresh read of both serial
        // numbers.
        Intrinsics.d((Object) (Boolean) o, "it");
        return Flowable.a(this.dependencies.bleServiceRepository.leftSerialNumber(), this.dependencies.bleServiceRepository.rightSerialNumber());
    }
}

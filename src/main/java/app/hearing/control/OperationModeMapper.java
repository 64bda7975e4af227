/*
 * Ignores the operation mode value and, for each one received, calls refreshState on the
 * repository, emitting whatever that call returns.
 */
package app.hearing.control;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.ixtatix.ble.BleServiceRepository;
import e0.b.a0.h;
import g0.j.b.g;

public final class OperationModeMapper<T, R> implements h<OperationMode, Object> {
    public final BleServiceRepository repository;

    public OperationModeMapper(BleServiceRepository bleServiceRepository) {
        this.repository = bleServiceRepository;
    }

    @Override // e0.b.a0.h
    public Object apply(OperationMode operationMode) {
        g.d(operationMode, "it");
        return this.repository.refreshState();
    }
}

/*
 * Converts each OperationMode into an AppModeChangedEvent that carries the matching
 * ApplicationMode, for use on a stream of operation modes.
 */
package app.lorranor;

import app.mode.AppModeChangedEvent;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;
import com.ixtatix.applicationmode.ApplicationMode;

import g0.j.b.Intrinsics;

public final class OperationModeMapper<T, R> implements e0.b.a0.h<T, R> {

    public final OperationModeHolder owner;

    @Override
    public Object apply(Object o) {
        OperationMode it = (OperationMode) o;
        Intrinsics.d(it, "it");
        // A null owner throws a NullPointerException before the mode is mapped.
        if (this.owner == null) {
            throw null;
        }
        ApplicationMode applicationMode;

        // The switch is on ordinal, so the mapping follows the declaration order of OperationMode:
        // the first three constants become IDLE, BLE and DEMO. Reordering constants changes the
        // result, and any further constant ends in an IllegalStateException naming the mode.
        switch (it.ordinal()) {
            case 0:
                applicationMode = ApplicationMode.IDLE;
                break;
            case 1:
                applicationMode = ApplicationMode.BLE;
                break;
            case 2:
                applicationMode = ApplicationMode.DEMO;
                break;
            default:
                String message = "Bad operation mode " + it + " provided";
                throw new IllegalStateException(message);
        }

        return new AppModeChangedEvent(applicationMode);
    }

    public OperationModeMapper(OperationModeHolder owner) {
        this.owner = owner;
    }
}

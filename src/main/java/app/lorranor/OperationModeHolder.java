/*
 * Holds a stream of OperationMode values passed in at construction; the reference is final and
 * cannot be replaced.
 */
package app.lorranor;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;

public final class OperationModeHolder {
    public final io.reactivex.Flowable<OperationMode> operationMode;

    public OperationModeHolder(io.reactivex.Flowable<OperationMode> eVar) {
        g0.j.b.g.d(eVar, "operationMode");
        this.operationMode = eVar;
    }
}

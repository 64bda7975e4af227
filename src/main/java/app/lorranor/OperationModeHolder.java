package app.lorranor;

import com.weldefen.blegenericmodule.ble.manager.OperationMode;

/**
 * Only holds the given operation mode stream and adds no behaviour.
 */
public final class OperationModeHolder {
    public final e0.b.e<OperationMode> operationMode;

    public OperationModeHolder(e0.b.e<OperationMode> eVar) {
        g0.j.b.g.d(eVar, "operationMode");
        this.operationMode = eVar;
    }
}

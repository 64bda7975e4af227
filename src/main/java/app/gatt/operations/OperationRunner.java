/*
 * A Runnable that, when run, passes its one operation to the queue's enqueueOperation. Any
 * exception thrown there is caught and discarded.
 */
package app.gatt.operations;

import com.weldefen.blegenericmodule.ble.gattOperations.GattOperationBase;

public class OperationRunner implements Runnable {
    public final OperationQueue queue;
    public final GattOperationBase operation;

    public OperationRunner(OperationQueue queue, GattOperationBase operation){
        this.queue = queue;
        this.operation = operation;
    }

    @Override
    public void run() {
        try {
            queue.enqueueOperation(this.operation);
        }
        catch (Exception ex) {
        }
    }
}

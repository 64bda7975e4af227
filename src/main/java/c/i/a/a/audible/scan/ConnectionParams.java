/*
 * Groups what a hearing-aid connection works with: the aid, the command queue that receives its
 * operations, whether priority requests are turned off, and a logger. All four fields are final
 * and are set only by the constructor.
 */
package c.i.a.a.audible.scan;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.gatt.operations.QueueListener;
import app.hearing.core.log.Logger2;

public class ConnectionParams {
    public final AbstractHearingAidBle hearingAid;
    public final QueueListener commandQueue;
    public final boolean priorityRequestsDisabled;
    public final Logger2 logger;

    public ConnectionParams(@androidx.annotation.NonNull AbstractHearingAidBle hearingAid, @androidx.annotation.NonNull QueueListener commandQueue, boolean priorityRequestsDisabled, @androidx.annotation.NonNull Logger2 logger) {
        this.hearingAid = hearingAid;
        this.commandQueue = commandQueue;
        this.priorityRequestsDisabled = priorityRequestsDisabled;

        this.logger = logger;
    }

}

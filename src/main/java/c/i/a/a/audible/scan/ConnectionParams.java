package c.i.a.a.audible.scan;

import app.ble.hearingaid.AbstractHearingAidBle;
import app.gatt.operations.QueueListener;
import app.hearing.core.log.Logger2;

/**
 * All fields are final and set only here. The three references are marked non-null but are not
 * checked.
 */
public class ConnectionParams {
    public final AbstractHearingAidBle context;
    public final QueueListener handler;
    public final boolean autoConnect;
    public final Logger2 logger;

    public ConnectionParams(@androidx.annotation.NonNull AbstractHearingAidBle context, @androidx.annotation.NonNull QueueListener handler, boolean autoConnect, @androidx.annotation.NonNull Logger2 logger) {
        this.context = context;
        this.handler = handler;
        this.autoConnect = autoConnect;
        this.logger = logger;
    }

}

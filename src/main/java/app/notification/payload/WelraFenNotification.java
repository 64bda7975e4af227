/*
 * A payload holding the id string of a welrafen details push, compared and hashed by that id.
 */
package app.notification.payload;

import app.ui.helpers.Outline;
import g0.j.b.Intrinsics;

/**
 * The parser builds this from the wdh-payload value when wdh-app is welrafen and
 * wdh-type matches the details feature.
 */
public final class WelraFenNotification extends NotificationPayload {
    /**
     * Holds the wdh-payload string exactly as received; the parser neither splits nor checks it.
     */
    public final String messageId;

    public WelraFenNotification(String messageId) {
        super(null);
        Intrinsics.d(messageId, "messageId");
        this.messageId = messageId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof WelraFenNotification) && Intrinsics.a((Object) this.messageId, (Object) ((WelraFenNotification) other).messageId);
    }

    public int hashCode() {
        // The hash is the id's String hash, so it is consistent with equals on the same field.
        String str = this.messageId;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("WelraFenNotification(messageId=");
        sb.append(this.messageId);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Wraps the message value of a push that has no wdh-payload, the older format the parser still
 * accepts. It is compared by that text.
 */
package app.notification.payload;

import app.ui.helpers.Outline;
import g0.j.b.Intrinsics;

public final class LegacyIftttNotification extends NotificationPayload {
    public final String payload;

    public LegacyIftttNotification(String payload) {
        super(null);
        Intrinsics.d(payload, "payload");
        this.payload = payload;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two legacy notifications are equal only when their message text matches.
        return (other instanceof LegacyIftttNotification) && Intrinsics.a((Object) this.payload, (Object) ((LegacyIftttNotification) other).payload);
    }

    public int hashCode() {
        // The hash is the text's String hash, so pushes with identical messages collapse to one
        // entry in a set.
        String str = this.payload;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("LegacyIftttNotification(payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}

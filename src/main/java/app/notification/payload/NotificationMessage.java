/*
 * Holds the title and body text of a notification as an immutable pair, compared and hashed on
 * both strings.
 */
package app.notification.payload;

import app.ui.helpers.Outline;
import g0.j.b.Intrinsics;

public final class NotificationMessage {
    public final String body;
    public final String title;

    /**
     * Neither argument is checked here, so a null title or body is stored as given; hashCode
     * counts a null string as 0.
     */
    public NotificationMessage(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationMessage)) {
            return false;
        }
        NotificationMessage notificationMessage = (NotificationMessage) other;
        return Intrinsics.a((Object) this.title, (Object) notificationMessage.title) && Intrinsics.a((Object) this.body, (Object) notificationMessage.body);
    }

    public int hashCode() {
        String titleValue = this.title;
        int i = 0;
        // Title hash times 31 plus body hash, so swapping title and body generally changes the
        // hash.
        int hashCode = (titleValue != null ? titleValue.hashCode() : 0) * 31;
        String bodyValue = this.body;
        if (bodyValue != null) {
            i = bodyValue.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("NotificationMessage(title=");
        sb.append(this.title);
        sb.append(", body=");
        return Outline.appendAndClose(sb, this.body, ")");
    }
}

/*
 * The payload for dashboard pushes of type questionnaire-service. It keeps the raw wdh-payload
 * string and is compared by it.
 */
package app.notification.payload;

import app.ui.helpers.Outline;
import g0.j.b.Intrinsics;

public final class QuestionnaireNotification extends NotificationPayload {
    public final String payload;

    public QuestionnaireNotification(String payload) {
        super(null);
        Intrinsics.d(payload, "payload");
        this.payload = payload;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only when the payload strings match, so two pushes with identical payload text
        // give equal objects.
        return (other instanceof QuestionnaireNotification) && Intrinsics.a((Object) this.payload, (Object) ((QuestionnaireNotification) other).payload);
    }

    public int hashCode() {
        // The hash is the payload's String hash, consistent with equals on the same field.
        String str = this.payload;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    public String toString() {
        StringBuilder sb = Outline.startBuilder("QuestionnaireNotification(payload=");
        sb.append(this.payload);
        sb.append(")");
        return sb.toString();
    }
}

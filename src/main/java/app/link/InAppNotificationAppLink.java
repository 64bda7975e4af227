package app.link;

import java.util.Objects;

/**
 * An app link which indicates the intent to open up communication details for in app message.
 *
 * @param messageId - the id of the in app message
 */
public final class InAppNotificationAppLink extends AppLink {
    /**
     * Equality and hash follow messageId alone. A null id is allowed and hashes to 0.
     */
    public final String messageId;

    public InAppNotificationAppLink(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InAppNotificationAppLink)) {
            return false;
        }
        return Objects.equals(messageId, ((InAppNotificationAppLink) o).messageId);
    }

    @Override
    public int hashCode() {
        return messageId != null ? messageId.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "InAppNotificationAppLink(messageId=" + messageId + ")";
    }
}

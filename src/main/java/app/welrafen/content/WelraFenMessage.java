/*
 * An immutable value object for one message. The id and date fields, and the type fields, are
 * aliases that the constructor sets to the same values. withReadStatus and withRead return a copy
 * that differs only in isRead. equals and hashCode cover the primary fields. compareTo looks only
 * at broadcastDate, so two messages with the same date compare as 0 even when equals is false, and
 * a sorted set keyed on compareTo keeps only one of them.
 */
package app.welrafen.content;

import com.ixtatix.inappcommunicationstate.model.MessageType;
import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

/**
 * An in-app message as the app shows it: id, texts, validity times (epoch millis), kind, the id of
 * its system notification and whether the user has read it. Ordered by broadcast date.
 */
public final class WelraFenMessage implements Comparable<WelraFenMessage> {
    public final MessageId messageId;
    /** Same as messageId (callers use both names). */
    public final MessageId id;
    public final MessageContent content;
    public final long expiryTimeUtc;
    public final long lastModifiedAt;
    public final long broadcastDate;
    /** The date shown in the message list: the broadcast date. */
    public final long date;
    public final MessageType type;
    /** Same as type (callers use both names). */
    public final MessageType messageType;
    public final int notificationId;
    public final boolean isRead;

    /**
     * A message built with this constructor starts as unread.
     */
    public WelraFenMessage(MessageId messageId, MessageContent content, long expiryTimeUtc, long lastModifiedAt,
                           long broadcastDate, MessageType type, int notificationId) {
        this(messageId, content, expiryTimeUtc, lastModifiedAt, broadcastDate, type, notificationId, false);
    }

    public WelraFenMessage(MessageId messageId, MessageContent content, long expiryTimeUtc, long lastModifiedAt,
                           long broadcastDate, MessageType type, int notificationId, boolean isRead) {
        this.messageId = messageId;
        this.id = messageId;
        this.content = content;
        this.expiryTimeUtc = expiryTimeUtc;
        this.lastModifiedAt = lastModifiedAt;
        this.broadcastDate = broadcastDate;
        this.date = broadcastDate;
        this.type = type;
        this.messageType = type;
        this.notificationId = notificationId;
        this.isRead = isRead;
    }

    /**
     * Returns a new instance and leaves this one unchanged, carrying every other field over as it
     * is.
     */
    public WelraFenMessage withReadStatus(boolean read) {
        return new WelraFenMessage(messageId, content, expiryTimeUtc, lastModifiedAt, broadcastDate, type, notificationId, read);
    }

    public WelraFenMessage withRead(boolean read) {
        return withReadStatus(read);
    }

    @Override
    public int compareTo(WelraFenMessage other) {
        // Sorts in ascending order, oldest first. For example, dates 100 and 200 give -1.
        // Long.compare avoids the overflow that subtracting the dates could cause.
        return Long.compare(broadcastDate, other.broadcastDate);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WelraFenMessage)) return false;
        WelraFenMessage that = (WelraFenMessage) o;
        // The alias fields are left out because they always equal their sources. messageId and
        // content must not be null on this side, or equals throws.
        return expiryTimeUtc == that.expiryTimeUtc && lastModifiedAt == that.lastModifiedAt
                && broadcastDate == that.broadcastDate && notificationId == that.notificationId
                && isRead == that.isRead && messageId.equals(that.messageId) && content.equals(that.content)
                && type == that.type;
    }

    @Override
    public int hashCode() {
        // Combines the same fields as equals, so equal messages get equal hashes. Only type is
        // checked for null.
        int result = messageId.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + Long.hashCode(expiryTimeUtc);
        result = 31 * result + Long.hashCode(lastModifiedAt);
        result = 31 * result + Long.hashCode(broadcastDate);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + notificationId;
        return 31 * result + (isRead ? 1 : 0);
    }

    @Override
    public String toString() {
        // The alias fields are left out of the text.
        return "WelraFenMessage(messageId=" + messageId + ", content=" + content + ", expiryTimeUtc=" + expiryTimeUtc
                + ", lastModifiedAt=" + lastModifiedAt + ", broadcastDate=" + broadcastDate + ", type=" + type
                + ", notificationId=" + notificationId + ", isRead=" + isRead + ")";
    }
}

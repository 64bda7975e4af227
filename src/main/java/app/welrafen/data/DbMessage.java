/*
 * Row type for the in_app_communication_messages table, holding one message's texts, link, three
 * timestamps, type, notification number and read flag. The id column is the primary key, so the
 * table identifies each stored message by that string alone. Instances are immutable: every field
 * is final and set once by the constructor, which rejects null for all six strings and the type.
 * equals and hashCode cover all twelve fields, so two rows are equal only when every column
 * matches, including isRead.
 */
package app.welrafen.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.ixtatix.inappcommunicationstate.model.MessageType;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "in_app_communication_messages")
public final class DbMessage {
    public final String contentDescription;
    public final String header;
    @ColumnInfo(name = "broadcastDate")
    public final long broadcastDate;
    public final String link;
    public final String linkLabel;
    @ColumnInfo(name = "type")
    public final MessageType type;
    @ColumnInfo(name = "isRead")
    public final boolean isRead;
    /**
     * Primary key column; the constructor rejects null here, and no other field takes part in row
     * identity.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    public final String id;
    /**
     * Plain int with no check, so any value, including 0 or a negative number, is stored as given.
     */
    public final int notificationId;
    public final String content;
    @ColumnInfo(name = "expiryTimeUtc")
    public final long expiryTimeUtc;
    public final long lastModifiedAt;

    /**
     * Parameter order differs from field declaration order. The three longs must come as expiry,
     * last-modified, then broadcast, and because all three are long the compiler will not catch a
     * swap.
     */
    public DbMessage(String id, String header, String content, String contentDescription, String link, String linkLabel, long expiryTimeUtc, long lastModifiedAt, long broadcastDate, MessageType type, int notificationId, boolean isRead) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(header, "header");
        Intrinsics.checkParameterIsNotNull(content, "content");
        Intrinsics.checkParameterIsNotNull(contentDescription, "contentDescription");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(linkLabel, "linkLabel");
        Intrinsics.checkParameterIsNotNull(type, "type");
        this.id = id;
        this.header = header;
        this.content = content;
        this.contentDescription = contentDescription;
        this.link = link;
        this.linkLabel = linkLabel;
        this.expiryTimeUtc = expiryTimeUtc;
        this.lastModifiedAt = lastModifiedAt;
        this.broadcastDate = broadcastDate;
        this.type = type;
        this.notificationId = notificationId;
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object obj) {
        // The identity case returns true at once; otherwise null or any other class fails
        // instanceof and falls through to false.
        if (this != obj) {
            if (obj instanceof DbMessage) {
                DbMessage dbMessage = (DbMessage) obj;
                // Strings and type use null-tolerant equality and primitives use ==; a single
                // differing field, such as isRead alone, makes two rows unequal.
                if (Intrinsics.areEqual((Object) this.id, (Object) dbMessage.id) && Intrinsics.areEqual((Object) this.header, (Object) dbMessage.header) && Intrinsics.areEqual((Object) this.content, (Object) dbMessage.content) && Intrinsics.areEqual((Object) this.contentDescription, (Object) dbMessage.contentDescription) && Intrinsics.areEqual((Object) this.link, (Object) dbMessage.link) && Intrinsics.areEqual((Object) this.linkLabel, (Object) dbMessage.linkLabel) && this.expiryTimeUtc == dbMessage.expiryTimeUtc && this.lastModifiedAt == dbMessage.lastModifiedAt && this.broadcastDate == dbMessage.broadcastDate && Intrinsics.areEqual(this.type, dbMessage.type) && this.notificationId == dbMessage.notificationId && this.isRead == dbMessage.isRead) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        int typeHash = 0;
        // Chains with multiplier 31 in constructor order over the same fields equals compares, so
        // equal rows always hash equally. The null branches guard fields that the constructor
        // already rejects as null.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String header = this.header;
        result = (result + (header != null ? header.hashCode() : 0)) * 31;
        String content = this.content;
        result = (result + (content != null ? content.hashCode() : 0)) * 31;
        String contentDescription = this.contentDescription;
        result = (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
        String link = this.link;
        result = (result + (link != null ? link.hashCode() : 0)) * 31;
        String linkLabel = this.linkLabel;
        result = (result + (linkLabel != null ? linkLabel.hashCode() : 0)) * 31;
        long expiryTimeUtc = this.expiryTimeUtc;
        long lastModifiedAt = this.lastModifiedAt;
        long broadcastDate = this.broadcastDate;
        MessageType messageType = this.type;
        if (messageType != null) {
            typeHash = messageType.hashCode();
        }
        // Each long is folded into an int by xoring its high and low 32 bits, as Long.hashCode
        // does. For example, 4294967297 (2^32 + 1) xor 1 gives 4294967296, whose low 32 bits are
        // 0.
        int timesHash = (((((result + ((int) (expiryTimeUtc ^ (expiryTimeUtc >>> 32)))) * 31) + ((int) (lastModifiedAt ^ (lastModifiedAt >>> 32)))) * 31) + ((int) (broadcastDate ^ (broadcastDate >>> 32)))) * 31;
        int beforeRead = (((timesHash + typeHash) * 31) + this.notificationId) * 31;
        // isRead adds 1 or 0 last with no trailing multiply, so rows differing only in the read
        // flag hash exactly 1 apart.
        return beforeRead + (this.isRead ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints every field in constructor order as name=value pairs, including the full content
        // and link text.
        StringBuilder builder = new StringBuilder("DbMessage(id=");
        builder.append(this.id);
        builder.append(", header=");
        builder.append(this.header);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", contentDescription=");
        builder.append(this.contentDescription);
        builder.append(", link=");
        builder.append(this.link);
        builder.append(", linkLabel=");
        builder.append(this.linkLabel);
        builder.append(", expiryTimeUtc=");
        builder.append(this.expiryTimeUtc);
        builder.append(", lastModifiedAt=");
        builder.append(this.lastModifiedAt);
        builder.append(", broadcastDate=");
        builder.append(this.broadcastDate);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", notificationId=");
        builder.append(this.notificationId);
        builder.append(", isRead=");
        builder.append(this.isRead);
        builder.append(")");
        return builder.toString();
    }
}

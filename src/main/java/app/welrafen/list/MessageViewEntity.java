/*
 * Immutable row model for the message list, with value equality over all seven fields. Its
 * DiffUtil callback matches rows by message id and redraws a row when any field changes.
 */
package app.welrafen.list;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.ixtatix.inappcommunicationstate.model.domain.MessageId;

public final class MessageViewEntity {
    public static final MessageViewEntity Companion = null;

    /**
     * areItemsTheSame checks only the id. A message whose title or read flag changes is therefore
     * treated as the same row updated in place, not as a removal and an insertion.
     */
    public static final DiffUtil.ItemCallback<MessageViewEntity> DIFF_CALLBACK = new DiffUtil.ItemCallback<MessageViewEntity>() {
        @Override
        public boolean areContentsTheSame(@NonNull MessageViewEntity oldItem, @NonNull MessageViewEntity newItem) {
            return newItem.equals(oldItem);
        }

        @Override
        public boolean areItemsTheSame(@NonNull MessageViewEntity oldItem, @NonNull MessageViewEntity newItem) {
            return newItem.id.equals(oldItem.id);
        }
    };

    public final MessageId id;
    public final int notificationId;
    /**
     * Holds a drawable resource id, per the constructor's annotation.
     */
    public final int icon;
    public final long date;
    public final String title;
    public final String message;
    public final boolean isRead;

    public MessageViewEntity(MessageId id, int notificationId, @DrawableRes int icon, long date, String title,
            String message, boolean isRead) {
        this.id = id;
        this.notificationId = notificationId;
        this.icon = icon;
        this.date = date;
        this.title = title;
        this.message = message;
        this.isRead = isRead;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MessageViewEntity) {
                MessageViewEntity that = (MessageViewEntity) o;
                // Every field must match, and the two strings are compared with equals rather than
                // by reference.
                if (id.equals(that.id) && notificationId == that.notificationId && icon == that.icon
                        && date == that.date && title.equals(that.title) && message.equals(that.message)
                        && isRead == that.isRead) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = result * 31 + notificationId;
        result = result * 31 + icon;
        // Folds the 64-bit date into an int by XOR of its two halves. For example, a date of 2^32
        // + 5 gives 1 XOR 5 = 4.
        result = result * 31 + (int) (date ^ (date >>> 32));
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (message != null ? message.hashCode() : 0);
        // Nulls hash as 0 and true hashes as 1, following the usual 31-multiplier scheme.
        result = result * 31 + (isRead ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MessageViewEntity(id=" + id + ", notificationId=" + notificationId + ", icon=" + icon
                + ", date=" + date + ", title=" + title + ", message=" + message + ", isRead=" + isRead + ")";
    }
}

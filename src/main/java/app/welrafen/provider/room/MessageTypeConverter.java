/*
 * Translates between MessageType and the integer code stored in the database, in both directions,
 * for Room's type column. Decoding scans the enum values in declaration order and returns the
 * first one whose code matches.
 */
package app.welrafen.provider.room;

import androidx.room.TypeConverter;

import com.ixtatix.inappcommunicationstate.model.MessageType;

import g0.j.b.Intrinsics;

import java.util.NoSuchElementException;

public final class MessageTypeConverter {
    @TypeConverter
    public final MessageType fromCode(int code) {
        MessageType[] values = MessageType.values();
        int length = values.length;
        int index = 0;
        while (index < length) {
            MessageType messageType = values[index];
            index++;
            boolean matches = true;
            if (messageType.getCode() != code) {
                matches = false;
            }
            if (matches) {
                return messageType;
            }
        }
        // A code that no constant carries throws here, so reading such a row fails instead of
        // yielding null.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @TypeConverter
    public final int toCode(MessageType messageType) {
        Intrinsics.d(messageType, "type");
        return messageType.getCode();
    }
}

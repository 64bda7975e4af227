// Stand-in: androidx.room.EmptyResultSetException of room-rxjava2 (no version served): a Single query found no row.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}

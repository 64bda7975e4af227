package app.welrafen.data;

import app.welrafen.content.WelraFenMessage;

import java.util.Comparator;

public final class MessageOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Orders messages by notificationId alone. Elements must be WelraFenMessage or
        // the cast throws.
        return Integer.compare(((WelraFenMessage) first).notificationId, ((WelraFenMessage) second).notificationId);
    }
}

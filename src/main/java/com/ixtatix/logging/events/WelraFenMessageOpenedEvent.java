/*
 * Analytics event named "WelraFenMessageOpened", version "1.0", holding a message id and where it
 * was opened from, with both values required and used for equality and hashing.
 */
package com.ixtatix.logging.events;

import app.events.model.BaseAnalyticsEvent;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class WelraFenMessageOpenedEvent extends BaseAnalyticsEvent {

    public final EntryPoint entryPoint;

    public final String messageId;

    public enum EntryPoint {
        /**
         * NOTIFICATION is written as "BANNER", so the constant name and the recorded value differ.
         */
        @SerializedName("BANNER")
        NOTIFICATION,
        @SerializedName("LIST")
        LIST
    }

    /**
     * Takes messageId first although entryPoint is declared first; equals, hashCode and toString
     * follow the constructor order.
     */
    public WelraFenMessageOpenedEvent(String messageId, EntryPoint entryPoint) {
        super("WelraFenMessageOpened", "1.0");
        Intrinsics.checkParameterIsNotNull(messageId, "messageId");
        Intrinsics.checkParameterIsNotNull(entryPoint, "entryPoint");
        this.messageId = messageId;
        this.entryPoint = entryPoint;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WelraFenMessageOpenedEvent) {
                WelraFenMessageOpenedEvent welraFenMessageOpenedEvent = (WelraFenMessageOpenedEvent) other;
                if (!Intrinsics.areEqual((Object) this.messageId, (Object) welraFenMessageOpenedEvent.messageId) || !Intrinsics.areEqual(this.entryPoint, welraFenMessageOpenedEvent.entryPoint)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String messageId = this.messageId;
        int i = 0;
        // Returns m*31 + e from the two hashes, each null counting as 0.
        int messageIdHash = (messageId != null ? messageId.hashCode() : 0) * 31;
        EntryPoint entryPoint = this.entryPoint;
        if (entryPoint != null) {
            i = entryPoint.hashCode();
        }
        return messageIdHash + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("WelraFenMessageOpenedEvent(messageId=");
        builder.append(this.messageId);
        builder.append(", entryPoint=");
        builder.append(this.entryPoint);
        builder.append(")");
        return builder.toString();
    }
}

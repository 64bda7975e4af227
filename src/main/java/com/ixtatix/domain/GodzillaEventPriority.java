/*
 * Four priority levels, each with a fixed integer that rises in steps of 10, from HIGH at 10 to
 * BULK at 40. The empty Companion holds no state.
 */
package com.ixtatix.domain;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum GodzillaEventPriority {
    HIGH(10),
    DEFAULT(20),
    LOW(30),
    BULK(40);

    public final int priority;

    public final int getPriority() {
        return this.priority;
    }

    /* companion */ public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
    public static final GodzillaEventPriority.Companion Companion  = new GodzillaEventPriority.Companion((DefaultConstructorMarker)null);

    GodzillaEventPriority(final int priority)
    {
        this.priority = priority;
    }
}

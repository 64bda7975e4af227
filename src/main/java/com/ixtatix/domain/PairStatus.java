package com.ixtatix.domain;

/**
 * Which hearing aids the app is paired with: only the left, only the right, or both. Declaration order
 * is read by ordinal (0 left, 1 right, 2 pair).
 */
public enum PairStatus {
    SINGLE_LEFT(true, false),
    SINGLE_RIGHT(false, true),
    PAIR(true, true);

    private final boolean hasLeft;
    private final boolean hasRight;

    PairStatus(boolean hasLeft, boolean hasRight) {
        this.hasLeft = hasLeft;
        this.hasRight = hasRight;
    }

    public final boolean getHasLeft() {
        return hasLeft;
    }

    public final boolean getHasRight() {
        return hasRight;
    }
}

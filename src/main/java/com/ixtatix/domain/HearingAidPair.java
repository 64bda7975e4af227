/*
 * An immutable value for a hearing-aid pair: its id, status, per-side names, a set of boolean
 * flags and a display name. equals, hashCode and toString all cover the same twelve fields, so any
 * field added later has to be added to all three.
 */
package com.ixtatix.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class HearingAidPair {
    public final UUID uuid;
    public final HearingAidPair.Status status;
    public final String leftName;
    public final String rightName;
    public final boolean isValid;
    public final boolean monoHasLeft;
    public final boolean monoHasRight;
    public final boolean isMissingLeft;
    public final boolean isMissingRight;
    public final boolean isDiscoveredSuccessful;
    public final boolean isMono;
    public final String name;

    public HearingAidPair(UUID uuid, HearingAidPair.Status status, String leftName, String rightName, boolean isValid, boolean monoHasLeft, boolean monoHasRight, boolean isMissingLeft, boolean isMissingRight, boolean isDiscoveredSuccessful, boolean isMono, String name) {
        // The reference fields are checked and a null throws here. The booleans need no check, so
        // the null branches in hashCode never apply to constructed instances.
        Intrinsics.checkParameterIsNotNull(uuid, "uuid");
        Intrinsics.checkParameterIsNotNull(status, "status");
        Intrinsics.checkParameterIsNotNull(leftName, "leftName");
        Intrinsics.checkParameterIsNotNull(rightName, "rightName");
        Intrinsics.checkParameterIsNotNull(name, "name");
        this.uuid = uuid;
        this.status = status;
        this.leftName = leftName;
        this.rightName = rightName;
        this.isValid = isValid;
        this.monoHasLeft = monoHasLeft;
        this.monoHasRight = monoHasRight;
        this.isMissingLeft = isMissingLeft;
        this.isMissingRight = isMissingRight;
        this.isDiscoveredSuccessful = isDiscoveredSuccessful;
        this.isMono = isMono;
        this.name = name;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HearingAidPair) {
                HearingAidPair pair = (HearingAidPair)other;
                // Two pairs are equal only when every one of the twelve fields matches. Strings
                // and the UUID are compared by value, and the booleans with ==.
                if (Intrinsics.areEqual(this.uuid, pair.uuid) && Intrinsics.areEqual(this.status, pair.status) && Intrinsics.areEqual(this.leftName, pair.leftName) && Intrinsics.areEqual(this.rightName, pair.rightName) && this.isValid == pair.isValid && this.monoHasLeft == pair.monoHasLeft && this.monoHasRight == pair.monoHasRight && this.isMissingLeft == pair.isMissingLeft && this.isMissingRight == pair.isMissingRight && this.isDiscoveredSuccessful == pair.isDiscoveredSuccessful && this.isMono == pair.isMono && Intrinsics.areEqual(this.name, pair.name)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The hash folds left to right as (previous + field hash) * 31, with each boolean counting
        // as 1 or 0. For example, if every other field hashed to 0 and only isMono were true, the
        // result would be (0 + 1) * 31 = 31 plus the name's hash. Overflow wraps silently, which
        // does no harm to a hash.
        int result = (uuid != null ? uuid.hashCode() : 0) * 31;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        result = (result + (leftName != null ? leftName.hashCode() : 0)) * 31;
        result = (result + (rightName != null ? rightName.hashCode() : 0)) * 31;
        result = (result + (isValid ? 1 : 0)) * 31;
        result = (result + (monoHasLeft ? 1 : 0)) * 31;
        result = (result + (monoHasRight ? 1 : 0)) * 31;
        result = (result + (isMissingLeft ? 1 : 0)) * 31;
        result = (result + (isMissingRight ? 1 : 0)) * 31;
        result = (result + (isDiscoveredSuccessful ? 1 : 0)) * 31;
        result = (result + (isMono ? 1 : 0)) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        String label = "HearingAidPair(uuid=";
        // Each label is appended before its value, in declaration order, and booleans print as
        // true or false.
        builder = builder.append(label).append(this.uuid);
        label = ", status=";
        builder = builder.append(label).append(this.status);
        label = ", leftName=";
        builder = builder.append(label).append(this.leftName);
        label = ", rightName=";
        builder = builder.append(label).append(this.rightName);
        label = ", isValid=";
        builder = builder.append(label).append(this.isValid);
        label = ", monoHasLeft=";
        builder = builder.append(label).append(this.monoHasLeft);
        label = ", monoHasRight=";
        builder = builder.append(label).append(this.monoHasRight);
        label = ", isMissingLeft=";
        builder = builder.append(label).append(this.isMissingLeft);
        label = ", isMissingRight=";
        builder = builder.append(label).append(this.isMissingRight);
        label = ", isDiscoveredSuccessful=";
        builder = builder.append(label).append(this.isDiscoveredSuccessful);
        label = ", isMono=";
        builder = builder.append(label).append(this.isMono);
        label = ", name=";
        builder = builder.append(label).append(this.name);
        String suffix = ")";
        return builder.append(suffix).toString();
    }

    /**
     * equals compares Status by identity, and toString prints it by constant name, since no
     * toString override is shown here.
     */
    public enum Status {
        SINGLE_LEFT,
        SINGLE_RIGHT,
        MISSING_LEFT,
        MISSING_RIGHT,
        MATCHING_PAIR,
        OTHER
    }
}

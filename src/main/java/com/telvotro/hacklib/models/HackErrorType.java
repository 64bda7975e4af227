/*
 * Maps the integer error codes passed from native code to a recoverability type. The from method
 * scans both constants and throws IllegalArgumentException for any other code, such as 2.
 */
package com.telvotro.hacklib.models;

public enum HackErrorType {
    UNRECOVERABLE(0),
    RECOVERABLE(1);

    public final int value;

    HackErrorType(int val) {
        value = val;
    }

    public static HackErrorType from(int v) {
        for (HackErrorType type : values()) {
            if (type.value == v) {
                return type;
            }
        }
        throw new IllegalArgumentException("Value: " + v + " not present.");
    }
}

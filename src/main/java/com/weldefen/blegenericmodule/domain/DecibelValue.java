/*
 * Wraps one decibel reading as an immutable double, with equals, hashCode and toString based on
 * that value, so equal readings act as one hash key.
 */
package com.weldefen.blegenericmodule.domain;

/** A value in decibels. */
public final class DecibelValue {
    public final double value;

    public DecibelValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode.
        return o instanceof DecibelValue && Double.compare(((DecibelValue) o).value, value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return "DecibelValue(value=" + value + ")";
    }
}

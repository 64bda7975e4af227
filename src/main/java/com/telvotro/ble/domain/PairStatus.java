package com.telvotro.ble.domain;

/**
 * Status of the pair of hearing aids known to the manager. The declaration order is relied on by
 * callers: SINGLE_LEFT = 1, SINGLE_RIGHT = 2, MATCHING_PAIR = 9.
 */
public enum PairStatus {
    NO_HEARING_AIDS,
    SINGLE_LEFT,
    SINGLE_RIGHT,
    MISSING_LEFT,
    MISSING_RIGHT,
    LEFT_AS_RIGHT,
    RIGHT_AS_LEFT,
    SWAPPED,
    MISMATCHING_PAIR,
    MATCHING_PAIR,
    UNKNOWN
}

package com.ixtatix.alviro.domain;

/**
 * The span a hearing fitness figure covers: one day, one week (Monday to Sunday) or one month.
 */
public enum TimeFrame {
    DAY,
    WEEK,
    MONTH
}

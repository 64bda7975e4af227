package com.ixtatix.alviro.events;

/** The hearing-fitness screen (time frame) a FitnessScreenEnteredEvent reports. */
public enum FitnessScreenName {
    DAY,
    WEEK,
    MONTH
}

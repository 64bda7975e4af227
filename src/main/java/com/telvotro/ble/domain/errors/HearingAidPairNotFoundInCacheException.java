package com.telvotro.ble.domain.errors;

/** Thrown when no hearing-aid pair is held in the manager's cache. */
public class HearingAidPairNotFoundInCacheException extends RuntimeException {
    public HearingAidPairNotFoundInCacheException() {
        super("No hearing aid pair found in cache");
    }
}

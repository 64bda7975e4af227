package com.ixtatix.entrycondition;

/** How the screen shown for an entry condition (intro, sign-in, consents) ended. */
public enum DestinationResult {
    PROCEED,
    CANCELLED,
    ERROR
}

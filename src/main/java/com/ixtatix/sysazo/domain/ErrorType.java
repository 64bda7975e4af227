package com.ixtatix.sysazo.domain;

/**
 * Why a new streaming-device name was refused.
 */
public enum ErrorType {
    NAME_EMPTY,
    NAME_TOO_LONG,
    NAME_ALREADY_EXIST;

    /** The names the repository's validation uses for the same errors. */
    public static final ErrorType LENGTH_ZERO = NAME_EMPTY;
    public static final ErrorType LENGTH_GT_MAX_LENGTH = NAME_TOO_LONG;
    public static final ErrorType EXISTING_NAME = NAME_ALREADY_EXIST;
}

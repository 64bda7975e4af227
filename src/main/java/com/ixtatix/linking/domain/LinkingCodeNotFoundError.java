package com.ixtatix.linking.domain;

/**
 * Linking API error for HTTP 404: no invitation exists for the linking code (unknown or already used).
 * Stateless: callers use INSTANCE and test it with instanceof / Kotlin "is".
 */
public final class LinkingCodeNotFoundError extends Throwable {
    public static final LinkingCodeNotFoundError INSTANCE = new LinkingCodeNotFoundError();

    private LinkingCodeNotFoundError() {
        super();
    }
}

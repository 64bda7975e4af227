package com.ixtatix.linking.domain;

/**
 * Linking API error for HTTP 410 (gone): the linking code has expired.
 * Stateless: callers use INSTANCE and test it with instanceof / Kotlin "is".
 */
public final class LinkingCodeExpiredError extends Throwable {
    public static final LinkingCodeExpiredError INSTANCE = new LinkingCodeExpiredError();

    private LinkingCodeExpiredError() {
        super();
    }
}

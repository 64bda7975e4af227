package com.ixtatix.environment;

/**
 * The backend environment a non-production build runs against, as published by the test
 * environment switcher (upper-cased name). The first two use the production app-link domains, the
 * last two the sandbox ones (AppLinkModule switches on the ordinal).
 */
public enum Environment {
    PRODUCTION,
    STAGING,
    TEST,
    DEVELOPMENT
}

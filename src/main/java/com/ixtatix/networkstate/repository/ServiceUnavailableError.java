/*
 * Single shared Throwable instance with no message or cause.
 */
package com.ixtatix.networkstate.repository;

public final class ServiceUnavailableError extends Throwable {
    public static final ServiceUnavailableError INSTANCE = new ServiceUnavailableError();
}

package app.scheduling;

import e0.b.s;

/**
 * Callers take threads from here. SchedulersModule supplies SchedulersProviderImpl.
 */
public interface SchedulersProvider {
    s background();

    s io();

    s mainThread();
}

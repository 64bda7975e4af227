package com.ixtatix.alviro.domain;

/**
 * The user has no hearing-fitness usage yet (the backend gives no first usage date): the fitness
 * screen shows its "no data available" text instead of the graphs.
 */
public final class FitnessNoDataError extends Throwable {
    public static final FitnessNoDataError INSTANCE = new FitnessNoDataError();

    private FitnessNoDataError() {
        super("No hearing fitness data");
    }
}

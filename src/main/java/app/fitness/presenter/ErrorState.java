/*
 * Common base for the one-line and two-line error states the presenter builds.
 */
package app.fitness.presenter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorState {
    public ErrorState(DefaultConstructorMarker marker) {
    }
}

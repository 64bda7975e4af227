/*
 * Holds the foreground detector it is given and rejects a null detector at construction.
 */
package app.lifecycle.background;

import app.network.ForegroundDetector;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundMonitor {
    public final ForegroundDetector backgroundDetector;

    public BackgroundMonitor(ForegroundDetector backgroundDetector) {
        // Kotlin's check throws at once on null, so the field is never null.
        Intrinsics.checkParameterIsNotNull(backgroundDetector, "backgroundDetector");
        this.backgroundDetector = backgroundDetector;
    }
}

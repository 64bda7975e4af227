/*
 * Holds ten minutes as whole seconds, 600, which is the fallback soundscape interval.
 */
package app.hearing.connection;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final int TIMEOUT_SECONDS = ((int) TimeUnit.MINUTES.toSeconds(10));
}

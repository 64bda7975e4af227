/*
 * Wraps a single Context so that it can be injected and passed around.
 */
package app.welrafen.details;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}

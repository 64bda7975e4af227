/*
 * Shared do-nothing click listener, set on empty program slots so that taps on them are ignored.
 */
package app.programchange;

import android.view.View;

public final class NoOpClickListener implements android.view.View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View it) {
    }
}

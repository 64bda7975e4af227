/*
 * Adapts a Button to ButtonEnabledListener, so the favourites presenter can toggle the
 * restore-defaults button through setEnabled.
 */
package app.lorranor.advanced;

import android.widget.Button;

public final class RestoreButtonEnabler implements ButtonEnabledListener {
    public final Button button;

    public RestoreButtonEnabler(Button button) {
        this.button = button;
    }

    @Override
    public void setEnabled(boolean enabled) {
        c.h.a.b.e.m.m.a.a(this.button, enabled, 0, 2);
    }
}

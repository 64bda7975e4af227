/*
 * Forwards taps on the screen's equalize button to its equalizer presenter, which is read from the
 * screen's field at the moment of each click.
 */
package app.programchange;

import android.view.View;

public final class EqualizeClickListener implements View.OnClickListener {

    public final StreamingDeviceScreen screen;

    @Override
    public final void onClick(View it) {
        screen.equalizerPresenter.logCurrentProgramAndNavigate();
    }

    public EqualizeClickListener(StreamingDeviceScreen screen) {
        this.screen = screen;
    }
}

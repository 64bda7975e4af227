/*
 * Forwards every click to the equalizerButtonPresenter held by the given RemoteMicPresenter.
 */
package app.remotecontrol.remotemic;

import android.view.View;

public final class EqualizerClickListener implements View.OnClickListener {
    public final RemoteMicPresenter presenter;

    public EqualizerClickListener(RemoteMicPresenter remoteMicPresenter) {
        this.presenter = remoteMicPresenter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The field is read on each click, so a presenter assigned later to that non-final field
        // receives the call.
        this.presenter.equalizerButtonPresenter.logCurrentProgramAndNavigate();
    }
}

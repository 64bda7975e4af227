/*
 * Action that closes the advanced options sheet by calling dismiss on the given presenter's
 * navigator; run does nothing else.
 */
package app.lorranor.advanced;

import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;

public final class CloseAdvancedOptionsAction implements e0.b.a0.a {
    public final LorranorAdvancedOptionsPresenter presenter;

    public CloseAdvancedOptionsAction(LorranorAdvancedOptionsPresenter lorranorAdvancedOptionsPresenter) {
        this.presenter = lorranorAdvancedOptionsPresenter;
    }

    @Override
    public final void run() {
        this.presenter.navigator.dismiss();
    }
}

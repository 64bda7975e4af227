package app.account;

import app.presentation.ProgramVolumeListener;
import app.ui.base.LifecycleHelper;

public final class VerifyEmailPresenter extends LifecycleHelper {
    public final ProgramVolumeListener view;

    /**
     * A null view ends in throw null, so view is never null.
     */
    public VerifyEmailPresenter(ProgramVolumeListener programVolumeListener) {
        if (programVolumeListener != null) {
            this.view = programVolumeListener;
        } else {
            g0.j.b.g.d("view");
            throw null;
        }
    }
}

/*
 * Keeps the VerifyEmailActivity as its view; the constructor rejects a null activity with throw
 * null, so view is never null.
 */
package app.account;

import com.ixtatix.remotecontrol.presentation.account.VerifyEmailActivity;
import app.ui.base.LifecycleHelper;

public final class VerifyEmailPresenter extends LifecycleHelper {
    public final VerifyEmailActivity view;

    public VerifyEmailPresenter(VerifyEmailActivity programVolumeListener) {
        if (programVolumeListener != null) {
            this.view = programVolumeListener;
        } else {
            g0.j.b.g.d("view");
            throw null;
        }
    }
}

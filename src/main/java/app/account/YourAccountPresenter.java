/*
 * Holds what the your-account screen's helpers share: the navigator, the fragment, the
 * privacy-policy download use case, the network gate and the schedulers. PrivacyPolicyGate reads
 * privacyPolicyModel and YourAccountLoadingHandler reads view directly through these public
 * fields. hide() empties the disposables inherited from LifecycleHelper.
 */
package app.account;

import com.ixtatix.remotecontrol.presentation.account.YourAccountFragment;

import app.consent.model.FileDownloadUseCase;
import app.network.gate.NetworkStatusGate;
import app.scheduling.SchedulersProvider;
import app.ui.base.LifecycleHelper;

public final class YourAccountPresenter extends LifecycleHelper {
    public final YourAccountNavigator navigator;
    public final YourAccountFragment view;
    public final FileDownloadUseCase privacyPolicyModel;
    public final NetworkStatusGate networkChangeModel;
    public final SchedulersProvider schedulersProvider;

    /**
     * Checks the five arguments in declared order and ends in throw null at the first null, so
     * every field is non-null afterwards.
     */
    public YourAccountPresenter(YourAccountNavigator yourAccountNavigator, YourAccountFragment yourAccountFragment, FileDownloadUseCase fileDownloadUseCase, NetworkStatusGate networkStatusGate, SchedulersProvider schedulersProvider2) {
        if (yourAccountNavigator == null) {
            g0.j.b.g.d("yourAccountNavigator");
            throw null;
        } else if (yourAccountFragment == null) {
            g0.j.b.g.d("view");
            throw null;
        } else if (fileDownloadUseCase == null) {
            g0.j.b.g.d("privacyPolicyModel");
            throw null;
        } else if (networkStatusGate == null) {
            g0.j.b.g.d("networkChangeModel");
            throw null;
        } else if (schedulersProvider2 != null) {
            this.navigator = yourAccountNavigator;
            this.view = yourAccountFragment;
            this.privacyPolicyModel = fileDownloadUseCase;
            this.networkChangeModel = networkStatusGate;
            this.schedulersProvider = schedulersProvider2;
        } else {
            g0.j.b.g.d("schedulersProvider");
            throw null;
        }
    }

    @Override
    public void hide() {
        // This runs on each hide; only the inherited disposables are touched, and the five fields
        // stay set.
        this.disposables.clear();
    }
}

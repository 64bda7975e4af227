/*
 * Handles the one-time connectivity answer for the terms entry. If online, it starts the download
 * at once. If offline, it shows the offline state and subscribes to network changes, so the
 * download runs when a connected event arrives.
 */
package settings.about.navigation;

import app.network.gate.ConnectedPredicate;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateConsumer<T> implements Consumer<T> {
    public final AboutAppPresenter presenter;

    public NetworkStateConsumer(AboutAppPresenter aboutAppPresenter) {
        this.presenter = aboutAppPresenter;
    }

    @Override
    public void accept(T t) {
        // The value must be a non-null Boolean; null throws here, and any other type fails on the
        // cast.
        Intrinsics.checkNotNullExpressionValue((Boolean) t, "isNetworkAvailable");
        if (!((Boolean) t).booleanValue()) {
            this.presenter.view.showOffline();
            AboutAppPresenter aboutAppPresenter = this.presenter;
            // Wait for the network to come back before downloading.
            Flowable connectedChanges = aboutAppPresenter.networkChangeModel.networkAvailabilityChanges().filter(ConnectedPredicate.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(connectedChanges, "networkAvailabilityChang…onnected -> isConnected }");
            // Disposing the previous listener first keeps repeated offline taps from stacking
            // listeners, each of which would start its own download.
            if (aboutAppPresenter.networkSubscription != null) {
                aboutAppPresenter.networkSubscription.dispose();
            }
            aboutAppPresenter.networkSubscription = connectedChanges.subscribe(new NetworkRestoredConsumer(aboutAppPresenter), NetworkListenErrorHandler.INSTANCE);
            return;
        }
        AboutAppPresenter.downloadPrivacyPolicy(this.presenter);
    }
}

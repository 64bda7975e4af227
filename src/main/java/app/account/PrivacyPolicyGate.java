/*
 * Turns a network-enabled flag into a Maybe: true gives the presenter's downloaded privacy-policy
 * file, and false gives a Maybe that fails at once with NetworkError.NoNetworkError.INSTANCE. The
 * presenter is used only for its privacyPolicyModel.
 */
package app.account;

import com.ixtatix.common.utility.NetworkError;

public final class PrivacyPolicyGate<T, R> implements e0.b.a0.h {
    public final YourAccountPresenter presenter;

    public PrivacyPolicyGate(YourAccountPresenter yourAccountPresenter) {
        this.presenter = yourAccountPresenter;
    }

    // Loads the privacy policy only while the network is enabled.
    @Override
    public Object apply(Object obj) {
        if (obj != null) {
            // Any input that is not a Boolean fails here with a ClassCastException.
            boolean booleanValue = ((Boolean) obj).booleanValue();
            io.reactivex.Maybe iVar;
            if (booleanValue) {
                iVar = this.presenter.privacyPolicyModel.getDownloadedFile();
            } else {
                NetworkError.NoNetworkError noNetworkError = NetworkError.NoNetworkError.INSTANCE;
                io.reactivex.Maybe dVar = io.reactivex.Maybe.error(noNetworkError);
                g0.j.b.g.a((Object) dVar, "Maybe.error(NetworkError.NoNetworkError)");
                iVar = dVar;
            }
            return iVar;
        }
        // A null flag ends in throw null, a NullPointerException, after the name "enabled" is
        // passed on.
        g0.j.b.g.d("enabled");
        throw null;
    }
}

/*
 * Supplies a SessionState built around the ForegroundDetector from its provider, via
 * DataLoggingModule.provideSessionState.
 */
package app.datalogging.di;

import javax.inject.Provider;

import app.datalogging.state.SessionState;
import app.network.ForegroundDetector;
import app.util.helpers.CommonHelpers;
import dagger.internal.Factory;

public final class SessionStateFactory implements Factory<SessionState> {
    public final Provider<ForegroundDetector> backgroundDetectorProvider;

    public SessionStateFactory(Provider<ForegroundDetector> backgroundDetectorProvider) {
        this.backgroundDetectorProvider = backgroundDetectorProvider;
    }

    @Override
    public SessionState get() {
        // Each call creates a separate SessionState with its own random session id, so a
        // SessionIdMapper and a SessionUpdater only agree on the session if the SessionState
        // provider hands both the same instance.
        SessionState mockProvideConsentStateProvider = DataLoggingModule.provideSessionState(backgroundDetectorProvider.get());
        CommonHelpers.checkNotNullMessage(mockProvideConsentStateProvider, "Cannot return null from a non-@Nullable @Provides method");
        return mockProvideConsentStateProvider;
    }
}

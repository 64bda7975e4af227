/*
 * Provider whose get builds a ForceUpdateStopper through ForceUpdateModule. It uses the current
 * values of two providers, one for the Releasable to stop and one for the navigator.
 */
package app.forceupdate.di;

import app.forceupdate.ForceUpdateNavigator;
import app.hearing.control.Releasable;
import app.forceupdate.ForceUpdateStopper;

import app.util.helpers.CommonHelpers;

public final class ForceUpdateStopperFactory implements d0.b.b {
    public final f0.a.a<Releasable> stoppableProvider;
    public final f0.a.a<ForceUpdateNavigator> navigatorProvider;

    public ForceUpdateStopperFactory(final f0.a.a<Releasable> stoppableProvider, final f0.a.a<ForceUpdateNavigator> navigatorProvider) {
        this.stoppableProvider = stoppableProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public Object get() {
        // Both providers are asked on every call, and each call returns a new stopper.
        ForceUpdateStopper stopper = ForceUpdateModule.provideForceUpdateStopper(stoppableProvider.get(), navigatorProvider.get());
        CommonHelpers.checkNotNull(stopper, "Cannot return null from a non-@Nullable @Provides method");
        return stopper;
    }
}

/*
 * On each get(), fetches a SuspensionModeProvider and a SchedulersProvider and passes them to
 * RemoteMicModule.createWaitingIndicatorPresenter, returning the new VolumeSuspensionPresenter it
 * builds.
 */
package app.remotecontrol.remotemic.di;

import app.scheduling.SchedulersProvider;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;
import app.volume.control.SuspensionModeProvider;

import d0.b.b;
import f0.a.a;

public final class WaitingIndicatorPresenterFactory implements b {
    public final a<SchedulersProvider> schedulersProviderProvider;
    public final a<SuspensionModeProvider> streamingSuspensionModelProvider;

    public WaitingIndicatorPresenterFactory(a<SuspensionModeProvider> streamingSuspensionModelProvider, a<SchedulersProvider> schedulersProviderProvider) {
        this.streamingSuspensionModelProvider = streamingSuspensionModelProvider;
        this.schedulersProviderProvider = schedulersProviderProvider;
    }

    @Override // f0.a.a
    public Object get() {
        // The result is the type RemoteMicPresenterFactory fetches as its waiting indicator
        // presenter, which RemoteMicPresenter binds to the volume view's waiting indicator.
        VolumeSuspensionPresenter presenter = RemoteMicModule.createWaitingIndicatorPresenter(this.streamingSuspensionModelProvider.get(), this.schedulersProviderProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

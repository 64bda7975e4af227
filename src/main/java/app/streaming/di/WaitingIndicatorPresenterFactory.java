/*
 * A Dagger factory for the waiting-indicator presenter. get() takes the suspension-mode provider
 * and schedulers from their providers and passes them to
 * StreamingModule.createWaitingIndicatorPresenter, which constructs a new
 * VolumeSuspensionPresenter on every call.
 */
package app.streaming.di;

import app.scheduling.SchedulersProvider;
import app.volume.control.SuspensionModeProvider;
import c.a.a.b.a.volumesuspension.VolumeSuspensionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingIndicatorPresenterFactory implements Factory {
    public final Provider<SuspensionModeProvider> streamingSuspensionModelProvider;
    public final Provider<SchedulersProvider> schedulersProvider;

    @Override
    public Object get() {
        // Both providers are queried on each get(). No presenter is kept between calls.
        VolumeSuspensionPresenter presenter = StreamingModule
                .createWaitingIndicatorPresenter(this.streamingSuspensionModelProvider.get(),
                        this.schedulersProvider.get());

        c.h.a.b.e.m.m.a.a(presenter,
                "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public WaitingIndicatorPresenterFactory(Provider<SuspensionModeProvider> streamingSuspensionModelProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.streamingSuspensionModelProvider = streamingSuspensionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }
}

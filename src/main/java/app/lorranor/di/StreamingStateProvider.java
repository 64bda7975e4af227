/*
 * Builds a StreamingInfoPresenter from a StreamingEqualizerInteractor and a SchedulersProvider,
 * fetched on each get call and passed to
 * LorranorPresenterModule.provideLorranorStreamingInfoPresenter. Despite the class name, it yields
 * a presenter.
 */
package app.lorranor.di;

import app.equalizer.presentation.StreamingEqualizerInteractor;
import app.lorranor.advanced.StreamingInfoPresenter;
import app.scheduling.SchedulersProvider;

public final class StreamingStateProvider implements d0.b.b {
    /**
     * The same interactor type feeds LorranorModule.createDeviceModel and
     * createRestoreDefaultsModel.
     */
    public final f0.a.a<StreamingEqualizerInteractor> streamingModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public StreamingStateProvider(f0.a.a<StreamingEqualizerInteractor> streamingModelProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.streamingModelProvider = streamingModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        StreamingInfoPresenter presenter = LorranorPresenterModule.provideLorranorStreamingInfoPresenter(streamingModelProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

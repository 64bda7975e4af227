/*
 * Builds a new BoosterButtonPresenter on each get() call. It reads the WelneLorConfig and
 * SchedulersProvider from its two fields and hands them to
 * ProgramVolumeModule.createBoosterButtonPresenter.
 */
package app.factories;

import app.welnelor.WelneLorConfig;
import app.core.remotecontrol.presentation.overlay.BoosterButtonPresenter;
import app.scheduling.SchedulersProvider;

public final class BoosterButtonPresenterFactory implements d0.b.b {
    public final f0.a.a<WelneLorConfig> modelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public BoosterButtonPresenterFactory(f0.a.a<WelneLorConfig> modelProvider, f0.a.a<SchedulersProvider> schedulersProvider) {
        this.modelProvider = modelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // Both fields are read again on every call, in the module method's parameter order. This
        // class stores no presenter, so two calls give two different presenters.
        BoosterButtonPresenter createBoosterButtonPresenter = ProgramVolumeModule.createBoosterButtonPresenter(this.modelProvider.get(), this.schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(createBoosterButtonPresenter, "Cannot return null from a non-@Nullable @Provides method");
        return createBoosterButtonPresenter;
    }
}

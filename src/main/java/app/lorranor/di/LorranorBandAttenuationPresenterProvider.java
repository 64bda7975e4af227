/*
 * Builds a BandAttenuationPresenter from a LorranorDependencies and a SchedulersProvider, both
 * read from the fields at each get call and passed to
 * LorranorModule.createLorranorBandAttenuationPresenter.
 */
package app.lorranor.di;

import app.lorranor.overview.LorranorDependencies;
import app.lorranor.advanced.BandAttenuationPresenter;
import app.scheduling.SchedulersProvider;

public final class LorranorBandAttenuationPresenterProvider implements d0.b.b {
    /**
     * LorranorAdvancedOptionsModelProvider yields this type; whichever instance arrives is wrapped
     * as is, not rebuilt.
     */
    public final f0.a.a<LorranorDependencies> advancedOptionModelProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public LorranorBandAttenuationPresenterProvider(
        f0.a.a<LorranorDependencies> advancedOptionModelProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {
        this.advancedOptionModelProvider = advancedOptionModelProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // createLorranorBandAttenuationPresenter constructs a new presenter on every get call.
        BandAttenuationPresenter presenter = LorranorModule.createLorranorBandAttenuationPresenter(advancedOptionModelProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

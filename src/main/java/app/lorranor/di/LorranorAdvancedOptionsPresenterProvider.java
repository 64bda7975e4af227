/*
 * Builds a LorranorAdvancedOptionsPresenter from four inputs, each read through its field's get on
 * every call: the LorranorDependencies, a BandAttenuationPresenter, a LorranorNavigator and a
 * SchedulersProvider. They are handed in field order to
 * LorranorPresenterFactory.createAdvancedOptionsPresenter.
 */
package app.lorranor.di;

import app.lorranor.overview.LorranorDependencies;
import app.lorranor.advanced.BandAttenuationPresenter;
import app.lorranor.advanced.LorranorNavigator;
import app.scheduling.SchedulersProvider;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;

/**
 * Supplies a LorranorAdvancedOptionsPresenter through LorranorPresenterFactory, which constructs a
 * new presenter on every get call.
 */
public final class LorranorAdvancedOptionsPresenterProvider implements d0.b.b {
    /**
     * Typed LorranorDependencies, the type LorranorAdvancedOptionsModelProvider yields, which
     * builds a new one on each of its get calls.
     */
    public final f0.a.a<LorranorDependencies> advancedOptionModelProvider;
    public final f0.a.a<BandAttenuationPresenter> bandAttenuationPresenterProvider;
    /**
     * LorranorModule.createLorranorNavigator returns this type, built on a MainActivity.
     */
    public final f0.a.a<LorranorNavigator> navigatorProvider;
    public final f0.a.a<SchedulersProvider> schedulersProvider;

    public LorranorAdvancedOptionsPresenterProvider(
        f0.a.a<LorranorDependencies> advancedOptionModelProvider,
        f0.a.a<BandAttenuationPresenter> bandAttenuationPresenterProvider,
        f0.a.a<LorranorNavigator> navigatorProvider,
        f0.a.a<SchedulersProvider> schedulersProvider) {

        this.advancedOptionModelProvider = advancedOptionModelProvider;
        this.bandAttenuationPresenterProvider = bandAttenuationPresenterProvider;
        this.navigatorProvider = navigatorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        // The factory passes each argument, with its parameter name, to g0.j.b.g.d before
        // constructing, and the arguments here are fetched left to right.
        LorranorAdvancedOptionsPresenter presenter = LorranorPresenterFactory.createAdvancedOptionsPresenter(advancedOptionModelProvider.get(), bandAttenuationPresenterProvider.get(),
            navigatorProvider.get(), schedulersProvider.get());
        c.h.a.b.e.m.m.a.a(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}

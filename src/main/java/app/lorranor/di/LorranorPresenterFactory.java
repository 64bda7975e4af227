/*
 * Builds a LorranorAdvancedOptionsPresenter in one static method: each of the four inputs goes to
 * g0.j.b.g.d with its parameter name, then all four reach the presenter constructor in the same
 * order.
 */
package app.lorranor.di;

import app.lorranor.overview.LorranorDependencies;
import app.lorranor.advanced.BandAttenuationPresenter;
import app.lorranor.advanced.LorranorNavigator;
import app.scheduling.SchedulersProvider;
import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsPresenter;

/**
 * Abstract and holding only a static method, so it is called without an instance.
 */
public abstract class LorranorPresenterFactory {
    public static final LorranorAdvancedOptionsPresenter createAdvancedOptionsPresenter(
        LorranorDependencies lorranorAdvancedOptionModel,
        BandAttenuationPresenter lorranorBandAttenuationPresenter,
        LorranorNavigator lorranorNavigator,
        SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorAdvancedOptionModel, "lorranorAdvancedOptionModel");
        g0.j.b.g.d(lorranorBandAttenuationPresenter, "lorranorBandAttenuationPresenter");
        g0.j.b.g.d(lorranorNavigator, "lorranorNavigator");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        return new LorranorAdvancedOptionsPresenter(lorranorAdvancedOptionModel, lorranorBandAttenuationPresenter, lorranorNavigator, schedulersProvider);
    }
}

/*
 * Converts band attenuation values from the lorranor repository into slider positions for the
 * advanced options view. onStart subscribes to the distinct attenuation stream on the main thread.
 * Each value becomes a BandAttenuationViewEntity of three slider progresses, all computed by one
 * EqualizerProgressConverter. bandView is assigned from outside by LorranorAdvancedOptionsSheet,
 * and values that arrive while it is null are dropped.
 */
package app.lorranor.advanced;

import c.a.a1.x.equalizer.BandAttenuationViewEntity;
import c.a.a1.x.equalizer.EqualizerProgressConverter;
import app.hearingaid2.BandAttenuationEntity;
import app.scheduling.SchedulersProvider;
import app.lorranor.overview.LorranorDependencies;
import app.ui.base.LifecycleHelper;

import com.ixtatix.remotecontrol.presentation.lorranor.LorranorAdvancedOptionsView;

/**
 * Feeds the three band attenuations from the lorranor repository into the advanced options view.
 */
public final class BandAttenuationPresenter extends LifecycleHelper {
    public final EqualizerProgressConverter bandMapper = new EqualizerProgressConverter();
    /**
     * Written by LorranorAdvancedOptionsSheet.onViewCreated; the subscriber reads it on every
     * value, so the view can be attached after onStart.
     */
    public LorranorAdvancedOptionsView bandView;
    public final LorranorDependencies model;
    public final SchedulersProvider schedulers;

    public BandAttenuationPresenter(LorranorDependencies lorranorDependencies, SchedulersProvider schedulersProvider) {
        g0.j.b.g.d(lorranorDependencies, "model");
        g0.j.b.g.d(schedulersProvider, "schedulersProvider");
        this.model = lorranorDependencies;
        this.schedulers = schedulersProvider;
    }

    @Override
    public void onStart() {
        LorranorDependencies model = this.model;
        // distinctUntilChanged keeps an identical attenuation from rebuilding the view entity.
        io.reactivex.Flowable<BandAttenuationEntity> bandAttenuations = model.lorranorRepository.getBandAttenuation().distinctUntilChanged();
        io.reactivex.disposables.Disposable disposable = c.b.a.a.a.a(model.schedulersProvider, bandAttenuations, "lorranorRepository.bandA\u2026ersProvider.background())").observeOn(this.schedulers.mainThread())
                .subscribe(new e0.b.a0.e() {
            @Override
            public void accept(Object obj) {
                BandAttenuationEntity entity = (BandAttenuationEntity) obj;
                BandAttenuationPresenter presenter = BandAttenuationPresenter.this;
                LorranorAdvancedOptionsView bandView = presenter.bandView;
                // A value that arrives before the view is set is not stored; the view only catches
                // up on the next distinct value.
                if (bandView != null) {
                    g0.j.b.g.a(entity, "it");
                    // Arguments go in the order bass, mid, treble, each converted on its own by
                    // the same converter.
                    bandView.setBandAttenuationViewEntity(new BandAttenuationViewEntity(presenter.bandMapper.toSliderProgress(entity.bassDb), presenter.bandMapper.toSliderProgress(entity.midDb), presenter.bandMapper.toSliderProgress(entity.trebleDb)));
                }
            }
        });
        g0.j.b.g.a(disposable, "model.bandAttenuations\n \u2026ity = it.toViewEntity() }");
        register(disposable);
    }
}

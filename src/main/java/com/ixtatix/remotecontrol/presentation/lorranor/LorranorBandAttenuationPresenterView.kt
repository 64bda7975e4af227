/*
 * Takes the equalizer's bass, mid and treble progress and converts each to decibels with the
 * presenter's bandMapper. It then writes the result to lorranorRepository on a background thread.
 */
package com.ixtatix.remotecontrol.presentation.lorranor

import app.hearingaid2.BandAttenuationEntity
import app.lorranor.advanced.BandAttenuationPresenter
import c.a.a1.x.equalizer.BandAttenuationViewEntity

final class LorranorBandAttenuationPresenterView(
    private val presenter: BandAttenuationPresenter
) : (BandAttenuationViewEntity) -> Unit {
    override fun invoke(value: BandAttenuationViewEntity) {
        // Registering with the presenter lets its hide clear this write along with its other
        // subscriptions.
        presenter.register(
            presenter
                .model
                .run {
                    lorranorRepository.setBandAttenuation(
                        BandAttenuationEntity(
                            presenter.bandMapper.toDbs(value.bassProgress),
                            presenter.bandMapper.toDbs(value.midProgress),
                            presenter.bandMapper.toDbs(value.trebleProgress)
                        )
                    )
                        .subscribeOn(schedulersProvider.background())
                        .subscribe()
                }
        )
    }
}

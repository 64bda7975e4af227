/*
 * Handles the lorranor advanced options screen. When the user picks a modulation, it logs the
 * choice and either sets or resets the modulation on the repository. It then loads the band
 * attenuation for the current program and applies it, and finally hands the result to the view on
 * the main thread. onStart starts the band attenuation presenter and listens for modulation
 * changes. It also closes the screen on the first pairing event or on loss of connection. Every
 * subscription goes through register(), so hide drops the work of both presenters together.
 */
package com.ixtatix.remotecontrol.presentation.lorranor

import app.hearing.control.BooleanNegator
import app.hearing.control.ConnectedOnlyFilter
import app.hearing.control.ProgramFieldMapper
import app.hearing.control.TrueBooleanFilter
import app.hearingaid2.BandAttenuationEntity
import app.scheduling.SchedulersProvider
import app.lorranor.TranquilModulationReset
import app.lorranor.advanced.BandAttenuationPresenter
import app.lorranor.advanced.CloseAdvancedOptionsAction
import app.lorranor.advanced.ModulationMapper
import app.lorranor.advanced.ModulationViewBinder
import app.lorranor.advanced.ModulationViewCallable
import app.lorranor.advanced.ModulationViewConsumer
import app.lorranor.advanced.IgnoredErrorConsumer
import app.lorranor.advanced.SilentErrorConsumer
import app.lorranor.advanced.LorranorNavigator
import app.lorranor.overview.BandAttenuationLoader
import app.lorranor.overview.BandAttenuationMapper
import app.lorranor.overview.LorranorDependencies
import app.ui.base.LifecycleHelper
import com.ixtatix.logging.events.LorranorModulationTypeSelectedEvent
import com.ixtatix.logging.logger.wrapper.DataLoggingLoggerWrapper
import com.ixtatix.remotecontrol.domain.models.lorranor.NoiseVariantModulationEntity
import io.reactivex.Completable
import io.reactivex.rxkotlin.Maybes

/**
 * Presenter for the lorranor advanced options. Subscriptions go through register(), and hide()
 * clears them along with the band attenuation presenter's.
 */
final class LorranorAdvancedOptionsPresenter(
    lorranorAdvancedOptionModel : LorranorDependencies,
    lorranorBandAttenuationPresenter : BandAttenuationPresenter,
    @JvmField val navigator : LorranorNavigator,
    schedulersProvider : SchedulersProvider
) : LifecycleHelper() {

    private val model = lorranorAdvancedOptionModel
    /**
     * Public so that helper classes given this presenter can reach the band attenuation presenter.
     */
    @JvmField val bandAttenuationPresenter = lorranorBandAttenuationPresenter
    /**
     * Only the main-thread scheduler is taken from here; the background scheduler in onStart comes
     * from model.schedulersProvider instead.
     */
    private val schedulersProvider = schedulersProvider
    /**
     * Null until something assigns it; nothing in this class sets it.
     */
    @JvmField var view : LorranorAdvancedOptionsView? = null

    /**
     * The event type is picked by an exhaustive when over all five entity values. The second step
     * runs only after the first completes, so the attenuation is loaded after the modulation is
     * set or reset.
     */
    @JvmField val onModulationChanged: (NoiseVariantModulationEntity) -> Unit = { modulation ->
        DataLoggingLoggerWrapper.logger.log(
            LorranorModulationTypeSelectedEvent(
                when (modulation) {
                    NoiseVariantModulationEntity.TRANQUIL -> LorranorModulationTypeSelectedEvent.ModulationType.TRANQUIL
                    NoiseVariantModulationEntity.MILD -> LorranorModulationTypeSelectedEvent.ModulationType.MILD
                    NoiseVariantModulationEntity.SPIRITED -> LorranorModulationTypeSelectedEvent.ModulationType.SPIRITED
                    NoiseVariantModulationEntity.BUSTLING -> LorranorModulationTypeSelectedEvent.ModulationType.BUSTLING
                    NoiseVariantModulationEntity.OFF -> LorranorModulationTypeSelectedEvent.ModulationType.OFF
                }
            )
        )

        register(
            with(model) {
                // 1st: Turn on/off modulation
                (when (modulation.isModulationEnabled) {
                    // A disabled modulation is reset via TranquilModulationReset, and only
                    // completion matters. Next, the first serial number from the merged right and
                    // left streams is zipped with the first current program. If either is empty,
                    // or the loader yields nothing, BandAttenuationEntity(0, 0, 0) is applied
                    // instead.
                    true -> lorranorRepository.setNoiseModulation(modulation)
                    else -> lorranorRepository
                        .service
                        .map(TranquilModulationReset.INSTANCE)
                        .ignoreElement()
                })
                    // 2nd: Load the band attenuation of the current program and apply it
                    .andThen(
                        Maybes.zip(
                            bleServiceRepository.rightSerialNumber
                                .mergeWith(bleServiceRepository.leftSerialNumber)
                                .firstElement(),
                            bleServiceRepository.currentProgram
                                .firstElement()
                                .map(ProgramFieldMapper.INSTANCE)
                        )
                            .flatMap { BandAttenuationLoader<Any, Any>(this).apply(it) as io.reactivex.MaybeSource<BandAttenuationEntity> }
                            .defaultIfEmpty(BandAttenuationEntity(0, 0, 0))
                            .flatMapCompletable { BandAttenuationMapper<Any, Any>(this).apply(it) as Completable }
                    )
                    .subscribeOn(schedulersProvider.background())
            }
                .toSingle(ModulationViewCallable<Any>(this@LorranorAdvancedOptionsPresenter, modulation))
                // Modulation and band attenuation are processed on background thread
                // But a set of view manupulations has to be scheduled on the main thread
                .observeOn(schedulersProvider.mainThread())
                .subscribe(ModulationViewBinder<Any>(this@LorranorAdvancedOptionsPresenter), SilentErrorConsumer.INSTANCE)
        )
    }

    /**
     * The band presenter is started first. The close chain negates a connected-only flag after
     * distinctUntilChanged and keeps only true, so it fires the first time the status stops being
     * connected. A repeated identical status is ignored.
     */
    override fun onStart() {
        bandAttenuationPresenter.onStart()
        // startWith puts the current noise modulation in front of the change stream, so the view
        // receives a value before any change arrives.
        register(
            model
                .lorranorRepository
                .observeModulationChanges()
                .subscribeOn(model.schedulersProvider.background())
                .startWith(
                    model.lorranorRepository.observeNoiseModulation()
                        .subscribeOn(model.schedulersProvider.background())
                        .toFlowable()
                )
                .map(ModulationMapper<Any, Any>(this@LorranorAdvancedOptionsPresenter))
                .observeOn(schedulersProvider.mainThread())
                .subscribe(ModulationViewConsumer<Any>(this@LorranorAdvancedOptionsPresenter), IgnoredErrorConsumer.INSTANCE)
        )

        // Closes the advanced options on whichever of the two conditions happens first
        register(
            Completable
                .ambArray(
                    model.bleServiceRepository
                        .bluetoothIsPairedEvents()
                        .firstElement()
                        .ignoreElement()
                        .doOnComplete { },
                    model.bleServiceRepository
                        .connectionPairStatus
                        .map(ConnectedOnlyFilter.INSTANCE)
                        .distinctUntilChanged()
                        .map(BooleanNegator.INSTANCE)
                        .filter(TrueBooleanFilter.INSTANCE)
                        .firstElement()
                        .ignoreElement()
                        .doOnComplete { }
                )
                .observeOn(schedulersProvider.mainThread())
                .subscribe (CloseAdvancedOptionsAction(this@LorranorAdvancedOptionsPresenter))
        )
    }

    /**
     * Clears this presenter's disposables and the band attenuation presenter's, including the
     * subscriptions onStart made there.
     */
    override fun hide() {
        disposables.clear()
        bandAttenuationPresenter.disposables.clear()
    }
}

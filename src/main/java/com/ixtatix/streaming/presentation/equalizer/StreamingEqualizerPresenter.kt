/*
 * Presenter for the streaming equalizer. It streams band gains for the current paired device into
 * the view, turns user edits into logged events and model writes, and dismisses the equalizer on
 * disconnection or when streaming stops. currentGains is shared by the device stream, the
 * user-edit path and the fragment's restore action, and it is the baseline for deciding which
 * bands changed. Every subscription goes through addDisposable.
 */
package com.ixtatix.streaming.presentation.equalizer

import app.asha.availability.AshaAvailabilityController
import app.hearingaid2.BandGainEntity
import app.ui.base.LifecycleHelper as LifecycleHelperPresenter
import app.hearing.logging.LoggingActionsKt.logBandAttenuation
import app.scheduling.SchedulersProvider
import app.equalizer.presentation.BandGainsForPairFunction
import app.equalizer.presentation.IsFalsePredicate
import app.equalizer.presentation.StreamingEqualizerInteractor as StreamingEqualizerModel
import c.a.streaming.equalizer.ui.DismissEqualizerAction
import c.a.streaming.equalizer.ui.EqualizerDefaults
import c.a.streaming.equalizer.ui.EqualizerNavigator
import c.a.streaming.equalizer.ui.EqualizerStateMapper
import c.a.streaming.equalizer.ui.StreamingEqualizerView
import c.a.a1.x.equalizer.EqualizerDbsViewEntity
import com.ixtatix.logging.events.StreamingEqualizerBandAttenuationSelectedEvent
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy

class StreamingEqualizerPresenter(
    val streamingEqualizerView: StreamingEqualizerView,
    val streamingEqualizerModel: StreamingEqualizerModel,
    private val ashaAvailabilityModel: AshaAvailabilityController,
    var navigator: EqualizerNavigator,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelperPresenter() {
    /**
     * Holds the defaults until the first device state or user edit replaces them.
     */
    var currentGains: EqualizerDbsViewEntity = EqualizerDefaults.DEFAULT_STATE

    /**
     * bind starts two subscriptions: the gain stream, and a Completable.ambArray that finishes on
     * whichever comes first, the first disconnection or the first false streamingActive value.
     * When it finishes, DismissEqualizerAction runs on the UI scheduler.
     */
    override fun bind() {
        // switchMap drops the previous device's gain stream whenever pairedDevices emits, so only
        // the latest pair's gains reach the view; the work runs on the background scheduler and
        // results arrive on the UI scheduler.
        addDisposable(
            streamingEqualizerModel.bleServiceRepository
                .pairedDevices()
                .switchMap(BandGainsForPairFunction(streamingEqualizerModel))
                .map { EqualizerStateMapper.INSTANCE.apply(it) as EqualizerDbsViewEntity }
                .subscribeOn(schedulersProvider.background())
                .observeOn(schedulersProvider.ui())
                .doOnNext {
                    // Default gains disable the restore button through showContent; any other
                    // state enables it through showLoading.
                    if (it == EqualizerDefaults.DEFAULT_STATE)
                        streamingEqualizerView.showContent()
                    else
                        streamingEqualizerView.showLoading()
                }
                .subscribeBy(
                    // Update errors are ignored
                    onError = {},
                    onNext = {
                        currentGains = it
                        streamingEqualizerView.showState(it)
                    }
                )
        )

        // Close the equalizer on the first of these events
        addDisposable(
            Completable.ambArray(
                streamingEqualizerModel.bleServiceRepository.disconnections().firstElement().ignoreElement(),
                streamingEqualizerModel.bleServiceRepository.streamingActive().filter(IsFalsePredicate).firstElement().ignoreElement()
            )
                .observeOn(schedulersProvider.ui())
                .subscribe(DismissEqualizerAction(this))
        )
    }

    /**
     * Each band is logged only if it differs from currentGains; for example, moving bass from 0 to
     * -3 while mid and treble stay the same logs one BASS event with -3.
     */
    fun onGainChangedByUser(gain: EqualizerDbsViewEntity) {
        // Log user change
        gain.bassDb.let { bassDb ->
            if (bassDb != currentGains.bassDb) {
                logBandAttenuation(StreamingEqualizerBandAttenuationSelectedEvent.BandType.BASS, bassDb)
            }
        }
        gain.midDb.let { middleDb ->
            if (middleDb != currentGains.midDb) {
                logBandAttenuation(StreamingEqualizerBandAttenuationSelectedEvent.BandType.MIDDLE, middleDb)
            }
        }
        gain.trebleDb.let { trebleDb ->
            if (trebleDb != currentGains.trebleDb) {
                logBandAttenuation(StreamingEqualizerBandAttenuationSelectedEvent.BandType.TREBLE, trebleDb)
            }
        }

        // currentGains is updated before the write, so the next edit is compared against this one.
        currentGains = gain

        if (gain == EqualizerDefaults.DEFAULT_STATE)
            streamingEqualizerView.showContent()
        else
            streamingEqualizerView.showLoading()

        // The band write starts at once, and its disposable joins the presenter's other
        // subscriptions.
        addDisposable(
            streamingEqualizerModel.setBandGain(BandGainEntity(gain.bassDb, gain.midDb, gain.trebleDb))
                .subscribe()
        )
    }

    /**
     * If isAshaSupported completes without a value, the instructions open with false; otherwise
     * they open with the reported flag.
     */
    fun onInstructionButtonPressed() {
        addDisposable(
            ashaAvailabilityModel.ashaRepository.isAshaSupported()
                .observeOn(schedulersProvider.ui())
                .subscribeBy(
                    onComplete = { navigator.openInstructions(false) },
                    onSuccess = { isSupported -> navigator.openInstructions(isSupported) }
                )
        )
    }
}

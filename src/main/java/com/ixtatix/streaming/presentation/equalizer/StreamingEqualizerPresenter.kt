package com.ixtatix.streaming.presentation.equalizer

import app.asha.availability.AshaAvailabilityController
import app.hearingaid2.BandGainEntity
import app.core.lifecycle.LifecycleHelperPresenter
import app.core.logging.events.logBandAttenuation
import app.scheduling.SchedulersProvider
import app.equalizer.presentation.BandGainsForPairFunction
import app.equalizer.presentation.IsFalsePredicate
import app.core.streaming.domain.StreamingEqualizerModel
import c.a.streaming.equalizer.ui.DismissEqualizerAction
import c.a.streaming.equalizer.ui.EqualizerDefaults
import c.a.streaming.equalizer.ui.EqualizerNavigator
import c.a.streaming.equalizer.ui.EqualizerStateMapper
import c.a.streaming.equalizer.ui.StreamingEqualizerView
import c.a.a1.x.equalizer.EqualizerDbsViewEntity
import com.ixtatix.logging.events.StreamingEqualizerBandAttenuationSelectedEvent
import e0.b.a
import e0.b.b0.e.c.j
import io.reactivex.rxkotlin.subscribeBy

/**
 * Keeps the equalizer sheet in step with the device's band gains and writes the user's changes
 * back to the device.
 */
class StreamingEqualizerPresenter(
    val streamingEqualizerView: StreamingEqualizerView,
    val streamingEqualizerModel: StreamingEqualizerModel,
    private val ashaAvailabilityModel: AshaAvailabilityController,
    var navigator: EqualizerNavigator,
    private val schedulersProvider: SchedulersProvider
) : LifecycleHelperPresenter() {
    /**
     * Holds the last gains shown or chosen. It starts at the defaults and lets only the bands the
     * user changed be logged.
     */
    var currentGains: EqualizerDbsViewEntity = EqualizerDefaults.DEFAULT_STATE

    override fun bind() {
        // Device gains are worked out off the UI thread and shown on it. The empty onError ends
        // this stream silently, after which device updates no longer reach the view.
        addDisposable(
            streamingEqualizerModel.bleServiceRepository
                .pairedDevices()
                .c(BandGainsForPairFunction(streamingEqualizerModel))
                .d(EqualizerStateMapper)
                .b(schedulersProvider.background())
                .a(schedulersProvider.ui())
                .a {
                    // Gains equal to the defaults disable restore defaults, and any others enable
                    // it.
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
            a.a(
                j(streamingEqualizerModel.bleServiceRepository.disconnections().b()),
                j(streamingEqualizerModel.bleServiceRepository.streamingActive().a(IsFalsePredicate).b())
            )
                .a(schedulersProvider.ui())
                .c(DismissEqualizerAction(this))
        )
    }

    /**
     * Logs each band that differs from currentGains. If only bass moves from 0 to -3, just BASS is
     * logged, with -3.
     */
    fun onGainChangedByUser(gain: EqualizerDbsViewEntity) {
        // Log user change
        gain.bassDb.let { bassDb ->
            if (bassDb != currentGains.bassDb) {
                StreamingEqualizerBandAttenuationSelectedEvent.BandType.BASS.logBandAttenuation(bassDb)
            }
        }
        gain.midDb.let { middleDb ->
            if (middleDb != currentGains.midDb) {
                StreamingEqualizerBandAttenuationSelectedEvent.BandType.MIDDLE.logBandAttenuation(middleDb)
            }
        }
        gain.trebleDb.let { trebleDb ->
            if (trebleDb != currentGains.trebleDb) {
                StreamingEqualizerBandAttenuationSelectedEvent.BandType.TREBLE.logBandAttenuation(trebleDb)
            }
        }

        // This must follow the comparisons above, or every change would compare equal and nothing
        // would be logged.
        currentGains = gain

        if (gain == EqualizerDefaults.DEFAULT_STATE)
            streamingEqualizerView.showContent()
        else
            streamingEqualizerView.showLoading()

        // Every change starts a new write to the device, registered through addDisposable.
        addDisposable(
            streamingEqualizerModel.setBandGain(BandGainEntity(gain.bassDb, gain.midDb, gain.trebleDb))
                .e()
        )
    }

    /**
     * An empty result opens the instructions as unsupported. A value is passed through as it is.
     */
    fun onInstructionButtonPressed() {
        addDisposable(
            ashaAvailabilityModel.ashaRepository.isAshaSupported()
                .a(schedulersProvider.ui())
                .subscribeBy(
                    onComplete = { navigator.openInstructions(false) },
                    onSuccess = { isSupported -> navigator.openInstructions(isSupported) }
                )
        )
    }
}

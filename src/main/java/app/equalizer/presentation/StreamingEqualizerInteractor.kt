package app.equalizer.presentation

import app.asha.availability.AshaAvailabilityRepository
import app.hearingaid.ble.stream.EntityMappersKt
import app.hearingaid.ble.stream.SetGainAction
import app.hearingaid.ble.stream.StreamingStateCoordinator
import app.state.StateHolder
import app.streaming.StreamingStateData
import app.hearingaid2.BandGainEntity
import app.scheduling.SchedulersProvider
import com.ixtatix.ble.BleServiceRepository
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

/**
 * Remembers the equalizer setting last chosen by the user and applies it again
 * once a connection is made.
 */
class StreamingEqualizerInteractor(
    private val ashaAvailabilityRepository: AshaAvailabilityRepository,
    private val streamingEqualizerUserSettingRepository: StateHolder,
    val bleServiceRepository: BleServiceRepository,
    val streamingBleRepository: StreamingStateCoordinator,
    val schedulersProvider: SchedulersProvider,
) {

    /**
     * Backed by the user setting repository, so the last choice outlives this instance.
     */
    private var lastUserSetting: BandGainEntity
        get() = streamingEqualizerUserSettingRepository.state
        set(value) {
            streamingEqualizerUserSettingRepository.state = value
        }

    val bandGainRange = EntityMappersKt.gainRange

    /** The dB range of each equalizer band. */
    val dbRange get() = bandGainRange

    /** The streaming state of the hearing aids (what streams, whether over ASHA). */
    fun observeStreamingState(): Flowable<StreamingStateData> = streamingBleRepository.observeStreamingState()

    fun getStreaming(): Flowable<StreamingStateData> = observeStreamingState()

    fun setBandGain(entity: BandGainEntity): Completable {
        // Stored at call time, so the choice is kept even if the returned write fails or is never
        // subscribed.
        lastUserSetting = entity

        return streamingBleRepository.getService()
            .map(SetGainAction<Any, Any>(entity))
            .ignoreElement()
            .subscribeOn(schedulersProvider.background())
    }

    /**
     * Runs while the app runs: reads the phone's ASHA support once the hearing-aid service is
     * there (kept in lastAshaState), and after each connect of either hearing aid (also when one
     * aid reconnects while the other stays connected) re-applies the user's last equalizer setting.
     */
    fun initialize(): Completable = Completable.mergeArray(
        ashaAvailabilityRepository.isAshaSupported().ignoreElement(),
        saveSettingOnConnect(
            Flowable.merge(bleServiceRepository.isLeftConnected, bleServiceRepository.isRightConnected),
            streamingBleRepository.observeEqualizerStatus()
        )
    )

    private fun saveSettingOnConnect(
        connectionFlowable: Flowable<Boolean>,
        equalizerStatus: Flowable<BandGainEntity>,
    ): Completable {
        // After each connect and a 300 ms pause, switchMap drops the previous status stream; each
        // status seen while ASHA is available re-sends the saved setting.
        return connectionFlowable
            .filter { isConnected -> isConnected }
            .delay(300, TimeUnit.MILLISECONDS, schedulersProvider.background())
            .switchMap { equalizerStatus }
            .filter { ashaAvailabilityRepository.lastAshaState }
            .flatMapCompletable {
                setBandGain(lastUserSetting)
            }
    }

}

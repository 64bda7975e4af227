package app.equalizer.presentation

import app.asha.availability.AshaAvailabilityRepository
import app.equalizer.data.StreamingEqualizerUserSettingRepository
import app.hearingaid.ble.stream.StreamingBleRepository
import app.hearingaid.ble.stream.gainRange
import app.hearingaid2.BandGainEntity
import app.network.DelegateHolder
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
    streamingEqualizerUserSettingRepository: StreamingEqualizerUserSettingRepository,
    private val bleServiceRepository: BleServiceRepository,
    private val streamingBleRepository: StreamingBleRepository,
    private val schedulersProvider: SchedulersProvider,
) {

    /**
     * Backed by the user setting repository, so the last choice outlives this instance.
     */
    private var lastUserSetting: BandGainEntity by DelegateHolder { streamingEqualizerUserSettingRepository.lastUserSetting }

    val bandGainRange = gainRange

    fun setBandGain(entity: BandGainEntity): Completable {
        // Stored at call time, so the choice is kept even if the returned write fails or is never
        // subscribed.
        lastUserSetting = entity

        return streamingBleRepository.setBandValues(entity)
            .subscribeOn(schedulersProvider.background())
    }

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

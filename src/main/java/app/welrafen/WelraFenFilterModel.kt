package app.welrafen

import app.welrafen.data.InfoCommunicationPrefs
import app.util.helpers.setBoolean
import com.ixtatix.inappcommunicationstate.model.MessageType
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.subjects.PublishSubject

internal class WelraFenFilterModel(
    private val welraFenFilterRepository: InfoCommunicationPrefs
) : RefreshState {

    /**
     * A PublishSubject replays nothing, so observeMessageTypes seeds each subscriber with the
     * stored preference.
     */
    private val enabledSubject = PublishSubject.create<Boolean>()

    /**
     * @return An array containing all the [MessageType] which should be shown based on the current settings.
     * A new array will be emitted whenever the settings are updated
     */
    fun observeMessageTypes(): Flowable<Array<MessageType>> {
        // Under backpressure only the newest toggle is kept.
        return enabledSubject.toFlowable(BackpressureStrategy.LATEST)
            .startWith(welraFenFilterRepository.preferences.getBoolean("IS_INFO_COMMUNICATION_ENABLED", true))
            .map { includeInfo ->
                val allowedMessageTypes = MessageType.values()
                    .filter { type -> includeInfo || type != MessageType.INFO }
                allowedMessageTypes.toTypedArray()
            }
    }

    /**
     * Backed by the "IS_INFO_COMMUNICATION_ENABLED" preference, which defaults to true. False
     * filters out MessageType.INFO.
     */
    override fun isRefreshing(): Boolean =
        welraFenFilterRepository.preferences.getBoolean("IS_INFO_COMMUNICATION_ENABLED", true)

    override fun setRefreshing(value: Boolean) {
            // The preference is written before emitting, so a subscriber joining afterwards reads
            // the new value through startWith.
            welraFenFilterRepository.preferences.setBoolean("IS_INFO_COMMUNICATION_ENABLED", value)
            enabledSubject.onNext(value)
        }


}

/*
 * Keeps the voice-prompt switch and, from construction on, wires two RxJava streams to subscriber
 * objects built with this instance. Hearing-aid program changes and battery events are each
 * filtered and then delivered on the main thread. Changing the switch saves it under
 * "voice_prompts_notification" and, when it is turned off, stops the speech engine at once.
 */
package app.drarirex.settings

import android.content.Context
import app.preferences.IftttPreferences
import app.scheduling.SchedulersProvider
import app.hearingaid.HearingAidProgram
import app.tts.TtsSpeaker
import app.util.helpers.setBoolean
import battery.alert.BatteryNotificationSource
import com.ixtatix.ble.BleServiceRepository
import com.ixtatix.remotecontrol.domain.models.tts.ProgramChangeType
import kotlin.properties.Delegates

class VoicePromptSettings(@JvmField val context: Context,
                          @JvmField val dataRepository: IftttPreferences,
                          @JvmField val textToSpeechRepository: TtsSpeaker,
                          private val bleServiceRepository: BleServiceRepository,
                          private val batteryRepository: BatteryNotificationSource,
                          private val schedulersProvider: SchedulersProvider)
{

    /**
     * Starts at NORMAL and is a plain Java field, so any holder of this instance can read or
     * replace it directly.
     */
    @JvmField
    var programChangeType = ProgramChangeType.NORMAL


    /**
     * The initial value comes from dataRepository.isDrariRexEnabled, read once; the observer runs
     * on every assignment, so turning it off twice calls stop twice.
     */
    private val voicePromptDelegate = Delegates.observable(dataRepository.isDrariRexEnabled)
    { _, _, new ->
        dataRepository.preferences.setBoolean("voice_prompts_notification", new)
        if (!new)
        {
            // Stop speaking immediately
            textToSpeechRepository.tts.stop()
        }
    }

    var isVoicePromptEnabled by voicePromptDelegate

    init
    {
        // While prompts are enabled, each new program's name and each battery warning is spoken.
        bleServiceRepository.currentProgramChanges
            .ofType(HearingAidProgram::class.java)
            .filter(ProgramTypeFilter<Any>(this))
            .observeOn(schedulersProvider.mainThread())
            .subscribe(ProgramChangeSubscriber<Any>(this))
        // Battery events pass a level filter built from the repository, are mapped to a message
        // string, and are filtered again on that text before SpeechSubscriber receives them on the
        // main thread.
        batteryRepository.eventStream()
            .filter(battery.alert.TextToSpeechLevelFilter<Any>(batteryRepository))
            .map(BatteryLevelMessageMapper<Any, String>(this))
            .filter(TextFilter<Any>(this))
            .observeOn(schedulersProvider.mainThread())
            .subscribe(SpeechSubscriber<Any>(this))
    }

}

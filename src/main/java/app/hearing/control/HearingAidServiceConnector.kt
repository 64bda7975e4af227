/*
 * Starts and binds the hearing aid manager service and publishes the bound instance to subscribers
 * of serviceSource. Once connected, it merges the hearing aid state streams and feeds them to the
 * service through its own disposables. start must run before stop, and isBound records whether
 * stop has to unbind.
 */
package app.hearing.control

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.core.content.ContextCompat
import app.hearingaid.events.HearingAidEventBridge
import com.ixtatix.ble.HearingAidManagerService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject

class HearingAidServiceConnector(
    private val hearingAidManagerRouter: HearingAidEventBridge,
    private val context: Context
) : Startable, Releasable, HearingAidServiceSource {

    /**
     * BehaviorSubject replays the last connected service, so subscribers arriving after connection
     * still receive it.
     */
    private val serviceSubject = BehaviorSubject.create<HearingAidManagerService>()
    /**
     * With LATEST backpressure a slow consumer sees only the newest service instance.
     */
    private val serviceObservable: Flowable<HearingAidManagerService> =
        serviceSubject.toFlowable(BackpressureStrategy.LATEST)

    /**
     * Holds bindService's result; unbinding a connection that was never bound throws
     * IllegalArgumentException on Android, so stop checks this first.
     */
    private var isBound = false

    override fun serviceSource(): Flowable<HearingAidManagerService> = serviceObservable

    override fun start() {
        val serviceIntent = Intent(context, HearingAidManagerService::class.java)

        // Starting the service before binding keeps it running independently of the binding.
        ContextCompat.startForegroundService(context, serviceIntent)
        isBound = context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * The service is stopped whether or not the bind succeeded.
     */
    override fun stop() {
        context.stopService(Intent(context, HearingAidManagerService::class.java))

        if (isBound) {
            context.unbindService(serviceConnection)
            isBound = false
        }
    }

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder?) {
            // The cast assumes the binder comes from HearingAidManagerService; any other binder,
            // or null, throws here.
            val binder = service as HearingAidManagerService.HearingAidManagerBinder
            val serviceInstance = binder.getService()

            if (serviceInstance !== null) {
                serviceSubject.onNext(serviceInstance)

                // The subscription is stored in the service's own container, so the service
                // decides when it is disposed.
                val disposables = serviceInstance.disposables

                // Emissions of all 13 sources interleave in arrival order; an error from any one
                // ends the merged stream.
                val bands = Flowable.merge(
                    listOf(
                        hearingAidManagerRouter.leftBatteryLevelFlow,
                        hearingAidManagerRouter.rightBatteryLevelFlow,
                        hearingAidManagerRouter.scanningModeFlow,
                        hearingAidManagerRouter.leftConnectionStateFlow,
                        hearingAidManagerRouter.rightConnectionStateFlow,
                        hearingAidManagerRouter.leftMuteFlow,
                        hearingAidManagerRouter.rightMuteFlow,
                        hearingAidManagerRouter.leftMainVolumeFlow,
                        hearingAidManagerRouter.rightMainVolumeFlow,
                        hearingAidManagerRouter.leftActiveProgramFlow,
                        hearingAidManagerRouter.rightActiveProgramFlow,
                        hearingAidManagerRouter.streamingStateSubject,
                        hearingAidManagerRouter.programListFlow
                    )
                )
                    .subscribeOn(hearingAidManagerRouter.schedulers.io())
                    .observeOn(hearingAidManagerRouter.schedulers.ui())

                // The last observeOn decides delivery, so HearingAidEventHandler receives items on
                // the Android main thread.
                disposables.add(
                    bands
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(HearingAidEventHandler<Any>(serviceInstance))
                )

                // Sets service in foreground
                ContextCompat.startForegroundService(
                    serviceInstance, Intent(
                        serviceInstance,
                        HearingAidManagerService::class.java
                    )
                )
                serviceInstance.startForegroundNotification()
            }
        }

        // Nothing is cleared on disconnection, so serviceSource keeps replaying the last instance.
        override fun onServiceDisconnected(name: ComponentName) {
        }
    }
}

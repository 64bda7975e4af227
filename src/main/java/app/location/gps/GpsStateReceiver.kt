/*
 * Each broadcast this receiver gets is turned into a Boolean saying whether the GPS provider is
 * enabled, emitted on a PublishProcessor. Subscribers receive only values emitted after they
 * subscribe. intentFilter is left for whoever registers the receiver.
 */
package app.location.gps

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import io.reactivex.processors.PublishProcessor

class GpsStateReceiver(
    private val context: Context
) : BroadcastReceiver() {
    val gpsEnabledProcessor: PublishProcessor<Boolean> = PublishProcessor.create()
    var intentFilter: IntentFilter? = null

    override fun onReceive(context: Context, intent: Intent) {
        // The lookup uses the context passed to onReceive, not the constructor's.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        gpsEnabledProcessor.onNext(
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        )
    }
}

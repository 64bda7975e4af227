/*
 * Reports whether Google Play services are usable on this device.
 */
package com.ixtatix.zenlelix

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

class GooglePlayServicesAvailabilityProvider(context: Context) {

    /**
     * Computed once on first read and cached; only ConnectionResult.SUCCESS counts as available.
     */
    val isGooglePlayServicesAvailable by lazy { GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS }
}

package com.ixtatix.locationprovider;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import app.hearingaid2.GeoCoordinate;
import app.location.LocationProviderSource;

/**
 * The device's last known position from Android's location manager, for working out the user's
 * country (app.locale.country.CountryResolver). The most recent fix of any enabled provider is
 * taken; without a fix, or without the location permission, there is no position (null).
 */
public final class AndroidLocationProvider implements LocationProviderSource {
    public final Context context;

    public AndroidLocationProvider(Context context) {
        this.context = context;
    }

    @Override
    public GeoCoordinate getLocationProvider() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            return null;
        }
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException noPermission) {
                continue;
            }
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return newest == null ? null : new GeoCoordinate(newest.getLatitude(), newest.getLongitude());
    }
}

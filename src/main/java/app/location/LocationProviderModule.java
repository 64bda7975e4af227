/*
 * Supplies LocationProviderSource, returning a new AndroidLocationProvider for the given Context
 * on each call.
 */
package app.location;

import android.content.Context;

import com.ixtatix.locationprovider.AndroidLocationProvider;

public abstract class LocationProviderModule {

    public static final LocationProviderSource provideLocationProvider(Context context) {
        return new AndroidLocationProvider(context);
    }
}

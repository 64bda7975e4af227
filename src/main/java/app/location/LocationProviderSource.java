/*
 * Single-method abstraction returning a GeoCoordinate; the module binds AndroidLocationProvider to
 * it.
 */
package app.location;

import app.hearingaid2.GeoCoordinate;

public interface LocationProviderSource {
    GeoCoordinate getLocationProvider();
}

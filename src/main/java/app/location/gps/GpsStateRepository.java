/*
 * Keeps the GpsStateReceiver passed to its constructor in a final field for its users.
 */
package app.location.gps;

import android.content.Context;

public final class GpsStateRepository {
  public final GpsStateReceiver gpsChangeReceiver;

  public GpsStateRepository(Context context, GpsStateReceiver gpsChangeReceiver) {
    this.gpsChangeReceiver = gpsChangeReceiver;
  }
}

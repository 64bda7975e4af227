/*
 * Gets one location fix per request and files it under whichever side asked for it, left, right or
 * both. requestLocation marks a side pending. If no request is in flight and fine-location
 * permission is granted, it asks LocationManager for a single update on a lazily started
 * HandlerThread and arms a timeout Timer. On a fix, the listener cancels the timer, saves and
 * reports the location for each pending side, clears those flags and unregisters itself. The
 * static LOCK serializes the listener, the request path and the timeout task.
 */
package app.pairing3;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.HandlerThread;

import androidx.annotation.NonNull;

import app.hearingaid.listener.CombinedHearingAidListener;
import c.i.a.a.prefs.LocationPrefs;

import com.telvotro.ble.domain.HearingAidSide;

import java.util.Timer;
import java.util.TimerTask;

public class LocationFinder {
    /**
     * Being static, the lock is shared by every LocationFinder instance.
     */
    public static final Object LOCK = new Object();
    public final LocationPrefs callback;
    public final Context context;
    public final Criteria criteria;
    @NonNull
    public final CombinedHearingAidListener locationSink;
    /**
     * Set by requestLocation before it takes LOCK; cleared by the listener under LOCK.
     */
    public boolean leftPending;
    public HandlerThread locationThread;
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            synchronized(LOCK) {
                // A fix that arrives before the timeout nulls the timer, which lets the next
                // requestLocation start a new request.
                if (LocationFinder.this.timeoutTimer != null) {
                    LocationFinder.this.timeoutTimer.cancel();
                    LocationFinder.this.timeoutTimer.purge();
                    LocationFinder.this.timeoutTimer = null;
                }

                // Both sides can be pending at once, so a single fix is saved and reported for
                // left first, then for right.
                if (LocationFinder.this.leftPending) {
                    LocationFinder.this.leftPending = false;
                    LocationFinder.this.callback.saveLeftLocation(location);
                    LocationFinder.this.locationSink.onLocationUpdated(HearingAidSide.LEFT, location);
                }

                if (LocationFinder.this.rightPending) {
                    LocationFinder.this.rightPending = false;
                    LocationFinder.this.callback.saveRightLocation(location);
                    LocationFinder.this.locationSink.onLocationUpdated(HearingAidSide.RIGHT, location);
                }

                // A result of 0 is PackageManager.PERMISSION_GRANTED; removeUpdates is called only
                // while that permission is held.
                if (LocationFinder.this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                    LocationFinder.this.locationManager.removeUpdates(LocationFinder.this.locationListener);
                }

            }
        }

        // Provider changes are ignored; only a fix or the timeout ends a request.
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onProviderDisabled(String provider) {
        }
    };
    public final LocationManager locationManager;
    public boolean rightPending;
    /**
     * A non-null timer means a request is in flight.
     */
    public Timer timeoutTimer;

    public LocationFinder(LocationPrefs callback, Context context, @NonNull CombinedHearingAidListener locationSink) {
        this.callback = callback;
        this.context = context;
        // The string "location" is Context.LOCATION_SERVICE.
        this.locationManager = (LocationManager) context.getSystemService("location");
        this.criteria = new Criteria();
        // 1 is Criteria.ACCURACY_FINE and 3 is Criteria.POWER_HIGH, so the fix favours precision
        // over battery.
        this.criteria.setAccuracy(1);
        this.criteria.setPowerRequirement(3);
        this.locationSink = locationSink;
    }

    public void requestLocation(HearingAidSide side) {
        if (side == HearingAidSide.LEFT) {
            this.leftPending = true;
        } else if (side == HearingAidSide.RIGHT) {
            this.rightPending = true;
        }

        synchronized(LOCK) {
            // While a timer exists, a newly pending side just waits for the fix already requested.
            // Without permission the flag stays set and is served by the next request that gets
            // through.
            if (this.timeoutTimer == null && (this.leftPending || this.rightPending) && this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                // The thread is created once and its looper reused by later requests.
                if (this.locationThread == null) {
                    this.locationThread = new HandlerThread("locationHandlerThread");
                    this.locationThread.start();
                }

                // If the request throws, no timer is armed and the pending flags stay set, so the
                // next call tries again.
                try {
                    this.locationManager.requestSingleUpdate(this.criteria, this.locationListener, this.locationThread.getLooper());
                } catch (Exception ex) {
                    if (this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                        this.locationManager.removeUpdates(this.locationListener);
                    }

                    return;
                }

                final Timer timer = new Timer();
                this.timeoutTimer = timer;
                // The delay of 120000 ms is two minutes.
                this.timeoutTimer.schedule(new TimerTask() {
                    public void run() {
                        synchronized(LocationFinder.LOCK) {
                            // A task whose timer was already cleared or replaced by a fix does
                            // nothing, so a late timeout cannot cancel a newer request.
                            if (LocationFinder.this.timeoutTimer != timer) {
                                return;
                            }

                            LocationFinder.this.timeoutTimer.cancel();
                            LocationFinder.this.timeoutTimer.purge();
                            LocationFinder.this.timeoutTimer = null;
                            // On timeout the request is dropped but the pending flags remain, so
                            // the next requestLocation retries for those sides.
                            if (LocationFinder.this.context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
                                LocationFinder.this.locationManager.removeUpdates(LocationFinder.this.locationListener);
                            }

                        }
                    }
                }, 120000L);
            }

        }
    }
}

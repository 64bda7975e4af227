// Stand-in: shortened name of com.google.android.gms.location.LocationCallback (play-services-location; c.h.a.b =
// com.google.android.gms, c.h.a.b.i = its location package). Worked out from its one subclass,
// c.a.a.b.findmyhearingaids.FindMyNorveRoFragmentRef: a no-argument abstract GMS base class that the app extends with
// an object holding only a WeakReference to its fragment — the usual location callback that must not keep the
// fragment alive. Being a LocationCallback, a subclass can be handed to FusedLocationProviderClient.
package c.h.a.b.i;

public abstract class b extends com.google.android.gms.location.LocationCallback {
}

/*
 * Holds the fragment only through a WeakReference, so this object does not keep the fragment
 * reachable. Code reading fragmentRef must allow get() to return null once the fragment is
 * collected.
 */
package c.a.a.b.findmyhearingaids;

import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment;

import c.h.a.b.i.b;

import g0.j.b.Intrinsics;

import java.lang.ref.WeakReference;

public final class FindMyNorveRoFragmentRef extends b {
    public final WeakReference<FindMyNorveRoFragment> fragmentRef;

    public FindMyNorveRoFragmentRef(FindMyNorveRoFragment fragment) {
        Intrinsics.d(fragment, "fragment");
        WeakReference weakReference = new WeakReference<>(fragment);
        Intrinsics.d(weakReference, "fragmentRef");
        this.fragmentRef = weakReference;
    }
}

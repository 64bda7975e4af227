package c.a.a.b.findmyhearingaids;

import com.ixtatix.remotecontrol.presentation.findMyNorveRo.FindMyNorveRoFragment;

import g0.j.b.Intrinsics;

/**
 * Keeps a strong reference to the fragment, unlike FindMyNorveRoFragmentRef.
 */
public final class FindMyNorveRoNavigator {
    public final FindMyNorveRoFragment fragment;

    public FindMyNorveRoNavigator(FindMyNorveRoFragment fragment) {
        Intrinsics.d(fragment, "fragment");
        this.fragment = fragment;
    }
}

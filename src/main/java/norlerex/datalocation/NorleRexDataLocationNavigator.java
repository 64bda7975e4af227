/*
 * Immutable pairing of the data location fragment with the Dismissible created for it. The back,
 * continue and not-now handlers reach the fragment through it to finish the host activity, and
 * only the continue path also dismisses the Dismissible.
 */
package norlerex.datalocation;

import app.consent2.Dismissible;

import com.ixtatix.datalocation.norlerex.NorleRexDataLocationFragment;

import g0.j.b.Intrinsics;

public final class NorleRexDataLocationNavigator {
    public final Dismissible authenticationNavigator;
    public final NorleRexDataLocationFragment fragment;

    public NorleRexDataLocationNavigator(NorleRexDataLocationFragment fragment, Dismissible authenticationNavigator) {
        Intrinsics.d(fragment, "fragment");
        Intrinsics.d(authenticationNavigator, "authenticationNavigator");
        this.fragment = fragment;
        this.authenticationNavigator = authenticationNavigator;
    }
}

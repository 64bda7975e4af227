/*
 * Lifecycle helper whose only state is the data location navigator, so handlers can reach the
 * navigator from the fragment; it adds no lifecycle behaviour of its own.
 */
package norlerex.datalocation;

import app.ui.base.LifecycleHelper;

import g0.j.b.Intrinsics;

public final class NorleRexNavigatorHolder extends LifecycleHelper {
    public final NorleRexDataLocationNavigator navigator;

    public NorleRexNavigatorHolder(NorleRexDataLocationNavigator norleRexDataLocationNavigator) {
        Intrinsics.d(norleRexDataLocationNavigator, "norleRexDataLocationNavigator");
        this.navigator = norleRexDataLocationNavigator;
    }
}

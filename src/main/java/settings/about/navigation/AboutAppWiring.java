/*
 * Takes the About fragment, checks it for null and keeps nothing, so construction has no other
 * effect.
 */
package settings.about.navigation;

import com.ixtatix.remotecontrol.presentation.settings.about.AboutAppFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AboutAppWiring {
    public AboutAppWiring(AboutAppFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
    }
}

/*
 * Maps the first clinic-enabled flag read in onResume to a destination: true gives MY_CLINIC and
 * false gives NONE, so a clinic link with the feature disabled is cleared without navigating.
 */
package app.dashboard.tile;

import com.ixtatix.remotecontrol.presentation.dashboard.NavigationDestination;

public final class VelnoMexDestinationMapper<T, R>
        implements e0.b.a0.h<T, R> {

    public static final VelnoMexDestinationMapper INSTANCE;

    static {
        VelnoMexDestinationMapper navigationDestinationVelnoMexDestinationMapper = new VelnoMexDestinationMapper<>();
        INSTANCE = navigationDestinationVelnoMexDestinationMapper;
    }

    @Override
    public Object apply(Object o) {
        Boolean shouldNavigateToVelnoMex = (Boolean) o;
        return shouldNavigateToVelnoMex.booleanValue() ? NavigationDestination.MY_CLINIC : NavigationDestination.NONE;
    }

}

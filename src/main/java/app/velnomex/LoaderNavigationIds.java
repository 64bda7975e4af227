package app.velnomex;

import com.ixtatix.velnomex.R;

/** Actions between the My Clinic loader and its intro (R.id values of main_dashboard_nav_graph). */
public final class LoaderNavigationIds {
    public static final int action_velnoMexIntroFragment_to_velnoMexLoaderFragment = R.id.action_velnoMexIntroFragment_to_velnoMexLoaderFragment;

    private LoaderNavigationIds() {
    }
}

package app.di.component;

import com.ixtatix.remotecontrol.presentation.forceUpdate.AppForceUpdateActivity;
import dagger.android.AndroidInjector;

/**
 * The injector for the [AppForceUpdateActivity].
 */
@SuppressWarnings("unused")
public interface AppForceUpdateActivityInjector extends AndroidInjector<AppForceUpdateActivity> {
    /**
     * The factory for the injector.
     */
    interface AppForceUpdateActivityInjectorBuilder extends AndroidInjector
            .Factory<AppForceUpdateActivity> {
    }
}

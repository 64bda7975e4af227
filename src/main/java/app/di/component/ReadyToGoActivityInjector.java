package app.di.component;

import com.ixtatix.remotecontrol.presentation.account.ReadyToGoActivity;
import dagger.android.AndroidInjector;

/**
 * The injector for the [ReadyToGoActivity].
 */
@SuppressWarnings("unused")
public interface ReadyToGoActivityInjector extends AndroidInjector<ReadyToGoActivity> {
    /**
     * The factory for the injector.
     */
    interface ReadyToGoActivityInjectorBuilder extends AndroidInjector.Factory<ReadyToGoActivity> {

    }
}

package app.di.component;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import dagger.android.AndroidInjector;

/**
 * The injector for the [MainActivity].
 */
@SuppressWarnings("unused")
public interface MainActivityInjector extends AndroidInjector<MainActivity> {

    /**
     * The factory for the injector.
     */
    interface MainActivityInjectorBuilder extends AndroidInjector.Factory<MainActivity> {}
}

/*
 * Dagger-android injector for IftttLoaderFragment; the nested factory builds the injector from a
 * concrete fragment instance.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttLoaderFragment;
import dagger.android.AndroidInjector;

public interface IftttLoaderFragmentComponent extends AndroidInjector<IftttLoaderFragment> {
    public interface IftttLoaderFragmentComponentBuilder extends AndroidInjector.Factory<IftttLoaderFragment> {
    }
}

/*
 * Dagger-android injector for MyAccountLoaderFragment; the nested factory receives that fragment
 * instance and returns an injector for it.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.loader.MyAccountLoaderFragment;
import dagger.android.AndroidInjector;

public interface MyAccountLoaderFragmentComponent extends AndroidInjector<MyAccountLoaderFragment> {

    public interface MyAccountLoaderFragmentComponentBuilder extends AndroidInjector.Factory<MyAccountLoaderFragment> {}
}

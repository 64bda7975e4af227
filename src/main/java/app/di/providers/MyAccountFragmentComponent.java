/*
 * Dagger-android injector for MyAccountFragment; the nested factory creates the injector from a
 * fragment instance.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.settings.myAccount.MyAccountFragment;
import dagger.android.AndroidInjector;

public interface MyAccountFragmentComponent extends AndroidInjector<MyAccountFragment> {

    public interface MyAccountFragmentComponentBuilder extends AndroidInjector.Factory<MyAccountFragment> {}
}

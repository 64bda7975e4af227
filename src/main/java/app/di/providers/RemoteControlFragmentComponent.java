/*
 * Dagger-android injector for RemoteControlFragment; the nested factory creates the injector from
 * the fragment instance it is handed.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.remoteControl.RemoteControlFragment;
import dagger.android.AndroidInjector;

public interface RemoteControlFragmentComponent extends AndroidInjector<RemoteControlFragment> {
    public interface RemoteControlFragmentComponentBuilder extends AndroidInjector.Factory<RemoteControlFragment> {}
}

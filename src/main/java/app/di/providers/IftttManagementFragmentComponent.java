/*
 * Dagger-android injector for IftttManagementFragment; the nested factory creates an injector for
 * each fragment instance passed to it.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.ifttt.IftttManagementFragment;
import dagger.android.AndroidInjector;

public interface IftttManagementFragmentComponent extends AndroidInjector<IftttManagementFragment> {
    public interface IftttManagementFragmentComponentBuilder extends AndroidInjector.Factory<IftttManagementFragment> {
    }
}

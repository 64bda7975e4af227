/*
 * Dagger-android injector for DashboardFragment; the nested factory turns a fragment instance into
 * its injector.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.dashboard.DashboardFragment;
import dagger.android.AndroidInjector;

public interface DashboardFragmentComponent extends AndroidInjector<DashboardFragment> {
    public interface DashboardFragmentComponentBuilder extends AndroidInjector.Factory<DashboardFragment> {}
}

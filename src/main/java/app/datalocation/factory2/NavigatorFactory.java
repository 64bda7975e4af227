/*
 * Creates a new DataLocationSelectCountryNavigator on each get() call from the activity and
 * fragment that its two providers supply at that moment, passing both to g.d by name first.
 */
package app.datalocation.factory2;

import com.ixtatix.datalocation.DataLocationActivity;
import com.ixtatix.datalocation.selectcountry.DataLocationSelectCountryFragment;

import dagger.internal.Factory;

import g0.j.b.g;

import javax.inject.Provider;

import selectcountry.datalocation.DataLocationSelectCountryNavigator;

public final class NavigatorFactory implements Factory {
  public final Provider<DataLocationActivity> activityProvider;

  public final Provider<DataLocationSelectCountryFragment> fragmentProvider;

  public NavigatorFactory(Provider<DataLocationActivity> activityProvider,
      Provider<DataLocationSelectCountryFragment> fragmentProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Object get() {
    // Both are fetched per call, so the navigator is bound to whichever activity and fragment
    // instances the providers return at that time.
    DataLocationActivity dataLocationActivity = activityProvider.get();
    DataLocationSelectCountryFragment dataLocationSelectCountryFragment = fragmentProvider.get();
    g.d(dataLocationActivity, "dataLocationActivity");
    g.d(dataLocationSelectCountryFragment, "dataLocationSelectCountryFragment");
    // The constructor takes the activity before the fragment, the reverse of the order in which
    // DataLocationMigrationFactory fetches the same two types.
    DataLocationSelectCountryNavigator navigator =
        new DataLocationSelectCountryNavigator(dataLocationActivity, dataLocationSelectCountryFragment);
    c.h.a.b.e.m.m.a.a(navigator, "Cannot return null from a non-@Nullable @Provides method");
    return navigator;
  }
}

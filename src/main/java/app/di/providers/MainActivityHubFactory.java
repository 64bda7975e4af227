/*
 * Dagger factory for MainPagerAdapter, built from the main activity and its navigator. On each get
 * it obtains both values and calls ProvidersModule.provideMainActivityHub, which constructs a new
 * adapter. Every request therefore gets its own adapter for the activity the provider returns.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import app.main.navigation.MainActivityNavigator;
import app.main.navigation.MainPagerAdapter;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class MainActivityHubFactory implements Factory<MainPagerAdapter> {
  public final Provider<MainActivity> activityProvider;

  public final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  public MainActivityHubFactory(Provider<MainActivity> activityProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider) {
    this.activityProvider = activityProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
  }

  @Override
  public MainPagerAdapter get() {
    MainPagerAdapter instance = ProvidersModule.provideMainActivityHub( activityProvider.get(), mainActivityNavigatorProvider.get());
    // The adapter is passed to a.a with a message before it is returned.
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}

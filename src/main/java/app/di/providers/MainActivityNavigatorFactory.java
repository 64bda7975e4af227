/*
 * Dagger factory that makes a MainActivityNavigator from the MainActivity supplied by its single
 * provider; each get builds a new navigator through ProvidersModule.provideMainActivityNavigator.
 */
package app.di.providers;

import com.ixtatix.remotecontrol.presentation.main.MainActivity;
import app.main.navigation.MainActivityNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.util.helpers.a;

public final class MainActivityNavigatorFactory implements Factory<MainActivityNavigator> {
  public final Provider<MainActivity> activityProvider;

  public MainActivityNavigatorFactory(Provider<MainActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public MainActivityNavigator get() {
    MainActivityNavigator instance = ProvidersModule.provideMainActivityNavigator( activityProvider.get());
    // The navigator goes through a.a with a message before it is returned.
    a.a(instance, "Cannot return null from a non-@Nullable @Provides method");
    return (instance);
  }
}

package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new CommandProvider bound to the given OnboardingActivitySubcomponent.
 */
public class CommandProviderFactory implements Provider<AppComponent.OnboardingActivitySubcomponent.CommandProvider> {
  public final AppComponent.OnboardingActivitySubcomponent componentHolder;

  public CommandProviderFactory(final AppComponent.OnboardingActivitySubcomponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.OnboardingActivitySubcomponent.CommandProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new CommandProvider();
  }
}

/*
 * Creates a CommandProvider inner instance on each get(), tied to the
 * OnboardingActivitySubcomponent given at construction, so all of them share that one subcomponent
 * as their outer object.
 */
package app.di.component;

import javax.inject.Provider;

public class CommandProviderFactory implements Provider<AppComponentImpl.OnboardingActivitySubcomponent.CommandProvider> {
  public final AppComponentImpl.OnboardingActivitySubcomponent componentHolder;

  public CommandProviderFactory(final AppComponentImpl.OnboardingActivitySubcomponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.OnboardingActivitySubcomponent.CommandProvider get() {
    return componentHolder.new CommandProvider();
  }
}

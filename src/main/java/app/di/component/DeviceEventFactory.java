/*
 * Supplies DeviceEventProvider objects, each newly created per get() as an inner instance of the
 * OnboardingActivitySubcomponent passed in, so they all share that subcomponent.
 */
package app.di.component;

import javax.inject.Provider;

public class DeviceEventFactory implements Provider<AppComponentImpl.OnboardingActivitySubcomponent.DeviceEventProvider> {
  public final AppComponentImpl.OnboardingActivitySubcomponent componentHolder;

  public DeviceEventFactory(final AppComponentImpl.OnboardingActivitySubcomponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.OnboardingActivitySubcomponent.DeviceEventProvider get() {
    return componentHolder.new DeviceEventProvider();
  }
}

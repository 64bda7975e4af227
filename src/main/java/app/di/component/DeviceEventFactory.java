package app.di.component;

import javax.inject.Provider;

/**
 * Each get() returns a new DeviceEventProvider bound to the given OnboardingActivitySubcomponent.
 */
public class DeviceEventFactory implements Provider<AppComponent.OnboardingActivitySubcomponent.DeviceEventProvider> {
  public final AppComponent.OnboardingActivitySubcomponent componentHolder;

  public DeviceEventFactory(final AppComponent.OnboardingActivitySubcomponent componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponent.OnboardingActivitySubcomponent.DeviceEventProvider get() {
    // If componentHolder is null, creating this inner class throws NullPointerException.
    return componentHolder.new DeviceEventProvider();
  }
}

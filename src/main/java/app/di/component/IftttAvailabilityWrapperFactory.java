/*
 * Produces an IftttAvailabilityCheck on each get. It reads the availability repository from its
 * provider and passes it to AppProvidersModule.provideIftttAvailabilityCheck, which makes a new
 * check every time. The check is handed with a message to c.h.a.b.e.m.m.a.a and then returned.
 */
package app.di.component;

import app.ifttt.query.IftttAvailabilityCheck;
import app.ifttt.support.IftttAvailabilityRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class IftttAvailabilityWrapperFactory implements Factory {
  public final Provider<IftttAvailabilityRepository> availabilityProvider;

  public IftttAvailabilityWrapperFactory(
      Provider<IftttAvailabilityRepository> availabilityProvider) {
    this.availabilityProvider = availabilityProvider;
  }

  @Override
  public Object get() {
    IftttAvailabilityCheck check = AppProvidersModule.provideIftttAvailabilityCheck(availabilityProvider.get());
    c.h.a.b.e.m.m.a.a(check, "Cannot return null from a non-@Nullable @Provides method");
    return check;
  }
}

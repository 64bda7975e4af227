/*
 * Supplies an Injector for services; InjectingApplication returns its service dispatcher.
 */
package injection;

import android.app.Service;

public interface ServiceInjectorProvider {

  Injector<Service> serviceInjector();
}

/*
 * Creates a fresh ApplicationProvider inner instance on each get(), bound to the
 * MainSubcomponentImpl passed in, so every instance has that same component as its outer object.
 */
package app.di.component;

import javax.inject.Provider;

public class ApplicationProviderFactory implements Provider<AppComponentImpl.MainSubcomponentImpl.ApplicationProvider> {
  public final AppComponentImpl.MainSubcomponentImpl componentHolder;

  public ApplicationProviderFactory(final AppComponentImpl.MainSubcomponentImpl componentHolder) {
    this.componentHolder = componentHolder;
  }

  @Override
  public AppComponentImpl.MainSubcomponentImpl.ApplicationProvider get() {
    return componentHolder.new ApplicationProvider();
  }
}
